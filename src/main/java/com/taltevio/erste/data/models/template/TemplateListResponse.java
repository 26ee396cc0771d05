/*
 * Maps the SOAP envelope of a template list response onto fields. head comes from M_0241Response,
 * and the other fields come from M_0241Result, each in the namespace set on the field itself.
 * Unlike the details response, this class is not Parcelable. Every mapped element here is
 * required, so a response missing any of them fails to deserialize instead of leaving a null.
 */
package com.taltevio.erste.data.models.template;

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
public class TemplateListResponse extends SoapModel {

    @Element(name = "head")
    @Path("soap:Body/M_0241Response")
    private Head head = new Head();

    /**
     * Each field carries its own Namespace annotation, so the parser matches these elements in
     * that namespace rather than in the soap namespace declared on the class.
     */
    @Element(name = "TEMPL1")
    @Path("soap:Body/M_0241Response/M_0241Result")
    @Namespace(reference = "http://websvchrdev")
    private String firstItemIdCheck;

    @Element(name = "OPIS50")
    @Path("soap:Body/M_0241Response/M_0241Result")
    @Namespace(reference = "http://websvchrdev")
    private String lastItemDescriptionCheck;

    @Element(name = "TEMP50")
    @Path("soap:Body/M_0241Response/M_0241Result")
    @Namespace(reference = "http://websvchrdev")
    private String lastItemIdCheck;

    @Element(name = "OPISN1")
    @Path("soap:Body/M_0241Response/M_0241Result")
    @Namespace(reference = "http://websvchrdev")
    private String firstItemDescriptionCheck;

    /**
     * The list entries sit inside a T_0241 element and each child is parsed as a Template. Because
     * required keeps its default, a response without T_0241 fails parsing.
     */
    @ElementList(name = "T_0241")
    @Path("soap:Body/M_0241Response/M_0241Result")
    @Namespace(reference = "http://websvchrdev")
    private ArrayList<Template> templates;

    /**
     * moreFlag is an int, so the BTNSTS text must parse as an integer or deserialization fails.
     * getMoreFlag returns the number as received, without interpreting it.
     */
    @Element(name = "BTNSTS")
    @Path("soap:Body/M_0241Response/M_0241Result")
    @Namespace(reference = "http://websvchrdev")
    private int moreFlag;

    public String getFirstItemDescriptionCheck() {
        return firstItemDescriptionCheck;
    }

    public String getFirstItemIdCheck() {
        return firstItemIdCheck;
    }

    /**
     * Overrides the SoapModel accessor and returns the head read from M_0241Response.
     */
    @Override
    public Head getHead() {
        return head;
    }

    public String getLastItemDescriptionCheck() {
        return lastItemDescriptionCheck;
    }

    public String getLastItemIdCheck() {
        return lastItemIdCheck;
    }

    public int getMoreFlag() {
        return moreFlag;
    }

    public ArrayList<Template> getTemplates() {
        return templates;
    }

    public void setFirstItemDescriptionCheck(String firstItemDescriptionCheck) {
        this.firstItemDescriptionCheck = firstItemDescriptionCheck;
    }

    public void setFirstItemIdCheck(String firstItemIdCheck) {
        this.firstItemIdCheck = firstItemIdCheck;
    }

    public void setLastItemDescriptionCheck(String lastItemDescriptionCheck) {
        this.lastItemDescriptionCheck = lastItemDescriptionCheck;
    }

    public void setLastItemIdCheck(String lastItemIdCheck) {
        this.lastItemIdCheck = lastItemIdCheck;
    }

    public void setMoreFlag(int moreFlag) {
        this.moreFlag = moreFlag;
    }

    public void setTemplates(ArrayList<Template> templates) {
        this.templates = templates;
    }
}
