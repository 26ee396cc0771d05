/*
 * Maps the SOAP envelope returned for the M_0440 call onto plain fields, and lets the result move
 * between Android components as a Parcelable. Simple XML reads the header from the M_0440Response
 * element and every other mapped field from its M_0440Result child, each at the @Path on the
 * field. templateId has no XML mapping, so it only gets a value through its setter or when the
 * object is rebuilt from a Parcel. writeToParcel and the Parcel constructor have to handle the
 * fields in the same order.
 */
package com.taltevio.erste.data.models.network;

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
 * Because strict is false, elements in the response that have no matching field are skipped rather
 * than failing the parse, so the server can add fields without breaking this mapping.
 */
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class InternalTemplateDetails extends SoapModel implements Parcelable {
    /**
     * This element has no required = false, so Simple XML treats it as required and a response
     * without head under M_0440Response fails to parse. The initializer means a freshly
     * constructed instance already returns a non-null Head from getHead.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0440Response")
    private Head            head                = new Head();
    /**
     * Every template element below is optional: when the response leaves one out, its field keeps
     * its initial null, so callers of the getters must allow for null.
     */
    @Element(name = "OPITEM",   required = false)
    @Path("soap:Body/M_0440Response/M_0440Result")
    @Namespace(reference = "http://websvchrdev")
    private String          name;
    @Element(name = "DUGPAR",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440Response/M_0440Result")
    private String payerAccount;
    @Element(name = "DUGVAL",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440Response/M_0440Result")
    private String payerCurrency;
    /**
     * The two amounts are Money objects rather than strings, so their XML text is converted
     * through Money's own mapping during the parse.
     */
    @Element(name = "DUGIZN",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440Response/M_0440Result")
    private Money      payerAmount;
    @Element(name = "POTPAR",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440Response/M_0440Result")
    private String recipientAccount;
    @Element(name = "POTVAL",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440Response/M_0440Result")
    private String recipientCurrency;
    @Element(name = "POTIZN",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440Response/M_0440Result")
    private Money      recipientAmount;
    @Element(name = "OPISNO",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440Response/M_0440Result")
    private String description;
    @Element(name = "DUGNAZ",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440Response/M_0440Result")
    private String payerName;
    @Element(name = "POTNAZ",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440Response/M_0440Result")
    private String recipientName;
    @Element(name = "POTIBN",   required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0440Response/M_0440Result")
    private String recipientIban;
    /**
     * Simple XML does not map this field because it has no annotation. It exists only so a caller
     * can attach the template id it asked for, and it is carried through the Parcel.
     */
    private String templateId;

    /**
     * Simple XML creates the object through this no-argument constructor and then fills the
     * annotated fields.
     */
    public InternalTemplateDetails() {
    }

    public String getDescription() {
        return description;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getPayerAccount() {
        return payerAccount;
    }

    public Money getPayerAmount() {
        return payerAmount;
    }

    public String getPayerCurrency() {
        return payerCurrency;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getRecipientAccount() {
        return recipientAccount;
    }

    public Money getRecipientAmount() {
        return recipientAmount;
    }

    public String getRecipientCurrency() {
        return recipientCurrency;
    }

    public String getRecipientIban() {
        return recipientIban;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPayerAccount(final String payerAccount) {
        this.payerAccount = payerAccount;
    }

    public void setPayerAmount(final Money payerAmount) {
        this.payerAmount = payerAmount;
    }

    public void setPayerCurrency(final String payerCurrency) {
        this.payerCurrency = payerCurrency;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setRecipientAccount(final String recipientAccount) {
        this.recipientAccount = recipientAccount;
    }

    public void setRecipientAmount(final Money recipientAmount) {
        this.recipientAmount = recipientAmount;
    }

    public void setRecipientCurrency(final String recipientCurrency) {
        this.recipientCurrency = recipientCurrency;
    }

    public void setRecipientIban(final String recipientIban) {
        this.recipientIban = recipientIban;
    }

    public void setRecipientName(final String recipientName) {
        this.recipientName = recipientName;
    }

    public void setTemplateId(final String templateId) {
        this.templateId = templateId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name. The sequence here (head, name, payer
        // account and currency, payerAmount, recipient account and currency, recipientAmount,
        // description, both names, IBAN, templateId) must match the reads in the Parcel
        // constructor exactly, or the values shift into the wrong fields.
        dest.writeParcelable(this.head, flags);
        dest.writeString(this.name);
        dest.writeString(this.payerAccount);
        dest.writeString(this.payerCurrency);
        dest.writeParcelable(this.payerAmount, flags);
        dest.writeString(this.recipientAccount);
        dest.writeString(this.recipientCurrency);
        dest.writeParcelable(this.recipientAmount, flags);
        dest.writeString(this.description);
        dest.writeString(this.payerName);
        dest.writeString(this.recipientName);
        dest.writeString(this.recipientIban);
        dest.writeString(this.templateId);
    }

    /**
     * Reads the values back in the same order writeToParcel wrote them. The nested Head and Money
     * objects are loaded with their own class loaders so Android can find their CREATOR fields.
     */
    protected InternalTemplateDetails(Parcel in) {
        this.head = in.readParcelable(Head.class.getClassLoader());
        this.name = in.readString();
        this.payerAccount = in.readString();
        this.payerCurrency = in.readString();
        this.payerAmount = in.readParcelable(Money.class.getClassLoader());
        this.recipientAccount = in.readString();
        this.recipientCurrency = in.readString();
        this.recipientAmount = in.readParcelable(Money.class.getClassLoader());
        this.description = in.readString();
        this.payerName = in.readString();
        this.recipientName = in.readString();
        this.recipientIban = in.readString();
        this.templateId = in.readString();
    }

    /**
     * Android finds this field by reflection when unmarshalling; createFromParcel hands the Parcel
     * to the protected constructor.
     */
    public static final Creator<InternalTemplateDetails> CREATOR = new Creator<InternalTemplateDetails>() {
        @Override
        public InternalTemplateDetails createFromParcel(Parcel source) {return new InternalTemplateDetails(source);}

        @Override
        public InternalTemplateDetails[] newArray(int size) {return new InternalTemplateDetails[size];}
    };
}
