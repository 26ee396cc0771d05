/*
 * Carries a JSON payload mapped by Gson with a message, an integer level and a latest version
 * string. It is Parcelable, so it can be passed between Android components, and writes its three
 * fields in a fixed order.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Update implements Parcelable {
  public static final Creator<Update> CREATOR = new Creator<Update>() {
    @Override
    public Update createFromParcel(Parcel parcel) {
      return new Update(parcel);
    }

    @Override
    public Update[] newArray(int i) {
      return new Update[i];
    }
  };

  @SerializedName("message")
  private String message;

  /**
   * A missing "level" key leaves the primitive default of 0.
   */
  @SerializedName("level")
  private int level;

  @SerializedName("latest_version")
  private String latestVersion;

  public Update() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getLatestVersion() {
    return latestVersion;
  }

  public int getLevel() {
    return level;
  }

  public String getMessage() {
    return message;
  }

  /**
   * Order is message, level, latest version, matching the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(message);
    parcel.writeInt(level);
    parcel.writeString(latestVersion);
  }

  public Update(Parcel source) {
    message = source.readString();
    level = source.readInt();
    latestVersion = source.readString();
  }
}
