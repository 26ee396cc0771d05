/*
 * Reads the reply to the M_0703 call. Only the head block inside soap:Body/M_0703Response is
 * mapped, and because the root is non-strict, every other element of the reply is skipped.
 */
package com.taltevio.erste.data.models.corporate.invoice;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class MonthlyInvoiceResponse extends SoapModel {

    @Element(name = "head")
    @Path("soap:Body/M_0703Response")
    private Head head;

    @Override
    public Head getHead() {
        return head;
    }
}
