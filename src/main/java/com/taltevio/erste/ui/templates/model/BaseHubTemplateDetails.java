/*
 * Keeps nineteen template values, seventeen strings and two Money amounts, each in its own
 * observable holder, and carries them through an Android Parcel. Setters store into a holder,
 * plain getters read its current value, and the *Observable getters hand out the holder itself, so
 * bound code and this object share one instance. writeToParcel and the protected Parcel
 * constructor must visit the fields in one fixed order. The Money holders go through
 * writeValue/readValue and every other holder through writeString/readString. inspect renders
 * fields as labelled text lines for debugging.
 */
package com.taltevio.erste.ui.templates.model;

import android.annotation.SuppressLint;
import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.data_types.Money;

/**
 * Silences only the ParcelCreator lint check; the class declares no CREATOR of its own, so
 * rebuilding from a Parcel goes through the protected constructor, which subclasses and classes in
 * this package can reach.
 */
@SuppressLint( "ParcelCreator" )
public class BaseHubTemplateDetails extends Model {
    /*
        Mark: Observables
    */

    private Observable<String> name = new Observable<>();
    /**
     * Each holder is assigned once here and never replaced anywhere in the class, so the object
     * returned by an *Observable getter stays the one that the setters write to for the whole life
     * of the instance.
     */
    private Observable<String> payerAccountNumber = new Observable<>();
    private Observable<String> payerCurrencyNumber = new Observable<>();
    /**
     * payerAmount and recipientAmount are the only Money-typed holders, which is why the Parcel
     * methods move them with writeValue/readValue instead of the string calls used for the rest.
     */
    private Observable<Money> payerAmount = new Observable<>();
    private Observable<String> bankVBDI = new Observable<>();
    private Observable<String> recipientAccountNumber = new Observable<>();
    private Observable<Money> recipientAmount = new Observable<>();
    private Observable<String> modeli = new Observable<>();
    private Observable<String> referenceNumber = new Observable<>();
    private Observable<String> paymentDescriptionCode = new Observable<>();
    private Observable<String> description = new Observable<>();
    private Observable<String> payerCustomizedName = new Observable<>();
    private Observable<String> recipient = new Observable<>();
    private Observable<String> payer = new Observable<>();
    private Observable<String> iban = new Observable<>();
    private Observable<String> purposeCode = new Observable<>();
    private Observable<String> realCreditor = new Observable<>();
    private Observable<String> creditorAddress = new Observable<>();
    private Observable<String> templateId = new Observable<>();

    /*
        Mark: Setters
    */

    public void setName( String name ) {
        // Setters hand the value straight to the holder with no checks, so null or empty strings
        // are kept as given and later written to the Parcel unchanged; writeString accepts null
        // and readString returns it as null.
        this.name.set( name );
    }

    public void setPayerAccountNumber( String payerAccountNumber ) {
        this.payerAccountNumber.set( payerAccountNumber );
    }

    public void setPayerCurrencyNumber( String payerCurrencyNumber ) {
        this.payerCurrencyNumber.set( payerCurrencyNumber );
    }

    public void setPayerAmount( Money money ) {
        this.payerAmount.set( money );
    }

    public void setBankVBDI( String vbdi ) {
        this.bankVBDI.set( vbdi );
    }

    public void setRecipientAccountNumber( String recipientAccountNumber ) {
        this.recipientAccountNumber.set( recipientAccountNumber );
    }

    public void setRecipientAmount( Money money ) {
        this.recipientAmount.set( money );
    }

    public void setModeli( String modeli ) {
        this.modeli.set( modeli );
    }

    public void setReferenceNumber( String referenceNumber ) {
        this.referenceNumber.set( referenceNumber );
    }

    public void setPaymentDescriptionCode( String paymentDescriptionCode ) {
        this.paymentDescriptionCode.set( paymentDescriptionCode );
    }

    public void setDescription( String description ) {
        this.description.set( description );
    }

    public void setPayerCustomizedName( String payerCustomizedName ) {
        this.payerCustomizedName.set( payerCustomizedName );
    }

    public void setRecipient( String recipient ) {
        this.recipient.set( recipient );
    }

