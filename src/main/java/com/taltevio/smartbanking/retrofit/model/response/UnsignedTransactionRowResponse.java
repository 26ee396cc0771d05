package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.retrofit.converter.UnsignedTransactionRowConverter;
import com.taltevio.smartbanking.retrofit.model.ITransaction;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import org.joda.time.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Maps one Tab_0600Out row. With strict set to false, unknown child elements are ignored. Every
 * field is optional, so a missing element leaves that field null. Convert names
 * UnsignedTransactionRowConverter for this type when the serializer uses an annotation strategy.
 */
@Root(name = "Tab_0600Out", strict = false)
@Convert(UnsignedTransactionRowConverter.class)
public class UnsignedTransactionRowResponse implements Parcelable, ITransaction {

    /**
     * Parcelable requires this to rebuild instances. Both methods only delegate, so the parcel
     * layout is defined entirely by writeToParcel and the private constructor.
     */
    public static final Parcelable.Creator<UnsignedTransactionRowResponse> CREATOR =
            new Parcelable.Creator<UnsignedTransactionRowResponse>() {

                @Override public UnsignedTransactionRowResponse createFromParcel(final Parcel source) {
                    return new UnsignedTransactionRowResponse(source);
                }

                @Override public UnsignedTransactionRowResponse[] newArray(final int size) {
                    return new UnsignedTransactionRowResponse[size];
                }
            };
    /**
     * The date and time ID pair is the only state the two-argument constructor fills. Both stay as
     * raw strings and are never parsed here.
     */
    @Element(name = "TRNDAT", required = false) private String uniqueTransactionDateID;
    @Element(name = "TRNTIM", required = false) private String uniqueTransactionTimeID;
    /**
     * Only valueDate is typed as a DateTime; the other dates stay strings. That is why the Parcel
     * code writes this one as a Serializable.
     */
    @Element(name = "DATVAL", required = false) private DateTime valueDate;
    @Element(name = "DUGVAL", required = false) private String payerCurrencyNumber;
    @Element(name = "POTVAL", required = false) private String recipientCurrencyNumber;
    @Element(name = "DATDOK", required = false) private String documentDate;
    @Element(name = "DUGIBN", required = false) private String payerAccountNumber;
    /**
     * Amounts arrive as Money, but payerAmountHRK stays a plain string. Nothing here converts one
     * into the other.
     */
    @Element(name = "DUGUJE", required = false) private Money payerAmount;
    @Element(name = "POTPAR", required = false) private String recipientAccountNumber;
    @Element(name = "OPISNO", required = false) private String description;
    @Element(name = "POTRAZ", required = false) private Money recipientAmount;
    @Element(name = "DUGHRK", required = false) private String payerAmountHRK;
    @Element(name = "DUGNAZ", required = false) private String recipient;
    @Element(name = "MODEL1", required = false) private String model;
    @Element(name = "POZBR1", required = false) private String referenceNumber;
    @Element(name = "FORMAT", required = false) private String format;
    @Element(name = "STATUS", required = false) private String status;
    @Element(name = "DEVIZE", required = false) private String devize;
    /**
     * Holds an OrderFlag. Across a Parcel it travels as its int key rather than as the enum
     * itself.
     */
    @Element(name = "SUMAUT", required = false) private PaymentItem.OrderFlag sumaut;
    @Element(name = "PORUKA", required = false) private String message;

    /**
     * Default public constructor.
     */
    public UnsignedTransactionRowResponse() {
    }

