/*
 * Maps the SOAP envelope returned for a single template's details onto plain fields, and lets the
 * result be passed between Android components as a Parcelable. Simple XML fills every annotated
 * field except head from elements under soap:Body/M_0441Response/M_0441Result; head is read one
 * level up, directly under M_0441Response. templateId has no XML mapping, so only its setter or a
 * parcel gives it a value. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, and CREATOR links that constructor to Android's unparcelling.
 */
package com.taltevio.erste.data.models.template;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Because strict is false, the parser skips any element in the envelope that no field maps, so
 * extra elements do not make parsing fail. The soap prefix declared here is the one the Path
 * expressions below resolve against.
 */
@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class TemplateDetailsResponse extends SoapModel implements Parcelable {

    /**
     * head does not set required to false, so a response without it under M_0441Response fails
     * deserialization. The new Head() is only a default, which the parser or the Parcel
     * constructor replaces.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0441Response")
    private Head head = new Head();

    /**
     * From here on every element is optional. When one is absent from M_0441Result, its field
     * stays null, so callers of the getters must handle null.
     */
    @Element(name = "OPITEM", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String name;

    @Element(name = "DUGPAR", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String payerAccountNumber;

    @Element(name = "DUGVAL", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String payerCurrencyCode;

    /**
     * payerAmount and recipientAmount are parsed into Money rather than String. They go into the
     * parcel through writeParcelable, which only compiles because Money is Parcelable.
     */
    @Element(name = "DUGIZN", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private Money payerAmount;

    @Element(name = "POTINS", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String recipientBankVbdi;

    @Element(name = "POTPAR", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String recipientAccountNumber;

    @Element(name = "POTIZN", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private Money recipientAmount;

    @Element(name = "MODELI", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String referenceCode;

    @Element(name = "POZBRO", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String referenceNumber;

    @Element(name = "VEZOZN", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String descriptionCode;

    @Element(name = "OPISNO", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String orderDescription;

    @Element(name = "PLATIO", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String payerName;

    @Element(name = "ACTION", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String action;

    @Element(name = "DUGNAZ", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String payerAccountOwner;

    @Element(name = "POTNAZ", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String recipientAccountOwner;

    @Element(name = "POTIBN", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String recipientIban;

    @Element(name = "SIFNAM", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String purposeCode;

    @Element(name = "KRAPRI", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String ultimateRecipientName;

    @Element(name = "ADRPRI", required = false)
    @Path("soap:Body/M_0441Response/M_0441Result")
    private String ultimateRecipientAddress;

    /**
     * templateId has no XML annotation, so parsing never sets it. It stays null until
     * setTemplateId is called, and after that it survives a parcel round trip like the mapped
     * fields.
     */
    private String templateId;

    public String getAction() {
        return action;
    }

    public String getDescriptionCode() {
        return descriptionCode;
    }

    /**
     * Overrides the SoapModel accessor and returns the head parsed from M_0441Response, or
     * whatever setter-free default or parcel value replaced it.
     */
    @Override
    public Head getHead() {
        return head;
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

    public String getPayerAccountOwner() {
        return payerAccountOwner;
    }

    public Money getPayerAmount() {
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

    public String getRecipientAccountOwner() {
        return recipientAccountOwner;
    }

    public Money getRecipientAmount() {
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

    public void setAction(String action) {
        this.action = action;
    }

    public void setDescriptionCode(String descriptionCode) {
        this.descriptionCode = descriptionCode;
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

    public void setPayerAccountOwner(String payerAccountOwner) {
        this.payerAccountOwner = payerAccountOwner;
    }

    public void setPayerAmount(Money payerAmount) {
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

    public void setRecipientAccountOwner(String recipientAccountOwner) {
        this.recipientAccountOwner = recipientAccountOwner;
    }

    public void setRecipientAmount(Money recipientAmount) {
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

    /**
     * Simple XML builds the object through this no-argument constructor, then assigns the
     * annotated fields.
     */
    public TemplateDetailsResponse() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents, such as file descriptors, for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout, and the Parcel constructor reads in exactly the
        // same sequence. Adding, removing or reordering a field means changing both methods
        // together; otherwise values land in the wrong fields or reading fails. writeString and
        // writeParcelable accept null, so optional elements missing from the XML pass through as
        // null.
        dest.writeParcelable(this.head, flags);
        dest.writeString(this.name);
        dest.writeString(this.payerAccountNumber);
        dest.writeString(this.payerCurrencyCode);
        dest.writeParcelable(this.payerAmount, flags);
        dest.writeString(this.recipientBankVbdi);
        dest.writeString(this.recipientAccountNumber);
        dest.writeParcelable(this.recipientAmount, flags);
        dest.writeString(this.referenceCode);
        dest.writeString(this.referenceNumber);
        dest.writeString(this.descriptionCode);
        dest.writeString(this.orderDescription);
        dest.writeString(this.payerName);
        dest.writeString(this.action);
        dest.writeString(this.payerAccountOwner);
        dest.writeString(this.recipientAccountOwner);
        dest.writeString(this.recipientIban);
        dest.writeString(this.purposeCode);
        dest.writeString(this.ultimateRecipientName);
        dest.writeString(this.ultimateRecipientAddress);
        // templateId is written last and read last, which is how a value set after parsing reaches
        // the rebuilt copy.
        dest.writeString(this.templateId);
    }

    /**
     * Mirrors writeToParcel step for step. Each readParcelable gets the class loader of the type
     * expected at that position so the nested object can be rebuilt.
     */
    protected TemplateDetailsResponse(Parcel in) {
        // If null was written for head, readParcelable returns null here, replacing the new Head()
        // default rather than keeping it.
        this.head = in.readParcelable(Head.class.getClassLoader());
        this.name = in.readString();
        this.payerAccountNumber = in.readString();
        this.payerCurrencyCode = in.readString();
        // The loader from Money.class serves both amount reads, matching the two writeParcelable
        // calls for payerAmount and recipientAmount.
        this.payerAmount = in.readParcelable(Money.class.getClassLoader());
        this.recipientBankVbdi = in.readString();
        this.recipientAccountNumber = in.readString();
        this.recipientAmount = in.readParcelable(Money.class.getClassLoader());
        this.referenceCode = in.readString();
        this.referenceNumber = in.readString();
        this.descriptionCode = in.readString();
        this.orderDescription = in.readString();
        this.payerName = in.readString();
        this.action = in.readString();
        this.payerAccountOwner = in.readString();
        this.recipientAccountOwner = in.readString();
        this.recipientIban = in.readString();
        this.purposeCode = in.readString();
        this.ultimateRecipientName = in.readString();
        this.ultimateRecipientAddress = in.readString();
        this.templateId = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so the name and the public
     * static final modifiers must stay. createFromParcel hands the source to the protected
     * constructor, which reads the fields in writeToParcel's order.
     */
    public static final Parcelable.Creator<TemplateDetailsResponse> CREATOR = new Parcelable.Creator<TemplateDetailsResponse>() {
        @Override
        public TemplateDetailsResponse createFromParcel(Parcel source) {
            return new TemplateDetailsResponse(source);
        }

        @Override
        public TemplateDetailsResponse[] newArray(int size) {
            // Only allocates an array of the requested size with every slot null; Android fills
            // the entries itself.
            return new TemplateDetailsResponse[size];
        }
    };
}
