/*
 * Prepares data for signing a group of payments. National and international payment items become
 * NationalGroupTransaction rows, amounts are totalled per currency, and the rows become a request
 * list padded to a fixed size of 50. The national mapping chooses which amount to show from
 * several fields. It then attaches a currency symbol looked up through CurrencyUtils, writing it
 * onto the Money objects taken from the payment items.
 */
package com.taltevio.smartbanking.helpers;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupTransactionHelper {

    private static final int MAX_TRANSACTION_ITEMS = 50;

    /**
     * Writes the symbol onto the given Money and returns that same object. An unknown currency
     * number leaves the Money's currency untouched.
     */
    private static Money assembleAmountWithCurrency(Money amount, String currencyNumber) {
        Currency currency = CurrencyUtils.getCurrencyByNumber(currencyNumber);
        if (currency != null) {
            amount.setCurrency(currency.getCurrencySymbol());
        }
        return amount;
    }

    /**
     * The order follows HashMap iteration and is therefore unspecified.
     */
    private static List<Money> convertToList(HashMap<String, Money> hashMap) {

        List<Money> amounts = new ArrayList<>();

        for (Map.Entry<String, Money> entry : hashMap.entrySet()) {
            amounts.add(entry.getValue());
        }
        return amounts;
    }

    public static List<Money> getAmountsByCurrency(List<NationalGroupTransaction> transactions) {

        HashMap<String, Money> result = new HashMap<>();

        for (NationalGroupTransaction transaction : transactions) {
            Money amount = transaction.getAmount();
            // Totals are keyed by each amount's currency string. The first amount for a currency
            // is stored as the same object, and later ones replace the entry with the value add
            // returns, so amounts in EUR, USD and EUR give two entries.
            Money currencyTotal = result.get(amount.getCurrency());
            if (currencyTotal == null) {
                result.put(amount.getCurrency(), amount);
            } else {
                result.put(amount.getCurrency(), currencyTotal.add(amount));
            }
        }

        return convertToList(result);
    }

    public static List<Money> getTotalAmountsForEachCurrencyInternational(List<InternationalPaymentItem> transactions) {
        List<Money> total = new ArrayList<>();
        // Returns a single Money however many currencies the items use, and a null list yields
        // just this zero-cent starting value.
        Money sum = new Money(0L);

        if (transactions != null) {
            for (InternationalPaymentItem item : transactions) {
                sum.add(item.getAmount());
            }
        }

        total.add(sum);

        return total;
    }

    public static List<UnsignedTransactionRowRequest> getUnsignedTransactionRows(List<NationalGroupTransaction> transactions) {
        List<UnsignedTransactionRowRequest> unsignedTransactionRows = new ArrayList<>();
        for (NationalGroupTransaction item : transactions) {
            unsignedTransactionRows.add(new UnsignedTransactionRowRequest(item.getTransactionDate(), item.getTransactionTime()));
        }

        // Pads the list with empty rows up to 50, so three transactions get 47 blank rows. Above
        // 50 the count is negative, no padding is added and the list stays longer than 50.
        int zeroRowsCount = MAX_TRANSACTION_ITEMS - unsignedTransactionRows.size();
        for (int i = 0; i < zeroRowsCount; i++) {
            unsignedTransactionRows.add(new UnsignedTransactionRowRequest());
        }

        return unsignedTransactionRows;
    }

    public static List<NationalGroupTransaction> toGroupTransactions(List<PaymentItem> paymentItems) {

        List<NationalGroupTransaction> transactions = new ArrayList<>();

        for(PaymentItem paymentItem: paymentItems) {
            Money amount;

            // Corporate exchange payments always use the debit amount with the assets-side
            // currency. Other payments use the debit amount only when it is positive. Next comes a
            // positive HRK debit amount labelled with the default currency symbol, and last the
            // demand amount with the demand-side currency. A zero debit amount with 1500 HRK cents
            // therefore takes the third branch.
            if (paymentItem.getOrderFormat() == PaymentItem.Format.CORPORATE_EXCHANGE_PAYMENT) {
                amount = GroupTransactionHelper.assembleAmountWithCurrency(
                        paymentItem.getDebitAmount(),
                        paymentItem.getCurrencyAssetsSide());
            } else if (paymentItem.getDebitAmount() != null && paymentItem.getDebitAmount().cents > 0L) {
                amount = GroupTransactionHelper.assembleAmountWithCurrency(
                        paymentItem.getDebitAmount(),
                        paymentItem.getCurrencyAssetsSide());
            } else
                if (paymentItem.getDebitAmountHRK() != null && paymentItem.getDebitAmountHRK().getCents() > 0L) {
                    amount = paymentItem.getDebitAmountHRK();
                    amount.setCurrency(CurrencyUtils.getDefaultCurrency().getCurrencySymbol());
                } else {
                    amount = GroupTransactionHelper.assembleAmountWithCurrency(
                            paymentItem.getDemandAmount(),
                            paymentItem.getCurrencyDemandSide());
            }

            String to;
            // The recipient is the demand party's IBAN when it is non-empty, and the demand party
            // otherwise.
            if (StringUtils.isNotEmpty(paymentItem.getDemandPartyIban())) {
                to = paymentItem.getDemandPartyIban();
            } else {
                to = paymentItem.getDemandParty();
            }

            transactions.add(
                    new NationalGroupTransaction(
                            paymentItem.getTransactionDate(),
                            paymentItem.getTransactionTime(),
                            amount,
                            to,
                            paymentItem.getDebitClientName(),
                            paymentItem.getCurrencyDate()
                    ));
        }
        return transactions;
    }

    public static List<NationalGroupTransaction> toGroupTransactionsInternational(List<InternationalPaymentItem> paymentItems) {

        List<NationalGroupTransaction> transactions = new ArrayList<>();

        for(InternationalPaymentItem paymentItem: paymentItems) {
            // Here the recipient is null, and the creditor fills the slot that the national
            // mapping uses for the debtor client's name.
            transactions.add(
                    new NationalGroupTransaction(
                            paymentItem.getTransactionDate(),
                            paymentItem.getTransactionTime(),
                            paymentItem.getAmount(),
                            null,
                            paymentItem.getCreditor(),
                            paymentItem.getCurrencyDate()
                    ));
        }
        return transactions;
    }
}
