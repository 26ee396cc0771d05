/*
 * Binds a SOAP envelope reply to an object using Simple XML. Only the head element under
 * soap:Body/AltaLinUploadResponse is read. The getters return the error code, message and message
 * code straight from that Head.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
@Root(name = "Envelope", strict = false)
public class AltalinUploadResponse extends SoapModel {

    @Element(name = "head")
    @Path("soap:Body/AltaLinUploadResponse")
    private Head head = new Head();

    public AltalinUploadResponse() {
    }

    public int getErrorCode() {
        return head.errorCode;
    }

    @Override
    public Head getHead() {
        return this.head;
    }

    public String getMessage() {
        return this.head.message;
    }

    public int getMessageCode() {
        return this.head.messageCode;
    }
}
