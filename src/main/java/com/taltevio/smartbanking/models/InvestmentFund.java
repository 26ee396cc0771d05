/*
 * Holds an investment fund holding for display, built either from the retrofit fund model or
 * through the generated base class and its afterCreate hook. Both paths resolve a currency from
 * the currency number, falling back to the default currency, and use it to append a symbol to the
 * share price and set the symbols on the money totals. afterCreate also reformats the share count
 * to six decimals, and the subtitle and summary overrides expose the date and the total value as
 * text.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.generated.models.BaseInvestmentFund;

import hr.taltevio.data.data_types.Money;

import java.text.NumberFormat;
import java.util.Locale;

public class InvestmentFund extends BaseInvestmentFund {

    public static final String SHARE_PRICE_FORMAT = "%s %s";

    @SuppressWarnings("all")
    public static final Parcelable.Creator<InvestmentFund> CREATOR  = new Parcelable.Creator<InvestmentFund>() {

        @Override
        public InvestmentFund createFromParcel(Parcel source) {
            return new InvestmentFund(source);
        }

        @Override
        public InvestmentFund[] newArray(int size) {
            return new InvestmentFund[size];
        }
    };

    public InvestmentFund() {
    }

    public static InvestmentFund fromRetrofitModel(com.taltevio.smartbanking.retrofit.model.InvestmentFund fund) {
        // An unknown currency code falls back to the default currency, so the price and total
        // always get some symbol.
        Currency currency = CurrencyUtils.getCurrencyByNumber(fund.getCurrencyCode());
        if (currency == null) {
            currency = CurrencyUtils.getDefaultCurrency();
        }

        InvestmentFund model = new InvestmentFund();
        model.setAccountNumber(fund.getAccountNumber());
        model.setAddress(fund.getSubjectAddress());
        model.setCurrencyNumber(fund.getCurrencyCode());
        model.setDate(fund.getDate());
        model.setFundNumber(fund.getCode());
        model.setMjesto(fund.getSubjectCity());
        model.setName(fund.getName());
        model.setNazosb(fund.getPersonName());
        model.setNumberOfBlocadedShares(fund.getBlockedShare());
        // An unparsable share number is logged and skipped, which leaves the number of shares at
        // whatever the new model already holds.
        try{
            model.setNumberOfShares(Double.parseDouble(fund.getShareNumber()));
        }catch (Exception e){
            e.printStackTrace();
        }
        model.setNumberOfSharesFormatted(fund.getNumberOfSharesFormatted());
        // Appends the symbol after the price, so a price of 12.50 with symbol S gives "12.50 S".
        model.setPriceOfShare(String.format(SHARE_PRICE_FORMAT, fund.getSharePrice(), currency.getCurrencySymbol()));
        model.setPttbro(fund.getSubjectPostNumber());
        model.setRegbro(fund.getSubjectRegistryNumber());
        model.setSifdrz(fund.getCountryCode());
        model.setTotalSharesPrice(new Money(fund.getForeignCurrencyValue(), currency.getCurrencySymbol()));
        // The domestic-value total always uses the default currency symbol, whatever the fund's
        // own currency.
        model.setTotalSharesPriceHRK(new Money(fund.getDomesticCurrencyValue(), CurrencyUtils.getDefaultCurrency().getCurrencySymbol()));

        return model;
    }

    public InvestmentFund(Parcel source) {
        super(source);
    }

    @Override
    public String _getSubtitle() {
        return getTypeCaster().dateToString(getDate());
    }

    @Override
    public String _getSummary() {
        return getTypeCaster().moneyToString(getTotalSharesPrice());
    }

    @Override
    public void afterCreate() {
        super.afterCreate();

        // German locale with six fraction digits, so 3.5 shares become "3,500000".
        NumberFormat formatter = NumberFormat.getInstance(Locale.GERMAN);
        formatter.setMinimumFractionDigits(6);
        formatter.setMaximumFractionDigits(6);
        setNumberOfSharesFormatted(formatter.format(getNumberOfShares()));

        // An empty or "000" currency number leaves price and totals without a symbol. Any other
        // number resolves through CurrencyUtils, falling back to the default currency.
        if (!getCurrencyNumber().equals("") && !getCurrencyNumber().equals("000")) {
            Currency currency = CurrencyUtils.getCurrencyByNumber(getCurrencyNumber());
            if (currency == null) {
                currency = CurrencyUtils.getDefaultCurrency();
            }
            setPriceOfShare(String.format(SHARE_PRICE_FORMAT, getPriceOfShare(), currency.getCurrencySymbol()));
            setTotalSharesPrice(new Money(getTotalSharesPrice().value, currency.getCurrencySymbol()));
            setTotalSharesPriceHRK(new Money(getTotalSharesPriceHRK().value, CurrencyUtils.getDefaultCurrency().getCurrencySymbol()));
        }
    }
}
