/*
 * Holds one investment fund transaction row that Simple XML parses from a Tab_0258 element,
 * exposed through read-only getters. Every element is optional and the root is non-strict, so
 * missing elements leave their fields null and unknown ones are skipped. Only the date and the
 * Money fields are typed; share counts, fees, rate and indicators stay as the raw strings from the
 * response, so callers parse them as needed.
 */
package com.taltevio.erste.data.models.funds.investment;

import hr.taltevio.data.data_types.Money;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The fields are package-private, so other classes in this package can read them without the
 * getters; Simple XML fills them by reflection either way.
 */
@Root(name = "Tab_0258", strict = false)
public class InvestmentFundTransaction {

    /**
     * The explicit null is the same as the default, so an absent DATTRA or VRSTRA leaves these
     * fields null.
     */
    @Element(name = "DATTRA", required = false)
    Date transactionDate = null;

    @Element(name = "VRSTRA", required = false)
    String transactionType = null;

    @Element(name = "BROUDJ", required = false)
    String shareCount;

    @Element(name = "CIJUDJ", required = false)
    Money sharePrice;

    @Element(name = "IZNDOM", required = false)
    Money amountDomestic;

    @Element(name = "IZNVAL", required = false)
    Money amountForeign;

    @Element(name = "ACRONY", required = false)
    String currencyAcronym;

    @Element(name = "KONUDJ", required = false)
    String finalShareCount;

    @Element(name = "STANJE", required = false)
    String totalSharesValjda;

    @Element(name = "UDJBLK", required = false)
    String blockedShareCount;

    /**
     * Kept as the raw indicator string; its value is not checked here.
     */
    @Element(name = "UPLISP", required = false)
    String buyOrSellIndicator;

    @Element(name = "IDZAHT", required = false)
    String requestId;

    @Element(name = "NAKDOM", required = false)
    String feeAmountDomestic;

    @Element(name = "NAKVAL", required = false)
    String feeAmountForeign;

    @Element(name = "IZNTEC", required = false)
    String medianHnbRate;

    public Money getAmountDomestic() {
        return amountDomestic;
    }

    public Money getAmountForeign() {
        return amountForeign;
    }

    public String getBlockedShareCount() {
        return blockedShareCount;
    }

    public String getBuyOrSellIndicator() {
        return buyOrSellIndicator;
    }

    public String getCurrencyAcronym() {
        return currencyAcronym;
    }

    public String getFeeAmountDomestic() {
        return feeAmountDomestic;
    }

    public String getFeeAmountForeign() {
        return feeAmountForeign;
    }

    public String getFinalShareCount() {
        return finalShareCount;
    }

    public String getMedianHnbRate() {
        return medianHnbRate;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getShareCount() {
        return shareCount;
    }

    public Money getSharePrice() {
        return sharePrice;
    }

    public String getTotalSharesValjda() {
        return totalSharesValjda;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionType() {
        return transactionType;
    }
}
