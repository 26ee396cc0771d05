/*
 * Model for one authorized person record read from XML by Simple XML. It holds a name, an
 * authorization type and a validity date, and is passed between Android components as a
 * Parcelable. getFormattedDate turns the date into a short month/year label and falls back to a
 * fixed placeholder.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import timber.log.Timber;

@Root(name = "Tab_0227", strict = false)
public class AuthorizedUser implements Parcelable {

    /**
     * Returned when there is no date or it cannot be formatted; it has the same shape as the MM/yy
     * output.
     */
    private static final String DATE_PLACEHOLDER = "00/00";

    @Element(name = "NAZPUN", required = false)
    private String name;

    @Element(name = "VAZIDO", required = false)
    private Date validUntil;

    @Element(name = "TIPPUN", required = false)
    private String authorizationType;

    public AuthorizedUser() {
    }

    /**
     * Static, so every instance shares one formatter. Output is a two-digit month, a slash, then a
     * two-digit year.
     */
    private static SimpleDateFormat formatter = new SimpleDateFormat("MM/yy", Locale.GERMAN);

    public String getAuthorizationType() {
        return authorizationType;
    }

    public String getFormattedDate() {
        if (validUntil != null) {
            try {
                // Any formatting exception is logged and falls through to the placeholder.
                return formatter.format(validUntil);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return DATE_PLACEHOLDER;
    }

    public String getName() {
        return name;
    }

    public Date getValidUntil() {
        return validUntil;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor. The Date is written as a Serializable
        // and may be null.
        dest.writeString(this.name);
        dest.writeSerializable(this.validUntil);
        dest.writeString(this.authorizationType);
    }

    private AuthorizedUser(Parcel in) {
        this.name = in.readString();
        this.validUntil = (Date) in.readSerializable();
        this.authorizationType = in.readString();
    }

    public static final Parcelable.Creator<AuthorizedUser> CREATOR = new Parcelable.Creator<AuthorizedUser>() {
        @Override
        public AuthorizedUser createFromParcel(Parcel source) {
            return new AuthorizedUser(source);
        }

        @Override
        public AuthorizedUser[] newArray(int size) {
            return new AuthorizedUser[size];
        }
    };
}
