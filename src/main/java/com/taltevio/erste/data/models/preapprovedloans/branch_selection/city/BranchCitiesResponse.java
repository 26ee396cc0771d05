/*
 * Maps the reply to KZAH_DohvatiMjestaPoslovnica into a Head and a list of BranchCity items. Each
 * item's mje_id is the same element name that BranchListRequest sends to ask for branches.
 */
package com.taltevio.erste.data.models.preapprovedloans.branch_selection.city;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class BranchCitiesResponse extends SoapModel {

    @Element(name = "head")
    @Path("soap:Body/KZAH_DohvatiMjestaPoslovnicaResponse")
    private Head head;

    /**
     * Null, not empty, when the server omits the result element.
     */
    @ElementList(name = "KZAH_DohvatiMjestaPoslovnicaResult", required = false)
    @Path("soap:Body/KZAH_DohvatiMjestaPoslovnicaResponse/")
    private ArrayList<BranchCity> branchCities;

    /**
     * Starts with a Head so getHead returns one before any parsing.
     */
    public BranchCitiesResponse() {
        this.head = new Head();
    }

    public ArrayList<BranchCity> getBranchCities() {
        return branchCities;
    }

    @Override
    public Head getHead() {
        return head;
    }
}
