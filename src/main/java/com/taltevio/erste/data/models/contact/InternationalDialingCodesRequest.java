/*
 * Builds the SOAP envelope that asks for all countries with their dialing codes. It sends only the
 * head, stamped with format "0000" and the current session id, and carries no input fields. The
 * reply is read into InternationalDialingCodesResponse.
 */
package com.taltevio.erste.data.models.contact;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class InternationalDialingCodesRequest extends SoapModel {

    /**
     * Puts the mobile namespace on the M_DohvatiDrzaveiPozivneBrojeve element as its default.
     */
    @Path(value = "soap:Body/M_DohvatiDrzaveiPozivneBrojeve")
    @Attribute(name = "xmlns")
    private String xmlns = "http://websvchrmobile";

    @Path(value = "soap:Body/M_DohvatiDrzaveiPozivneBrojeve")
    @Element(name = "head")
    private Head head = new Head();

    /**
     * The session id is taken once, when the object is created, not when the request is sent.
     */
    public InternationalDialingCodesRequest() {
        head.format = "0000";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }
}
