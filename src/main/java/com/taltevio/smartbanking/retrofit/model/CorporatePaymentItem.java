/*
 * Holds one payment order parsed from a SOAP response envelope with Simple XML and turns it into
 * the app's PaymentOrder model. The head is read from the response element, and every other field
 * is read one level deeper, from the result element under it. Most string getters turn null into
 * an empty string and trim, while the date getters parse yyyyMMdd text into Joda DateTime values.
 * toPaymentOrder builds a PaymentOrder through these getters rather than from the raw fields. The
 * Parcelable part writes and reads the raw fields in one fixed order, so both halves must change
 * together.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.enums.PaymentOrderStatus;
import com.taltevio.smartbanking.enums.Sign;
import com.taltevio.smartbanking.enums.Unlock;

import hr.taltevio.data.proxies.SoapProxy;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * strict = false makes Simple XML skip envelope elements that no field maps, so extra response
 * elements do not fail parsing; the soap prefix declared here is what the soap: segments in the
 * paths below resolve against.
 */
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class CorporatePaymentItem extends SoapModel implements Parcelable {

    /**
     * Path of the response element that holds the head; API_ELEMENT_PATH goes one level deeper, to
     * the result element that every other data field below is read from.
     */
    public static final String API_METHOD_PATH = "soap:Body/M_0409Response";
    public static final String API_ELEMENT_PATH = "soap:Body/M_0409Response/M_0409Result";


    /**
     * The head is created when the object is built so that the public constructor can write the
     * session id into it; since the element is optional, this instance stays in place when the
     * parsed envelope has no head.
     */
    @Path(API_METHOD_PATH)
    @Element(name = "head", required = false)
    private Head head = new Head();
    /**
     * Storno status of this order
     */
    @Element(name = "STORNO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Integer storno = 0;
    /**
     * Payment account number
     */
    @Element(name = "DUGPAR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String payerAccountNumber;
    /**
     * Payment model value (MODEL1)
     */
    @Element(name = "MODEL1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String debitModel;
    /**
     * Payment reference
     */
    @Element(name = "POZBR1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String debitReferenceNumber;
    /**
     * Ref code
     */
    @Element(name = "VEZOZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String refCode;
    /**
     * Payment amount | DUGIZN
     */
    @Element(name = "DUGIZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Money amount;
    /**
     * Payee account number
     */
    @Element(name = "POTPAR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String recipientAccountNumber;
    /**
     * Payee payment model value
     */
    @Element(name = "MODEL2", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String demandModel;
    /**
     * Payee payment reference
     */
    @Element(name = "POZBR2", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String demandReferenceNumber;
    /**
     *  Payment description
     */
    @Element(name = "OPISNO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String description;
    /**
     * Currency date | FORMAT: yyyyMMdd
     */
    @Element(name = "DATVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String currencyDate;
    /**
     * Date on the document
     */
    @Element(name = "DATDOK", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String documentDate;
    /**
     * Processing date | FORMAT: yyyyMMdd
     */
    @Element(name = "DATOBR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String processDate;
    /**
     * Payment amount in local currency
     */
    @Element(name = "DUGHRK", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Money amountOwnedLocal;
    /**
     * Payees payment amount in local currency
     */
    @Element(name = "POTHRK", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Money amountRequestedLocal;
    /**
     * Payee bank data
     */
    @Element(name = "POTINS", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String vbdi;
    /**
     * Fee amount in local currency
     */
    @Element(name = "NAKHRK", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Money feeLocal;
    /**
     * Debtor
     */
    @Element(name = "DUGNAZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String debtor;
    /**
     * Recipient
     */
    @Element(name = "POTNAZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String recipient;
    /**
     * Payee IBAN number
     */
    @Element(name = "POTIBN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String iban;
    /**
     * Purpose code
     */
    @Element(name = "SIFNAM", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String purposeCode;
    /**
     * Whether signing should be displayed
     */
    @Element(name = "PRIPOT", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Sign showSigning;
    /**
     * Unlock form
     */
    @Element(name = "OTKFOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Unlock unlockForm;
    /**
     * Challenge
     */
    @Element(name = "CHALAN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String challenge;
    /**
     * Transaction date
     */
    @Element(name = "TRNDAT", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String transactionDate;
    /**
     * Transaction time
     */
    @Element(name = "TRNTIM", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String transactionTime;
    /**
     * Current order status
     */
    @Element(name = "STATUS", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private PaymentOrderStatus status;
    /**
     * Real Creditor
     */
    @Element(name = "KRAPRI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String realCreditor;
    /**
     * Real Creditor Address
     */
    @Element(name = "ADRPRI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String realCreditorAddress;
    /**
     * Can add to White list
     */
    @Element(name = "WHIOPC", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Bool whitelistFlag;
    /**
     * Payer currency number
     */
    @Element(name = "DUGVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private int payerCurrencyNumber;
    /**
     *  Recipient lei number
     */
    @Element(name = "LEIPRI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String leiRecipientNumber;
    /**
     *  Payer lei number
     */
    @Element(name = "LEIPLA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String leiPayerNumber;
    /**
     *  Order type for Instant Payment
     */
    @Element(name = "ORDER_TYPE", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String orderTypeIP;
    /**
     *  Party name match
     */
    @Element(name = "VOP_PARTY_NAME_MATCH", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String partyNameMatch;
    /**
     * Read from VOP_CUSTOM_MESSAGE; unlike most string fields, its getter returns the stored value
     * as is, so callers may get null or untrimmed text.
     */
    @Element(name = "VOP_CUSTOM_MESSAGE", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String vopCustomMessage;
    /**
     * Read from VOP_MATCHED_NAME; like the field above, neither its setter nor its getter trims or
     * replaces null.
     */
    @Element(name = "VOP_MATCHED_NAME", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String vopMatchedName;

    /**
     * Stamps the head with the session id SoapProxy holds at construction time; the private Parcel
     * constructor below does not call this one, so a rebuilt object keeps the parceled head
     * instead.
     */
    public CorporatePaymentItem() {
        head.sessionId = SoapProxy.getSessionId();
    }

    //region mapper
    public PaymentOrder toPaymentOrder() {
        // Copies values only through the public getters, so string fields arrive trimmed and never
        // null, dates arrive parsed, and the whitelist flag arrives as a boolean.
        PaymentOrder paymentOrder = new PaymentOrder();

        paymentOrder.setPayerAccountNumber(getPayerAccountNumber());
        // getAmount returns the raw field, so a response without DUGIZN gives the order a null
        // payer amount.
        paymentOrder.setPayerAmount(getAmount());
        paymentOrder.setPayerReferenceCode(getDebitModel());
        paymentOrder.setPayerReferenceNumber(getDebitReferenceNumber());
        // getIban already trims, so a whitespace-only IBAN reaches this check as an empty string,
        // and then the plain recipient account number is used instead.
        if (StringUtils.isNotEmpty(getIban())) {
            paymentOrder.setRecipientAccountNumber(getIban());
        } else {
            paymentOrder.setRecipientAccountNumber(getRecipientAccountNumber());
        }
        paymentOrder.setRecipientName(getRecipient());
        // The recipient address comes from the real creditor address element, not from any field
        // named after the recipient.
        paymentOrder.setRecipientAddress(getRealCreditorAddress());
        paymentOrder.setRecipientReferenceCode(getDemandModel());
        paymentOrder.setRecipientReferenceNumber(getDemandReferenceNumber());
        paymentOrder.setDescription(getDescription());
        paymentOrder.setPurposeCode(getPurposeCode());
        // getCurrencyDate returns null when DATVAL is absent or holds an all-zero value, so the
        // order's date can be null.
        paymentOrder.setDate(getCurrencyDate());
        paymentOrder.setTransactionDate(getTransactionDate());
        paymentOrder.setTransactionTime(getTransactionTime());
        // True only when the flag parsed to Bool.YES; a missing element leaves the field null and
        // gives false.
        paymentOrder.setCanAddToWhitelist(canAddToWhitelist());
        // The currency number is a primitive int, so a response without DUGVAL still gives the
        // text "0" here, never null.
        paymentOrder.setPayerCurrencyNumber(String.valueOf(getPayerCurrencyNumber()));
        paymentOrder.setLeiRecipientNumber(getLeiRecipientNumber());
        // Passed through without trimming or null handling, unlike the reference and name fields
        // above.
        paymentOrder.setOrderTypeInstantPayments(getOrderTypeIP());
        return paymentOrder;
    }
    //endregion

    //region getters

    @Override
    public Head getHead() {
        // Returns the shared head instance itself, so changes made by callers show up in this
        // object.
        return head;
    }

    public Integer getStorno() {
        return this.storno;
    }

    /**
     * Same pattern as most string getters below: null becomes "" and the value is trimmed on every
     * read. This is needed because Simple XML writes parsed text straight into the fields and
     * skips the trimming setters.
     */
    public String getPayerAccountNumber() {
        String value = payerAccountNumber;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getDebitModel() {
        String value = debitModel;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getDebitReferenceNumber() {
        String value = debitReferenceNumber;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getRefCode() {
        String value = refCode;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public Money getAmount() {
        return amount;
    }

    public String getRecipientAccountNumber() {
        String value = recipientAccountNumber;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getDemandModel() {
        String value = demandModel;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getDemandReferenceNumber() {
        String value = demandReferenceNumber;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getDescription() {
        String value = description;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    /**
     * A null value, or one containing the run 000000 such as 00000000, gives null instead of a
     * date. Anything else is parsed as yyyyMMdd without trimming, and Joda throws
     * IllegalArgumentException for text that does not fit that pattern.
     */
    public DateTime getCurrencyDate() {
        if (currencyDate == null || currencyDate.contains("000000")) {
            return null;
        }
        return DateTime.parse(currencyDate, DateTimeFormat.forPattern("yyyyMMdd"));
    }

    public String getDocumentDate() {
        String value = documentDate;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    /**
     * Same rule as getCurrencyDate; values stored through setProcessDate are already trimmed, but
     * parsed ones are not.
     */
    public DateTime getProcessDate() {
        if (processDate == null || processDate.contains("000000")) {
            return null;
        }
        return DateTime.parse(processDate, DateTimeFormat.forPattern("yyyyMMdd"));
    }

    public Money getAmountOwnedLocal() {
        // Never returns null: a missing amount yields a new Money(0L) on each call, while
        // getAmount, getAmountRequestedLocal and getFeeLocal return null in that case.
        return amountOwnedLocal == null ? new Money(0L) : amountOwnedLocal;
    }

    public Money getAmountRequestedLocal() {
        return amountRequestedLocal;
    }

    public String getVbdi() {
        String value = vbdi;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public Money getFeeLocal() {
        return feeLocal;
    }

    public String getDebtor() {
        String value = debtor;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getRecipient() {
        String value = recipient;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getIban() {
        String value = iban;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getChallenge() {
        String value = challenge;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getPurposeCode() {
        String value = purposeCode;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    /**
     * Enum getters return the parsed constant or null when the element was missing; nothing
     * replaces null here.
     */
    public Sign getShowSigning() {
        return showSigning;
    }

    public Unlock getUnlockForm() {
        return unlockForm;
    }

    public PaymentOrderStatus getStatus() {
        return status;
    }

    public String getRealCreditor() {
        String value = realCreditor;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getRealCreditorAddress() {
        String value = realCreditorAddress;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getTransactionDate() {
        String value = transactionDate;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getTransactionTime() {
        String value = transactionTime;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    /**
     * Compares with Bool.YES by identity, which is safe for enum constants; every other value, and
     * null, counts as false.
     */
    public boolean canAddToWhitelist() {
        return whitelistFlag == Bool.YES;
    }

    /**
     * Reads 0 when the element was missing, because a primitive field cannot hold null.
     */
    public int getPayerCurrencyNumber() {
        return payerCurrencyNumber;
    }

    public String getLeiRecipientNumber() {
        String value = leiRecipientNumber;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    public String getLeiPayerNumber() {
        String value = leiPayerNumber;
        if (value == null) {
            value = "";
        }
        return value.trim();
    }

    /**
     * Returns the raw field, possibly null; its setter is named setOrderType.
     */
    public String getOrderTypeIP() {
        return orderTypeIP;
    }

    /**
     * The three VOP getters return raw values with no null-to-empty handling, so callers must
     * check for null themselves.
     */
    public String getPartyNameMatch() {
        return partyNameMatch;
    }

    public String getVopCustomMessage() {
        return vopCustomMessage;
    }

    public String getVopMatchedName() {
        return vopMatchedName;
    }
    //endregion

    //region setters
    public void setPayerAccountNumber(String payerAccountNumber) {
        // String setters in this block trim but keep null as null; the null check is needed
        // because calling trim on null would throw.
        this.payerAccountNumber = payerAccountNumber != null ? payerAccountNumber.trim() : payerAccountNumber;
    }

    public void setDebitModel(String debitModel) {
        this.debitModel = debitModel != null ? debitModel.trim() : debitModel;
    }

    public void setDebitReferenceNumber(String debitReferenceNumber) {
        this.debitReferenceNumber = debitReferenceNumber != null ? debitReferenceNumber.trim() : debitReferenceNumber;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode != null ? refCode.trim() : refCode;
    }

    public void setAmount(Money amount) {
        this.amount = amount;
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber != null ? recipientAccountNumber.trim() : recipientAccountNumber;
    }

    public void setDemandModel(String demandModel) {
        this.demandModel = demandModel != null ? demandModel.trim() : demandModel;
    }

    public void setDemandReferenceNumber(String demandReferenceNumber) {
        this.demandReferenceNumber = demandReferenceNumber != null ? demandReferenceNumber.trim() : demandReferenceNumber;
    }

    public void setDescription(String description) {
        this.description = description != null ? description.trim() : description;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate != null ? documentDate.trim() : documentDate;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate != null ? processDate.trim() : processDate;
    }

    public void setAmountOwnedLocal(Money amountOwnedLocal) {
        this.amountOwnedLocal = amountOwnedLocal;
    }

    public void setAmountRequestedLocal(Money amountRequestedLocal) {
        this.amountRequestedLocal = amountRequestedLocal;
    }

    public void setFeeLocal(Money feeLocal) {
        this.feeLocal = feeLocal;
    }

    /**
     * Stores the value untrimmed; getTransactionDate trims and replaces null only when it is read.
     */
    public void setTransactionDate(String transactionDate){
        this.transactionDate = transactionDate;
    }

    public void setTransactionTime(String transactionTime){
        this.transactionTime = transactionTime;
    }

    /**
     * Stores the value untrimmed; the getter still trims on read and maps null to "".
     */
    public void setLeiPayerNumber(String leiPayerNumber) {
        this.leiPayerNumber = leiPayerNumber;
    }

    public void setLeiRecipientNumber(String leiRecipientNumber) {
        this.leiRecipientNumber = leiRecipientNumber;
    }

    /**
     * Writes orderTypeIP; the parameter name differs from the field.
     */
    public void setOrderType(String orderType) {
        this.orderTypeIP = orderType;
    }

    public void setPartyNameMatch(String partyNameMatch) {
        this.partyNameMatch = partyNameMatch;
    }

    public void setVopCustomMessage(String vopCustomMessage) {
        this.vopCustomMessage = vopCustomMessage;
    }

    public void setVopMatchedName(String vopMatchedName) {
        this.vopMatchedName = vopMatchedName;
    }

    //endregion
    // PARCEL
    public static final Parcelable.Creator<CorporatePaymentItem> CREATOR = new Parcelable.Creator<CorporatePaymentItem>() {
        // Unparcelling always goes through the private Parcel constructor, which reads the fields
        // back in the order writeToParcel wrote them.
        @Override
        public CorporatePaymentItem createFromParcel(Parcel source) {
            return new CorporatePaymentItem(source);
        }

        @Override
        public CorporatePaymentItem[] newArray(int size) {
            // Gives an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return new CorporatePaymentItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the private constructor field for
        // field, because a Parcel has no field names; moving or adding a line on one side only
        // shifts every later read. The head is written with flags 0, while the Money values pass
        // on the caller's flags.
        dest.writeParcelable(this.head, 0);
        dest.writeString(this.payerAccountNumber);
        dest.writeString(this.debitModel);
        dest.writeString(this.debitReferenceNumber);
        dest.writeString(this.refCode);
        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.recipientAccountNumber);
        dest.writeString(this.demandModel);
        dest.writeString(this.demandReferenceNumber);
        dest.writeString(this.description);
        // Dates are parceled as their raw strings, so the getters parse them again after
        // unparcelling.
        dest.writeString(this.currencyDate);
        dest.writeString(this.documentDate);
        dest.writeString(this.processDate);
        dest.writeParcelable(this.amountOwnedLocal, flags);
        dest.writeParcelable(this.amountRequestedLocal, flags);
        dest.writeString(this.vbdi);
        dest.writeParcelable(this.feeLocal, flags);
        dest.writeString(this.debtor);
        dest.writeString(this.recipient);
        // writeValue is used because storno is a boxed Integer that may be null, which writeInt
        // could not carry.
        dest.writeValue(this.storno);
        dest.writeString(this.iban);
        dest.writeString(this.purposeCode);
        // Enums are written as their ordinal, with -1 standing for null; this stays correct only
        // if the enum constant order is the same where the parcel is read.
        dest.writeInt(this.showSigning == null ? -1 : this.showSigning.ordinal());
        dest.writeInt(this.unlockForm == null ? -1 : this.unlockForm.ordinal());
        dest.writeString(this.challenge);
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionTime);
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeString(this.realCreditor);
        dest.writeString(this.realCreditorAddress);
        dest.writeInt(this.whitelistFlag == null ? -1 : this.whitelistFlag.ordinal());
        // Written with writeInt because the field is a primitive and cannot be null.
        dest.writeInt(this.payerCurrencyNumber);
        dest.writeString(this.leiRecipientNumber);
        dest.writeString(this.leiPayerNumber);
        dest.writeString(this.orderTypeIP);
        dest.writeString(this.partyNameMatch);
        dest.writeString(this.vopCustomMessage);
        dest.writeString(this.vopMatchedName);
    }

    /**
     * Rebuilds the object from a parcel without the public constructor, so the session id comes
     * from the parceled head rather than from SoapProxy.
     */
    private CorporatePaymentItem(Parcel in) {
        // Each Parcelable is read with its own class loader so that the Head and Money types can
        // be found when the objects are rebuilt.
        this.head = in.readParcelable(Head.class.getClassLoader());
        this.payerAccountNumber = in.readString();
        this.debitModel = in.readString();
        this.debitReferenceNumber = in.readString();
        this.refCode = in.readString();
        this.amount = in.readParcelable(Money.class.getClassLoader());
        this.recipientAccountNumber = in.readString();
        this.demandModel = in.readString();
        this.demandReferenceNumber = in.readString();
        this.description = in.readString();
        this.currencyDate = in.readString();
        this.documentDate = in.readString();
        this.processDate = in.readString();
        this.amountOwnedLocal = in.readParcelable(Money.class.getClassLoader());
        this.amountRequestedLocal = in.readParcelable(Money.class.getClassLoader());
        this.vbdi = in.readString();
        this.feeLocal = in.readParcelable(Money.class.getClassLoader());
        this.debtor = in.readString();
        this.recipient = in.readString();
        // readValue returns Object, so the cast restores the boxed Integer, and null comes back as
        // null.
        this.storno = (Integer) in.readValue(Integer.class.getClassLoader());
        this.iban = in.readString();
        this.purposeCode = in.readString();
        int tmpShowSigning = in.readInt();
        // -1 maps back to null; any other value indexes values(), so an ordinal outside the enum's
        // range would throw ArrayIndexOutOfBoundsException. The three enum reads below follow the
        // same rule.
        this.showSigning = tmpShowSigning == -1 ? null : Sign.values()[tmpShowSigning];
        int tmpUnlockForm = in.readInt();
        this.unlockForm = tmpUnlockForm == -1 ? null : Unlock.values()[tmpUnlockForm];
        this.challenge = in.readString();
        this.transactionDate = in.readString();
        this.transactionTime = in.readString();
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : PaymentOrderStatus.values()[tmpStatus];
        this.realCreditor = in.readString();
        this.realCreditorAddress = in.readString();
        int tmpWhitelistFlag = in.readInt();
        this.whitelistFlag = tmpWhitelistFlag == -1 ? null : Bool.values()[tmpWhitelistFlag];
        // Read as a primitive int, matching writeInt in writeToParcel.
        this.payerCurrencyNumber = in.readInt();
        this.leiRecipientNumber = in.readString();
        this.leiPayerNumber = in.readString();
        this.orderTypeIP = in.readString();
        this.partyNameMatch = in.readString();
        this.vopCustomMessage = in.readString();
        // Last read, matching the last write; any new field has to be added at the same place on
        // both sides.
        this.vopMatchedName = in.readString();
    }
}
