/*
 * Builds the SOAP envelope for the KZAH_KreditiInfo call. The body holds only the service
 * namespace attribute and a head, which carries the format name and the current session id. The
 * answer is read into PreApprovedLoansInfoResponse.
 */
package com.taltevio.erste.data.models.preapprovedloans;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class PreApprovedLoansInfoRequest extends SoapModel {

    @SuppressWarnings("unused")
    @Path("soap:Body/KZAH_KreditiInfo")
    @Attribute(name = "xmlns")
    private String xmlns = "http://websvchrmobile";

    @Path("soap:Body/KZAH_KreditiInfo")
    @Element(name = "head")
    private Head head;

    /**
     * Fills the head once, when the request is constructed. A request kept after the session
     * changes still sends the old session id from SoapProxy.
     */
    public PreApprovedLoansInfoRequest() {
        this.head = new Head();
        this.head.format = "KZAH_KreditiInfo";
        this.head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }
}
