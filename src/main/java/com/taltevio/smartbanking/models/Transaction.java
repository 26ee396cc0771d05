/*
 * Wraps the generated transaction model for display and builds instances from two retrofit
 * response types. The two fromRetrofitModel overloads map account and credit-card transactions
 * onto the same fields; they differ in how the amounts, dates and details flag arrive. afterCreate
 * puts the default currency symbol on the amount. isPositive, title, subtitle and summary decide
 * how a row is shown. CREATOR and the Parcel constructor let instances be passed in Android
 * Parcels.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.generated.models.BaseTransaction;
import com.taltevio.smartbanking.retrofit.model.AccountTransaction;
import com.taltevio.smartbanking.retrofit.model.CreditCardTransaction;

import hr.taltevio.data.data_types.Money;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class Transaction extends BaseTransaction {

    public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    public Transaction() {
        super();
    }

    public Transaction(Parcel in) {
        super(in);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // Replaces whatever symbol the amount carried with the symbol of the app's default
        // currency. The amount must already exist when this hook runs, because getAmount() is
        // dereferenced without a check.
        this.getAmount().setCurrencySymbol(CurrencyUtils.getDefaultCurrency().getCurrencySymbol());
    }

    @Override
    public boolean isPositive() {
        // The display sign comes only from the payment-to-account flag and never from the value of
        // the amount.
        return this.getIsPaymentToAccount();
    }

    @Override
    public String _getSubtitle() {
        // Formatting of the date is left to the base type caster, unlike RentSaving, which uses a
        // fixed pattern.
        return this.getTypeCaster().toString(this.getDate());
    }

    @Override
    public String _getSummary() {
        return this.getAmount().toString();
    }

    @Override
    public String _getTitle() {
        return this.getName();
    }

    public static Transaction fromRetrofitModel(AccountTransaction retrofitModel) {
        // In the account variant, the amount and the balance are both rebuilt from cents plus
        // currency. The details flag, transaction side, amount and balance are dereferenced
        // without null checks, so the response must carry all of them. Only the two dates are
        // optional. The Fina and NKS indices are always set to null here. The transaction counts
        // as positive exactly when its side is DEMAND.
        Transaction transaction = new Transaction();

        // Add transaction amount
        transaction.setAmount(new Money(retrofitModel.getTransactionAmount().cents, retrofitModel.getTransactionAmount().getCurrency()));

        // Add transaction date
        if (retrofitModel.getCurrencyDate() != null) {
            // The currency date already arrives as a date object and only needs toDate(). When it
            // is absent, the transaction date stays unset.
            transaction.setDate(retrofitModel.getCurrencyDate().toDate());
        }

        // Add transaction document date
        if (retrofitModel.getDocumentDate() != null) {
            // The document date arrives as compact text, so "20210305" parses to 5 March 2021.
            // Text in any other layout makes DateTime.parse throw IllegalArgumentException.
            transaction.setDocumentDate(DateTime.parse(retrofitModel.getDocumentDate(), DateTimeFormat.forPattern("yyyyMMdd")).toDate());
        }

        // Add transaction details flag
        transaction.setExtmqt(retrofitModel.getTransactionDetailsFlag().getKey());

        // Add transaction side
        transaction.setIsPaymentToAccount(retrofitModel.getTransactionSide() == AccountTransaction.TransactionSide.DEMAND);

        // Add transaction name/description
        transaction.setName(retrofitModel.getDescription());

        // Add transaction ordinal number
        transaction.setOrdinalNumber(retrofitModel.getOrdinal());

        // Add transaction account balance
        transaction.setPartySaldo(new Money(retrofitModel.getAccountBalance().cents, retrofitModel.getAccountBalance().getCurrency()));

        // Add transaction index for fina
        transaction.setTransactionIndexForFina(null);

        // Add transaction index for the NKS
        transaction.setTransactionIndexForNKS(null);

        // Add transaction year
        transaction.setYear(retrofitModel.getOrderYear());

        return transaction;
    }

    public static Transaction fromRetrofitModel(CreditCardTransaction retrofitModel) {
        // In the credit-card variant, the amount and balance arrive as strings, and each null one
        // becomes "0". The extmqt string is parsed to an int and defaults to 0 when null;
        // non-numeric text throws NumberFormatException. This variant copies the Fina and NKS
        // indices instead of clearing them, and it takes the positive flag straight from the
        // response.
        Transaction transaction = new Transaction();

        // Add transaction amount
        transaction.setAmount(new Money(retrofitModel.getAmount() != null ? retrofitModel.getAmount() : "0"));

        // Add transaction date
        if (retrofitModel.getTransactionDate() != null) {
            // Unlike the account variant, the transaction date is text in the same yyyyMMdd
            // layout, e.g. "20210305". When it is null, the date stays unset.
            transaction.setDate(DateTime.parse(retrofitModel.getTransactionDate(), DateTimeFormat.forPattern("yyyyMMdd")).toDate());
        }

        // Add transaction document date
        if (retrofitModel.getDocumentDate() != null) {
            // Parsed exactly like the account document date, so both sources yield the same Date
            // for the same text.
            transaction.setDocumentDate(DateTime.parse(retrofitModel.getDocumentDate(), DateTimeFormat.forPattern("yyyyMMdd")).toDate());
        }

        // Add transaction details flag
        transaction.setExtmqt(retrofitModel.getExtmqt() != null ? Integer.parseInt(retrofitModel.getExtmqt()) : 0);

        // Add transaction side
        transaction.setIsPaymentToAccount(retrofitModel.getIsPaymentToAccount());

        // Add transaction name/description
        transaction.setName(retrofitModel.getDescription());

        // Add transaction ordinal number
        transaction.setOrdinalNumber(retrofitModel.getOrdinal());

        // Add transaction account balance
        transaction.setPartySaldo(new Money(retrofitModel.getAccountBalance() != null ? retrofitModel.getAccountBalance() : "0"));

        // Add transaction index for fina
        transaction.setTransactionIndexForFina(retrofitModel.getTransactionIndexForFina());

        // Add transaction index for the NKS
        transaction.setTransactionIndexForNKS(retrofitModel.getTransactionIndexForNKS());

        // Add transaction year
        transaction.setYear(retrofitModel.getYear());

        return transaction;
    }
}
