/*
 * Carries thirteen text values describing a payment's payer, recipient, their account and
 * reference data, a description, an amount and creditor and debtor fields, each in its own
 * Observable holder, and moves them through an Android Parcel. Every field, the amount included,
 * is a String, so nothing here parses or formats values; callers set and read text as-is. The
 * Parcel constructor reads strings back in the order writeToParcel writes them. Getters unwrap
 * current values, Observable getters expose the holders, setters replace values inside them, and
 * inspect prints a partial dump.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

public class BaseTransactionDetails extends Model {

    /**
     * Each field starts as an empty holder, so getters return null on a new instance.
     */
    private Observable<String> payer = new Observable<>();
    private Observable<String> payerAccountNumber = new Observable<>();
    private Observable<String> payerModelAndReferenceNumber = new Observable<>();
    private Observable<String> recipient = new Observable<>();
    private Observable<String> recipientAccountNumber = new Observable<>();
    private Observable<String> recipientModelAndReferenceNumber = new Observable<>();
    private Observable<String> description = new Observable<>();
    /**
     * Held as text, unlike the Money amount on BaseTransaction, so no currency or precision rules
     * apply at this level.
     */
    private Observable<String> amount = new Observable<>();
    private Observable<String> vezozn = new Observable<>();
    private Observable<String> debtorAddress = new Observable<>();
    private Observable<String> realCreditor = new Observable<>();
    private Observable<String> realDebtor = new Observable<>();
    private Observable<String> creditorAddress = new Observable<>();

    /* Constructors */
    public BaseTransactionDetails() {
    }

    /* Parcelable */
    @Override
    public int describeContents() {
        // Zero because the written content is only strings, with no file descriptors.
        return 0;
    }

    /**
     * All thirteen fields are written, in this order, and the Parcel constructor must read
     * them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so an unset field survives
        // the round trip as unset.
        dest.writeString(payer.get());
        dest.writeString(payerAccountNumber.get());
        dest.writeString(payerModelAndReferenceNumber.get());
        dest.writeString(recipient.get());
        dest.writeString(recipientAccountNumber.get());
        dest.writeString(recipientModelAndReferenceNumber.get());
        dest.writeString(description.get());
        dest.writeString(amount.get());
        dest.writeString(vezozn.get());
        dest.writeString(debtorAddress.get());
        dest.writeString(realCreditor.get());
        dest.writeString(realDebtor.get());
        dest.writeString(creditorAddress.get());
    }

    /**
     * Each readString here pairs with one writeString in writeToParcel by position; an extra or
     * missing read shifts every field after it, for example putting the description into amount.
     */
    protected BaseTransactionDetails(Parcel in) {
        this();
        payer.set(in.readString());
        payerAccountNumber.set(in.readString());
        payerModelAndReferenceNumber.set(in.readString());
        recipient.set(in.readString());
        recipientAccountNumber.set(in.readString());
        recipientModelAndReferenceNumber.set(in.readString());
        description.set(in.readString());
        amount.set(in.readString());
        vezozn.set(in.readString());
        debtorAddress.set(in.readString());
        realCreditor.set(in.readString());
        realDebtor.set(in.readString());
        creditorAddress.set(in.readString());
    }

    /* Getters */
    public String getPayer() {
        // Returns null until the field is set, or when a null was parcelled.
        return payer.get();
    }

            
    public String getPayerAccountNumber() {
        return payerAccountNumber.get();
    }

            
    public String getPayerModelAndReferenceNumber() {
        return payerModelAndReferenceNumber.get();
    }

            
    public String getRecipient() {
        return recipient.get();
    }

            
    public String getRecipientAccountNumber() {
        return recipientAccountNumber.get();
    }

            
    public String getRecipientModelAndReferenceNumber() {
        return recipientModelAndReferenceNumber.get();
    }

            
    public String getDescription() {
        return description.get();
    }

            
    public String getAmount() {
        // Returns the text exactly as stored; callers that need a number must parse it themselves.
        return amount.get();
    }

            
    public String getVezozn() {
        return vezozn.get();
    }

            
    public String getDebtorAddress() {
        return debtorAddress.get();
    }

            
    public String getRealCreditor() {
        return realCreditor.get();
    }

            
    public String getRealDebtor() {
        return realDebtor.get();
    }

            
    public String getCreditorAddress() {
        return creditorAddress.get();
    }

            

    /* Observables */
    public Observable<String> getPayerObservable() {
        // Hands out the holder itself rather than a copy of its value, so a set through it changes
        // what getPayer and writeToParcel see.
        return payer;
    }
    
    public Observable<String> getPayerAccountNumberObservable() {
        return payerAccountNumber;
    }
    
    public Observable<String> getPayerModelAndReferenceNumberObservable() {
        return payerModelAndReferenceNumber;
    }
    
    public Observable<String> getRecipientObservable() {
        return recipient;
    }
    
    public Observable<String> getRecipientAccountNumberObservable() {
        return recipientAccountNumber;
    }
    
    public Observable<String> getRecipientModelAndReferenceNumberObservable() {
        return recipientModelAndReferenceNumber;
    }
    
    public Observable<String> getDescriptionObservable() {
        return description;
    }
    
    public Observable<String> getAmountObservable() {
        return amount;
    }
    
    public Observable<String> getVezoznObservable() {
        return vezozn;
    }
    
    public Observable<String> getDebtorAddressObservable() {
        return debtorAddress;
    }
    
    public Observable<String> getRealCreditorObservable() {
        return realCreditor;
    }
    
    public Observable<String> getRealDebtorObservable() {
        return realDebtor;
    }
    
    public Observable<String> getCreditorAddressObservable() {
        return creditorAddress;
    }
    
    

    /* Setters */
    public void setPayer(String value) {
        // Setters put the new value into the existing holder instead of creating a new one, so
        // holders already obtained through the Observable getters keep reflecting the field.
        payer.set(value);
    }

    public void setPayerAccountNumber(String value) {
        payerAccountNumber.set(value);
    }

    public void setPayerModelAndReferenceNumber(String value) {
        payerModelAndReferenceNumber.set(value);
    }

    public void setRecipient(String value) {
        recipient.set(value);
    }

    public void setRecipientAccountNumber(String value) {
        recipientAccountNumber.set(value);
    }

    public void setRecipientModelAndReferenceNumber(String value) {
        recipientModelAndReferenceNumber.set(value);
    }

    public void setDescription(String value) {
        description.set(value);
    }

    /**
     * Any string is accepted, including null or text that is not a number.
     */
    public void setAmount(String value) {
        amount.set(value);
    }

    public void setVezozn(String value) {
        vezozn.set(value);
    }

    /**
     * This and the three setters after it change fields that inspect leaves out, so their values
     * show up through the getters, holders or the parcel, not the debug dump.
     */
    public void setDebtorAddress(String value) {
        debtorAddress.set(value);
    }

    public void setRealCreditor(String value) {
        realCreditor.set(value);
    }

    public void setRealDebtor(String value) {
        realDebtor.set(value);
    }

    public void setCreditorAddress(String value) {
        // creditorAddress is the last field both written and read in the parcel order.
        creditorAddress.set(value);
    }

    

    /* Debugging */
    @Override
    public String inspect() {
        // Lists the first nine fields. The four address and real-party fields
        // are not shown.
        StringBuilder output = new StringBuilder();
        
        // String concatenation turns a null field into the text null, so unset fields appear as
        // name: null.
        output.append("payer: " + getPayer() + "\n");
        output.append("payerAccountNumber: " + getPayerAccountNumber() + "\n");
        output.append("payerModelAndReferenceNumber: " + getPayerModelAndReferenceNumber() + "\n");
        output.append("recipient: " + getRecipient() + "\n");
        output.append("recipientAccountNumber: " + getRecipientAccountNumber() + "\n");
        output.append("recipientModelAndReferenceNumber: " + getRecipientModelAndReferenceNumber() + "\n");
        output.append("description: " + getDescription() + "\n");
        output.append("amount: " + getAmount() + "\n");
        output.append("vezozn: " + getVezozn() + "\n");
        
        // Each line ends with a newline, so the result ends with one too, after vezozn.
        return output.toString();
    }
}
