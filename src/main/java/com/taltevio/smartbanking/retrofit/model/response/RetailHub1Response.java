/*
 * Maps the SOAP envelope returned for an M_0402 call into a flat, read-only object using Simple
 * XML annotations, then lets it travel between Android components as a Parcelable. The head
 * element sits directly under the response element, while every business field is read from one
 * level deeper, the M_0402Result element, in its own namespace. After parsing, callers only read
 * values through getters; nothing here changes state. writeToParcel and the private Parcel
 * constructor form a pair that must stay in lockstep, field by field, with enums encoded as
 * ordinals and -1 standing for null.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.enums.PaymentOrderStatus;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.joda.time.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, elements in the envelope that have no matching field are skipped
 * instead of failing the parse, so the server can add elements without breaking this mapping.
 */
@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class RetailHub1Response extends SoapModel implements Parcelable {

    /**
     * Unlike every field below, head keeps Simple XML's default of required, so a reply without it
     * fails to deserialize; the initializer gives a default-constructed instance a non-null Head
     * as well.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0402Response")
    private Head head = new Head();

    /**
     * Every element from here on is optional, so an absent element simply leaves its field null;
     * callers must null-check every getter result except getHead.
     */
    @Element(name = "DUGPAR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String debitAccount;

    @Element(name = "DUGVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String debitCurrency;

    @Element(name = "DUGIZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Money debitAmount;

    @Element(name = "POTINS", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String demandBankVbdi;

    @Element(name = "POTPAR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String demandAccount;

    @Element(name = "POTIZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Money demandAmount;

    @Element(name = "MODELI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String paymentModel;

    @Element(name = "POZBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String referenceNumber;

    @Element(name = "VEZOZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String paymentDescriptionCode;

    @Element(name = "OPISNO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String paymentDescription;

    @Element(name = "PLATIO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String payerName;

    @Element(name = "DATVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private DateTime currencyDate;

    @Element(name = "DATDOK", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private DateTime documentDate;

    @Element(name = "DATOBR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private DateTime processDate;

    /**
     * These HRK and foreign amounts for debit, demand and charge are independent elements; nothing
     * in this class derives one from another or reconciles them with debitAmount and demandAmount.
     */
    @Element(name = "DUGHRK", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Money debitAmountHRK;

    @Element(name = "DUGDEV", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Money debitAmountForeign;

    @Element(name = "POTHRK", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Money demandAmountHRK;

    @Element(name = "POTDEV", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Money demandAmountForeign;

    @Element(name = "NAKHRK", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Money chargeHRK;

    @Element(name = "NAKDEV", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Money chargeForeign;

    @Element(name = "DUGNAZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String debitPartyName;

    @Element(name = "POTNAZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String demandPartyName;

    @Element(name = "REDBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String ibisOrdinalNumber;

    /**
     * The rate is kept as the raw text from the reply; no number parsing happens here, so any
     * formatting or arithmetic is up to the caller.
     */
    @Element(name = "POTTEC", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String conversionRate;

    @Element(name = "IBNKOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String demandPartyIban;

    /**
     * Each Bool field is effectively three-state: a constant when the element is present, or null
     * when it is absent.
     */
    @Element(name = "PRIPOT", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Bool sign;

    @Element(name = "OTKFOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Bool shouldUnlockForm;

    @Element(name = "CHALAN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String challenge;

    @Element(name = "CRERAC", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Bool offerAccountOpening;

    /**
     * Transaction date and time stay as raw strings, unlike the DateTime fields above, so their
     * format is exactly what the server sent.
     */
    @Element(name = "TRNDAT", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String transactionDate;

    @Element(name = "TRNTIM", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String transactionTime;

    @Element(name = "STATUS", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private PaymentOrderStatus status;

    @Element(name = "TERMOD", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String demandModel;

    @Element(name = "SIFNAM", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String purposeCode;

    @Element(name = "KRAPRI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String recipientName;

    @Element(name = "ADRPRI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private String recipientAddress;

    /**
     * This flag has no getter of its own; it is only exposed through canAddToWhitelist.
     */
    @Element(name = "WHIOPC", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402Response/M_0402Result")
    private Bool whitelistFlag;

    /**
     * Yields true only when the flag equals Bool.YES; a missing element (null) or any other
     * constant gives false, and the identity comparison cannot throw on null.
     */
    public boolean canAddToWhitelist() {
        return whitelistFlag == Bool.YES;
    }

    @Override
    public Head getHead() {
        // For a parsed or default-constructed instance this is non-null, because the element is
        // required and the field has an initializer.
        return head;
    }

    public String getDebitAccount() {
        return debitAccount;
    }

    public String getDebitCurrency() {
        return debitCurrency;
    }

    public Money getDebitAmount() {
        return debitAmount;
    }

    public String getDemandBankVbdi() {
        return demandBankVbdi;
    }

    public String getDemandAccount() {
        return demandAccount;
    }

    public Money getDemandAmount() {
        return demandAmount;
    }

    public String getPaymentModel() {
        return paymentModel;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getPaymentDescriptionCode() {
        return paymentDescriptionCode;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public String getPayerName() {
        return payerName;
    }

    public DateTime getCurrencyDate() {
        return currencyDate;
    }

    public DateTime getDocumentDate() {
        return documentDate;
    }

    public DateTime getProcessDate() {
        return processDate;
    }

    public Money getDebitAmountHRK() {
        return debitAmountHRK;
    }

    public Money getDebitAmountForeign() {
        return debitAmountForeign;
    }

    public Money getDemandAmountHRK() {
        return demandAmountHRK;
    }

    public Money getDemandAmountForeign() {
        return demandAmountForeign;
    }

    public Money getChargeHRK() {
        return chargeHRK;
    }

    public Money getChargeForeign() {
        return chargeForeign;
    }

    public String getDebitPartyName() {
        return debitPartyName;
    }

    public String getDemandPartyName() {
        return demandPartyName;
    }

    public String getIbisOrdinalNumber() {
        return ibisOrdinalNumber;
    }

    public String getConversionRate() {
        return conversionRate;
    }

    public String getDemandPartyIban() {
        return demandPartyIban;
    }

    /**
     * Returns the Bool itself rather than a boolean, so the result can be null and the caller
     * decides how to treat a missing PRIPOT element.
     */
    public Bool shouldSign() {
        return sign;
    }

    public Bool getShouldUnlockForm() {
        return shouldUnlockForm;
    }

    public String getChallenge() {
        return challenge;
    }

    public Bool getOfferAccountOpening() {
        return offerAccountOpening;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public PaymentOrderStatus getStatus() {
        return status;
    }

    public String getDemandModel() {
        return demandModel;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Head is written with flags 0, while the Money fields pass the caller's flags through.
        dest.writeParcelable(this.head, 0);
        dest.writeString(this.debitAccount);
        dest.writeString(this.debitCurrency);
        dest.writeParcelable(this.debitAmount, flags);
        dest.writeString(this.demandBankVbdi);
        dest.writeString(this.demandAccount);
        dest.writeParcelable(this.demandAmount, flags);
        dest.writeString(this.paymentModel);
        dest.writeString(this.referenceNumber);
        dest.writeString(this.paymentDescriptionCode);
        dest.writeString(this.paymentDescription);
        dest.writeString(this.payerName);
        // The Joda DateTime values go through Java serialization, which accepts null and restores
        // it as null on read, at a higher size and speed cost than the plain string writes.
        dest.writeSerializable(this.currencyDate);
        dest.writeSerializable(this.documentDate);
        dest.writeSerializable(this.processDate);
        dest.writeParcelable(this.debitAmountHRK, flags);
        dest.writeParcelable(this.debitAmountForeign, flags);
        dest.writeParcelable(this.demandAmountHRK, flags);
        dest.writeParcelable(this.demandAmountForeign, flags);
        dest.writeParcelable(this.chargeHRK, flags);
        dest.writeParcelable(this.chargeForeign, flags);
        dest.writeString(this.debitPartyName);
        dest.writeString(this.demandPartyName);
        dest.writeString(this.ibisOrdinalNumber);
        dest.writeString(this.conversionRate);
        dest.writeString(this.demandPartyIban);
        // Enums travel as ordinals with -1 for null; for example a null sign writes -1 and reads
        // back as null, while a constant at ordinal 1 writes 1 and reads back as Bool.values()[1],
        // so both sides depend on the same constant order.
        dest.writeInt(this.sign == null ? -1 : this.sign.ordinal());
        dest.writeInt(this.shouldUnlockForm == null ? -1 : this.shouldUnlockForm.ordinal());
        dest.writeString(this.challenge);
        dest.writeInt(this.offerAccountOpening == null ? -1 : this.offerAccountOpening.ordinal());
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionTime);
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeString(this.demandModel);
        dest.writeString(this.purposeCode);
        dest.writeString(this.recipientName);
        dest.writeString(this.recipientAddress);
        // whitelistFlag is the last value written; a new field must be added at the same position
        // here and in the Parcel constructor, or every later read picks up the wrong value.
        dest.writeInt(this.whitelistFlag == null ? -1 : this.whitelistFlag.ordinal());
    }

    /**
     * The no-argument constructor is what the XML deserializer uses to create an instance before
     * filling its annotated fields.
     */
    public RetailHub1Response() {
    }

    /**
     * Reads must follow writeToParcel's order exactly, since a Parcel has no field names; one
     * missed or swapped read shifts every value after it.
     */
    private RetailHub1Response(Parcel in) {
        // Passing the class loaders of Head and Money lets readParcelable find their CREATOR
        // fields when rebuilding the nested objects.
        this.head = in.readParcelable(Head.class.getClassLoader());
        this.debitAccount = in.readString();
        this.debitCurrency = in.readString();
        this.debitAmount = in.readParcelable(Money.class.getClassLoader());
        this.demandBankVbdi = in.readString();
        this.demandAccount = in.readString();
        this.demandAmount = in.readParcelable(Money.class.getClassLoader());
        this.paymentModel = in.readString();
        this.referenceNumber = in.readString();
        this.paymentDescriptionCode = in.readString();
        this.paymentDescription = in.readString();
        this.payerName = in.readString();
        // The cast relies on the matching writeSerializable having stored a DateTime or null in
        // this slot.
        this.currencyDate = (DateTime) in.readSerializable();
        this.documentDate = (DateTime) in.readSerializable();
        this.processDate = (DateTime) in.readSerializable();
        this.debitAmountHRK = in.readParcelable(Money.class.getClassLoader());
        this.debitAmountForeign = in.readParcelable(Money.class.getClassLoader());
        this.demandAmountHRK = in.readParcelable(Money.class.getClassLoader());
        this.demandAmountForeign = in.readParcelable(Money.class.getClassLoader());
        this.chargeHRK = in.readParcelable(Money.class.getClassLoader());
        this.chargeForeign = in.readParcelable(Money.class.getClassLoader());
        this.debitPartyName = in.readString();
        this.demandPartyName = in.readString();
        this.ibisOrdinalNumber = in.readString();
        this.conversionRate = in.readString();
        this.demandPartyIban = in.readString();
        int tmpSign = in.readInt();
        // The -1 sentinel is checked before indexing; any other value indexes values() directly,
        // so an ordinal outside the array's range would throw ArrayIndexOutOfBoundsException.
        this.sign = tmpSign == -1 ? null : Bool.values()[tmpSign];
        int tmpShouldUnlockForm = in.readInt();
        this.shouldUnlockForm = tmpShouldUnlockForm == -1 ? null : Bool.values()[tmpShouldUnlockForm];
        this.challenge = in.readString();
        int tmpOfferAccountOpening = in.readInt();
        this.offerAccountOpening = tmpOfferAccountOpening == -1 ? null : Bool.values()[tmpOfferAccountOpening];
        this.transactionDate = in.readString();
        this.transactionTime = in.readString();
        int tmpStatus = in.readInt();
        // Status is decoded against PaymentOrderStatus rather than Bool, matching the enum type
        // used when it was written.
        this.status = tmpStatus == -1 ? null : PaymentOrderStatus.values()[tmpStatus];
        this.demandModel = in.readString();
        this.purposeCode = in.readString();
        this.recipientName = in.readString();
        this.recipientAddress = in.readString();
        int tmpWhitelistFlag = in.readInt();
        this.whitelistFlag = tmpWhitelistFlag == -1 ? null : Bool.values()[tmpWhitelistFlag];
    }

    /**
     * Android locates this factory by its name, so it must remain a public static final field
     * called CREATOR for the Parcelable contract to work.
     */
    public static final Parcelable.Creator<RetailHub1Response> CREATOR = new Parcelable.Creator<RetailHub1Response>() {
        @Override
        public RetailHub1Response createFromParcel(Parcel source) {
            // Delegates to the private constructor, which consumes values in the same order
            // writeToParcel produced them.
            return new RetailHub1Response(source);
        }

        @Override
        public RetailHub1Response[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel machinery fills
            // when it reads arrays of this type.
            return new RetailHub1Response[size];
        }
    };

}
