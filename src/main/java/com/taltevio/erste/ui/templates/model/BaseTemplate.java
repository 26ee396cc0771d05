/*
 * Keeps four string values in observable holders and carries them through an Android Parcel.
 * Setters and getters go through the holders, writeToParcel and the protected Parcel constructor
 * share one four-string order, and _getTitle and _getSubtitle pass name and recipient through the
 * type caster that Model provides.
 */
package com.taltevio.erste.ui.templates.model;

import android.annotation.SuppressLint;
import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

@SuppressLint( "ParcelCreator" )
public class BaseTemplate extends Model {

    /*
        Mark: Observables
    */

    private Observable<String> name = new Observable<>();
    private Observable<String> accountNumber = new Observable<>();
    private Observable<String> templateKey = new Observable<>();
    private Observable<String> recipient = new Observable<>();

    /*
        Mark: Setters
    */

    public void setName( String name ) {
        this.name.set( name );
    }

    public void setAccountNumber( String accountNumber ) {
        this.accountNumber.set( accountNumber );
    }

    public void setTemplateKey( String templateKey ) {
        this.templateKey.set( templateKey );
    }

    public void setRecipient( String recipient ) {
        this.recipient.set( recipient );
    }

    /*
        Mark: Getters
    */

    public String getName() {
        return name.get();
    }

    public String getAccountNumber() {
        return accountNumber.get();
    }

    public String getTemplateKey() {
        return templateKey.get();
    }

    public String getRecipient() {
        return recipient.get();
    }

    /*
        Mark: Generic Methods
    */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // The order is name, accountNumber, templateKey, recipient; the Parcel constructor reads
        // in this same order, so both lists must change together or later values land in the wrong
        // fields.
        dest.writeString( this.name.get() );
        dest.writeString( this.accountNumber.get() );
        dest.writeString( this.templateKey.get() );
        dest.writeString( this.recipient.get() );
    }

    /**
     * Starts with four new, unset holders, to be filled through the setters.
     */
    public BaseTemplate() {
    }

    protected BaseTemplate( Parcel in ) {
        this.name.set( in.readString() );
        this.accountNumber.set( in.readString() );
        this.templateKey.set( in.readString() );
        this.recipient.set( in.readString() );
    }

    @Override
    public String inspect() {
        String inspection = "";

        inspection += "name: " + getName() + "\n";
        inspection += "accountNumber: " + getAccountNumber() + "\n";
        inspection += "templateKey: " + getTemplateKey() + "\n";
        inspection += "recipient: " + getRecipient() + "\n";

        return inspection;
    }

    @Override
    public String _getTitle() {
        // Title comes from name and subtitle from recipient, each run through
        // getTypeCaster().stringToString, so accountNumber and templateKey never appear in either.
        return getTypeCaster().stringToString( name.get() );
    }

    @Override
    public String _getSubtitle() {
        return getTypeCaster().stringToString( recipient.get() );
    }

    /**
     * Returns the field itself, so setting a value on it also changes what getRecipient,
     * _getSubtitle and writeToParcel read.
     */
    public Observable<String> getRecipientObservable() {
        return recipient;
    }

    public Observable<String> getAccountNumberObservable() {
        return accountNumber;
    }

    public Observable<String> getNameObservable() {
        return name;
    }

    public Observable<String> getTemplateKeyObservable() {
        return templateKey;
    }
}
