/*
 * Carries a current password, a new password and its repeat for a password-change request, each in
 * an observable holder for binding. getBodyParams sends all three under the keys PASOLD, PASNW1
 * and PASNW2, each through the serialization caster, and getUrlParams always returns an empty map.
 * The two new values are sent as set, each under its own key. writeToParcel and the Parcel
 * constructor move the three values in one shared order.
 */
package com.taltevio.smartbanking.generated.params;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Params;
import hr.taltevio.data.typecasting.DefaultParamsTypeCaster;

import java.util.HashMap;

public class ChangePasswordParams extends Params {


    private Observable<String> oldPassword;
    private Observable<String> newPassword;
    private Observable<String> newPasswordConfirmation;

    public ChangePasswordParams() {
        super();
        // Installs the caster used by getBodyParams. Unlike a seeded field, nothing here has a
        // default, so every value starts as whatever a new Observable holds.
        setSerializationCaster(new DefaultParamsTypeCaster());
        oldPassword = new Observable<>();
        newPassword = new Observable<>();
        newPasswordConfirmation = new Observable<>();
    }

    @Override
    public HashMap<String, String> getUrlParams() {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }

    @Override
    public HashMap<String, String> getBodyParams() {
        // A new map per call with all three keys always present. If any value changes later, the
        // next call reflects it.
        HashMap<String, String> map = new HashMap<>();
        map.put("PASOLD", getSerializationCaster().stringToString(getOldPassword()));
        map.put("PASNW1", getSerializationCaster().stringToString(getNewPassword()));
        map.put("PASNW2", getSerializationCaster().stringToString(getNewPasswordConfirmation()));
        return map;
    }

    @Override
    public String inspect() {
        // The three values appear one per line, in declaration order.
        String result = "";
        result += "oldPassword: " + getOldPassword() + "\n";
        result += "newPassword: " + getNewPassword() + "\n";
        result += "newPasswordConfirmation: " + getNewPasswordConfirmation() + "\n";
        return result;
    }

    public String getOldPassword() {
        return oldPassword.get();
    }

    public Observable<String> getOldPasswordObservable() {
        return oldPassword;
    }
    public String getNewPassword() {
        return newPassword.get();
    }

    public Observable<String> getNewPasswordObservable() {
        return newPassword;
    }
    public String getNewPasswordConfirmation() {
        return newPasswordConfirmation.get();
    }

    public Observable<String> getNewPasswordConfirmationObservable() {
        return newPasswordConfirmation;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword.set(oldPassword);
    }
    public void setNewPassword(String newPassword) {
        this.newPassword.set(newPassword);
    }
    public void setNewPasswordConfirmation(String newPasswordConfirmation) {
        this.newPasswordConfirmation.set(newPasswordConfirmation);
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (old, new, confirmation) must match the reads in the Parcel constructor
        // exactly.
        dest.writeString(oldPassword.get());
        dest.writeString(newPassword.get());
        dest.writeString(newPasswordConfirmation.get());
    }

    public static final Parcelable.Creator<ChangePasswordParams> CREATOR = new Parcelable.Creator<ChangePasswordParams>() {
        @Override
        public ChangePasswordParams createFromParcel(Parcel source) {
            return new ChangePasswordParams(source);
        }

        @Override
        public ChangePasswordParams[] newArray(int size) {
            return new ChangePasswordParams[size];
        }
    };

    protected ChangePasswordParams(Parcel in) {
        // this() builds the holders and the caster before the reads fill them.
        this();
        oldPassword.set( in.readString());
        newPassword.set( in.readString());
        newPasswordConfirmation.set( in.readString());
    }
}
