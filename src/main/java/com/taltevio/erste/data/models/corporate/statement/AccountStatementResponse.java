/*
 * Reads the reply to the M_0603 call. Only the head block under soap:Body/M_0603Response is
 * mapped, and the non-strict root lets every other element of the reply be ignored.
 */
package com.taltevio.erste.data.models.corporate.statement;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class AccountStatementResponse extends SoapModel {

    @Element(name = "head")
    @Path("soap:Body/M_0603Response")
    private Head head;

    @Override
    public Head getHead() {
        return head;
    }
}