    public void setPayer( String payer ) {
        this.payer.set( payer );
    }

    public void setIban( String iban ) {
        this.iban.set( iban );
    }

    public void setPurposeCode( String purposeCode ) {
        this.purposeCode.set( purposeCode );
    }

    public void setTemplateId( String templateId ) {
        this.templateId.set( templateId );
    }

    public void setRealCreditor( String realCreditor ) {
        this.realCreditor.set( realCreditor );
    }

    public void setCreditorAddress( String creditorAddress ) {
        this.creditorAddress.set( creditorAddress );
    }

    /*
        Mark: Getters
    */

    public String getName() {
        // Getters read the holder's current value, so a value stored either by a setter or through
        // the holder from the matching *Observable getter is what comes back here.
        return name.get();
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber.get();
    }

    public String getPayerCurrencyNumber() {
        return payerCurrencyNumber.get();
    }

    public Money getPayerAmount() {
        return payerAmount.get();
    }

    public String getBankVBDI() {
        return bankVBDI.get();
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber.get();
    }

    public Money getRecipientAmount() {
        return recipientAmount.get();
    }

    public String getModeli() {
        return modeli.get();
    }

    public String getReferenceNumber() {
        return referenceNumber.get();
    }

    public String getPaymentDescriptionCode() {
        return paymentDescriptionCode.get();
    }

    public String getDescription() {
        return description.get();
    }

    public String getPayerCustomizedName() {
        return payerCustomizedName.get();
    }

    public String getRecipient() {
        return recipient.get();
    }

    public String getPayer() {
        return payer.get();
    }

    public String getIban() {
        return iban.get();
    }

    public String getPurposeCode() {
        return purposeCode.get();
    }

    public String getTemplateId() {
        return templateId.get();
    }

    public String getRealCreditor() {
        return realCreditor.get();
    }

    public String getCreditorAddress() {
        return creditorAddress.get();
    }

    /*
        Mark: Observables
    */

    public Observable<String> getNameObservable() {
        // Returns the live holder, not a snapshot: calling set on it changes what getName and
        // writeToParcel see, since both read this same field.
        return name;
    }

    public Observable<String> getPayerAccountNumberObservable() {
        return payerAccountNumber;
    }

    public Observable<String> getPayerCurrencyNumberObservable() {
        return payerCurrencyNumber;
    }

    public Observable<Money> getPayerAmountObservable() {
        return payerAmount;
    }

    public Observable<String> getBankVBDIObservable() {
        return bankVBDI;
    }

    public Observable<String> getRecipientAccountNumberObservable() {
        return recipientAccountNumber;
    }

    public Observable<Money> getRecipientAmountObservable() {
        return recipientAmount;
    }

    public Observable<String> getModeliObservable() {
        return modeli;
    }

    public Observable<String> getReferenceNumberObservable() {
        return referenceNumber;
    }

    public Observable<String> getPaymentDescriptionCodeObservable() {
        return paymentDescriptionCode;
    }

    public Observable<String> getDescriptionObservable() {
        return description;
    }

    public Observable<String> getPayerCustomizedNameObservable() {
        return payerCustomizedName;
    }

    public Observable<String> getRecipientObservable() {
        return recipient;
    }

    public Observable<String> getPayerObservable() {
        return payer;
    }

    public Observable<String> getIbanObservable() {
        return iban;
    }

    public Observable<String> getPurposeCodeObservable() {
        return purposeCode;
    }

    public Observable<String> getTemplateIdObservable() {
        return templateId;
    }

    public Observable<String> getRealCreditorObservable() {
        return realCreditor;
    }

    public Observable<String> getCreditorAddressObservable() {
        return creditorAddress;
    }

    /*
        Mark: Generic Methods
    */

