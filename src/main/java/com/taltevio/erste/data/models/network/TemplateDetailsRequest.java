/*
 * Builds the outgoing SOAP envelope for the M_0441 call: a head plus an inp block with a wider set
 * of template fields than the M_0440 request. Unlike that request, all amounts here are plain
 * strings, and each field has a getter as well as a setter. Both constructors fill in the header
 * format and the current session id. The Action overload also records the action code. ACTION is
 * the only inp element without required = false and it has no default, so it must be set before
 * serialization. setLanguageId is the only setter that also changes the header.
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

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class TemplateDetailsRequest extends SoapModel {

    /**
     * clientNumber, languageId and templateId start as null, unlike the inp fields further down,
     * which start as empty strings.
     */
    @Element(name = "MATKLI",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String clientNumber;
    /**
     * Being a primitive, clientType always has a value and is 0 unless setClientType is called.
     */
    @Element(name = "TIPKLI",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private int clientType;
    /**
     * languageId is kept as a string for the JEZICI element, and setLanguageId also copies it as
     * an integer into the header.
     */
    @Element(name = "JEZICI",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String languageId;
    @Element(name = "TEMPLA",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String templateId;

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0441")
    private String         xmlns                   = "http://websvchrmobile";
    @Element(name = "head")
    @Path("soap:Body/M_0441")
    private Head           head                    = new Head();
    @Element(name = "OPITEM",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String         name                    = "";
    @Element(name = "DUGPAR",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String payerAccountNumber      = "";
    @Element(name = "DUGVAL",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String payerCurrencyCode       = "";
    /**
     * The amounts are plain strings, so this class does no formatting or range checking; whatever
     * text the caller sets is sent as is.
     */
    @Element(name = "DUGIZN",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String payerAmount             = "";
    @Element(name = "POTINS",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String recipientBankVbdi       = "";
    @Element(name = "POTPAR",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String recipientAccountNumber  = "";
    @Element(name = "POTIZN",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String recipientAmount         = "";
    @Element(name = "MODELI",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String referenceCode           = "";
    @Element(name = "POZBRO",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String referenceNumber         = "";
    @Element(name = "VEZOZN",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String vezanaOznaka            = "";
    @Element(name = "OPISNO",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String orderDescription        = "";
    @Element(name = "PLATIO",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String payerName               = "";
    @Element(name = "POTIBN",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String recipientIban           = "";
    @Element(name = "SIFNAM",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String purposeCode             = "";
    @Element(name = "KRAPRI",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String ultimateRecipientName   = "";
    @Element(name = "ADRPRI",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String ultimateRecipientAddress = "";
    /**
     * This inp FORMAT element is separate from head.format, which the constructor sets. setFormat
     * changes only this field and leaves the header alone.
     */
    @Element(name = "FORMAT",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String format                  = "";
    /**
     * The one inp element that is required, and the field has no initializer. An instance built
     * with the no-argument constructor needs setAction before Simple XML writes it, or the null
     * value is rejected for a required element.
     */
    @Element(name = "ACTION")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0441/inp")
    private String action;



    /**
     * Captures the session id once at construction, so a request built before the session changes
     * keeps the old id. The action is left null here.
     */
    public TemplateDetailsRequest() {
        head.format = "0441";
        head.sessionId = SoapProxy.getSessionId();
    }

    /**
     * Runs the no-argument constructor first, so the header is set up the same way on both paths,
     * and then stores the enum's code. A null action causes a NullPointerException at action.code.
     */
    public TemplateDetailsRequest(final Action action) {
        this();
        this.action = action.code;
    }

    /**
     * Returns the raw code string, for example "F" after PREVIEW_TEMPLATE, not an Action constant.
     */
    public String getAction() {
        return action;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public int getClientType() {
        return clientType;
    }

    public String getFormat() {
        return format;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getName() {
        return name;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    public String getPayerAmount() {
        return payerAmount;
    }

    public String getPayerCurrencyCode() {
        return payerCurrencyCode;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber;
    }

    public String getRecipientAmount() {
        return recipientAmount;
    }

    public String getRecipientBankVbdi() {
        return recipientBankVbdi;
    }

    public String getRecipientIban() {
        return recipientIban;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getUltimateRecipientAddress() {
        return ultimateRecipientAddress;
    }

    public String getUltimateRecipientName() {
        return ultimateRecipientName;
    }

    public String getVezanaOznaka() {
        return vezanaOznaka;
    }

    /**
     * Takes any string, unlike the constructor, so it can set a value that matches no Action code.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Updates both the JEZICI element and the header. For example, "2" stores "2" here and 2 in
     * head.language. A non-numeric or null value makes Integer.parseInt throw
     * NumberFormatException after languageId has already been changed, which leaves the two values
     * out of step.
     */
    public void setLanguageId(String languageId) {
        this.languageId = languageId;
        head.language = Integer.parseInt(languageId);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public void setPayerAccountNumber(String payerAccountNumber) {
        this.payerAccountNumber = payerAccountNumber;
    }

    public void setPayerAmount(String payerAmount) {
        this.payerAmount = payerAmount;
    }

    public void setPayerCurrencyCode(String payerCurrencyCode) {
        this.payerCurrencyCode = payerCurrencyCode;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }

    public void setRecipientAmount(String recipientAmount) {
        this.recipientAmount = recipientAmount;
    }

    public void setRecipientBankVbdi(String recipientBankVbdi) {
        this.recipientBankVbdi = recipientBankVbdi;
    }

    public void setRecipientIban(String recipientIban) {
        this.recipientIban = recipientIban;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setUltimateRecipientAddress(String ultimateRecipientAddress) {
        this.ultimateRecipientAddress = ultimateRecipientAddress;
    }

    public void setUltimateRecipientName(String ultimateRecipientName) {
        this.ultimateRecipientName = ultimateRecipientName;
    }

    public void setVezanaOznaka(String vezanaOznaka) {
        this.vezanaOznaka = vezanaOznaka;
    }

    /**
     * The codes match those of the Action enum in InternalTemplateDetailsRequest, but the two are
     * separate types and cannot be used in place of each other.
     */
    public enum Action {
        NEW_TEMPLATE(" "),
        PREVIEW_TEMPLATE("F"),
        UPDATE_TEMPLATE("P"),
        DELETE_TEMPLATE("S");

        /**
         * Package-private so the constructor can copy it into the action field.
         */
        String code;

        Action(String code) {
            this.code = code;
        }
    }
}
