/*
 * Looks up the session's accounts by account number, IBAN tail and currency, and lists the
 * currencies held under one account. It also splits an IBAN into its 7-character VBDI and
 * 10-character account parts, resolves currencies by symbol and opens the account picker screen.
 * The lookups read the account store through BaseAccountUtils.getAccounts and return the first
 * match in store order, or null when nothing matches.
 */
package com.taltevio.smartbanking.helpers;

import android.app.Activity;
import android.content.Intent;

import com.taltevio.erste.ui.shared.utils.BaseAccountUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.custom.AccountListActivity;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.generated.models.BaseAccount;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Currency;

import hr.taltevio.data.core.Store;
import hr.taltevio.data.presenters.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class AccountHelper {

    /**
     * An IBAN is treated as ending in a 10-character account number preceded by a 7-character
     * VBDI, so 17 is the shortest accepted length and the VBDI length is the difference between
     * the two.
     */
    private static final int IBAN_ACCOUNT_LENGTH = 10;
    private static final int IBAN_MIN_LENGTH = 17;
    private static final int IBAN_VBDI_LENGTH = 7;

    @Deprecated
    public static Account getAccountByNumber(String accNumber, String currencyNumber) throws UserNotLoggedInException {
        // Returns null when the store is missing or empty. A null currencyNumber matches any
        // currency, so the first account with that number wins.
        Store<Account> store = BaseAccountUtils.getAccounts(null);

        if (store != null && store.size() > 0) {

            for (Account acct : store.getItems()) {
                if (acct.getAccountNumber().equals(accNumber)) {
                    if (currencyNumber == null || acct.getCurrencyNumber().equals(currencyNumber)) {
                        return acct;
                    }
                }
            }
        }
        return null;
    }

    public static Account getAccountByNumber(String accNumber) throws UserNotLoggedInException {
        return getAccountByNumber(accNumber, null);
    }

    public static Account getAccountByNumberAndCurrency(String accNumber, String currency) throws UserNotLoggedInException {
        Store<Account> store = BaseAccountUtils.getAccounts(null);

        if (store != null && store.size() > 0) {
            for (Account acct : store.getItems()) {
                // Matches either the plain account number or the last 10 characters of the
                // account's IBAN. accNumber must be non-null because equals is called on it, and a
                // null currency never matches.
                if (accNumber.equals(acct.getAccountNumber()) || accNumber.equals(getAccountNumber(acct.getIban()))) {
                    if (acct.getCurrencyNumber().equals(currency)) {
                        return acct;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Collects the currency of every stored account that shares the given account's
     * number-or-IBAN, including the given account if it is in the store, and keeps duplicates.
     */
    public static List<Currency> getAccountCurrencies(Store<Account> accounts, Account account) {
        List<Currency> currencies = new ArrayList<>();

        if (accounts.size() > 0) {
            for (Account storedAccount : accounts.getItems()) {
                if (storedAccount.getAccountNumberOrIban().equals(account.getAccountNumberOrIban())) {
                    currencies.add(storedAccount.getCurrency());
                }
            }
        }

        return currencies;
    }

    public static String getAccountNameByNumberOrDefault(String accNumber, String defaultValue) throws UserNotLoggedInException {
        BaseAccount acct = AccountHelper.getAccountByNumber(accNumber);

        if (acct != null) {
            return acct.getName();
        }

        return defaultValue;
    }

    public static String getAccountNumber(String fullAccount) {
        // Inputs shorter than 17 characters yield an empty string. For a 21-character IBAN the
        // result is the characters at indices 11 to 20.
        if (fullAccount == null || fullAccount.length() < IBAN_MIN_LENGTH) return "";

        fullAccount = fullAccount.trim();

        return fullAccount.substring(fullAccount.length() - IBAN_ACCOUNT_LENGTH );
    }

    public static Currency getCurrencyFromSymbol(String symbol) {
        List<Currency> list;
        list = CurrencyUtils.getCurrencies().getItems();

        for (Currency currency : list) {
            if (currency.getCurrencySymbol().equals(symbol)) {
                return currency;
            }
        }
        return null;
    }

    public static List<Currency> getExchangeAccountCurrencies(Store<Account> accounts, Account account) {
        List<Currency> currencies = new ArrayList<>();

        if (accounts.size() > 0) {
            for (Account storedAccount : accounts.getItems()) {
                // Works like getAccountCurrencies, except that only exchange accounts contribute.
                if (storedAccount.isExchangeAccount() && storedAccount.getAccountNumberOrIban().equals(account.getAccountNumberOrIban())) {
                    currencies.add(storedAccount.getCurrency());
                }
            }
        }

        return currencies;
    }

    public static String getVbdi(String iban) {
        if (iban == null || iban.length() < IBAN_MIN_LENGTH) return "";

        iban = iban.trim();

        // For a 21-character IBAN this takes indices 4 to 10, the seven characters just before the
        // account part.
        return iban.substring(iban.length() - IBAN_MIN_LENGTH, iban.length() - IBAN_ACCOUNT_LENGTH);
    }

    public static void showAccountsList(Activity activity, int requestCode, Store<Account> collection ){

        // The field goes out in the extras_field extra, and the picked result comes back to the
        // activity's onActivityResult with requestCode.
        PresenterField field = new PresenterField();
        field.setCollection(collection);
        field.setSecure(false);
        field.setLimit(0);
        field.setDisabled(false);
        field.setHidden(false);
        field.setRequired(true);
        field.setPickable(true);
        field.setPreferPickable(true);


        Intent intent = new Intent(activity, AccountListActivity.class);
        intent.putExtra("title", "test");
        intent.putExtra("extras_field", field);
        activity.startActivityForResult(intent , requestCode );
    }
}