    @Override
    public int describeContents() {
        // 0 means the flattened content carries no file descriptors; every field written below is
        // a string or a Money value.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // Write order is the wire format: the Parcel constructor reads the same nineteen values
        // back in this exact sequence, and inserting, removing or reordering a line here without
        // the matching change there shifts every later read onto the wrong value.
        dest.writeString( this.name.get() );
        dest.writeString( this.payerAccountNumber.get() );
        dest.writeString( this.payerCurrencyNumber.get() );
        // writeValue records a type tag before the Money so readValue can rebuild it, and a null
        // amount round-trips as null.
        dest.writeValue( this.payerAmount.get() );
        dest.writeString( this.bankVBDI.get() );
        dest.writeString( this.recipientAccountNumber.get() );
        dest.writeValue( this.recipientAmount.get() );
        dest.writeString( this.modeli.get() );
        dest.writeString( this.referenceNumber.get() );
        dest.writeString( this.paymentDescriptionCode.get() );
        dest.writeString( this.description.get() );
        dest.writeString( this.payerCustomizedName.get() );
        dest.writeString( this.recipient.get() );
        dest.writeString( this.payer.get() );
        dest.writeString( this.iban.get() );
        dest.writeString( this.purposeCode.get() );
        // realCreditor and creditorAddress sit between purposeCode and templateId in the stream,
        // matching the reads in the constructor; templateId is always the last value written.
        dest.writeString( this.realCreditor.get() );
        dest.writeString( this.creditorAddress.get() );
        dest.writeString( this.templateId.get() );
    }

    /**
     * Starts with every holder freshly created and unset, to be filled through the setters or the
     * observable holders.
     */
    public BaseHubTemplateDetails() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, so the reads must mirror that
     * method one for one. Example: payerAmount is the fourth item; moving its read above
     * payerCurrencyNumber here alone would make readValue parse a plain string entry as a tagged
     * value.
     */
    protected BaseHubTemplateDetails( Parcel in ) {
        this.name.set( in.readString() );
        this.payerAccountNumber.set( in.readString() );
        this.payerCurrencyNumber.set( in.readString() );
        // Money's class loader lets readValue locate the Money class while unpacking; the cast
        // restores the declared type, and a null that was written comes back as null.
        this.payerAmount.set( ( Money ) in.readValue( Money.class.getClassLoader() ) );
        this.bankVBDI.set( in.readString() );
        this.recipientAccountNumber.set( in.readString() );
        this.recipientAmount.set( ( Money ) in.readValue( Money.class.getClassLoader() ) );
        this.modeli.set( in.readString() );
        this.referenceNumber.set( in.readString() );
        this.paymentDescriptionCode.set( in.readString() );
        this.description.set( in.readString() );
        this.payerCustomizedName.set( in.readString() );
        this.recipient.set( in.readString() );
        this.payer.set( in.readString() );
        this.iban.set( in.readString() );
        this.purposeCode.set( in.readString() );
        this.realCreditor.set( in.readString() );
        this.creditorAddress.set( in.readString() );
        this.templateId.set( in.readString() );
    }

    @Override
    public String inspect() {
        // Built by repeated string concatenation, one label and value per line, each ending in a
        // newline; an unset field prints as the word null, so an empty name gives the line name:
        // null.
        String inspection = "";

        inspection += "name: " + getName() + "\n";
        inspection += "payerAccountNumber: " + getPayerAccountNumber() + "\n";
        inspection += "payerCurrencyNumber: " + getPayerCurrencyNumber() + "\n";
        // Money values appear through their own string form, since concatenation calls toString on
        // them.
        inspection += "payerAmount: " + getPayerAmount() + "\n";
        inspection += "bankVBDI: " + getBankVBDI() + "\n";
        inspection += "recipientAccountNumber: " + getRecipientAccountNumber() + "\n";
        inspection += "recipientAmount: " + getRecipientAmount() + "\n";
        inspection += "modeli: " + getModeli() + "\n";
        inspection += "referenceNumber: " + getReferenceNumber() + "\n";
        inspection += "paymentDescriptionCode: " + getPaymentDescriptionCode() + "\n";
        inspection += "description: " + getDescription() + "\n";
        inspection += "payerCustomizedName: " + getPayerCustomizedName() + "\n";
        inspection += "recipient: " + getRecipient() + "\n";
        inspection += "payer: " + getPayer() + "\n";
        inspection += "iban: " + getIban() + "\n";
        inspection += "purposeCode: " + getPurposeCode() + "\n";
        inspection += "templateId: " + getTemplateId() + "\n";

        return inspection;
    }
}
