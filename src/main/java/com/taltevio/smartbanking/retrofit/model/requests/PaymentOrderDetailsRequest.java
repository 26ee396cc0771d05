/*
 * Builds the SOAP envelope for the M_0409 payment order call. Simple XML annotations map each
 * payment field onto an element under soap:Body/M_0409/inp, and a Head carries the format code and
 * session id. The public constructor seeds the Head, and setFormat and setAction can each
 * overwrite its format afterwards, so whichever runs last decides the format that is sent. The
 * class is also Parcelable so a filled request can pass between Android components; writeToParcel
 * and the private Parcel constructor must keep exactly the same field order and types.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import lombok.Getter;

/**
 * The Envelope root is non-strict, so elements the class does not declare are ignored when XML is
 * read into it instead of failing the read.
 */
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
@Root(name = "Envelope", strict = false)
public class PaymentOrderDetailsRequest extends SoapModel implements Parcelable {

    /**
     * setAction writes one of these two format codes into the Head: the CHECK code for viewing,
     * editing, printing and returning assets, and the CONFIRM code for cancelling and verifying.
     */
    public static final String API_METHOD_FORMAT_CHECK = "0409";
    public static final String API_METHOD_FORMAT_CONFIRM = "0459";
    public static final String API_METHOD_PATH = "soap:Body/M_0409";
    /**
     * Every payment element below uses this path, so it is nested inside an inp child of the
     * M_0409 element, one level below the Head.
     */
    public static final String API_ELEMENT_PATH = API_METHOD_PATH + "/inp";

    /**
     * Emitted as the xmlns attribute of the M_0409 element; it is also carried through the parcel
     * so an unparceled copy serializes the same way.
     */
    @SuppressWarnings("unused")
    @Attribute(name = "xmlns")
    @Path(API_METHOD_PATH)
    private String xmlns = "http://websvchrmobile";

    /**
     * The Head is shared state: the constructor, setFormat and setAction all write its format, and
     * the constructor also writes its session id.
     */
    @Getter
    @Element(name = "head")
    @Path(API_METHOD_PATH)
    private Head head = new Head();

