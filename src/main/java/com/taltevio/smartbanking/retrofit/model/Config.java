/*
 * Holds remote configuration that Gson decodes from JSON through the serialized names, and that
 * can be passed between Android components as a Parcelable. Two flags default to true, so login
 * and card activation stay enabled when the JSON lacks those keys, while absent numbers stay 0 and
 * absent strings and dates stay null. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. The signing-message getter reads the current app language at each
 * call.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.taltevio.erste.EbcApplication;

import hr.taltevio.data.typecasting.TypeCaster;

import org.joda.time.DateTime;

public class Config implements Parcelable {

    /**
     * The initializer takes effect under Gson because the public no-arg constructor runs first and
     * Gson then overwrites only keys present in the JSON.
     */
    @SerializedName("token_display_card_activation_enabled")
    private boolean displayCardActivationEnabled = true;

    @SerializedName("login_available")
    private boolean loginAvailable = true;

    @SerializedName("mtoken_timeout_interval")
    private int tokenTimeoutInverval;

    /**
     * This field and showMessageTo bound the maintenance message window, and both are null when
     * their keys are absent.
     */
    @SerializedName("maintenance_from")
    private DateTime showMessageFrom;

    @SerializedName("maintenance_to")
    private DateTime showMessageTo;

    @SerializedName("maintenance_message_en")
    private String maintenanceMessageEnglish;

    @SerializedName("maintenance_message_hr")
    private String maintenanceMessageCroatian;

    @SerializedName("transaction_signing_message_en")
    private String transactionSigningMessageEnglish;

    @SerializedName("transaction_signing_message_hr")
    private String transactionSigningMessageCroatian;

    @SerializedName("currency_list")
    private String currencyList;

    @SerializedName("mbanking_activation_terms")
    private String mBankingActivationTermsUrl;

    @SerializedName("mbanking_activation_fees")
    private String mBankingActivationFeesUrl;

    @SerializedName("resortable_keyboard_enabled")
    private boolean resortableKeywordEnabled;

    @SerializedName("ping_interval")
    private int pingInterval;

    @SerializedName("timeout_interval")
    private int timeoutInterval;

    public boolean isDisplayCardActivationEnabled() {
        return displayCardActivationEnabled;
    }

    public String getCurrencyList() {
        return currencyList;
    }

    public boolean isLoginAvailable() {
        return loginAvailable;
    }

    public int getTokenTimeoutInverval() {
        return tokenTimeoutInverval;
    }

    public boolean isResortableKeywordEnabled() {
        return resortableKeywordEnabled;
    }

    public DateTime getShowMessageFrom() {
        return showMessageFrom;
    }

    public DateTime getShowMessageTo() {
        return showMessageTo;
    }

    public String getMaintenanceMessageEnglish() {
        return maintenanceMessageEnglish;
    }

    public String getMaintenanceMessageCroatian() {
        return maintenanceMessageCroatian;
    }

    /**
     * Picks the message from the language stored in preferences at each call. ENGLISH returns the
     * English text and every other language returns the Croatian text, so a new language needs its
     * own case here.
     */
    public String getTransactionSigningMessage() {
        switch (EbcApplication.getInstance().getAppComponent().getPreferences().getCurrentLanguage()) {
            case ENGLISH: {
                return transactionSigningMessageEnglish;
            }

            default: {
                return transactionSigningMessageCroatian;
            }
        }
    }

    public String getMBankingActivationTermsUrl() {
        return mBankingActivationTermsUrl;
    }

    public String getMBankingActivationFeesUrl() {
        return mBankingActivationFeesUrl;
    }

    public int getPingInterval() {
        return pingInterval;
    }

    public int getTimeoutInterval() {
        return timeoutInterval;
    }

    // region Parcelable methods

    public Config() {

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencyList);
        // The keyboard flag is written as text through the global caster and read back with
        // stringToBoolean, unlike the other two flags, which use ints.
        dest.writeString(TypeCaster.getGlobal().booleanToString(resortableKeywordEnabled));

        dest.writeInt(pingInterval);
        dest.writeInt(timeoutInterval);

        // True is stored as 1 and false as 0, and reading treats any non-zero value as true.
        dest.writeInt(displayCardActivationEnabled ? 1 : 0);
        dest.writeInt(loginAvailable ? 1 : 0);
        dest.writeInt(tokenTimeoutInverval);
        // Joda DateTime is Serializable, so each date, including null, round-trips through
        // writeSerializable.
        dest.writeSerializable(showMessageFrom);
        dest.writeSerializable(showMessageTo);
        dest.writeString(maintenanceMessageEnglish);
        dest.writeString(maintenanceMessageCroatian);
        dest.writeString(transactionSigningMessageEnglish);
        dest.writeString(transactionSigningMessageCroatian);
        dest.writeString(mBankingActivationTermsUrl);
        dest.writeString(mBankingActivationFeesUrl);
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild single instances and
     * arrays when unparceling.
     */
    public static final Parcelable.Creator<Config> CREATOR
            = new Parcelable.Creator<Config>() {
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: currency list, keyboard flag as text, ping
     * interval, timeout interval, then the remaining flags, token timeout, maintenance window,
     * messages and activation URLs.
     */
    public Config(Parcel in) {
        currencyList = in.readString();
        resortableKeywordEnabled = TypeCaster.getGlobal().stringToBoolean(in.readString());

        pingInterval = in.readInt();
        timeoutInterval = in.readInt();

        displayCardActivationEnabled = in.readInt() != 0;
        loginAvailable = in.readInt() != 0;
        tokenTimeoutInverval = in.readInt();
        // The cast holds only while writeToParcel writes these two dates at this same position.
        showMessageFrom = (DateTime) in.readSerializable();
        showMessageTo = (DateTime) in.readSerializable();
        maintenanceMessageEnglish = in.readString();
        maintenanceMessageCroatian = in.readString();
        transactionSigningMessageEnglish = in.readString();
        transactionSigningMessageCroatian = in.readString();
        mBankingActivationTermsUrl = in.readString();
        mBankingActivationFeesUrl = in.readString();
    }

    // endregion
}
