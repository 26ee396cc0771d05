/*
 * Builds the outgoing SOAP envelope for the M_0440 call, whose body element holds a head and an
 * inp block of template fields, each written by Simple XML at the @Path on its field. The
 * constructor fills in the header format and session id and records the Action code. Callers then
 * set the template fields through setters before the object is serialized. Most inp fields start
 * as empty strings or zero Money, while clientNumber, recipientIban and templateId start as null
 * until their setters are called.
 */
package com.taltevio.erste.data.models.network;

import co.taltevio.presenters.model.Money;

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
public class InternalTemplateDetailsRequest extends SoapModel {

    @Element(name = "MATKLI",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private String clientNumber;
    /**
     * Because clientType is a primitive int it always has a value, and it is 0 when setClientType
     * is never called.
     */
    @Element(name = "TIPKLI",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private int clientType;
    @Element(name = "POTIBN",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private String recipientIban;
    @Element(name = "TEMPLA",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private String templateId;

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0440")
    private String xmlns = "http://websvchrmobile";
    @Element(name = "head")
    @Path("soap:Body/M_0440")
    private Head     head    = new Head();
    /**
     * The empty-string and zero-Money initializers keep these fields non-null even when a caller
     * sets only some of them.
     */
    @Element(name = "OPITEM",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private String   name    = "";
    @Element(name = "POTPAR",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private String recipientAccountNumber = "";
    @Element(name = "POTVAL",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private String recipientCurrencyNumber = "";
    @Element(name = "POTIZN",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private Money      recipientAmount = new Money(0L);
    @Element(name = "DUGPAR",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private String payerAccount = "";
    @Element(name = "DUGVAL",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private String payerCurrency = "";
    @Element(name = "DUGIZN",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private Money      payerAmount = new Money(0L);
    @Element(name = "ACTION",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private String action = "";
    @Element(name = "OPISNO",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private String description = "";
    @Element(name = "JEZICI",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440/inp")
    private String language = "";

    /**
     * The session id is read once, at construction. A request built before the session changes
     * keeps the old id, so build it right before sending. A null action causes a
     * NullPointerException when its code is read.
     */
    public InternalTemplateDetailsRequest(final Action action) {
        head.format = "M_0440";
        head.sessionId = SoapProxy.getSessionId();
        this.action = action.code;
    }

    @Override
    public Head getHead() {
        return head;
    }

    /**
     * Replaces the code stored by the constructor. Only the code string is kept, not the enum
     * constant.
     */
    public void setAction(Action action) {
        this.action = action.code;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayerAccount(String payerAccount) {
        this.payerAccount = payerAccount;
    }

    public void setPayerAmount(Money payerAmount) {
        this.payerAmount = payerAmount;
    }

    public void setPayerCurrency(String payerCurrency) {
        this.payerCurrency = payerCurrency;
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }

    public void setRecipientAmount(Money recipientAmount) {
        this.recipientAmount = recipientAmount;
    }

    public void setRecipientCurrencyNumber(String recipientCurrencyNumber) {
        this.recipientCurrencyNumber = recipientCurrencyNumber;
    }

    public void setRecipientIban(String recipientIban) {
        this.recipientIban = recipientIban;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * Each constant carries the literal string written to the ACTION element. NEW_TEMPLATE's code
     * is one space character, not an empty string, and an empty action field (the field
     * initializer) is a different value from it.
     */
    public enum Action {
        NEW_TEMPLATE(" "),
        PREVIEW_TEMPLATE("F"),
        UPDATE_TEMPLATE("P"),
        DELETE_TEMPLATE("S");

        /**
         * Package-private so the enclosing class can copy it into the action field.
         */
        String code;

        Action(String code) {
            this.code = code;
        }
    }
}
