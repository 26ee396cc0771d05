/*
 * Holds one payment record as a set of observable value holders, one per attribute, each reached
 * through a getter and setter pair plus a getter that hands out the holder itself. Many accessors
 * are named differently from the field they touch: getDugdev reads debitAmountCurrency and
 * setPlatio writes payerName, so go by the field on the right-hand side. writeToParcel writes the
 * fields in one fixed order and the protected Parcel constructor reads them back in exactly that
 * order, so the two lists must always change together. inspect turns the current values into a
 * newline-separated text dump through the getters.
 */
package com.taltevio.smartbanking.generated.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.text.TextUtils;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.data_types.Money;

import java.util.Date;

/**
 * Silences lint's ParcelCreator check, which looks for a public static CREATOR field on a
 * Parcelable class; subclasses can build their own creator on top of the protected Parcel
 * constructor.
 */
@SuppressLint("ParcelCreator")
public class BasePayment extends Model {

    // Observables
    private Observable<String> payerAccountNumber = new Observable<>();
    private Observable<String> payerCurrency = new Observable<>();
    private Observable<Money> payerAmount = new Observable<>();
    private Observable<String> recipientInstitution = new Observable<>();
    private Observable<String> recipientAccountNumber = new Observable<>();
    private Observable<Money> recipientAmount = new Observable<>();
    private Observable<String> referenceModel = new Observable<>();
    private Observable<String> referenceNumber = new Observable<>();
    private Observable<String> referenceNote = new Observable<>();
    private Observable<String> description = new Observable<>();
    private Observable<String> payerName = new Observable<>();
    private Observable<Date> date = new Observable<>();
    private Observable<Date> documentDate = new Observable<>();
    /**
     * processingDate is held as text, unlike date and documentDate, which are Date objects and go
     * through writeValue and readValue in the parcel.
     */
    private Observable<String> processingDate = new Observable<>();
    /**
     * The four debit and credit amount fields are plain strings, not Money, while the two fee
     * fields that follow are Money values.
     */
    private Observable<String> debitAmountHrk = new Observable<>();
    private Observable<String> debitAmountCurrency = new Observable<>();
    private Observable<String> creditAmountHrk = new Observable<>();
    private Observable<String> creditAmountCurrency = new Observable<>();
    private Observable<Money> feeHrk = new Observable<>();
    private Observable<Money> feeAmountCurrency = new Observable<>();
    private Observable<String> debitName = new Observable<>();
    private Observable<String> creditName = new Observable<>();
    private Observable<String> ordinalNumber = new Observable<>();
    private Observable<String> creditExchangeRate = new Observable<>();
    private Observable<String> recipientCurrency = new Observable<>();
    private Observable<String> debitExchangeRate = new Observable<>();
    private Observable<String> iban = new Observable<>();
    private Observable<String> purposeCode = new Observable<>();
    /**
     * Both Integer holders are exposed as int by their getters and setters, and writeToParcel
     * turns an unset value into 0.
     */
    private Observable<Integer> signTransaction = new Observable<>();
    private Observable<String> challengeResponse = new Observable<>();
    private Observable<Integer> transactionStatus = new Observable<>();
    private Observable<String> realCreditor = new Observable<>();
    private Observable<String> creditorAddress = new Observable<>();

    // Constructor
    public BasePayment() {}

    // Model implementation
    @Override
    public int describeContents() {
        // Returns 0 because no special objects such as file descriptors are flagged in the
        // parceled form.
        return 0;
    }

    // Getters

    public String getChallengeResponse() {
        return challengeResponse.get();
    }

    /**
     * Returns the holder object rather than its value; it is the same instance the plain getter
     * and setter use, so a change made through either path is visible through the other.
     */
    public Observable<String> getChallengeResponseObservable() {
        return challengeResponse;
    }

    public String getCreditorAddress() {
        return creditorAddress.get();
    }

    public Observable<String> getCreditorAddressObservable() {
        return creditorAddress;
    }

