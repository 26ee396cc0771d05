/*
 * Maps one credit card transaction from a SOAP XML response onto optional string fields and passes
 * it between Android components as a Parcelable. Values such as amount, balance and dates stay raw
 * text. Only the payment direction flag is converted when read, through the typecaster.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.custom.ErsteDefaultTypecaster;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Uses the same root name as CreditCardDetails. With strict = false, unknown elements are ignored
 * rather than failing the parse.
 */
@Root(name = "DetaljiPartija", strict = false)
public class CreditCardTransaction implements Parcelable {

    @Element(name = "DATTRA", required = false)
    private String transactionDate;
    @Element(name = "BROKAR", required = false)
    private String cardNumber;
    @Element(name = "NEFAKT", required = false)
    private String notCharged;
    @Element(name = "DUGPOT", required = false)
    private String isPaymentToAccount;
    @Element(name = "OPISNO", required = false)
    private String description;
    @Element(name = "IZNOSI", required = false)
    private String amount;

    /**
     * These elements use camelCase names, unlike the short uppercase codes above, and are matched
     * by exact name.
     */
    @Element(name = "documentDate", required = false)
    private String documentDate;
    @Element(name = "partySaldo", required = false)
    private String accountBalance;
    @Element(name = "ordinalNumber", required = false)
    private String ordinal;
    @Element(name = "extmqt", required = false)
    private String extmqt;
    @Element(name = "year", required = false)
    private String year;
    @Element(name = "transactionIndexForNKS", required = false)
    private String transactionIndexForNKS;
    @Element(name = "transactionIndexForFina", required = false)
    private String transactionIndexForFina;

    /**
     * Excluded from parcelling; the field initializer recreates it whichever constructor runs.
     */
    private ErsteDefaultTypecaster typecaster = new ErsteDefaultTypecaster();

    public CreditCardTransaction() {
    }

    // Getters
    public String getAccountBalance() {
        return accountBalance;
    }

    public String getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public String getExtmqt() {
        return extmqt;
    }

    public boolean getIsPaymentToAccount() {
        // Converts the raw DUGPOT text through ErsteDefaultTypecaster.stringToBoolean, where the
        // mapping to true or false lives.
        return typecaster.stringToBoolean(isPaymentToAccount);
    }

    public String getNotCharged() {
        return notCharged;
    }

    public String getOrdinal() {
        return ordinal;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionIndexForFina() {
        return transactionIndexForFina;
    }

    public String getTransactionIndexForNKS() {
        return transactionIndexForNKS;
    }

    public String getYear() {
        return year;
    }

    /**
     * Lets Android rebuild single instances through the private Parcel constructor and allocate
     * typed arrays.
     */
    public static final Creator<CreditCardTransaction> CREATOR = new Creator<CreditCardTransaction>() {

        public CreditCardTransaction createFromParcel(Parcel parce) {
            return new CreditCardTransaction(parce);
        }

        public CreditCardTransaction[] newArray(int size) {
            return new CreditCardTransaction[size];
        }

    };

    /**
     * The thirteen string reads mirror writeToParcel one for one. The order must stay identical on
     * both sides, or values land in the wrong fields.
     */
    private CreditCardTransaction(Parcel parce) {
        this.transactionDate = parce.readString();
        this.cardNumber = parce.readString();
        this.notCharged = parce.readString();
        this.isPaymentToAccount = parce.readString();
        this.description = parce.readString();
        this.amount = parce.readString();
        this.documentDate = parce.readString();
        this.accountBalance = parce.readString();
        this.ordinal = parce.readString();
        this.extmqt = parce.readString();
        this.year = parce.readString();
        this.transactionIndexForNKS = parce.readString();
        this.transactionIndexForFina = parce.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and read back as null, so unset optional fields survive
        // the round trip.
        dest.writeString(this.transactionDate);
        dest.writeString(this.cardNumber);
        dest.writeString(this.notCharged);
        dest.writeString(this.isPaymentToAccount);
        dest.writeString(this.description);
        dest.writeString(this.amount);
        dest.writeString(this.documentDate);
        dest.writeString(this.accountBalance);
        dest.writeString(this.ordinal);
        dest.writeString(this.extmqt);
        dest.writeString(this.year);
        dest.writeString(this.transactionIndexForNKS);
        dest.writeString(this.transactionIndexForFina);
    }
}
