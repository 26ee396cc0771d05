/*
 * Deserializes the reply to the SEPA field check into one int result and the head, both required
 * and both read from M_CheckSEPAfieldsResponse.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class IbanValidationResponse extends SoapModel {
    @Element(name = "M_CheckSEPAfieldsResult")
    @Path("soap:Body/M_CheckSEPAfieldsResponse")
    private int shouldShowFields;

    @Element(name = "head")
    @Path("soap:Body/M_CheckSEPAfieldsResponse")
    private Head head;

    public IbanValidationResponse() {
    }

    @Override
    public Head getHead() {
        return head;
    }

    /**
     * Treats only the exact value 1 as true: a result of 1 gives true, while 0, 2 or -1 give
     * false.
     */
    public boolean getShouldShowFields() {
        return shouldShowFields == 1;
    }
}