    public Date getDate() {
        return date.get();
    }

    public Observable<Date> getDateObservable() {
        return date;
    }

    public String getDescription() {
        return description.get();
    }

    public Observable<String> getDescriptionObservable() {
        return description;
    }

    public Date getDocumentDate() {
        return documentDate.get();
    }

    public Observable<Date> getDocumentDateObservable() {
        return documentDate;
    }

    /**
     * From here on, getters and setters with short names read and write the field shown in their
     * body; for example getDugdev and setDugdev both use debitAmountCurrency.
     */
    public String getDugdev() {
        return debitAmountCurrency.get();
    }

    public Observable<String> getDugdevObservable() {
        return debitAmountCurrency;
    }

    public String getDughrk() {
        return debitAmountHrk.get();
    }

    public Observable<String> getDughrkObservable() {
        return debitAmountHrk;
    }

    public String getDugnaz() {
        return debitName.get();
    }

    public Observable<String> getDugnazObservable() {
        return debitName;
    }

    public String getDugtec() {
        return debitExchangeRate.get();
    }

    public Observable<String> getDugtecObservable() {
        return debitExchangeRate;
    }

    public String getIban() {
        return iban.get();
    }

    public Observable<String> getIbanObservable() {
        return iban;
    }

    public String getModeli() {
        return referenceModel.get();
    }

    public Observable<String> getModeliObservable() {
        return referenceModel;
    }

    public Money getNakdev() {
        return feeAmountCurrency.get();
    }

    public Observable<Money> getNakdevObservable() {
        return feeAmountCurrency;
    }

    public Money getNakhrk() {
        return feeHrk.get();
    }

    public Observable<Money> getNakhrkObservable() {
        return feeHrk;
    }

    public String getOrdinalNumber() {
        return ordinalNumber.get();
    }

    public Observable<String> getOrdinalNumberObservable() {
        return ordinalNumber;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber.get();
    }

    public Observable<String> getPayerAccountNumberObservable() {
        return payerAccountNumber;
    }

    public Money getPayerAmount() {
        return payerAmount.get();
    }

    public Observable<Money> getPayerAmountObservable() {
        return payerAmount;
    }

    public String getPayerCurrency() {
        return payerCurrency.get();
    }

    public Observable<String> getPayerCurrencyObservable() {
        return payerCurrency;
    }

    public String getPlatio() {
        return payerName.get();
    }

    public Observable<String> getPlatioObservable() {
        return payerName;
    }

    public String getPotdev() {
        return creditAmountCurrency.get();
    }

    public Observable<String> getPotdevObservable() {
        return creditAmountCurrency;
    }

    public String getPothrk() {
        return creditAmountHrk.get();
    }

    public Observable<String> getPothrkObservable() {
        return creditAmountHrk;
    }

    public String getPotins() {
        return recipientInstitution.get();
    }

    public Observable<String> getPotinsObservable() {
        return recipientInstitution;
    }

    public String getPotnaz() {
        // TextUtils.isEmpty is true for both null and "", so those two values are returned
        // unchanged and trim is only called on a non-null string; "  abc  " comes back as "abc",
        // and a whitespace-only "   " passes the check and comes back as "".
        if (!TextUtils.isEmpty(this.creditName.get())) {
            return this.creditName.get().trim();
        } else {
            return this.creditName.get();

        }
    }

    public Observable<String> getPotnazObservable() {
        return creditName;
    }

    public String getPottec() {
        return creditExchangeRate.get();
    }

    public Observable<String> getPottecObservable() {
        return creditExchangeRate;
    }

    public String getPozbro() {
        return referenceNumber.get();
    }

    public Observable<String> getPozbroObservable() {
        return referenceNumber;
    }

    public String getProcessingDate() {
        return processingDate.get();
    }

    public Observable<String> getProcessingDateObservable() {
        return processingDate;
    }

    public String getRealCreditor() {
        return realCreditor.get();
    }

    public Observable<String> getRealCreditorObservable() {
        return realCreditor;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber.get();
    }

