/*
 * Builds the SOAP envelope for the M_0442 call. Simple XML writes head and the xmlns attribute on
 * soap:Body/M_0442, and every other annotated field as an element of its inp child in a separate
 * namespace. Callers create it with the no-arg constructor, fill fields through setters, and may
 * change the header format with setFormat before sending. The Parcelable part copies every field
 * in one fixed order, so an instance can be handed between Android components. The nested Action
 * enum pairs each constant with a one-character key that fromKey resolves back.
 */
package com.taltevio.erste.data.models.template;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class CorporateHub1TemplateRequest extends SoapModel implements Parcelable {
    /**
     * VERIFICATION equals the format the constructor puts in head.format, and CONFIRMATION is the
     * other value a caller can pass to setFormat.
     */
    public static final String VERIFICATION = "0442";
    public static final String CONFIRMATION = "0492";
    /**
     * This is Android's Parcelable factory. createFromParcel delegates to the private Parcel
     * constructor, so the read order there is the contract with writeToParcel.
     */
    public static final Creator<CorporateHub1TemplateRequest> CREATOR = new Creator<CorporateHub1TemplateRequest>() {
        @Override
        public CorporateHub1TemplateRequest createFromParcel(Parcel in) {
            return new CorporateHub1TemplateRequest(in);
        }

        @Override
        public CorporateHub1TemplateRequest[] newArray(int size) {
            return new CorporateHub1TemplateRequest[size];
        }
    };

    /**
     * This value is written as an attribute on the M_0442 element. The constructor fixes it, and
     * it is parceled so a restored request keeps it.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0442")
    private String xmlns;

    /**
     * The header sits inside M_0442 next to inp, and getHead exposes it to the SoapModel base
     * type.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0442")
    private Head head;

    /**
     * Every inp field carries the same namespace reference, so the inp children are qualified
     * apart from the envelope's soap prefix. TEMPLA is a required element, which is why the
     * constructor starts it at "" instead of null.
     */
    @Element(name = "TEMPLA")
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String templateId;

    @Element(name = "OPITEM", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String templateName;

    @Element(name = "DUGPAR", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String debitAccountNumber;

    @Element(name = "MODEL1", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String debitModel;

    @Element(name = "POZBR1", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String debitReferenceNumber;

    @Element(name = "VEZOZN", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String paymentDescriptionCode;

    @Element(name = "POTINS", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String demandBankVbdi;

    @Element(name = "POTPAR", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String demandAccountNumber;

    @Element(name = "MODEL2", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String demandModel;

    @Element(name = "POZBR2", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String demandReferenceNumber;

    @Element(name = "OPISNO", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String description;

    @Element(name = "POTIBN", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String demandIban;

    @Element(name = "SIFNAM", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String purposeCode;

    @Element(name = "KRAPRI", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String realCreditor;

    @Element(name = "ADRPRI", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String creditorAddress;

    /**
     * clientType and userType are primitive ints bound to required elements, so a request whose
     * setters were never called writes them as 0.
     */
    @Element(name = "TIPKLI")
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private int clientType;

    /**
     * This is a required element that the constructor does not initialise, unlike the optional
     * strings, so a caller sets it with setClientMatNumber before the request is serialised. The
     * same holds for userMatNumber.
     */
    @Element(name = "MATKLI")
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String clientMatNumber;

    @Element(name = "TIPKOR")
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private int userType;

    @Element(name = "MATKOR")
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String userMatNumber;

    /**
     * This field stays null until setDebitAmount is called. The parcel code writes it with
     * writeParcelable, which accepts null, so an unset amount survives a round trip as null.
     */
    @Element(name = "DUGUJE", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private Money debitAmount;

    /**
     * The enum is parceled by ordinal, so reordering or inserting constants in Action changes what
     * an already written parcel decodes to.
     */
    @Element(name = "ACTION", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private Action action;

    /**
     * As a primitive it always holds a number, 0 by default, even though the element is marked
     * optional.
     */
    @Element(name = "DUGVAL", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private int payerCurrencyNumber;

    @Element(name = "LEIPRI", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String leiRecipientNumber;

    @Element(name = "LEIPLA", required = false)
    @Path("soap:Body/M_0442/inp")
    @Namespace(reference = "http://websvchrdev")
    private String leiPayerNumber;

    /**
     * The header gets format "0442" and the session id current at construction time. The optional
     * strings start as "" rather than null. The client and user numbers, debitAmount, action and
     * both LEI fields are left for setters.
     */
    public CorporateHub1TemplateRequest() {
        xmlns = "http://websvchrmobile";

        head = new Head();
        head.format = "0442";
        head.sessionId = SoapProxy.getSessionId();

        templateId = "";
        templateName = "";
        debitAccountNumber = "";
        debitModel = "";
        debitReferenceNumber = "";
        paymentDescriptionCode = "";
        demandBankVbdi = "";
        demandAccountNumber = "";
        demandModel = "";
        demandReferenceNumber = "";
        description = "";
        demandIban = "";
        purposeCode = "";
        realCreditor = "";
        creditorAddress = "";
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field in only one of the two methods shifts every later value, for example a string being
     * read where an int was written.
     */
    private CorporateHub1TemplateRequest(Parcel in) {
        xmlns = in.readString();
        head = in.readParcelable(Head.class.getClassLoader());
        clientType = in.readInt();
        clientMatNumber = in.readString();
        userType = in.readInt();
        userMatNumber = in.readString();
        templateId = in.readString();
        templateName = in.readString();
        debitAccountNumber = in.readString();
        debitModel = in.readString();
        debitReferenceNumber = in.readString();
        paymentDescriptionCode = in.readString();
        debitAmount = in.readParcelable(Money.class.getClassLoader());
        demandBankVbdi = in.readString();
        demandAccountNumber = in.readString();
        demandModel = in.readString();
        demandReferenceNumber = in.readString();
        description = in.readString();

        // The value -1 is the marker writeToParcel uses for a null action. Any other value indexes
        // Action.values(), so 2 restores EDIT.
        int ordinal = in.readInt();
        action = ordinal == -1 ? null : Action.values()[ordinal];
        demandIban = in.readString();
        purposeCode = in.readString();
        realCreditor = in.readString();
        creditorAddress = in.readString();
        payerCurrencyNumber = in.readInt();
        leiRecipientNumber = in.readString();
        leiPayerNumber = in.readString();
    }

    @Override
    public Head getHead() {
        return head;
    }

    /**
     * This replaces the format set by the constructor. For example, setFormat(CONFIRMATION)
     * changes head.format from "0442" to "0492", while the XML element paths stay under M_0442
     * because they are fixed in the annotations.
     */
    public void setFormat(String format) {
        head.format = format;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setDebitAccountNumber(String debitAccountNumber) {
        this.debitAccountNumber = debitAccountNumber;
    }

    public void setDebitModel(String debitModel) {
        this.debitModel = debitModel;
    }

    public void setDebitReferenceNumber(String debitReferenceNumber) {
        this.debitReferenceNumber = debitReferenceNumber;
    }

    public void setPaymentDescriptionCode(String paymentDescriptionCode) {
        this.paymentDescriptionCode = paymentDescriptionCode;
    }

    public void setDebitAmount(Money debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setDemandBankVbdi(String demandBankVbdi) {
        this.demandBankVbdi = demandBankVbdi;
    }

    public void setDemandAccountNumber(String demandAccountNumber) {
        this.demandAccountNumber = demandAccountNumber;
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

    public void setAction(Action action) {
        this.action = action;
    }

    public void setDemandIban(String demandIban) {
        this.demandIban = demandIban;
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

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setClientMatNumber(String clientMatNumber) {
        this.clientMatNumber = clientMatNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public int getPayerCurrencyNumber() {
        return payerCurrencyNumber;
    }

    public void setPayerCurrencyNumber(int currencyNumber) {
        this.payerCurrencyNumber = currencyNumber;
    }

    public String getLeiRecipientNumber() {
        return leiRecipientNumber;
    }

    public void setLeiRecipientNumber(String leiRecipientNumber) {
        this.leiRecipientNumber = leiRecipientNumber;
    }

    public String getLeiPayerNumber() {
        return leiPayerNumber;
    }

    public void setLeiPayerNumber(String leiPayerNumber) {
        this.leiPayerNumber = leiPayerNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(xmlns);
        // The header is written with flags 0, whereas debitAmount below is passed the caller's
        // flags.
        dest.writeParcelable(head, 0);
        dest.writeInt(clientType);
        dest.writeString(clientMatNumber);
        dest.writeInt(userType);
        dest.writeString(userMatNumber);
        dest.writeString(templateId);
        dest.writeString(templateName);
        dest.writeString(debitAccountNumber);
        dest.writeString(debitModel);
        dest.writeString(debitReferenceNumber);
        dest.writeString(paymentDescriptionCode);
        dest.writeParcelable(debitAmount, flags);
        dest.writeString(demandBankVbdi);
        dest.writeString(demandAccountNumber);
        dest.writeString(demandModel);
        dest.writeString(demandReferenceNumber);
        dest.writeString(description);
        // A null action is stored as -1 so the reader can tell it apart from ordinal 0, which is
        // NEW.
        dest.writeInt(action == null ? -1 : action.ordinal());
        dest.writeString(demandIban);
        dest.writeString(purposeCode);
        dest.writeString(realCreditor);
        dest.writeString(creditorAddress);
        dest.writeInt(payerCurrencyNumber);
        dest.writeString(leiRecipientNumber);
        dest.writeString(leiPayerNumber);
    }

    /**
     * Each constant holds a one-character key. NEW's key is a single space, not an empty string,
     * so a blank key never resolves to it.
     */
    public enum Action {
        NEW(" "),
        VIEW("F"),
        EDIT("P"),
        DELETE("S");

        private String key;

        Action(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        /**
         * The method scans the constants in declaration order and returns the first whose key
         * equals the argument, or null if none does. For example, fromKey("S") gives DELETE, while
         * fromKey(null) and fromKey("") give null because no key equals them.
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
