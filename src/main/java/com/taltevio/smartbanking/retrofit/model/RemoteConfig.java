/*
 * Gson model for a remote configuration response with a config section and an update section. It
 * can be passed between Android components as a Parcelable by writing and reading the two sections
 * in the same order.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RemoteConfig implements Parcelable {
    @SerializedName("config")
    private Config config;
    @SerializedName("update")
    private Update update;

    public Config getConfig() {
        return config;
    }

    public Update getUpdate() {
        return update;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.config, flags);
        dest.writeParcelable(this.update, flags);
    }

    public RemoteConfig() {
    }

    /**
     * Reads config and then update, matching writeToParcel; each uses its own class's loader, and
     * a section written as null comes back null.
     */
    public RemoteConfig(Parcel in) {
        this.config = in.readParcelable(Config.class.getClassLoader());
        this.update = in.readParcelable(Update.class.getClassLoader());
    }

    /**
     * Each constant's value equals its ordinal, 0 to 2.
     */
    public enum LevelStates {
        INFO(0),
        RECOMMENDED(1),
        MANDATORY(2);

        public int value;

        LevelStates(int val) {
            this.value = val;
        }
    }

    public static final Creator<RemoteConfig> CREATOR = new Creator<RemoteConfig>() {
        @Override
        public RemoteConfig createFromParcel(Parcel source) {
            return new RemoteConfig(source);
        }

        @Override
        public RemoteConfig[] newArray(int size) {
            return new RemoteConfig[size];
        }
    };
}