    public Observable<String> getRecipientAccountNumberObservable() {
        return recipientAccountNumber;
    }

    public Money getRecipientAmount() {
        return recipientAmount.get();
    }

    public Observable<Money> getRecipientAmountObservable() {
        return recipientAmount;
    }

    public String getRecipientCurrency() {
        return recipientCurrency.get();
    }

    public Observable<String> getRecipientCurrencyObservable() {
        return recipientCurrency;
    }

    public String getSifnam() {
        return purposeCode.get();
    }

    public Observable<String> getSifnamObservable() {
        return purposeCode;
    }

    /**
     * Unboxes the stored Integer, so this needs signTransaction to hold a value; after a parcel
     * round trip it always does, because the Parcel constructor stores an int.
     */
    public int getSignTransaction() {
        return signTransaction.get();
    }

    public Observable<Integer> getSignTransactionObservable() {
        return signTransaction;
    }

    /**
     * Same unboxing as getSignTransaction, applied to transactionStatus.
     */
    public int getTransactionStatus() {
        return transactionStatus.get();
    }

    public Observable<Integer> getTransactionStatusObservable() {
        return transactionStatus;
    }

    public String getVezozn() {
        return referenceNote.get();
    }

    public Observable<String> getVezoznObservable() {
        return referenceNote;
    }


    // Inspect
    @Override
    public String inspect() {
        // Builds one "label: value" line per field in roughly the parcel order, with labels taken
        // from the getter names, so recipientInstitution is printed under "potins". A null value
        // prints as "null", creditName is shown trimmed because it goes through getPotnaz, and
        // realCreditor and creditorAddress are not included.
        String baseData = "";
        baseData += "payerAccountNumber: " + getPayerAccountNumber() + "\n";
        baseData += "payerCurrency: " + getPayerCurrency() + "\n";
        baseData += "payerAmount: " + getPayerAmount() + "\n";
        baseData += "potins: " + getPotins() + "\n";
        baseData += "recipientAccountNumber: " + getRecipientAccountNumber() + "\n";
        baseData += "recipientAmount: " + getRecipientAmount() + "\n";
        baseData += "modeli: " + getModeli() + "\n";
        baseData += "pozbro: " + getPozbro() + "\n";
        baseData += "vezozn: " + getVezozn() + "\n";
        baseData += "description: " + getDescription() + "\n";
        baseData += "platio: " + getPlatio() + "\n";
        baseData += "date: " + getDate() + "\n";
        baseData += "documentDate: " + getDocumentDate() + "\n";
        baseData += "processingDate: " + getProcessingDate() + "\n";
        baseData += "dughrk: " + getDughrk() + "\n";
        baseData += "dugdev: " + getDugdev() + "\n";
        baseData += "pothrk: " + getPothrk() + "\n";
        baseData += "potdev: " + getPotdev() + "\n";
        baseData += "nakhrk: " + getNakhrk() + "\n";
        baseData += "nakdev: " + getNakdev() + "\n";
        baseData += "dugnaz: " + getDugnaz() + "\n";
        baseData += "potnaz: " + getPotnaz() + "\n";
        baseData += "ordinalNumber: " + getOrdinalNumber() + "\n";
        baseData += "pottec: " + getPottec() + "\n";
        baseData += "recipientCurrency: " + getRecipientCurrency() + "\n";
        baseData += "dugtec: " + getDugtec() + "\n";
        baseData += "iban: " + getIban() + "\n";
        baseData += "sifnam: " + getSifnam() + "\n";
        // Both int lines go through the unboxing getters, so this dump needs signTransaction and
        // transactionStatus to be set.
        baseData += "signTransaction: " + getSignTransaction() + "\n";
        baseData += "challengeResponse: " + getChallengeResponse() + "\n";
        baseData += "transactionStatus: " + getTransactionStatus() + "\n";
        return baseData;
    }


    // Setters for existing observables
    public void setChallengeResponse(final String newValue) {
        this.challengeResponse.set(newValue);
    }

