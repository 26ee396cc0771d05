/*
 * Keeps twelve template values, ten strings and two Money amounts, each in its own observable
 * holder, and carries them through an Android Parcel. Values enter through the setters or through
 * the holder handed out by the matching *Observable getter. Both paths change the same field that
 * the plain getters, writeToParcel and inspect read. writeToParcel and the protected Parcel
 * constructor share one fixed order. They use writeValue/readValue for the Money holders
 * recipientAmount and dugizn, and writeString/readString for the rest.
 */
package com.taltevio.erste.ui.templates.model;

import android.annotation.SuppressLint;
import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.data_types.Money;

/**
 * Only the ParcelCreator lint check is silenced; rebuilding from a Parcel goes through the
 * protected constructor, which subclasses and classes in this package can reach.
 */
@SuppressLint( "ParcelCreator" )
public class BaseTemplateDetails extends Model {

    /*
        Mark: Observables
    */

    private Observable<String> name = new Observable<>();
    private Observable<String> recipientAccountNumber = new Observable<>();
    private Observable<String> recipientCurrencyNumber = new Observable<>();
    private Observable<Money> recipientAmount = new Observable<>();
    /**
     * dugpar, dugval, dugnaz, potnaz and potibn are plain String holders and dugizn a Money
     * holder, treated in every method below exactly like the other holders of their type.
     */
    private Observable<String> dugpar = new Observable<>();
    private Observable<String> dugval = new Observable<>();
    private Observable<Money> dugizn = new Observable<>();
    private Observable<String> description = new Observable<>();
    private Observable<String> dugnaz = new Observable<>();
    private Observable<String> potnaz = new Observable<>();
    private Observable<String> potibn = new Observable<>();
    private Observable<String> templateId = new Observable<>();

    /*
        Mark: Setters
    */

    public void setName( String name ) {
        // Setters store the value with no checks, so null or empty input is kept as given and
        // reaches the Parcel and inspect unchanged.
        this.name.set( name );
    }

    public void setRecipientAccountNumber( String recipientAccountNumber ) {
        this.recipientAccountNumber.set( recipientAccountNumber );
    }

    public void setRecipientCurrencyNumber( String recipientCurrencyNumber ) {
        this.recipientCurrencyNumber.set( recipientCurrencyNumber );
    }

    public void setRecipientAmount( Money money ) {
        this.recipientAmount.set( money );
    }

    public void setDugpar( String dugpar ) {
        this.dugpar.set( dugpar );
    }

    public void setDugval( String dugval ) {
        this.dugval.set( dugval );
    }

    public void setDugizn( Money money ) {
        this.dugizn.set( money );
    }

    public void setDescription( String description ) {
        this.description.set( description );
    }

    public void setDugnaz( String dugnaz ) {
        this.dugnaz.set( dugnaz );
    }

    public void setPotnaz( String potnaz ) {
        this.potnaz.set( potnaz );
    }

    public void setPotibn( String potibn ) {
        this.potibn.set( potibn );
    }

    public void setTemplateId( String templateId ) {
        this.templateId.set( templateId );
    }

    /*
        Mark: Getters
    */

    public String getName() {
        // Reads the holder's current value, whichever path last set it.
        return name.get();
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber.get();
    }

    public String getRecipientCurrencyNumber() {
        return recipientCurrencyNumber.get();
    }

    public Money getRecipientAmount() {
        return recipientAmount.get();
    }

    public String getDugpar() {
        return dugpar.get();
    }

    public String getDugval() {
        return dugval.get();
    }

    public Money getDugizn() {
        return dugizn.get();
    }

    public String getDescription() {
        return description.get();
    }

    public String getDugnaz() {
        return dugnaz.get();
    }

    public String getPotnaz() {
        return potnaz.get();
    }

    public String getPotibn() {
        return potibn.get();
    }

    public String getTemplateId() {
        return templateId.get();
    }

    /*
        Mark: Observables
    */

    public Observable<String> getNameObservable() {
        // Returns the live holder rather than a copy of its value, so a set call on it is seen by
        // getName, writeToParcel and inspect.
        return name;
    }

