/*
 * Keeps the app-level settings as Observable cells that other code can read, observe or set: a
 * language, two flags for remembering the username and for sound, a version and a login type.
 * writeToParcel and the Parcel constructor handle the five values in one fixed order, with the
 * booleans written as 1 or 0.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

@SuppressWarnings("unused")
public class BaseAppSettings extends Model {

    private Observable<String> language;
    private Observable<Boolean> rememberUsername;
    private Observable<Boolean> sound;
    private Observable<String> version;
    private Observable<String> loginType;


    public BaseAppSettings() {
        language = new Observable<>();
        rememberUsername = new Observable<>();
        sound = new Observable<>();
        version = new Observable<>();
        loginType = new Observable<>();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Calls the boolean getters, so this throws while either flag is unset.
     */
    @Override
    public String inspect() {
        String test = "language: " + getLanguage() + "\n";
        test += "rememberUsername: " + getRememberUsername() + "\n";
        test += "sound: " + getSound() + "\n";
        test += "version: " + getVersion() + "\n";
        test += "loginType: " + getLoginType() + "\n";
        return test;
    }

    public String getLanguage() {
        return language.get();
    }

    public Observable<String> getLanguageObservable() {
        return language;
    }

    /**
     * Unboxes the value, so rememberUsername must be set first. getSound has the same
     * precondition.
     */
    public boolean getRememberUsername() {
        return rememberUsername.get();
    }

    public Observable<Boolean> getRememberUsernameObservable() {
        return rememberUsername;
    }

    public boolean getSound() {
        return sound.get();
    }

    public Observable<Boolean> getSoundObservable() {
        return sound;
    }

    public String getVersion() {
        return version.get();
    }

    public Observable<String> getVersionObservable() {
        return version;
    }

    public String getLoginType() {
        return loginType.get();
    }

    public Observable<String> getLoginTypeObservable() {
        return loginType;
    }

    public void setLanguage(String language) {
        this.language.set(language);
    }

    public void setRememberUsername(boolean rememberUsername) {
        this.rememberUsername.set(rememberUsername);
    }

    public void setSound(boolean sound) {
        this.sound.set(sound);
    }

    public void setVersion(String version) {
        this.version.set(version);
    }

    public void setLoginType(String loginType) {
        this.loginType.set(loginType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.language.get());
        // Both flags are unboxed here as well, so parceling throws if either flag was never set.
        // The order of writes must match the reads in the Parcel constructor.
        dest.writeInt(this.rememberUsername.get() ? 1 : 0);
        dest.writeInt(this.sound.get() ? 1 : 0);
        dest.writeString(this.version.get());
        dest.writeString(this.loginType.get());
    }

    /**
     * Reads the values back in the order they were written. Any int other than 1 becomes false.
     */
    protected BaseAppSettings(Parcel in) {
        this();
        this.language.set(in.readString());
        this.rememberUsername.set(in.readInt() == 1);
        this.sound.set(in.readInt() == 1);
        this.version.set(in.readString());
        this.loginType.set(in.readString());
    }

}