    /**
     * Constructor with arguments
     *
     * @param uniqueTransactionDateID unique transaction date id
     * @param uniqueTransactionTimeID unique transaction time id
     */
    public UnsignedTransactionRowResponse(final String uniqueTransactionDateID,
                                          final String uniqueTransactionTimeID) {
        // Only the two transaction ID fields are set; every other field stays null.
        this.uniqueTransactionDateID = uniqueTransactionDateID;
        this.uniqueTransactionTimeID = uniqueTransactionTimeID;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so adding, removing or reordering a field must be done identically in both places. Otherwise
     * every later field is read from the wrong slot.
     */
    private UnsignedTransactionRowResponse(final Parcel in) {
        this.uniqueTransactionDateID = in.readString();
        this.uniqueTransactionTimeID = in.readString();
        // DateTime goes through Java serialization rather than Parcelable. The cast relies on
        // writeToParcel having put a DateTime or null in this slot.
        this.valueDate = (DateTime) in.readSerializable();
        this.payerCurrencyNumber = in.readString();
        this.recipientCurrencyNumber = in.readString();
        this.documentDate = in.readString();
        this.payerAccountNumber = in.readString();
        // Passing Money's class loader lets the parcel find the Money class when unmarshalling.
        this.payerAmount = in.readParcelable(Money.class.getClassLoader());
        this.recipientAccountNumber = in.readString();
        this.description = in.readString();
        this.recipientAmount = in.readParcelable(Money.class.getClassLoader());
        this.payerAmountHRK = in.readString();
        this.recipient = in.readString();
        this.model = in.readString();
        this.referenceNumber = in.readString();
        this.format = in.readString();
        this.status = in.readString();
        this.devize = in.readString();
        // The int key written by writeToParcel is mapped back to its OrderFlag by fromKey.
        this.sumaut = PaymentItem.OrderFlag.fromKey(in.readInt());
        this.message = in.readString();
    }

    public String getDescription() {
        return description;
    }

    public String getDevize() {
        return devize;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public String getFormat() {
        return format;
    }


    /**
     * Fixed for every instance, whatever the field values are.
     */
    @Override public int getItemViewType() {
        return 1;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets model.
     *
     * @return the model
     */
    public String getModel() {
        return model;
    }

    /**
     * Gets payer account number.
     *
     * @return the payer account number
     */
    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    /**
     * Gets payer amount.
     *
     * @return the payer amount
     */
    public Money getPayerAmount() {
        return payerAmount;
    }

    /**
     * Gets payer amount hrk.
     *
     * @return the payer amount hrk
     */
    public String getPayerAmountHRK() {
        return payerAmountHRK;
    }

    /**
     * Gets payer currency number.
     *
     * @return the payer currency number
     */
    public String getPayerCurrencyNumber() {
        return payerCurrencyNumber;
    }

    /**
     * Gets recipient.
     *
     * @return the recipient
     */
    public String getRecipient() {
        return recipient;
    }

    /**
     * Gets recipient account number.
     *
     * @return the recipient account number
     */
    public String getRecipientAccountNumber() {
        return recipientAccountNumber;
    }

    /**
     * Gets recipient amount.
     *
     * @return the recipient amount
     */
    public Money getRecipientAmount() {
        return recipientAmount;
    }

    /**
     * Gets recipient currency number.
     *
     * @return the recipient currency number
     */
    public String getRecipientCurrencyNumber() {
        return recipientCurrencyNumber;
    }

    /**
     * Gets reference number.
     *
     * @return the reference number
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    public PaymentItem.OrderFlag getSumaut() {
        return sumaut;
    }

    /**
     * Gets unique transaction date id.
     *
     * @return the unique transaction date id
     */
    public String getUniqueTransactionDateID() {
        return uniqueTransactionDateID;
    }

    /**
     * Gets unique transaction time id.
     *
     * @return the unique transaction time id
     */
    public String getUniqueTransactionTimeID() {
        return uniqueTransactionTimeID;
    }

    public DateTime getValueDate() {
        return valueDate;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    public void setDevize( String devize ) {
        this.devize = devize;
    }

    public void setDocumentDate( String documentDate ) {
        this.documentDate = documentDate;
    }

    public void setFormat( String format ) {
        this.format = format;
    }

    /**
     * Sets message.
     *
     * @param message the message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Sets model.
     *
     * @param model the model
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Sets payer account number.
     *
     * @param payerAccountNumber the payer account number
     */
    public void setPayerAccountNumber(String payerAccountNumber) {
        this.payerAccountNumber = payerAccountNumber;
    }

    /**
     * Sets payer amount.
     *
     * @param payerAmount the payer amount
     */
    public void setPayerAmount(Money payerAmount) {
        this.payerAmount = payerAmount;
    }

    /**
     * Sets payer amount hrk.
     *
     * @param payerAmountHrk the payer amount hrk
     */
    public void setPayerAmountHRK(String payerAmountHrk) {
        payerAmountHRK = payerAmountHrk;
    }

    /**
     * Sets payer currency number.
     *
     * @param payerCurrencyNumber the payer currency number
     */
    public void setPayerCurrencyNumber(String payerCurrencyNumber) {
        this.payerCurrencyNumber = payerCurrencyNumber;
    }

    /**
     * Sets recipient.
     *
     * @param recipient the recipient
     */
    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    /**
     * Sets recipient account number.
     *
     * @param recipientAccountNumber the recipient account number
     */
    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }

    /**
     * Sets recipient amount.
     *
     * @param recipientAmount the recipient amount
     */
    public void setRecipientAmount(Money recipientAmount) {
        this.recipientAmount = recipientAmount;
    }

    /**
     * Sets recipient currency number.
     *
     * @param recipientCurrencyNumber the recipient currency number
     */
    public void setRecipientCurrencyNumber(String recipientCurrencyNumber) {
        this.recipientCurrencyNumber = recipientCurrencyNumber;
    }

    /**
     * Sets reference number.
     *
     * @param referenceNumber the reference number
     */
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Sets sumaut.
     *
     * @param sumaut the sumaut
     */
    public void setSumaut(PaymentItem.OrderFlag sumaut) {
        this.sumaut = sumaut;
    }

    /**
     * Sets unique transaction date id.
     *
     * @param uniqueTransactionDateID the unique transaction date id
     */
    public void setUniqueTransactionDateID(String uniqueTransactionDateID) {
        this.uniqueTransactionDateID = uniqueTransactionDateID;
    }

    /**
     * Sets unique transaction time id.
     *
     * @param uniqueTransactionTimeID the unique transaction time id
     */
    public void setUniqueTransactionTimeID(String uniqueTransactionTimeID) {
        this.uniqueTransactionTimeID = uniqueTransactionTimeID;
    }

    /**
     * Zero means the parcel holds no file descriptors, and nothing written here is one.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the private Parcel constructor field for field.
     */
    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.uniqueTransactionDateID);
        dest.writeString(this.uniqueTransactionTimeID);
        dest.writeSerializable(this.valueDate);
        dest.writeString(this.payerCurrencyNumber);
        dest.writeString(this.recipientCurrencyNumber);
        dest.writeString(this.documentDate);
        dest.writeString(this.payerAccountNumber);
        dest.writeParcelable(this.payerAmount, flags);
        dest.writeString(this.recipientAccountNumber);
        dest.writeString(this.description);
        dest.writeParcelable(this.recipientAmount, flags);
        dest.writeString(this.payerAmountHRK);
        dest.writeString(this.recipient);
        dest.writeString(this.model);
        dest.writeString(this.referenceNumber);
        dest.writeString(this.format);
        dest.writeString(this.status);
        dest.writeString(this.devize);
        // OrderFlag is flattened to its int key, -1 when absent; the reading side rebuilds it with
        // OrderFlag.fromKey, which gives null for -1.
        dest.writeInt(this.sumaut == null ? -1 : this.sumaut.getKey());
        dest.writeString(this.message);
    }
}
