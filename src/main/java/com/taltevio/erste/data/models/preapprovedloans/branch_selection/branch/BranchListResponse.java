/*
 * Maps the SOAP reply to KZAH_DohvatiPoslovnicePoMjestu. It reads a Head and a list of Branch
 * entries from the response element inside the body.
 */
package com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch;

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
public class BranchListResponse extends SoapModel {

    @Element(name = "head")
    @Path("soap:Body/KZAH_DohvatiPoslovnicePoMjestuResponse")
    private Head head;

    /**
     * This element is optional. When the reply has no result element, the list stays null rather
     * than empty, so callers of getBranchList must check for null.
     */
    @ElementList(name = "KZAH_DohvatiPoslovnicePoMjestuResult", required = false)
    @Path("soap:Body/KZAH_DohvatiPoslovnicePoMjestuResponse/")
    private ArrayList<Branch> branchList;

    public ArrayList<Branch> getBranchList() {
        return branchList;
    }

    /**
     * Creates a Head up front so getHead returns an object even before parsing fills it.
     */
    public BranchListResponse() {
        this.head = new Head();
    }

    @Override
    public Head getHead() {
        return head;
    }
}
