/*
 * Represents the header block shared by SOAP requests and responses. Outgoing objects fill it in
 * the no-argument constructor with the current date and time, zero codes, empty text and the
 * session id from SoapProxy, while response parsing fills the same public fields from XML. It is
 * also Parcelable, so parsed headers can travel between Android components.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.proxies.SoapProxy;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * No root name is given; the element name comes from the annotation on the field that holds a
 * Head.
 */
@Root(strict = false)
public class Head implements Parcelable {

    @Element(name = "UPDATE", required = false)
    @Namespace(reference = "http://websvchrdev")
    public String date;

    @Element(name = "JEZICI", required = false)
    @Namespace(reference = "http://websvchrdev")
    public Integer language;

    @Element(name = "ERRCOD", required = false)
    @Namespace(reference = "http://websvchrdev")
    public Integer errorCode;

    @Element(name = "MSGCOD", required = false)
    @Namespace(reference = "http://websvchrdev")
    public Integer messageCode;

    @Element(name = "MESAGE", required = false)
    @Namespace(reference = "http://websvchrdev")
    public String message;

    @Element(name = "FORMAT", required = false)
    @Namespace(reference = "http://websvchrdev")
    public String format;

    @Element(name = "IPADRS", required = false)
    @Namespace(reference = "http://websvchrdev")
    public String ipAddress;

    /**
     * Stays null until setItemsNumber is called; for example, setItemsNumber(25) stores "25".
     */
    @Element(name = "REDSTR", required = false)
    @Namespace(reference = "http://websvchrdev")
    public String itemsNumber = null;

    @Element(name = "SESSIO", required = false)
    @Namespace(reference = "http://websvchrdev")
    public String sessionId;

    @Element(name = "UPDTIM", required = false)
    @Namespace(reference = "http://websvchrdev")
    public String time;

    private static final String DATE_FORMAT = "dd.MM.yyyy";
    private static final String TIME_FORMAT = "HH:mm:ss";

    /**
     * Shared by all instances and used only by the no-argument constructor to stamp UPDATE and
     * UPDTIM.
     */
    private static final SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_FORMAT);
    private static final SimpleDateFormat timeFormatter = new SimpleDateFormat(TIME_FORMAT);

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getFormat() {
        return format;
    }

    public String getItemsNumber() {
        return itemsNumber;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMessageCode() {
        return messageCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setFormat(String p_format) {
        this.format = p_format;
    }

    public void setItemsNumber(int itemsNumber) {
        this.itemsNumber = String.valueOf(itemsNumber);
    }

    public static final Creator<Head> CREATOR = new Creator<Head>() {

        public Head createFromParcel(Parcel parce) {
            return new Head(parce);
        }

        public Head[] newArray(int size) {
            return new Head[size];
        }

    };

    /**
     * Constructor to use when re-constructing object
     * from a parcel
     *
     * @param in a parcel from which to read this object
     */
    private Head(Parcel in) {
        // Reads the date, then the three Integers, then six strings. This differs from the field
        // declaration order but matches writeToParcel, so both must change together.
        this.date = in.readString();
        // readValue paired with writeValue keeps a null Integer null, which readInt could not do.
        this.errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.language = (Integer) in.readValue(Integer.class.getClassLoader());
        this.messageCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.format = in.readString();
        this.ipAddress = in.readString();
        this.message = in.readString();
        this.sessionId = in.readString();
        this.time = in.readString();
        this.itemsNumber = in.readString();
    }

    public Head() {
        // One Date feeds both formatters, so the date and time strings describe the same instant.
        Date date = new Date();
        this.date = dateFormatter.format(date);
        this.errorCode = 0;
        this.messageCode = 0;
        this.format = "";
        // Fixed loopback address; language and itemsNumber are not set here and stay null.
        this.ipAddress = "127.0.0.1";
        this.message = "";
        // Copies the session id current at construction time; later changes in SoapProxy do not
        // reach an existing Head.
        this.sessionId = SoapProxy.getSessionId();
        this.time = timeFormatter.format(date);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeValue(this.errorCode);
        dest.writeValue(this.language);
        dest.writeValue(this.messageCode);
        dest.writeString(this.format);
        dest.writeString(this.ipAddress);
        dest.writeString(this.message);
        dest.writeString(this.sessionId);
        dest.writeString(this.time);
        dest.writeString(this.itemsNumber);
    }
}
