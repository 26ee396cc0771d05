/*
 * Describes a SOAP envelope that Simple XML writes under soap:Body/M_0415, holding a debit side
 * and a demand side (each an account number, a currency code and a Money amount) plus dates, an
 * Action and optional flags and reference fields. The constructor takes a Format whose key becomes
 * head.format and stamps the current session id; setters then fill the inp values. The class is
 * also Parcelable: writeToParcel and the private Parcel constructor move every field in one fixed
 * order, with enums as ordinals, so an instance can cross an Android Parcel and be rebuilt. The
 * nested enums pair constants with short string keys.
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

@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
@Root(name = "Envelope", strict = false)
public class CorporateExchangeRequest extends SoapModel implements Parcelable {

    /**
     * Android rebuilds instances through CREATOR; createFromParcel hands the parcel to the private
     * constructor, which must read fields in exactly the order writeToParcel wrote them.
     */
    public static final Creator<CorporateExchangeRequest> CREATOR = new Creator<CorporateExchangeRequest>() {
        @Override
        public CorporateExchangeRequest createFromParcel(Parcel in) {
            return new CorporateExchangeRequest(in);
        }

        @Override
        public CorporateExchangeRequest[] newArray(int size) {
            return new CorporateExchangeRequest[size];
        }
    };

    @Path("soap:Body/M_0415")
    @Attribute(name = "xmlns")
    private String xmlns = "http://websvchrmobile";

    /**
     * The constructor and setFormat write into this instance, and writeToParcel stores it with
     * writeParcelable, so Head must be Parcelable.
     */
    @Path("soap:Body/M_0415")
    @Element(name = "head")
    private Head head = new Head();

    /**
     * clientType and userType are ints, so they are always written and parcelled, as 0 if never
     * set.
     */
    @Path("soap:Body/M_0415/inp")
    @Element(name = "TIPKLI")
    @Namespace(reference = ("http://websvchrdev"))
    private int clientType;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "MATKLI")
    @Namespace(reference = ("http://websvchrdev"))
    private String clientSocialNumber;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "TIPKOR")
    @Namespace(reference = ("http://websvchrdev"))
    private int userType;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "MATKOR")
    @Namespace(reference = ("http://websvchrdev"))
    private String userMatNumber;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "DUGPAR")
    @Namespace(reference = ("http://websvchrdev"))
    private String debitAccountNumber;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "DUGVAL")
    @Namespace(reference = ("http://websvchrdev"))
    private String debitCurrencyCode;

    /**
     * Money goes both into the XML and into the Parcel through writeParcelable, so it must be
     * Parcelable; a null amount is written as null and read back as null.
     */
    @Path("soap:Body/M_0415/inp")
    @Element(name = "DUGUJE")
    @Namespace(reference = ("http://websvchrdev"))
    private Money debitAmount;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "POTPAR")
    @Namespace(reference = ("http://websvchrdev"))
    private String demandAccountNumber;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "POTVAL")
    @Namespace(reference = ("http://websvchrdev"))
    private String demandCurrencyCode;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "POTRAZ")
    @Namespace(reference = ("http://websvchrdev"))
    private Money demandAmount;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "OPISNO")
    @Namespace(reference = ("http://websvchrdev"))
    private String description;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "DATVAL")
    @Namespace(reference = ("http://websvchrdev"))
    private String orderDate;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "TRNDAT")
    @Namespace(reference = ("http://websvchrdev"))
    private String transactionDate;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "TRNTIM")
    @Namespace(reference = ("http://websvchrdev"))
    private String transactionTime;

    /**
     * The constructor leaves this null, so it stays null until setAction is called; the Parcel
     * code covers that case by writing -1.
     */
    @Path("soap:Body/M_0415/inp")
    @Element(name = "ACTION")
    @Namespace(reference = ("http://websvchrdev"))
    private Action action;

    /**
     * From here down the elements are optional, so null values are left out of the XML; the two
     * Bool flags use the same ordinal-or--1 parcel scheme as action.
     */
    @Path("soap:Body/M_0415/inp")
    @Element(name = "ISPISI", required = false)
    @Namespace(reference = ("http://websvchrdev"))
    private Bool emailConfirmation;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "NEVERI", required = false)
    @Namespace(reference = ("http://websvchrdev"))
    private Bool shouldSignLater;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "RESPON", required = false)
    @Namespace(reference = ("http://websvchrdev"))
    private String displayCardResponse;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "MODPLA", required = false)
    @Namespace(reference = ("http://websvchrdev"))
    private String payerModelNumber;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "POZPLA", required = false)
    @Namespace(reference = ("http://websvchrdev"))
    private String payerReferenceNumber;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "MODELI", required = false)
    @Namespace(reference = ("http://websvchrdev"))
    private String recipientModelNumber;

    @Path("soap:Body/M_0415/inp")
    @Element(name = "POZBRO", required = false)
    @Namespace(reference = ("http://websvchrdev"))
    private String recipientReferenceNumber;

    /**
     * A Format must be chosen at construction; the session id is read from SoapProxy only here and
     * is not refreshed by setFormat or any setter.
     */
    public CorporateExchangeRequest(Format format) {
        setFormat(format);
        head.sessionId = SoapProxy.getSessionId();
    }

    /**
     * Can be called after construction to change head.format on the same object, for example from
     * VERIFICATION ("0415") to CONFIRMATION ("0465"); the body path stays M_0415 either way, and a
     * null format throws NullPointerException at getKey.
     */
    public void setFormat(Format format) {
        head.format = format.getKey();
    }

    @Override
    public Head getHead() {
        return head;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setClientSocialNumber(String clientSocialNumber) {
        this.clientSocialNumber = clientSocialNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public void setDebitAccountNumber(String debitAccountNumber) {
        this.debitAccountNumber = debitAccountNumber;
    }

    public void setDebitCurrencyCode(String debitCurrencyCode) {
        this.debitCurrencyCode = debitCurrencyCode;
    }

    public void setDebitAmount(Money debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setDemandAccountNumber(String demandAccountNumber) {
        this.demandAccountNumber = demandAccountNumber;
    }

    public void setDemandCurrencyCode(String demandCurrencyCode) {
        this.demandCurrencyCode = demandCurrencyCode;
    }

    public void setDemandAmount(Money demandAmount) {
        this.demandAmount = demandAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setEmailConfirmation(Bool emailConfirmation) {
        this.emailConfirmation = emailConfirmation;
    }

    public void setShouldSignLater(Bool shouldSignLater) {
        this.shouldSignLater = shouldSignLater;
    }

    public void setDisplayCardResponse(String displayCardResponse) {
        this.displayCardResponse = displayCardResponse;
    }

    public void setPayerModelNumber(String payerModelNumber) {
        this.payerModelNumber = payerModelNumber;
    }

    public void setPayerReferenceNumber(String payerReferenceNumber) {
        this.payerReferenceNumber = payerReferenceNumber;
    }

    public void setRecipientModelNumber(String recipientModelNumber) {
        this.recipientModelNumber = recipientModelNumber;
    }

    public void setRecipientReferenceNumber(String recipientReferenceNumber) {
        this.recipientReferenceNumber = recipientReferenceNumber;
    }

    public Action getAction() {
        return action;
    }

    public Bool getEmailConfirmation() {
        return emailConfirmation;
    }

    public String getDisplayCardResponse() {
        return displayCardResponse;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor mirrors these writes step by step, so adding, removing or reordering
     * one write without the matching read shifts every later value; head is written with flags 0,
     * while the Money amounts receive the caller's flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.xmlns);
        dest.writeParcelable(this.head, 0);
        dest.writeInt(this.clientType);
        dest.writeString(this.clientSocialNumber);
        dest.writeInt(this.userType);
        dest.writeString(this.userMatNumber);
        dest.writeString(this.debitAccountNumber);
        dest.writeString(this.debitCurrencyCode);
        dest.writeParcelable(this.debitAmount, flags);
        dest.writeString(this.demandAccountNumber);
        dest.writeString(this.demandCurrencyCode);
        dest.writeParcelable(this.demandAmount, flags);
        dest.writeString(this.description);
        dest.writeString(this.orderDate);
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionTime);
        // An enum is stored as its ordinal, or -1 for null: for VIEW, the second Action constant,
        // the int written is 1, and reading 1 back picks Action.values()[1], VIEW again, so
        // reordering the constants of Action or Bool changes what an existing parcel decodes to.
        dest.writeInt(this.action == null ? -1 : this.action.ordinal());
        dest.writeInt(this.emailConfirmation == null ? -1 : this.emailConfirmation.ordinal());
        dest.writeInt(this.shouldSignLater == null ? -1 : this.shouldSignLater.ordinal());
        dest.writeString(this.displayCardResponse);
        dest.writeString(this.payerModelNumber);
        dest.writeString(this.payerReferenceNumber);
        dest.writeString(this.recipientModelNumber);
        dest.writeString(this.recipientReferenceNumber);
    }

    /**
     * Reached only through CREATOR; it skips the public constructor, so format and session id come
     * from the parcelled head, not from SoapProxy.
     */
    private CorporateExchangeRequest(Parcel in) {
        this.xmlns = in.readString();
        // Head's own class loader is passed so readParcelable can resolve the Head class that
        // writeParcelable recorded.
        this.head = in.readParcelable(Head.class.getClassLoader());
        this.clientType = in.readInt();
        this.clientSocialNumber = in.readString();
        this.userType = in.readInt();
        this.userMatNumber = in.readString();
        this.debitAccountNumber = in.readString();
        this.debitCurrencyCode = in.readString();
        this.debitAmount = in.readParcelable(Money.class.getClassLoader());
        this.demandAccountNumber = in.readString();
        this.demandCurrencyCode = in.readString();
        this.demandAmount = in.readParcelable(Money.class.getClassLoader());
        this.description = in.readString();
        this.orderDate = in.readString();
        this.transactionDate = in.readString();
        this.transactionTime = in.readString();
        int tmpAction = in.readInt();
        // -1 maps back to null; any other value indexes values() directly, so an ordinal outside
        // the array throws ArrayIndexOutOfBoundsException.
        this.action = tmpAction == -1 ? null : Action.values()[tmpAction];
        int tmpEmailConfirmation = in.readInt();
        this.emailConfirmation = tmpEmailConfirmation == -1 ? null : Bool.values()[tmpEmailConfirmation];
        int tmpShouldSignLater = in.readInt();
        this.shouldSignLater = tmpShouldSignLater == -1 ? null : Bool.values()[tmpShouldSignLater];
        this.displayCardResponse = in.readString();
        this.payerModelNumber = in.readString();
        this.payerReferenceNumber = in.readString();
        this.recipientModelNumber = in.readString();
        this.recipientReferenceNumber = in.readString();
    }

    /**
     * Each constant's key is what setFormat copies into head.format.
     */
    public enum Format {
        VERIFICATION("0415"),
        CONFIRMATION("0465");

        private String key;

        Format(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * NEW uses the empty string as its key, and every other constant uses one letter; all keys are
     * distinct.
     */
    public enum Action {
        NEW(""),
        VIEW("F"),
        CHANGE("P"),
        EMAIL_CONFIRMATION("G"),
        VERIFY_EXISTING("X"),
        VERIFY_EXISTING_FROM_DETAILS("V"),
        REQUEST_RETURN("L"),
        DELETE("S");

        private String key;

        Action(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        /**
         * Scans the constants in order and compares keys with equals, so fromKey("") returns NEW
         * and fromKey("P") returns CHANGE; an unknown or null key matches nothing and yields null,
         * which callers must handle.
         */
        public static Action fromKey(String key) {
            Action[] actions = Action.values();
            for (Action action : actions) {
                if (action.getKey().equals(key)) {
                    return action;
                }
            }
            return null;
        }
    }
}
