/*
 * Represents one payment row read from an XML response with the Simple XML library, where every
 * element is optional and missing ones stay null. Instances are passed between Android components
 * as a Parcel. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order. The currency date is stored as the raw response string and only turned into a DateTime
 * when getCurrencyDate is called.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets parsing skip elements in the row that have no matching field here, instead
 * of failing.
 */
@Root(name = "Tab_0276", strict = false)
public class InternationalPaymentItem implements Parcelable {

    @Element(name = "TRNDAT", required = false)
    private String transactionDate;

    @Element(name = "TRNTIM", required = false)
    private String transactionTime;

    @Element(name = "DATVAL", required = false)
    private String currencyDate;

    @Element(name = "PLATIT", required = false)
    private String requestedCurrencyDate;

    @Element(name = "KORIS1", required = false)
    private String creditor;

    @Element(name = "PRIMDB", required = false)
    private String objection;

    @Element(name = "FORMAT", required = false)
    private String format;

    @Element(name = "PORUKA", required = false)
    private String message;

    @Element(name = "IZNVAL", required = false)
    private Money amount;

    /**
     * The element text is converted into the OrderFlag enum nested in PaymentItem, so its
     * constants must match the values the response sends.
     */
    @Element(name = "SUMAUT", required = false)
    private PaymentItem.OrderFlag orderFlag;

    @Element(name = "AKRONI", required = false)
    private String currencySymbol;

    @Element(name = "PN1_ID", required = false)
    private String painId;

    @Element(name = "ORDER_TYPE", required = false)
    private String orderType;

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    /**
     * Returns null when there is no date or when the string contains four consecutive zeros. Any
     * other value is parsed as eight digits of year, month and day at the start of that day. A
     * value that does not fit that pattern makes Joda throw IllegalArgumentException.
     */
    public DateTime getCurrencyDate() {
        if (currencyDate == null || currencyDate.contains("0000"))
            return null;
        return DateTime.parse(currencyDate, DateTimeFormat.forPattern("yyyyMMdd"));
    }

    /**
     * Gives the unparsed value, which callers can use without risking the null or exception from
     * getCurrencyDate.
     */
    public String getStringCurrencyDate() {
        return currencyDate;
    }

    public String getRequestedCurrencyDate() {
        return requestedCurrencyDate;
    }

    public String getCreditor() {
        return creditor;
    }

    public String getObjection() {
        return objection;
    }

    public String getFormat() {
        return format;
    }

    public String getMessage() {
        return message;
    }

    public Money getAmount() {
        return amount;
    }

    public PaymentItem.OrderFlag getOrderFlag() {
        return orderFlag;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getPainId() {
        return painId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * The XML parser needs this no-argument constructor to create the object before it fills the
     * annotated fields.
     */
    public InternationalPaymentItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionTime);
        dest.writeString(this.currencyDate);
        dest.writeString(this.requestedCurrencyDate);
        dest.writeString(this.creditor);
        dest.writeString(this.objection);
        dest.writeString(this.format);
        dest.writeString(this.message);
        // Money is written as a nested Parcelable, so it is rebuilt with its own creator when the
        // parcel is read.
        dest.writeParcelable(this.amount, flags);
        // Writes -1 as the marker for a null flag, since real ordinals start at 0.
        dest.writeInt(this.orderFlag == null ? -1 : this.orderFlag.ordinal());
        dest.writeString(this.currencySymbol);
        dest.writeString(this.painId);
        dest.writeString(this.orderType);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. Adding or moving a field on only
     * one side would shift every later value.
     */
    protected InternationalPaymentItem(Parcel in) {
        this.transactionDate = in.readString();
        this.transactionTime = in.readString();
        this.currencyDate = in.readString();
        this.requestedCurrencyDate = in.readString();
        this.creditor = in.readString();
        this.objection = in.readString();
        this.format = in.readString();
        this.message = in.readString();
        // Money's class loader is passed so that Parcel can find and create the Money class.
        this.amount = in.readParcelable(Money.class.getClassLoader());
        int tmpOrderFlag = in.readInt();
        // The stored ordinal is an index into values(), so -1 becomes null and 0 becomes the first
        // declared constant.
        this.orderFlag = tmpOrderFlag == -1 ? null : PaymentItem.OrderFlag.values()[tmpOrderFlag];
        this.currencySymbol = in.readString();
        this.painId = in.readString();
        this.orderType = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<InternationalPaymentItem> CREATOR = new Parcelable.Creator<InternationalPaymentItem>() {
        @Override
        public InternationalPaymentItem createFromParcel(Parcel source) {
            return new InternationalPaymentItem(source);
        }

        @Override
        public InternationalPaymentItem[] newArray(int size) {
            return new InternationalPaymentItem[size];
        }
    };
}
