/*
 * Builds the SOAP envelope for the KZAH_DohvatiPoslovnicePoMjestu call, which asks for the
 * branches in one city. Each @Path places its field under
 * soap:Body/KZAH_DohvatiPoslovnicePoMjestu: an xmlns attribute, a Head and the optional city id.
 */
package com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch;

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
public class BranchListRequest extends SoapModel {

    /**
     * This is written as the xmlns attribute of the operation element, not of the envelope.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/KZAH_DohvatiPoslovnicePoMjestu")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/KZAH_DohvatiPoslovnicePoMjestu")
    private Head head;

    @Element(name = "mje_id", required = false)
    @Path("soap:Body/KZAH_DohvatiPoslovnicePoMjestu")
    private String branchCityId;

    /**
     * Fills the head with the operation name and takes the session id from SoapProxy once, at
     * construction.
     */
    public BranchListRequest() {
        head = new Head();
        head.format = "KZAH_DohvatiPoslovnicePoMjestu";
        head.sessionId = SoapProxy.getSessionId();
    }

    /**
     * Sets the value sent as mje_id. Because the element is not required, a null city id leaves it
     * out of the envelope.
     */
    public BranchListRequest(String branchCityId) {
        head = new Head();
        this.branchCityId = branchCityId;
    }

    @Override
    public Head getHead() {
        return head;
    }
}
