/*
 * Maps the SOAP reply of the M_0223 call onto fields that Simple XML fills when it reads the
 * envelope. The head is read from M_0223Response, and every detail value comes from the nested
 * M_0223Result element. The root is non-strict and every detail element is optional, so unknown
 * elements are skipped and missing ones leave their field null. The getters expose the parsed
 * values. Only four fields also have setters, so the rest can change only through parsing.
 */
package com.taltevio.erste.data.models.accounts.transactions;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class TransactionDetailsResponse extends SoapModel {

    /**
     * The head sits directly under M_0223Response, beside the result element rather than inside
     * it.
     */
    @Path(value = "soap:Body/M_0223Response")
    @Element(name = "head")
    private Head head = new Head();

    /**
     * A timestamp kept as the raw string from the reply. Nothing here parses or checks its format.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "IP_TIMESTAMP", required = false)
    private String ipTimestamp;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "ORDER_TYPE", required = false)
    private String orderType;

    /**
     * Read as a nested object whose layout comes from the Money type's own annotations, not as a
     * plain string. If IZNNAL is missing, this field stays null.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "IZNNAL", required = false)
    private Money amount;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "PLATIT", required = false)
    private String payerName;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "PRIMAT", required = false)
    private String recipientName;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "ADRPLA", required = false)
    private String payerAddress;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "ADRPRI", required = false)
    private String recipientAddress;

    /**
     * STVDUZ and KRAPRI hold the real debtor and real creditor. These are kept apart from the
     * payer and recipient names read from PLATIT and PRIMAT.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "STVDUZ", required = false)
    private String realDebtor;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "KRAPRI", required = false)
    private String realCreditor;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "NATERT", required = false)
    private String payerAccountNumber;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "UKORST", required = false)
    private String recipientAccountNumber;

    /**
     * MOPOOD is mapped to the recipient's reference and MOPOZA to the payer's. Each value holds
     * both the code and the number in one unsplit string.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "MOPOOD", required = false)
    private String recipientReferenceCodeAndNumber;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "MOPOZA", required = false)
    private String payerReferenceCodeAndNumber;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "LEIPLA", required = false)
    private String payerLeiNumber;

    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "LEIPRI", required = false)
    private String recipientLeiNumber;

    /**
     * TPPNAM is the name of a third-party provider. It is null when the reply carries no such
     * element.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0223Response/M_0223Result")
    @Element(name = "TPPNAM", required = false)
    private String thirdPartyProvider;

    /**
     * Every getter returns the stored field directly. Any of them can return null, because every
     * mapped element is optional.
     */
    public Money getAmount() {
        return amount;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getIpTimestamp() {
        return ipTimestamp;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    public String getPayerAddress() {
        return payerAddress;
    }

    public String getPayerLeiNumber() {
        return payerLeiNumber;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerReferenceCodeAndNumber() {
        return payerReferenceCodeAndNumber;
    }

    public String getRealCreditor() {
        return realCreditor;
    }

    public String getRealDebtor() {
        return realDebtor;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public String getRecipientLeiNumber() {
        return recipientLeiNumber;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientReferenceCodeAndNumber() {
        return recipientReferenceCodeAndNumber;
    }

    public String getThirdPartyProvider() {
        return thirdPartyProvider;
    }

    /**
     * These four setters let callers overwrite parsed values after reading. No other field has a
     * setter.
     */
    public void setIpTimestamp(String ipTimestamp) {
        this.ipTimestamp = ipTimestamp;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayerLeiNumber(String payerLeiNumber) {
        this.payerLeiNumber = payerLeiNumber;
    }

    public void setRecipientLeiNumber(String recipientLeiNumber) {
        this.recipientLeiNumber = recipientLeiNumber;
    }
}
