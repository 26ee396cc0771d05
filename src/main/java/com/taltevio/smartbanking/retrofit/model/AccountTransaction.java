/*
 * Model for one account transaction row, read from XML by Simple XML and passed between Android
 * components as a Parcelable. strict = false and required = false on every element let rows with
 * unknown or absent elements load, and absent fields stay null. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, with -1 standing for a null enum. A few
 * getters normalize raw values, such as the document date and the batch booking check.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.enums.TransactionFlag;

import org.joda.time.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Tab_0202", strict = false)
public class AccountTransaction implements Parcelable {

    /**
     * Kept as the raw string; see getDocumentDate for how values starting with zeros are hidden.
     */
    @Element(name = "DATDOK", required = false)
    private String documentDate;

    @Element(name = "DATVAL", required = false)
    private DateTime currencyDate;

    @Element(name = "IZNOSI", required = false)
    private Money transactionAmount;

    @Element(name = "KOMSAL", required = false)
    private Money accountBalance;

    @Element(name = "OPISNO", required = false)
    private String description;

    @Element(name = "DUGPOT", required = false)
    private TransactionSide transactionSide;

    @Element(name = "REDBRO", required = false)
    private String ordinal;

    @Element(name = "EXTMQT", required = false)
    private TransactionFlag transactionDetailsFlag;

    @Element(name = "GODNAL", required = false)
    private String orderYear;

    @Element(name = "RBRNAL", required = false)
    private String orderOrdinal;

    @Element(name = "MQTRBR", required = false)
    private String cashTransactionItem;

    @Element(name = "BBK_ID", required = false)
    private String batchBookingId;

    public AccountTransaction() {
    }


    /**
     * Each constant carries a numeric key, but parcelling uses ordinal() instead; both match for
     * now (DEBIT 0, DEMAND 1).
     */
    public enum TransactionSide {

        DEBIT(0),
        DEMAND(1);

        private int key;

        TransactionSide(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }

        /**
         * Converts POJO object value to enum
         *
         * @param value given value
         * @return TransactionSide enum that matches value
         */
        public static TransactionSide fromKey(final int value) {
            // Linear scan over the constants; an unknown value such as 2 returns null rather than
            // throwing.
            for (final TransactionSide ts : TransactionSide.values()) {
                if (ts.getKey() == value) {
                    return ts;
                }
            }
            return null;
        }
    }

    public Money getAccountBalance() {
        return accountBalance;
    }


    public String getCashTransactionItem() {
        return cashTransactionItem;
    }


    public DateTime getCurrencyDate() {
        return currencyDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentDate() {
        // Values whose first four characters are "0000" are returned as null, the same as a
        // missing element; any other string is returned unchanged.
        return documentDate != null && !documentDate.startsWith("0000") ? documentDate : null;
    }

    public String getOrderOrdinal() {
        return orderOrdinal;
    }

    public String getOrderYear() {
        return orderYear;
    }

    public String getOrdinal() {
        return ordinal;
    }


    public Money getTransactionAmount() {
        return transactionAmount;
    }

    public TransactionFlag getTransactionDetailsFlag() {
        return transactionDetailsFlag;
    }

    public TransactionSide getTransactionSide() {
        return transactionSide;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * checks if transaction has associated batch_booking id
     *
     * @return true if has a bbk_id else false
     */
    public boolean hasBatchBooking() {
        // False for null, empty, or a value that trims to "0". For example " 0 " gives false and
        // "12" gives true.
        return !TextUtils.isEmpty(batchBookingId) && !batchBookingId.trim().equals("0");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor; adding, removing or
        // reordering a write needs the same change there.
        dest.writeSerializable(this.currencyDate);
        dest.writeString(this.documentDate);
        // -1 marks null; otherwise the constant's ordinal is stored, so reordering TransactionSide
        // constants changes what parcelled values read back as.
        dest.writeInt(this.transactionSide == null ? -1 : this.transactionSide.ordinal());
        dest.writeParcelable(this.transactionAmount, flags);
        dest.writeParcelable(this.accountBalance, flags);
        dest.writeString(this.description);
        dest.writeString(this.ordinal);
        dest.writeInt(this.transactionDetailsFlag == null ? -1 : this.transactionDetailsFlag.ordinal());
        dest.writeString(this.orderYear);
        dest.writeString(this.orderOrdinal);
        dest.writeString(this.cashTransactionItem);
        dest.writeString(this.batchBookingId);
    }

    private AccountTransaction(Parcel in) {
        this.currencyDate = (DateTime) in.readSerializable();
        this.documentDate = in.readString();
        int tmpTransactionSide = in.readInt();
        // Indexing values() by the stored ordinal mirrors writeToParcel, and -1 restores null.
        this.transactionSide = tmpTransactionSide == -1 ? null : TransactionSide.values()[tmpTransactionSide];
        // Money's class loader is passed so the nested Parcelable can be instantiated.
        this.transactionAmount = in.readParcelable(Money.class.getClassLoader());
        this.accountBalance = in.readParcelable(Money.class.getClassLoader());
        this.description = in.readString();
        this.ordinal = in.readString();
        int tmpTransactionDetailsFlag = in.readInt();
        // Same -1 and ordinal scheme as the transaction side, indexed against TransactionFlag's
        // declaration order.
        this.transactionDetailsFlag = tmpTransactionDetailsFlag == -1 ? null : TransactionFlag.values()[tmpTransactionDetailsFlag];
        this.orderYear = in.readString();
        this.orderOrdinal = in.readString();
        this.cashTransactionItem = in.readString();
        this.batchBookingId = in.readString();
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<AccountTransaction> CREATOR = new Creator<AccountTransaction>() {
        @Override
        public AccountTransaction createFromParcel(Parcel source) {
            return new AccountTransaction(source);
        }

        @Override
        public AccountTransaction[] newArray(int size) {
            return new AccountTransaction[size];
        }
    };
}
