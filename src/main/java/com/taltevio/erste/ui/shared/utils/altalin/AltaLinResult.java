/*
 * Holds the fields of one scanned payment slip: amounts, payer and recipient data, reference
 * models and numbers, description, purpose code and two flags. Every field starts as 0, null or
 * false, and callers set only what a scan produced, as the partial-scan path does with amount,
 * IBAN and recipient reference. Implementing Parcelable lets the object travel inside an Intent.
 * writeToParcel and the Parcel constructor handle all sixteen fields in one fixed order, and
 * CREATOR is what Android calls to rebuild an instance.
 */
package com.taltevio.erste.ui.shared.utils.altalin;

import android.os.Parcel;
import android.os.Parcelable;

public class AltaLinResult implements Parcelable {
    /**
     * For a partial scan this holds the scanned digits with separators removed, so "12,50" is
     * stored as 1250.
     */
    private long amount = 0L;

    // kn
    private long amountHrk = 0L;

    // EUR
    private long amountEur = 0L;

    private String payerName = null;
    private String payerAccountNumber = null;
    private String payerReferenceModel = null;
    private String payerReferenceNumber = null;
    private String recipientIban = null;
    private String recipientReferenceModel = null;
    private String recipientReferenceNumber = null;
    private String description = null;
    private String purposeCode = null;
    private String recipientName = null;
    private String recipientAddress = null;

    private boolean isEuraInvoice = false;
    /**
     * This flag has no initializer and so starts as false, the Java default.
     */
    private boolean conversionToEurPerformed;

    public AltaLinResult() { /* Default constructor */ }

    public long getAmount() {
        return amount;
    }

    public long getAmountHrk() {
        return amountHrk;
    }

    public long getAmountEur() {
        return amountEur;
    }

    public boolean isConversionToEurPerformed() {
        return conversionToEurPerformed;
    }

    /**
     * This is the setter for conversionToEurPerformed, even though its name lacks the "set"
     * prefix.
     */
    public void conversionToEurPerformed(boolean conversionToEurPerformed) {
        this.conversionToEurPerformed = conversionToEurPerformed;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    public String getPayerReferenceModel() {
        return payerReferenceModel;
    }

    public String getPayerReferenceNumber() {
        return payerReferenceNumber;
    }

    public String getRecipientIban() {
        return recipientIban;
    }

    public String getRecipientReferenceModel() {
        return recipientReferenceModel;
    }

    public String getRecipientReferenceNumber() {
        return recipientReferenceNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public boolean isEuraInvoice() {
        return isEuraInvoice;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setPayerReferenceModel(String payerReferenceModel) {
        this.payerReferenceModel = payerReferenceModel;
    }

    public void setPayerReferenceNumber(String referenceNumber) {
        this.payerReferenceNumber = referenceNumber;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAmountHrk(long amountHrk) {
        this.amountHrk = amountHrk;
    }

    public void setAmountEur(long amountEur) {
        this.amountEur = amountEur;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerAccountNumber(String payerAccountNumber) {
        this.payerAccountNumber = payerAccountNumber;
    }

    public void setRecipientIban(String recipientIban) {
        this.recipientIban = recipientIban;
    }

    public void setRecipientReferenceModel(String recipientReferenceModel) {
        this.recipientReferenceModel = recipientReferenceModel;
    }

    public void setRecipientReferenceNumber(String recipientReferenceNumber) {
        this.recipientReferenceNumber = recipientReferenceNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setEuraInvoice(boolean euraInvoice) {
        isEuraInvoice = euraInvoice;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor; there are only longs, strings
        // and booleans.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in AltaLinResult(Parcel) exactly. A new field
        // has to be added at the same position in both, or every later value is read into the
        // wrong field.
        dest.writeLong(this.amount);
        dest.writeLong(this.amountHrk);
        dest.writeLong(this.amountEur);
        // Parcel has no boolean writer here, so flags go out as a byte of 1 or 0 and are read back
        // as true for any non-zero byte.
        dest.writeByte((byte) (this.conversionToEurPerformed ? 1 : 0));
        // writeString accepts null, and readString returns it as null, so unset string fields
        // survive the trip as null.
        dest.writeString(this.payerName);
        dest.writeString(this.payerAccountNumber);
        dest.writeString(this.payerReferenceModel);
        dest.writeString(this.payerReferenceNumber);
        dest.writeString(this.recipientIban);
        dest.writeString(this.recipientReferenceModel);
        dest.writeString(this.recipientReferenceNumber);
        dest.writeString(this.description);
        dest.writeString(this.purposeCode);
        dest.writeString(this.recipientName);
        dest.writeString(this.recipientAddress);
        // isEuraInvoice is written last, while the other flag is written fourth; the constructor
        // reads them in those same slots.
        dest.writeByte((byte) (this.isEuraInvoice ? 1 : 0));
    }

    /**
     * Only CREATOR calls this constructor. It must read values in exactly the order writeToParcel
     * wrote them.
     */
    protected AltaLinResult(Parcel in) {
        this.amount = in.readLong();
        this.amountHrk = in.readLong();
        this.amountEur = in.readLong();
        this.conversionToEurPerformed = in.readByte() != 0;
        this.payerName = in.readString();
        this.payerAccountNumber = in.readString();
        this.payerReferenceModel = in.readString();
        this.payerReferenceNumber = in.readString();
        this.recipientIban = in.readString();
        this.recipientReferenceModel = in.readString();
        this.recipientReferenceNumber = in.readString();
        this.description = in.readString();
        this.purposeCode = in.readString();
        this.recipientName = in.readString();
        this.recipientAddress = in.readString();
        this.isEuraInvoice = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class, so it must
     * stay public, static and named exactly this.
     */
    public static final Creator<AltaLinResult> CREATOR = new Creator<AltaLinResult>() {
        @Override
        public AltaLinResult createFromParcel(Parcel source) {
            return new AltaLinResult(source);
        }

        @Override
        public AltaLinResult[] newArray(int size) {
            // The array comes back filled with nulls; Android fills its elements later.
            return new AltaLinResult[size];
        }
    };
}
