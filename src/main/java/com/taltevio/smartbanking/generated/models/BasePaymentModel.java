/*
 * Holds a name and value pair in two observable holders, each with a getter, a setter and a getter
 * for the holder itself. The title comes from name, inspect prints both fields, and parceling
 * writes name then value, which the Parcel constructor reads back in that order.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

public class BasePaymentModel extends Model {

    // Observables
    private Observable<String> name = new Observable<>();
    private Observable<String> value = new Observable<>();

    // Constructor
    public BasePaymentModel() {
    }

    // Model implementation
    @Override
    public int describeContents() {
        return 0;
    }

    // Getters
    public String getName() {
        return name.get();
    }

    public Observable<String> getNameObservable() {
        return name;
    }

    public String getValue() {
        return value.get();
    }

    public Observable<String> getValueObservable() {
        return value;
    }

    // Inspect
    @Override
    public String inspect() {
        String baseData = "";
        baseData += "name: " + getName() + "\n";
        baseData += "value: " + getValue() + "\n";
        return baseData;
    }


    // Setters for existing observables
    public void setName(final String newValue) {
        this.name.set(newValue);
    }

    public void setValue(final String newValue) {
        this.value.set(newValue);
    }



    // Title method
    @Override
    public String _getTitle() {
        // The title depends only on name, passed through the type caster's stringToString; value
        // takes no part.
        return getTypeCaster().stringToString(this.name.get());
    }


    // Parcelable implementation
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor, name first and then value; swapping
        // one side without the other would exchange the two fields.
        dest.writeString(name.get());
        dest.writeString(value.get());
    }

    protected BasePaymentModel(Parcel in) {
        this();
        name.set(in.readString());
        value.set(in.readString());
    }
}