    public Observable<String> getRecipientAccountNumberObservable() {
        return recipientAccountNumber;
    }

    public Observable<String> getRecipientCurrencyNumberObservable() {
        return recipientCurrencyNumber;
    }

    public Observable<Money> getRecipientAmountObservable() {
        return recipientAmount;
    }

    public Observable<String> getDugparObservable() {
        return dugpar;
    }

    public Observable<String> getDugvalObservable() {
        return dugval;
    }

    public Observable<Money> getDugiznObservable() {
        return dugizn;
    }

    public Observable<String> getDescriptionObservable() {
        return description;
    }

    public Observable<String> getDugnazObservable() {
        return dugnaz;
    }

    public Observable<String> getPotnazObservable() {
        return potnaz;
    }

    public Observable<String> getPotibnObservable() {
        return potibn;
    }

    public Observable<String> getTemplateIdObservable() {
        return templateId;
    }

    /*
        Mark: Generic Methods
    */

    @Override
    public int describeContents() {
        // 0 means no file descriptors are part of the flattened content.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // Write order is the wire format: the Parcel constructor reads these twelve values back in
        // exactly this sequence, so a field added, removed or moved here needs the same change
        // there.
        dest.writeString( this.name.get() );
        dest.writeString( this.recipientAccountNumber.get() );
        dest.writeString( this.recipientCurrencyNumber.get() );
        // writeValue writes a type tag before the Money so readValue can rebuild it; a null amount
        // comes back as null.
        dest.writeValue( this.recipientAmount.get() );
        dest.writeString( this.dugpar.get() );
        dest.writeString( this.dugval.get() );
        dest.writeValue( this.dugizn.get() );
        dest.writeString( this.description.get() );
        dest.writeString( this.dugnaz.get() );
        dest.writeString( this.potnaz.get() );
        dest.writeString( this.potibn.get() );
        dest.writeString( this.templateId.get() );
    }

    /**
     * Leaves all twelve holders new and unset.
     */
    public BaseTemplateDetails() {
    }

    /**
     * Mirrors writeToParcel read for read. Example: dugizn is the seventh value and the second one
     * written with writeValue, so its read must also come seventh and use readValue, or every
     * later field shifts by one.
     */
    protected BaseTemplateDetails( Parcel in ) {
        this.name.set( in.readString() );
        this.recipientAccountNumber.set( in.readString() );
        this.recipientCurrencyNumber.set( in.readString() );
        // Money's class loader lets readValue find the Money class while unpacking; the cast
        // restores the declared type.
        this.recipientAmount.set( ( Money ) in.readValue( Money.class.getClassLoader() ) );
        this.dugpar.set( in.readString() );
        this.dugval.set( in.readString() );
        this.dugizn.set( ( Money ) in.readValue( Money.class.getClassLoader() ) );
        this.description.set( in.readString() );
        this.dugnaz.set( in.readString() );
        this.potnaz.set( in.readString() );
        this.potibn.set( in.readString() );
        this.templateId.set( in.readString() );
    }

    @Override
    public String inspect() {
        // Concatenates one label and value line per field, each ending in a newline; unset values
        // print as null, so an empty dugpar gives the line dugpar: null.
        String inspection = "";

        inspection += "name: " + getName() + "\n";
        inspection += "recipientAccountNumber: " + getRecipientAccountNumber() + "\n";
        inspection += "recipientCurrencyNumber: " + getRecipientCurrencyNumber() + "\n";
        inspection += "recipientAmount: " + getRecipientAmount() + "\n";
        inspection += "dugpar: " + getDugpar() + "\n";
        inspection += "dugval: " + getDugval() + "\n";
        inspection += "dugizn: " + getDugizn() + "\n";
        inspection += "description: " + getDescription() + "\n";
        inspection += "dugnaz: " + getDugnaz() + "\n";
        inspection += "potnaz: " + getPotnaz() + "\n";
        inspection += "potibn: " + getPotibn() + "\n";
        inspection += "templateId: " + getTemplateId() + "\n";

        return inspection;
    }
}
