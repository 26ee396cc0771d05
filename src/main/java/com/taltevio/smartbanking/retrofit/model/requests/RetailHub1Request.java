package com.taltevio.smartbanking.retrofit.model.requests;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.enums.PaymentOrderAction;
import com.taltevio.smartbanking.enums.SignIndicator;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.joda.time.DateTime;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class RetailHub1Request extends SoapModel implements Parcelable {

    /**
     * setConfirmAction writes this into head.format, replacing 0402. It is a head format code and
     * is unrelated to the action field and the ACTION element.
     */
    private static final String ACTION_CONFIRM = "0452";

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0402")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0402")
    private Head head = new Head();

    /**
     * Every inp element is optional, and Simple XML omits a field whose value is null. ACTION is
     * therefore left out of the XML until setAction supplies a value.
     */
    @Element(name = "ACTION", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private PaymentOrderAction action;

    /**
     * Fields initialised to "" or "0" are non-null from the start. Their elements are written,
     * empty or with the default, unless a setter or the parcel stores null.
     */
    @Element(name = "VEZOZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String paymentDescriptionCode = "";

    @Element(name = "NETPAY", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String fromNetpayServer = "0";

    /**
     * As a primitive, CHANEL is always written, 0 unless setOrderChannel changes it.
     */
    @Element(name = "CHANEL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private int orderChannel = 0;

    @Element(name = "TIPNAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String orderType = "0";

    @Element(name = "INICIA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String initials = "";

    /**
     * FORMAT is an inp element separate from head.format. No setter assigns it, so it keeps ""
     * unless a parcel supplies another value.
     */
    @Element(name = "FORMAT", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String format = "";

    @Element(name = "IBNKOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String demandIban = "";

    @Element(name = "SIFNAM", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String purposeCode = "";

    @Element(name = "RESPON", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String challengeAnswer = "";

    /**
     * This field has no default, so ISPISI, like ERACUN below, is omitted until a Bool is set.
     */
    @Element(name = "ISPISI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private Bool sendEmailConfirmation;

    @Element(name = "ERACUN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private Bool isEInvoice;

    /**
     * The default is UNDEFINED rather than null, so POTTRA is always emitted. The field is
     * parcelled, so it keeps its value across a parcel round trip.
     */
    @Element(name = "POTTRA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private SignIndicator signIndicator = SignIndicator.UNDEFINED;

    /**
     * Primitive, so TIPKLI is always emitted, 0 by default.
     */
    @Element(name = "TIPKLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private int clientType;

    /**
     * From here on the order fields start null and stay out of the XML until their setters are
     * called.
     */
    @Element(name = "MATKLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String clientMatNumber;

    @Element(name = "DUGPAR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String debitAccount;

    @Element(name = "DUGVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String debitCurrency;

    /**
     * Money travels through the parcel via writeParcelable and readParcelable with Money's class
     * loader, and demandAmount below is handled the same way.
     */
    @Element(name = "DUGIZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private Money debitAmount;

    @Element(name = "POTINS", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String recipientBankVbdi;

    @Element(name = "POTPAR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String recipientAccount;

    @Element(name = "POTIZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private Money demandAmount;

    @Element(name = "MODELI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String paymentModel;

    @Element(name = "POZBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String referenceNumber;

    @Element(name = "OPISNO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String paymentDescription;

    @Element(name = "PLATIO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String payerName;

    /**
     * Unlike the other fields, this is parcelled with writeSerializable and cast back on read.
     */
    @Element(name = "DATVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private DateTime currencyDate;

    @Element(name = "TRNDAT", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String transactionDate;

    @Element(name = "TRNTIM", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String transactionTime;

    @Element(name = "TEMPLA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String templateIdentifier;

    @Element(name = "JEZICI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String language;

    @Element(name = "IDERAC", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String eInvoiceId;

    @Element(name = "TERMOD", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String demandModel;

    @Element(name = "TERPOZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String demandReferenceNumber;

    @Element(name = "SIFOSN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String basePaymentCode;

    @Element(name = "KRAPRI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String recipientName;

    @Element(name = "ADRPRI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private String recipientAddress;

    /**
     * Only setAddToWhitelistFlag assigns this, and only to YES. With no setter to clear it, WHISET
     * is either omitted or YES, unless a parcel restores another constant.
     */
    @Element(name = "WHISET", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0402/inp")
    private Bool addToWhitelist;

    /**
     * Field initialisers have already created head when this runs. The session id is read from
     * SoapProxy once here, so the request keeps the id that was current when it was constructed.
     */
    public RetailHub1Request() {
        head.format = "0402";
        head.sessionId = SoapProxy.getSessionId();
    }

    public String getChallengeAnswer() {
        return challengeAnswer;
    }

    /**
     * Returns the live head instance, so changes through it, such as the one setConfirmAction
     * makes, reach the serialized head element.
     */
    @Override
    public Head getHead() {
        return head;
    }

    public void setAction(PaymentOrderAction action) {
        this.action = action;
    }

    public void setAddToWhitelistFlag() {
        this.addToWhitelist = Bool.YES;
    }

    public void setBasePaymentCode(String basePaymentCode) {
        this.basePaymentCode = basePaymentCode;
    }

    public void setChallengeAnswer(String challengeAnswer) {
        this.challengeAnswer = challengeAnswer;
    }

    public void setClientMatNumber(String clientMatNumber) {
        this.clientMatNumber = clientMatNumber;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    /**
     * Changes only head.format, from 0402 to 0452. action and all inp values stay as they are, so
     * the filled object can be sent again without being rebuilt.
     */
    public void setConfirmAction() {
        head.format = ACTION_CONFIRM;
    }

    public void setCurrencyDate(DateTime currencyDate) {
        this.currencyDate = currencyDate;
    }

    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setDebitAmount(Money debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setDebitCurrency(String debitCurrency) {
        this.debitCurrency = debitCurrency;
    }

    public void setDemandAmount(Money demandAmount) {
        this.demandAmount = demandAmount;
    }

    public void setDemandIban(String demandIban) {
        this.demandIban = demandIban;
    }

    public void setDemandModel(String demandModel) {
        this.demandModel = demandModel;
    }

    public void setDemandReferenceNumber(String demandReferenceNumber) {
        this.demandReferenceNumber = demandReferenceNumber;
    }

    public void setFromNetpayServer(String fromNetpayServer) {
        this.fromNetpayServer = fromNetpayServer;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setIsEInvoice(Bool isEInvoice) {
        this.isEInvoice = isEInvoice;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOrderChannel(int orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public void setPaymentDescriptionCode(String paymentDescriptionCode) {
        this.paymentDescriptionCode = paymentDescriptionCode;
    }

    public void setPaymentModel(String paymentModel) {
        this.paymentModel = paymentModel;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setRecipientAccount(String recipientAccount) {
        this.recipientAccount = recipientAccount;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public void setRecipientBankVbdi(String recipientBankVbdi) {
        this.recipientBankVbdi = recipientBankVbdi;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setSendEmailConfirmation(Bool sendEmailConfirmation) {
        this.sendEmailConfirmation = sendEmailConfirmation;
    }

    public void setSignIndicator(SignIndicator signIndicator) {
        this.signIndicator = signIndicator;
    }

    public void setTemplateIdentifier(String templateIdentifier) {
        this.templateIdentifier = templateIdentifier;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void seteInvoiceId(String eInvoiceId) {
        this.eInvoiceId = eInvoiceId;
    }

    /**
     * 0 declares that the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor read for read. A new field has to be added
     * at the same position in both. action, sendEmailConfirmation, isEInvoice and signIndicator
     * are written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.xmlns);
        dest.writeParcelable(this.head, flags);
        dest.writeInt(this.clientType);
        dest.writeString(this.clientMatNumber);
        dest.writeString(this.debitAccount);
        dest.writeString(this.debitCurrency);
        dest.writeParcelable(this.debitAmount, flags);
        dest.writeString(this.recipientBankVbdi);
        dest.writeString(this.recipientAccount);
        dest.writeParcelable(this.demandAmount, flags);
        dest.writeString(this.paymentModel);
        dest.writeString(this.referenceNumber);
        dest.writeString(this.paymentDescriptionCode);
        dest.writeString(this.paymentDescription);
        dest.writeString(this.payerName);
        // DateTime is written through Java serialization, and the Parcel constructor casts it
        // back.
        dest.writeSerializable(this.currencyDate);
        dest.writeString(this.fromNetpayServer);
        dest.writeInt(this.orderChannel);
        dest.writeString(this.orderType);
        dest.writeString(this.initials);
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionTime);
        dest.writeString(this.templateIdentifier);
        dest.writeString(this.language);
        // This is the inp FORMAT value, not head.format, which travels inside the parcelled head.
        dest.writeString(this.format);
        dest.writeString(this.demandIban);
        dest.writeString(this.purposeCode);
        dest.writeString(this.eInvoiceId);
        dest.writeString(this.challengeAnswer);
        dest.writeString(this.demandModel);
        dest.writeString(this.demandReferenceNumber);
        dest.writeString(this.basePaymentCode);
        dest.writeString(this.recipientName);
        dest.writeString(this.recipientAddress);
        // Enums are stored by ordinal, with -1 for null. For example, the first declared Bool
        // constant writes 0, and Bool.values()[0] restores it on read. Ordinals follow declaration
        // order, so reordering an enum's constants changes what an earlier parcel decodes to.
        dest.writeInt(this.addToWhitelist == null ? -1 : this.addToWhitelist.ordinal());
        dest.writeInt(this.action == null ? -1 : this.action.ordinal());
        dest.writeInt(this.sendEmailConfirmation == null ? -1 : this.sendEmailConfirmation.ordinal());
        dest.writeInt(this.isEInvoice == null ? -1 : this.isEInvoice.ordinal());
        dest.writeInt(this.signIndicator == null ? -1 : this.signIndicator.ordinal());
    }

    /**
     * Field initialisers run before this body, so head starts as a new Head and is then replaced.
     * Every field written by writeToParcel is read back here in the same order.
     */
    protected RetailHub1Request(Parcel in) {
        this.xmlns = in.readString();
        // The Parcel constructor never runs the no-argument constructor, so head is restored
        // exactly as it was parcelled and SoapProxy is not consulted again.
        this.head = in.readParcelable(Head.class.getClassLoader());
        this.clientType = in.readInt();
        this.clientMatNumber = in.readString();
        this.debitAccount = in.readString();
        this.debitCurrency = in.readString();
        this.debitAmount = in.readParcelable(Money.class.getClassLoader());
        this.recipientBankVbdi = in.readString();
        this.recipientAccount = in.readString();
        this.demandAmount = in.readParcelable(Money.class.getClassLoader());
        this.paymentModel = in.readString();
        this.referenceNumber = in.readString();
        this.paymentDescriptionCode = in.readString();
        this.paymentDescription = in.readString();
        this.payerName = in.readString();
        // A null DateTime passes through the cast unchanged.
        this.currencyDate = (DateTime) in.readSerializable();
        this.fromNetpayServer = in.readString();
        this.orderChannel = in.readInt();
        this.orderType = in.readString();
        this.initials = in.readString();
        this.transactionDate = in.readString();
        this.transactionTime = in.readString();
        this.templateIdentifier = in.readString();
        this.language = in.readString();
        this.format = in.readString();
        this.demandIban = in.readString();
        this.purposeCode = in.readString();
        this.eInvoiceId = in.readString();
        this.challengeAnswer = in.readString();
        this.demandModel = in.readString();
        this.demandReferenceNumber = in.readString();
        this.basePaymentCode = in.readString();
        this.recipientName = in.readString();
        this.recipientAddress = in.readString();
        int tmpAddToWhitelist = in.readInt();
        // -1 restores null. Any other value indexes values(), so 0 yields the first declared Bool
        // constant.
        this.addToWhitelist = tmpAddToWhitelist == -1 ? null : Bool.values()[tmpAddToWhitelist];
        int tmpAction = in.readInt();
        this.action = tmpAction == -1 ? null : PaymentOrderAction.values()[tmpAction];
        int tmpSendEmailConfirmation = in.readInt();
        this.sendEmailConfirmation = tmpSendEmailConfirmation == -1 ? null : Bool.values()[tmpSendEmailConfirmation];
        int tmpIsEInvoice = in.readInt();
        this.isEInvoice = tmpIsEInvoice == -1 ? null : Bool.values()[tmpIsEInvoice];
        int tmpSignIndicator = in.readInt();
        // A null signIndicator is written as -1 and read back as null, not UNDEFINED, because
        // these assignments run after the field initialiser and overwrite it.
        this.signIndicator = tmpSignIndicator == -1 ? null : SignIndicator.values()[tmpSignIndicator];
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling.
     * createFromParcel hands the source to the Parcel constructor, which reads fields in
     * writeToParcel's order.
     */
    public static final Creator<RetailHub1Request> CREATOR = new Creator<RetailHub1Request>() {
        @Override
        public RetailHub1Request createFromParcel(Parcel source) {
            return new RetailHub1Request(source);
        }

        @Override
        public RetailHub1Request[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new RetailHub1Request[size];
        }
    };
}