    public void setCreditorAddress(final String newValue) {
        this.creditorAddress.set(newValue);
    }

    public void setDate(final Date newValue) {
        this.date.set(newValue);
    }

    public void setDescription(final String newValue) {
        this.description.set(newValue);
    }

    public void setDocumentDate(final Date newValue) {
        this.documentDate.set(newValue);
    }

    public void setDugdev(final String newValue) {
        this.debitAmountCurrency.set(newValue);
    }

    public void setDughrk(final String newValue) {
        this.debitAmountHrk.set(newValue);
    }

    public void setDugnaz(final String newValue) {
        this.debitName.set(newValue);
    }

    public void setDugtec(final String newValue) {
        this.debitExchangeRate.set(newValue);
    }

    public void setIban(final String newValue) {
        this.iban.set(newValue);
    }

    public void setModeli(final String newValue) {
        this.referenceModel.set(newValue);
    }

    public void setNakdev(final Money newValue) {
        this.feeAmountCurrency.set(newValue);
    }

    public void setNakhrk(final Money newValue) {
        this.feeHrk.set(newValue);
    }

    public void setOrdinalNumber(final String newValue) {
        this.ordinalNumber.set(newValue);
    }

    public void setPayerAccountNumber(final String newValue) {
        this.payerAccountNumber.set(newValue);
    }

    public void setPayerAmount(final Money newValue) {
        this.payerAmount.set(newValue);
    }

    public void setPayerCurrency(final String newValue) {
        this.payerCurrency.set(newValue);
    }

    public void setPlatio(final String newValue) {
        this.payerName.set(newValue);
    }

    public void setPotdev(final String newValue) {
        this.creditAmountCurrency.set(newValue);
    }

    public void setPothrk(final String newValue) {
        this.creditAmountHrk.set(newValue);
    }

    public void setPotins(final String newValue) {
        this.recipientInstitution.set(newValue);
    }

    /**
     * Stores the name exactly as given; trimming happens only when it is read through getPotnaz,
     * so the holder and the parcel keep any surrounding spaces.
     */
    public void setPotnaz(final String newValue) {
        this.creditName.set(newValue);
    }

    public void setPottec(final String newValue) {
        this.creditExchangeRate.set(newValue);
    }

    public void setPozbro(final String newValue) {
        this.referenceNumber.set(newValue);
    }

    public void setProcessingDate(final String newValue) {
        this.processingDate.set(newValue);
    }

    public void setRealCreditor(final String newValue) {
        this.realCreditor.set(newValue);
    }

    public void setRecipientAccountNumber(final String newValue) {
        this.recipientAccountNumber.set(newValue);
    }

    public void setRecipientAmount(final Money newValue) {
        this.recipientAmount.set(newValue);
    }

    public void setRecipientCurrency(final String newValue) {
        this.recipientCurrency.set(newValue);
    }

    public void setSifnam(final String newValue) {
        this.purposeCode.set(newValue);
    }

    /**
     * The int argument is autoboxed, so this setter, like setTransactionStatus, always stores a
     * non-null Integer.
     */
    public void setSignTransaction(final int newValue) {
        this.signTransaction.set(newValue);
    }

    public void setTransactionStatus(final int newValue) {
        this.transactionStatus.set(newValue);
    }

    public void setVezozn(final String newValue) {
        this.referenceNote.set(newValue);
    }




