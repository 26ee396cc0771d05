/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.uisettings.options;

import android.os.Parcel;
import android.os.Parcelable;

public enum OcrResultDisplayMode implements Parcelable {
    ANIMATED_DOTS, STATIC_CHARS, NONE;

    public static final Creator<OcrResultDisplayMode> CREATOR = new Creator<OcrResultDisplayMode>() {
        @Override
        public OcrResultDisplayMode createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public OcrResultDisplayMode[] newArray(int size) {
            return new OcrResultDisplayMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
