/*
 * Holds the date and time pair written as TRNDAT and TRNTIM under a T_0600 element, plus a
 * recipientIban that is @Transient and so never written to or read from XML. The @Convert
 * annotation hands XML handling to UnsignedTransactionRowConverter when the Simple serializer is
 * built with an AnnotationStrategy. The same three strings travel through an Android Parcel,
 * written and read back in the order date, time, IBAN.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.retrofit.converter.UnsignedTransactionRowConverter;

import lombok.Getter;
import lombok.Setter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Transient;
import org.simpleframework.xml.convert.Convert;

@Root(name = "T_0600", strict = false)
@Convert(UnsignedTransactionRowConverter.class)
@Getter
public class UnsignedTransactionRowRequest implements Parcelable {

    @Element(name = "TRNDAT", required = false)
    @Setter
    private String uniqueTransactionDateID;

    @Element(name = "TRNTIM", required = false)
    @Setter
    private String uniqueTransactionTimeID;

    /**
     * Excluded from XML but included in the Parcel, so it survives passing between Android
     * components.
     */
    @Transient
    @Setter
    private String recipientIban;

    public UnsignedTransactionRowRequest() {
    }

    public UnsignedTransactionRowRequest(final String uniqueTransactionDateID, final String uniqueTransactionTimeID) {
        this.uniqueTransactionDateID = uniqueTransactionDateID;
        this.uniqueTransactionTimeID = uniqueTransactionTimeID;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order here must match the read order in the Parcel constructor; swapping two
        // lines would silently exchange values.
        dest.writeString(uniqueTransactionDateID);
        dest.writeString(uniqueTransactionTimeID);
        dest.writeString(recipientIban);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them: date, time, IBAN.
     */
    public UnsignedTransactionRowRequest(final Parcel in) {
        uniqueTransactionDateID = in.readString();
        uniqueTransactionTimeID = in.readString();
        recipientIban = in.readString();
    }

    /**
     * Parcelable factory that Android uses to rebuild instances and arrays from a Parcel.
     */
    public static Creator<UnsignedTransactionRowRequest> CREATOR = new Creator<UnsignedTransactionRowRequest>() {
        @Override
        public UnsignedTransactionRowRequest createFromParcel(final Parcel source) {
            return new UnsignedTransactionRowRequest(source);
        }

        @Override
        public UnsignedTransactionRowRequest[] newArray(final int size) {
            return new UnsignedTransactionRowRequest[size];
        }
    };
}