    // Parcelable implementation
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in a fixed order that the Parcel constructor must mirror field for field;
        // inserting, removing or reordering a write without the matching read shifts every later
        // field onto the wrong value.
        dest.writeString(payerAccountNumber.get());
        dest.writeString(payerCurrency.get());
        // writeValue tags the value with its type, so readValue can rebuild the Money object or
        // give back null; the Date and fee fields use the same pairing.
        dest.writeValue(payerAmount.get());
        dest.writeString(recipientInstitution.get());
        dest.writeString(recipientAccountNumber.get());
        dest.writeValue(recipientAmount.get());
        dest.writeString(referenceModel.get());
        dest.writeString(referenceNumber.get());
        dest.writeString(referenceNote.get());
        dest.writeString(description.get());
        dest.writeString(payerName.get());
        dest.writeValue(date.get());
        dest.writeValue(documentDate.get());
        dest.writeString(processingDate.get());
        dest.writeString(debitAmountHrk.get());
        // This String goes through writeValue rather than writeString, and the constructor reads
        // it with readValue, so both sides have to keep using the same call.
        dest.writeValue(debitAmountCurrency.get());
        dest.writeString(creditAmountHrk.get());
        dest.writeString(creditAmountCurrency.get());
        dest.writeValue(feeHrk.get());
        dest.writeValue(feeAmountCurrency.get());
        dest.writeString(debitName.get());
        dest.writeString(creditName.get());
        dest.writeString(ordinalNumber.get());
        dest.writeString(creditExchangeRate.get());
        dest.writeString(recipientCurrency.get());
        dest.writeString(debitExchangeRate.get());
        dest.writeString(iban.get());
        dest.writeString(purposeCode.get());
        // An unset value is written as 0, so a null signTransaction comes back as 0 after a round
        // trip; transactionStatus two lines below gets the same treatment.
        dest.writeInt(signTransaction.get() == null ? 0 : signTransaction.get());
        dest.writeString(challengeResponse.get());
        dest.writeInt(transactionStatus.get() == null ? 0 : transactionStatus.get());
        dest.writeString(realCreditor.get());
        dest.writeString(creditorAddress.get());
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. this() runs the no-argument
     * constructor first, and each value is then stored through its holder's set.
     */
    protected BasePayment(Parcel in) {
        this();
        payerAccountNumber.set(in.readString());
        payerCurrency.set(in.readString());
        // Passing Money's class loader lets readValue resolve the Money class when it rebuilds the
        // value written by writeValue.
        payerAmount.set((hr.taltevio.data.data_types.Money) in.readValue(hr.taltevio.data.data_types.Money.class.getClassLoader()));
        recipientInstitution.set(in.readString());
        recipientAccountNumber.set(in.readString());
        recipientAmount.set((hr.taltevio.data.data_types.Money) in.readValue(hr.taltevio.data.data_types.Money.class.getClassLoader()));
        referenceModel.set(in.readString());
        referenceNumber.set(in.readString());
        referenceNote.set(in.readString());
        description.set(in.readString());
        payerName.set(in.readString());
        date.set((java.util.Date) in.readValue(java.util.Date.class.getClassLoader()));
        documentDate.set((java.util.Date) in.readValue(java.util.Date.class.getClassLoader()));
        processingDate.set(in.readString());
        debitAmountHrk.set(in.readString());
        // Cast to String to match the writeValue call used for debitAmountCurrency on the write
        // side.
        debitAmountCurrency.set((String) in.readValue(String.class.getClassLoader()));
        creditAmountHrk.set(in.readString());
        creditAmountCurrency.set(in.readString());
        feeHrk.set((hr.taltevio.data.data_types.Money) in.readValue(hr.taltevio.data.data_types.Money.class.getClassLoader()));
        feeAmountCurrency.set((hr.taltevio.data.data_types.Money) in.readValue(hr.taltevio.data.data_types.Money.class.getClassLoader()));
        debitName.set(in.readString());
        creditName.set(in.readString());
        ordinalNumber.set(in.readString());
        creditExchangeRate.set(in.readString());
        recipientCurrency.set(in.readString());
        debitExchangeRate.set(in.readString());
        iban.set(in.readString());
        purposeCode.set(in.readString());
        // readInt returns the int that writeToParcel wrote, which is 0 where the value was unset,
        // so the holder is never left empty after unparceling.
        signTransaction.set(in.readInt());
        challengeResponse.set(in.readString());
        transactionStatus.set(in.readInt());
        realCreditor.set(in.readString());
        creditorAddress.set(in.readString());
    }
}
