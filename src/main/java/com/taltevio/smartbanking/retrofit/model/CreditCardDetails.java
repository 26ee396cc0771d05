/*
 * Maps a credit card account's detail record from a SOAP XML response onto string fields and two
 * Money limits, and carries it between Android components as a Parcelable. Every element is
 * optional, so any field may stay null. The contract date and the revolving flag are converted
 * when read rather than when stored, and only the raw strings are parcelled.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.custom.ErsteDefaultTypecaster;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip response elements that have no matching field.
 */
@Root(name = "DetaljiPartija", strict = false)
public class CreditCardDetails implements Parcelable {

    @Element(name = "OPISNO", required = false)
    private String description;
    @Element(name = "SIFPAR", required = false)
    private String accountNumber;
    @Element(name = "NAZVLA", required = false)
    private String ownerName;
    @Element(name = "DATUGO", required = false)
    private String contractDate;
    @Element(name = "VRIJOD", required = false)
    private String validFrom;
    @Element(name = "TERRAC", required = false)
    private String billDelivery;
    @Element(name = "REVKAM", required = false)
    private String revolvingInterestRate;
    @Element(name = "POSMIN", required = false)
    private String minimumPaymentPercentage;
    @Element(name = "MINPLA", required = false)
    private String minimumPaymentAmount;
    @Element(name = "LIMHRK", required = false)
    private Money domesticCurrencyWithdrawalLimit;
    @Element(name = "LIMEUR", required = false)
    private Money foreignEURCurrencyWithdrawalLimit;
    @Element(name = "TRANAL", required = false)
    private String standingOrder;
    @Element(name = "TEKTRA", required = false)
    private String standingOrderAccount;
    @Element(name = "REV", required = false)
    private String isRevolving;

    /**
     * Not mapped or parcelled; the field initializer runs in both constructors, so the typecaster
     * exists after XML parsing and after unparcelling.
     */
    private ErsteDefaultTypecaster typecaster = new ErsteDefaultTypecaster();

    public CreditCardDetails() {
    }

    // Getters
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBillDelivery() {
        return billDelivery;
    }

    public DateTime getContractDate() {
        // Reads eight digits as a four-digit year, a two-digit month and a two-digit day, giving
        // midnight in the default time zone. Null gives null, while a string that does not fit the
        // pattern makes Joda throw IllegalArgumentException.
        return this.contractDate != null ? DateTime.parse(this.contractDate, DateTimeFormat.forPattern("yyyyMMdd")) : null;
    }

    public String getDescription() {
        return description;
    }

    public Money getDomesticCurrencyWithdrawalLimit() {
        return domesticCurrencyWithdrawalLimit;
    }

    public Money getForeignEURCurrencyWithdrawalLimit() {
        return foreignEURCurrencyWithdrawalLimit;
    }

    public boolean getIsRevolving() {
        // How the raw REV text maps to true or false is defined by
        // ErsteDefaultTypecaster.stringToBoolean.
        return typecaster.stringToBoolean(isRevolving);
    }

    public String getMinimumPaymentAmount() {
        return minimumPaymentAmount;
    }

    public String getMinimumPaymentPercentage() {
        return minimumPaymentPercentage;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getRevolvingInterestRate() {
        return revolvingInterestRate;
    }

    public String getStandingOrder() {
        return standingOrder;
    }

    public String getStandingOrderAccount() {
        return standingOrderAccount;
    }

    public String getValidFrom() {
        return validFrom;
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel; it routes to the private
     * Parcel constructor.
     */
    public static final Creator<CreditCardDetails> CREATOR = new Creator<CreditCardDetails>() {

        public CreditCardDetails createFromParcel(Parcel parce) {
            return new CreditCardDetails(parce);
        }

        public CreditCardDetails[] newArray(int size) {
            return new CreditCardDetails[size];
        }

    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * one side without the other shifts every later value.
     */
    private CreditCardDetails(Parcel parce) {
        this.description = parce.readString();
        this.accountNumber = parce.readString();
        this.ownerName = parce.readString();
        this.contractDate = parce.readString();
        this.validFrom = parce.readString();
        this.billDelivery = parce.readString();
        this.revolvingInterestRate = parce.readString();
        this.minimumPaymentPercentage = parce.readString();
        this.minimumPaymentAmount = parce.readString();
        // Money limits are read with Money's class loader so the nested Parcelable can be found.
        // writeParcelable also records null, so absent limits come back null.
        this.domesticCurrencyWithdrawalLimit = parce.readParcelable(Money.class.getClassLoader());
        this.foreignEURCurrencyWithdrawalLimit = parce.readParcelable(Money.class.getClassLoader());
        this.standingOrder = parce.readString();
        this.standingOrderAccount = parce.readString();
        this.isRevolving = parce.readString();
    }

    @Override
    public int describeContents() {
        // Zero: nothing here holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.accountNumber);
        dest.writeString(this.ownerName);
        dest.writeString(this.contractDate);
        dest.writeString(this.validFrom);
        dest.writeString(this.billDelivery);
        dest.writeString(this.revolvingInterestRate);
        dest.writeString(this.minimumPaymentPercentage);
        dest.writeString(this.minimumPaymentAmount);
        dest.writeParcelable(this.domesticCurrencyWithdrawalLimit, flags);
        dest.writeParcelable(this.foreignEURCurrencyWithdrawalLimit, flags);
        dest.writeString(this.standingOrder);
        dest.writeString(this.standingOrderAccount);
        dest.writeString(this.isRevolving);
    }
}
