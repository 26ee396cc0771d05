/*
 * Builds the SOAP envelope for KZAH_DohvatiMjestaPoslovnica, the call that lists the cities that
 * have branches. The only things under that operation element are the xmlns attribute and a Head.
 */
package com.taltevio.erste.data.models.preapprovedloans.branch_selection.city;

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
public class BranchCitiesRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path("soap:Body/KZAH_DohvatiMjestaPoslovnica")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/KZAH_DohvatiMjestaPoslovnica")
    private Head head;

    /**
     * The head names the operation. The session id comes from SoapProxy at construction, so it is
     * captured once and not looked up again when the request is sent.
     */
    public BranchCitiesRequest() {
        head = new Head();
        head.format = "KZAH_DohvatiMjestaPoslovnica";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }
}
