/*
 * Models the SOAP envelope for the 0102 call, which carries only a head under soap:Body/M_0102 and
 * no inp inputs.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class ClientInfoRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0102")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0102")
    private Head head = new Head();

    /**
     * The head gets the 0102 format and the session id, read once at construction.
     */
    public ClientInfoRequest() {

        head.format = "0102";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {

        return head;
    }
}
