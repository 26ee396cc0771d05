/*
 * Builds the SOAP envelope for the M_0001 call, with Simple XML writing the head and the xmlns
 * attribute under soap:Body/M_0001.
 */
package com.taltevio.erste.data.models.session;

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
public class SessionLogoutRequest extends SoapModel {
    @Element(name = "head")
    @Path("soap:Body/M_0001")
    private Head head;
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0001")
    private String xmlns;

    /**
     * The session id is read from SoapProxy once, here, so the request carries whatever id was
     * current when it was built.
     */
    public SessionLogoutRequest() {
        head = new Head();
        xmlns = "http://websvchrmobile";

        head.format = "M_0001";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }
}
