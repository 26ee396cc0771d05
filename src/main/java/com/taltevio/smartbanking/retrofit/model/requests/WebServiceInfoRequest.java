/*
 * Builds the minimal SOAP envelope for M_0110_new, which holds only a head and no inp block. Its
 * constructor sets the head format to FORMAT_NEW but, unlike the other requests, does not read a
 * session id from SoapProxy.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class WebServiceInfoRequest extends SoapModel {

    public static final String FORMAT_NEW = "0110_new";

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0110_new")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0110_new")
    private Head head = new Head();

    /**
     * The head's sessionId is left at whatever Head initializes it to.
     */
    public WebServiceInfoRequest() {
        head.format = FORMAT_NEW;
    }

    @Override
    public Head getHead() {
        return head;
    }
}