    /**
     * String fields that start as "" are optional, but they are non-null, so Simple XML still
     * writes them as empty elements. Fields left null, such as the social numbers and LEIs, are
     * skipped entirely.
     */
    @Getter
    @Element(name = "DUGPAR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String payerAccountNumber = "";                                 // TRANSAKCIJSKI RACUN IZV TR/PAR

    @Getter
    @Element(name = "MODEL1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String debitModel = "";                                         // MODEL DUGUJ STRANE

    @Getter
    @Element(name = "VEZOZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String referenceCode = "";                                      // REF INSTRUKCIJA OZNAKA

    @Getter
    @Element(name = "POTINS", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String demandBankVBDI = "";                                     // VLASNIK VBD IZVRSITELJA POT

    @Getter
    @Element(name = "POTPAR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String recipientAccountNumber = "";                             // TRANSAKCIJSKI RAC IZVRSITELJA

    @Getter
    @Element(name = "MODEL2", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String demandModel = "";                                        // MODEL ODOBRI STRANE

    @Getter
    @Element(name = "POZBR2", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String demandReferenceNumber = "";                              // BROJ ZA ODOBRENJE IZV

    @Getter
    @Element(name = "OPISNO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String description = "";                                        // OPIS NAPOMENE

    @Getter
    @Element(name = "DATVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String currencyDate = "";                                       // DATUM VALUTE

    @Getter
    @Element(name = "TRNDAT", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String transactionDate = "";                                    // DATUM TRANSAKCIJE

    @Getter
    @Element(name = "TRNTIM", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String transactionTime = "";                                    // VRIJEME TRANSAKCIJE

    @Getter
    @Element(name = "TEMPLA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String templateId = "";                                         // TEMPLATE ID

    @Getter
    @Element(name = "POTIBN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String iban = "";                                               // IZVRSITELJEV IBAN

    @Getter
    @Element(name = "SIFNAM", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String purposeCode = "";                                        // SIFRA NAMJENE

    @Getter
    @Element(name = "RESPON", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String displayCardResponse = "";                                // OTKLJUCAVANJE KARTICE PORUKA

    @Element(name = "KRAPRI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String realCreditor = "";                                       // RC-LPLACNI INSTRUMENT

    @Element(name = "ADRPRI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String creditorAddress = "";                                    // RC-ADRESA

    @Element(name = "JEZICI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Integer language;                                               // SIFRA JEZIKA

    /**
     * The three codes are boxed Integers, so they are omitted from the XML until set;
     * setClientType and setUserType box an int into them.
     */
    @Element(name = "TIPKLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Integer clientType;                                             // TIP KLIJENTA
    @Element(name = "TIPKOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Integer userType;                                               // TIP KORISNIKA WEBBANKINGA
    @Getter
    @Element(name = "MATKLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String clientSocialNumber;                                      // MATICNI BROJ KLIJENTA

    @Getter
    @Element(name = "MATKOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String userSocialNumber;                                        // MATICNI BROJ KORISNIKA
    @Getter
    @Element(name = "POZBR1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String debitReferenceNumber;                                    // BROJ ZA ZADUZENJE
    /**
     * Because this is a primitive int, it is always written and is sent as 0 if never set.
     */
    @Getter
    @Element(name = "DUGVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private int payerCurrencyNumber;                                        // SIFRA VALUTE PLATITELJA
    @Getter
    @Element(name = "DUGIZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Money amount;                                                   // IZNOS NOMINALNI

    /**
     * Stays null until setAction runs; getAction reports VIEW for null, although setAction itself
     * never stores null.
     */
    @Element(name = "ACTION", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private ActionOrder action;                                             // AKCIJA
    /**
     * The Bool flags are sent only once set, and in the parcel they travel as ordinals.
     */
    @Getter
    @Element(name = "ISPISI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Bool shouldSendEmailConfirmation;                                            // SLANJE POTVRDE U PDF FORMATU
    @Getter
    @Element(name = "NEVERI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Bool shouldSignLater;                                            // NALOG POSTAVLJEN BEZ KLIJENTOVOG POTPISA
    @Element(name = "LEIPRI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String leiRecipientNumber;                                      // RC LEI
    @Element(name = "LEIPLA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String leiPayerNumber;                                          // PLA LEI
    @Getter
    @Element(name = "ORDER_TYPE", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private String orderTypeInstantPayments;                                // TIP NALOGA ZA INSTANT PLAĆANJE
    /**
     * Can only be switched on, through setAddToWhitelistFlag; while null it is left out of the
     * XML.
     */
    @Element(name = "WHISET", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(API_ELEMENT_PATH)
    private Bool addToWhitelist;                                 // Omogućavanje/ Zabrana dodavanja na whitelist

    /**
     * The session id is read from SoapProxy once, here; nothing in this class refreshes it later.
     * The format given here lasts only until setFormat or setAction changes it.
     */
    public PaymentOrderDetailsRequest(String format) {
        head.format = format;
        head.sessionId = SoapProxy.getSessionId();
    }

    /**
     * Example: a request built and sent without setAction reports VIEW, yet sends no ACTION
     * element, because the field itself is still null.
     */
    public ActionOrder getAction() {
        return action == null ? ActionOrder.VIEW : action;
    }

    /**
     * This unboxes the stored Integer, so setClientType must have been called first; getUserType
     * below works the same way.
     */
    public int getClientType() {
        return clientType;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Returns "" for an unset LEI and otherwise trims the stored value; only the getter trims, so
     * the XML carries the value exactly as it was set. getLeiRecipientNumber behaves the same.
     */
    public String getLeiPayerNumber() {
        if (leiPayerNumber == null) {
            return "";
        }
        return leiPayerNumber.trim();
    }

    public String getLeiRecipientNumber() {
        if (leiRecipientNumber == null) {
            return "";
        }
        return leiRecipientNumber.trim();
    }

    /**
     * Stores the action and picks the Head format from it. Example: setAction(PRINT) keeps PRINT
     * and sets the CHECK format, while setAction(VERIFY_SINGLE) sets the CONFIRM format. Passing
     * null stores ENTER and leaves the format untouched.
     */
    public void setAction(ActionOrder action) {
        this.action = action;

        if (action != null) {
            switch (action) {
                // ENTER deliberately leaves the format as it was, normally the one passed to the
                // constructor or set through setFormat.
                case ENTER:
                    break;
                case VIEW:
                case EDIT:
                case PRINT:
                case RETURN_ASSETS:
                    head.setFormat(API_METHOD_FORMAT_CHECK);
                    break;
                case CANCEL:
                case VERIFY_MULTIPLE:
                case VERIFY_SINGLE:
                    head.setFormat(API_METHOD_FORMAT_CONFIRM);
                    break;
                // Every current ActionOrder constant has its own case above, so this branch runs
                // only for a constant added later; such a constant gets the CONFIRM format and is
                // replaced by ENTER.
                default:
                    head.setFormat(API_METHOD_FORMAT_CONFIRM);
                    this.action = ActionOrder.ENTER;
            }
        } else {
            this.action = ActionOrder.ENTER;
        }
    }


    public void setDisplayCardResponse(String cardBlockRequest) {
        this.displayCardResponse = cardBlockRequest;
    }

    /**
     * Each action carries a key; ENTER has the key "", and the other keys are single letters.
     */
    public enum ActionOrder {
        ENTER(""), VIEW("F"), EDIT("P"), CANCEL("S"),
        PRINT("G"), VERIFY_MULTIPLE("X"), VERIFY_SINGLE("V"), RETURN_ASSETS("L");

        private String key;

        public String getKey() {
            return key;
        }

        ActionOrder(String key) {
            this.key = key;
        }

        /**
         * Scans the constants in declaration order and returns the first whose key equals the
         * argument. A null or unknown key falls back to ENTER; for example "V" gives
         * VERIFY_SINGLE, while "Z" gives ENTER.
         */
        public static ActionOrder fromKey(String key) {
            for (ActionOrder actionOrder : ActionOrder.values()) {
                if (actionOrder.getKey().equals(key)) {
                    return actionOrder;
                }
            }
            return ENTER;
        }
    }

    public void setPayerAccountNumber(String payerAccountNumber) {
        this.payerAccountNumber = payerAccountNumber;
    }

    public void setDebitModel(String debitModel) {
        this.debitModel = debitModel;
    }

    public void setDebitReferenceNumber(String debitReferenceNumber) {
        this.debitReferenceNumber = debitReferenceNumber;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public void setAmount(Money amount) {
        this.amount = amount;
    }

    public void setDemandBankVBDI(String demandBankVBDI) {
        this.demandBankVBDI = demandBankVBDI;
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }

    public void setDemandModel(String demandModel) {
        this.demandModel = demandModel;
    }

    public void setDemandReferenceNumber(String demandReferenceNumber) {
        this.demandReferenceNumber = demandReferenceNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCurrencyDate(String currencyDate) {
        this.currencyDate = currencyDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * The setter name differs from the field: it fills shouldSendEmailConfirmation, which is the
     * ISPISI element.
     */
    public void setSendMail(Bool sendMail) {
        this.shouldSendEmailConfirmation = sendMail;
    }

    public void setShouldSignLater(Bool shouldSignLater) {
        this.shouldSignLater = shouldSignLater;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setRealCreditor(String realCreditor) {
        this.realCreditor = realCreditor;
    }

    public void setCreditorAddress(String creditorAddress) {
        this.creditorAddress = creditorAddress;
    }

    public void setLeiRecipientNumber(String leiRecipientNumber) {
        this.leiRecipientNumber = leiRecipientNumber;
    }

    public void setLeiPayerNumber(String lei) {
        this.leiPayerNumber = lei;
    }

    public void setOrderTypeInstantPayments(String orderTypeInstantPayments) {
        this.orderTypeInstantPayments = orderTypeInstantPayments;
    }

    public void setUserSocialNumber(String userSocialNumber) {
        this.userSocialNumber = userSocialNumber;
    }

    public void setClientSocialNumber(String clientSocialSecurityNumber) {
        this.clientSocialNumber = clientSocialSecurityNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setPayerCurrencyNumber(int payerCurrencyNumber) {
        this.payerCurrencyNumber = payerCurrencyNumber;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    /**
     * Writes the Head format directly; a later setAction with any action other than ENTER or null
     * overwrites it again.
     */
    public void setFormat(String format) {
        head.format = format;
    }

    public void setAddToWhitelistFlag() {
        this.addToWhitelist = Bool.YES;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in the private constructor.
        // Inserting, removing or reordering a field on one side only shifts every later value.
        dest.writeString(this.xmlns);
        dest.writeParcelable(this.head, 0);
        // writeValue is used for the boxed Integers so that null survives the round trip;
        // readValue in the constructor restores it.
        dest.writeValue(this.language);
        dest.writeValue(this.clientType);
        dest.writeString(this.clientSocialNumber);
        dest.writeValue(this.userType);
        dest.writeString(this.userSocialNumber);
        dest.writeString(this.payerAccountNumber);
        dest.writeString(this.debitModel);
        dest.writeString(this.debitReferenceNumber);
        dest.writeString(this.referenceCode);
        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.demandBankVBDI);
        dest.writeString(this.recipientAccountNumber);
        dest.writeString(this.demandModel);
        dest.writeString(this.demandReferenceNumber);
        dest.writeString(this.description);
        dest.writeString(this.currencyDate);
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionTime);
        // Enums are stored as ordinals, with -1 meaning null. Reordering or inserting constants in
        // ActionOrder or Bool changes how any parcel written earlier decodes.
        dest.writeInt(this.action == null ? -1 : this.action.ordinal());
        dest.writeInt(this.shouldSendEmailConfirmation == null ? -1 : this.shouldSendEmailConfirmation.ordinal());
        dest.writeString(this.templateId);
        dest.writeInt(this.shouldSignLater == null ? -1 : this.shouldSignLater.ordinal());
        dest.writeString(this.iban);
        dest.writeString(this.purposeCode);
        dest.writeString(this.displayCardResponse);
        dest.writeString(this.realCreditor);
        dest.writeString(this.creditorAddress);
        dest.writeString(this.leiRecipientNumber);
        dest.writeString(this.leiPayerNumber);
        dest.writeString(this.orderTypeInstantPayments);
        dest.writeInt(this.addToWhitelist == null ? -1 : this.addToWhitelist.ordinal());
        // The currency code is written last, so it must also be read last.
        dest.writeInt(this.payerCurrencyNumber);
    }

    /**
     * The field initializers, including the new Head, still run first and are then replaced by the
     * parceled values. The session id comes from the parcel, not from SoapProxy.
     */
    private PaymentOrderDetailsRequest(Parcel in) {
        this.xmlns = in.readString();
        this.head = in.readParcelable(Head.class.getClassLoader());
        this.language = (Integer) in.readValue(Integer.class.getClassLoader());
        this.clientType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.clientSocialNumber = in.readString();
        this.userType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userSocialNumber = in.readString();
        this.payerAccountNumber = in.readString();
        this.debitModel = in.readString();
        this.debitReferenceNumber = in.readString();
        this.referenceCode = in.readString();
        this.amount = in.readParcelable(Money.class.getClassLoader());
        this.demandBankVBDI = in.readString();
        this.recipientAccountNumber = in.readString();
        this.demandModel = in.readString();
        this.demandReferenceNumber = in.readString();
        this.description = in.readString();
        this.currencyDate = in.readString();
        this.transactionDate = in.readString();
        this.transactionTime = in.readString();
        int actionOrdinal = in.readInt();
        // A stored -1 turns back into null, and any other value indexes values() directly.
        // Example: 2 becomes EDIT, the third declared constant.
        this.action = actionOrdinal == -1 ? null : ActionOrder.values()[actionOrdinal];
        int shouldSendEmailConfirmation = in.readInt();
        this.shouldSendEmailConfirmation = shouldSendEmailConfirmation == -1 ? null : Bool.values()[shouldSendEmailConfirmation];
        this.templateId = in.readString();
        int shouldSignLater = in.readInt();
        this.shouldSignLater = shouldSignLater == -1 ? null : Bool.values()[shouldSignLater];
        this.iban = in.readString();
        this.purposeCode = in.readString();
        this.displayCardResponse = in.readString();
        this.realCreditor = in.readString();
        this.creditorAddress = in.readString();
        this.leiRecipientNumber = in.readString();
        this.leiPayerNumber = in.readString();
        this.orderTypeInstantPayments = in.readString();
        int addToWhitelist = in.readInt();
        this.addToWhitelist = addToWhitelist == -1 ? null : Bool.values()[addToWhitelist];
        this.payerCurrencyNumber = in.readInt();
    }

    /**
     * Android uses this creator to rebuild the request from a Parcel and to size typed arrays.
     */
    public static final Parcelable.Creator<PaymentOrderDetailsRequest> CREATOR = new Parcelable.Creator<PaymentOrderDetailsRequest>() {
        @Override
        public PaymentOrderDetailsRequest createFromParcel(Parcel source) {
            return new PaymentOrderDetailsRequest(source);
        }

        @Override
        public PaymentOrderDetailsRequest[] newArray(int size) {
            return new PaymentOrderDetailsRequest[size];
        }
    };
}
