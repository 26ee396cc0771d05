/*
 * Builds the SOAP envelope for the M_0241 call, which the Simple XML framework serializes from the
 * annotated fields. The constructor creates the head with format code "0241" and the current
 * session id. Callers then fill the identifiers and optional fields through the setters. Every
 * input sits under soap:Body/M_0241/inp in the websvchrdev namespace, while head and the xmlns
 * attribute sit directly under M_0241. The action field defaults to ACTION_INITIAL_CALL and can be
 * switched to ACTION_NEXT_SET. The four first/last check fields travel alongside it.
 */
package com.taltevio.erste.data.models.network;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * The root element is Envelope in the soap namespace. strict = false lets the same class read an
 * envelope that carries elements not mapped here, instead of failing.
 */
@Namespace(prefix = "soap",
           reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class TemplateListRequest extends SoapModel {

    /**
     * Sent as the integer value of the UPDOWN element: 0 by default, 1 when set to
     * ACTION_NEXT_SET.
     */
    public static final int ACTION_INITIAL_CALL = 0;
    public static final int ACTION_NEXT_SET = 1;

    /**
     * Written as an xmlns attribute on the M_0241 element, so children of M_0241 that declare no
     * namespace of their own, such as head, fall into this default namespace.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0241")
    private String xmlns = "http://websvchrmobile";

    @Path("soap:Body/M_0241")
    @Element(name = "head")
    private Head head;

    /**
     * With required = false, a String left null is omitted from inp rather than stopping
     * serialization, so unset identifiers simply do not appear.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "MATKLI", required = false)
    private String clientNumber;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "MATKOR", required = false)
    private String userNumber;

    /**
     * As a primitive, this is always written, even when never set, so a fresh request sends 0.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "UPDOWN", required = false)
    private int action = ACTION_INITIAL_CALL;

    /**
     * Defaults to 50 and is sent as ROWNUM unless replaced through setNumberOfTemplates.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "ROWNUM", required = false)
    private int numberOfTemplates = 50;

    /**
     * The two description checks and the two id checks below start as null, so a request that
     * never sets them carries none of the four elements.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "OPISN1", required = false)
    private String firstItemDescriptionCheck;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "OPIS50", required = false)
    private String lastItemDescriptionCheck;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "TEMPL1", required = false)
    private String firstItemIdCheck;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "TEMP50", required = false)
    private String lastItemIdCheck;

    /**
     * Client type, user type and template type all default to 0 and, being ints, are always
     * written.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "TIPKLI", required = false)
    private int clientType = 0;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "TIPKOR", required = false)
    private int userType = 0;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "TEMTIP", required = false)
    private int templateType = 0;

    /**
     * Defaults to a single space character, which is written as that character, since a char field
     * cannot be null.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "LETTER", required = false)
    private char filterCharacter = ' ';

    /**
     * Defaults to 5000 and is sent as REDSTR.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "REDSTR", required = false)
    private int templateAll = 5_000;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "IDSERV", required = false)
    private String serviceId;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0241/inp")
    @Element(name = "JEZICI", required = false)
    private String languageId;

    /**
     * The session id is read once here, so an instance kept across a session change still sends
     * the id read at construction.
     */
    public TemplateListRequest() {
        head = new Head();
        head.format = "0241";
        head.sessionId = SoapProxy.getSessionId();
    }

    public int getAction() {
        return action;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public int getClientType() {
        return clientType;
    }

    public char getFilterCharacter() {
        return filterCharacter;
    }

    public String getFirstItemDescriptionCheck() {
        return firstItemDescriptionCheck;
    }

    public String getFirstItemIdCheck() {
        return firstItemIdCheck;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLastItemDescriptionCheck() {
        return lastItemDescriptionCheck;
    }

    public String getLastItemIdCheck() {
        return lastItemIdCheck;
    }

    public int getNumberOfTemplates() {
        return numberOfTemplates;
    }

    public String getServiceId() {
        return serviceId;
    }

    public int getTemplateAll() {
        return templateAll;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * No range check is applied: any int is written as-is into UPDOWN, not only the two constants.
     */
    public void setAction(final int action) {
        this.action = action;
    }

    public void setClientNumber(final String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setClientType(final int clientType) {
        this.clientType = clientType;
    }

    public void setFilterCharacter(final char filterCharacter) {
        this.filterCharacter = filterCharacter;
    }

    public void setFirstItemDescriptionCheck(final String firstItemDescriptionCheck) {
        this.firstItemDescriptionCheck = firstItemDescriptionCheck;
    }

    public void setFirstItemIdCheck(final String firstItemIdCheck) {
        this.firstItemIdCheck = firstItemIdCheck;
    }

    public void setLanguageId(final String languageId) {
        this.languageId = languageId;
    }

    public void setLastItemDescriptionCheck(final String lastItemDescriptionCheck) {
        this.lastItemDescriptionCheck = lastItemDescriptionCheck;
    }

    public void setLastItemIdCheck(final String lastItemIdCheck) {
        this.lastItemIdCheck = lastItemIdCheck;
    }

    public void setNumberOfTemplates(final int numberOfTemplates) {
        this.numberOfTemplates = numberOfTemplates;
    }

    public void setServiceId(final String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTemplateAll(final int templateAll) {
        this.templateAll = templateAll;
    }

    public void setTemplateType(final int templateType) {
        this.templateType = templateType;
    }

    public void setUserNumber(final String userNumber) {
        this.userNumber = userNumber;
    }

    public void setUserType(final int userType) {
        this.userType = userType;
    }
}
