package com.taltevio.smartbanking.retrofit.model.requests;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.enums.PaymentOrderAction;
import com.taltevio.smartbanking.enums.SignIndicator;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class RetailInternalOrderRequest extends SoapModel {

    private static final String ACTION_CONFIRM = "0451";

    /**
     * Written as the xmlns attribute of M_0401, which gives the request element its default
     * namespace.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0401")
    private String xmlns = "http://websvchrmobile";

    /**
     * The constructor and setConfirmAction change this Head in place, and getHead returns the same
     * object, so changes made through it by callers appear in the serialized XML.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0401")
    private Head head = new Head();

    /**
     * Every inp element here has required=false, so a null object field is left out of the output
     * instead of making serialization fail.
     */
    @Element(name = "ACTION", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    private PaymentOrderAction action;

    @Element(name = "SIFOSN", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    private String basePaymentCode;

    /**
     * Primitive, so it is always written; it is 0 unless setOrderChannel is called.
     */
    @Element(name = "CHANEL", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    private int orderChannel = 0;

    /**
     * initials and challengeAnswer start as "" rather than null, so they are written as empty
     * elements rather than skipped when never set.
     */
    @Element(name = "INICIA", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Setter
    private String initials = "";

    @Element(name = "RESPON", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Getter
    @Setter
    private String challengeAnswer = "";

    @Element(name = "TRNDAT", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    private String transactionDate;

    @Element(name = "TRNTIM", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    private String transactionTime;

    @Element(name = "DUGPAR", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    private String debitAccount;

    @Element(name = "DUGVAL", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    private String debitCurrency;

    @Element(name = "DUGIZN", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Setter
    private Money debitAmount;

    @Element(name = "POTIZN", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Setter
    private Money demandAmount;

    @Element(name = "POTVAL", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Setter
    private String recipientCurrency;

    @Element(name = "POTPAR", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    private String recipientAccountNumber;

    @Element(name = "POTIBN", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    private String recipientAccountIban;

    /**
     * Primitive with no initializer, so TIPKLI is written as 0 until setClientType is called.
     */
    @Element(name = "TIPKLI", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    private int clientType;

    @Element(name = "MATKLI", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Setter
    private String clientMatNumber;

    @Element(name = "OPISNO", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Setter
    private String paymentDescription;

    @Element(name = "DATVAL", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Setter
    private DateTime currencyDate;

    @Element(name = "ISPISI", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Setter
    private Bool sendEmailConfirmation;

    /**
     * Has no value setter; only setAddToWhitelistFlag assigns it, and only to YES, so it is either
     * YES or null and omitted.
     */
    @Element(name = "WHISET", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    private Bool addToWhitelist;

    /**
     * Starts as UNDEFINED, so POTTRA is written even when the caller never sets it; it is omitted
     * only if the setter is given null.
     */
    @Element(name = "POTTRA", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Setter
    private SignIndicator signIndicator = SignIndicator.UNDEFINED;

    @Element(name = "TEMPLA", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Setter
    private String templateIdentifier;

    @Element(name = "JEZICI", required = false)
    @Path("soap:Body/M_0401/inp")
    @Namespace(reference = "http://websvchrdev")
    @Setter
    private String language;

    /**
     * The session id is read once here, so the request keeps whatever id SoapProxy held when it
     * was constructed.
     */
    public RetailInternalOrderRequest() {
        head.format = "0401";
        head.sessionId = SoapProxy.getSessionId();
    }

    /**
     * Returns the live Head rather than a copy.
     */
    @Override
    public Head getHead() {
        return head;
    }

    public void setAction(final PaymentOrderAction action) {
        this.action = action;
    }

    public void setClientType(final int clientType) {
        this.clientType = clientType;
    }

    public void setOrderChannel(final int orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setTransactionDate(final String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionTime(final String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setDebitAccount(final String debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setDebitCurrency(final String debitCurrency) {
        this.debitCurrency = debitCurrency;
    }

    public void setBasePaymentCode(final String basePaymentCode) {
        this.basePaymentCode = basePaymentCode;
    }

    public void setRecipientAccountNumber(final String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }

    public void setRecipientAccountIban(final String recipientAccountIban) {
        this.recipientAccountIban = recipientAccountIban;
    }

    /**
     * The flag can be turned on but this class offers no way to clear it.
     */
    public void setAddToWhitelistFlag() {
        addToWhitelist = Bool.YES;
    }

    /**
     * Changes only head.format to ACTION_CONFIRM; the body path, namespace and all inp fields stay
     * as they were set.
     */
    public void setConfirmAction() {
        head.format = ACTION_CONFIRM;
    }
}
