/*
 * Looks up and lists the signed-in user's accounts from the store that the inherited getAccounts
 * supplies. When nothing is loaded, that store is empty. Each list method narrows the store with a
 * Filter on payment indicator, currency number, account type or account flags, then sorts the
 * result with COMPARATOR before returning it. The single-account lookups reuse getPayingAccounts,
 * so they find only accounts whose payment indicator is 1 or 3. Every method that reaches
 * getAccounts declares UserNotLoggedInException.
 */
package com.taltevio.erste.ui.shared.utils;

import android.content.Context;

import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.generated.models.BaseAccount;
import com.taltevio.smartbanking.models.Account;

import hr.taltevio.data.core.Filter;
import hr.taltevio.data.core.Store;

import java.util.Comparator;

public class AccountUtils extends BaseAccountUtils {
    /**
     * Orders accounts by Account's own compareTo, so every sorted list here shares one ordering;
     * changing it changes the order of all of them at once.
     */
    private static final Comparator<Account> COMPARATOR = new Comparator<Account>() {
        @Override
        public int compare(Account lhs, Account rhs) {
            return lhs.compareTo(rhs);
        }
    };

    /**
     * Matches either the account number or the IBAN against the same string, so callers can pass
     * either form. A null context is fine because the inherited getAccounts never reads it. When
     * several paying accounts match, the one first in COMPARATOR order is returned.
     */
    public static Account getAccountByIbanOrNumber(final String ibanOrAccountNumber) throws UserNotLoggedInException {
        Store<Account> accounts = getPayingAccounts(null).filter(new Filter<Account>() {
            @Override
            public boolean filter(Account account) {
                return account.getAccountNumber().equals(ibanOrAccountNumber) || account.getIban().equals(ibanOrAccountNumber);
            }
        });
        return accounts.first();
    }

    /**
     * Same number-or-IBAN match as getAccountByIbanOrNumber, and the account's currency number
     * must also equal currencyNumber exactly; both conditions must hold.
     */
    public static Account getAccountByIbanOrNumberAndCurrency(final String ibanOrAccountNumber, final String currencyNumber) throws UserNotLoggedInException {
        Store<Account> accounts = getPayingAccounts(null).filter(new Filter<Account>() {
            @Override
            public boolean filter(Account account) {
                return (account.getAccountNumber().equals(ibanOrAccountNumber) || account.getIban().equals(ibanOrAccountNumber)) && account.getCurrency().getCurrencyNumber().equals(currencyNumber);
            }
        });
        return accounts.first();
    }

    /**
     * Only paying accounts (indicator 1 or 3) are searched, so an account with any other indicator
     * is shown by its raw code.
     */
    public static String getAccountName(Context context, final String ibanOrAccountCode) throws UserNotLoggedInException {
        Store<Account> accounts = getPayingAccounts(context).filter(new Filter<Account>() {
            @Override
            public boolean filter(Account account) {
                return account.getAccountNumber().equals(ibanOrAccountCode) || account.getIban().equals(ibanOrAccountCode);
            }
        });
        BaseAccount first = accounts.first();
        // No paying account matched, so the code itself is returned as a readable fallback instead
        // of null.
        if (first == null) {
            return ibanOrAccountCode;
        }
        return first.getName();
    }

    /**
     * Get all corporate accounts: exchange accounts and accounts with payment indicator 1, 3 or 4.
     */
    public static Store<Account> getCorporateAccounts(Context context) throws UserNotLoggedInException {
        // An account is kept when any one of the four conditions holds: an exchange account with
        // indicator 2 is kept, while a non-exchange account with indicator 2 is not.
        Store<Account> accounts = getAccounts(context).filter(new Filter<Account>() {
            @Override
            public boolean filter(Account item) {
                return item.isExchangeAccount() || item.getPaymentIndicator() == 1 || item.getPaymentIndicator() == 3 || item.getPaymentIndicator() == 4;
            }
        });
        accounts.sort(COMPARATOR);
        return accounts;
    }

    /**
     * Get all corporate exchange payer accounts.
     */
    public static Store<Account> getCorporateExchangePayerAccounts(Context context) throws UserNotLoggedInException {
        // Indicators 3 and 4 qualify on their own; other accounts need canUseAsForeignPayerAccount
        // to return true.
        Store<Account> accounts = getAccounts(context).filter(new Filter<Account>() {
            @Override
            public boolean filter(Account item) {
                return item.getPaymentIndicator() == 3 || item.getPaymentIndicator() == 4 || item.canUseAsForeignPayerAccount();
            }
        });
        accounts.sort(COMPARATOR);
        return accounts;
    }

    /**
     * Get all corporate exchange recipient accounts.
     */
    public static Store<Account> getCorporateExchangeRecipientAccounts(Context context) throws UserNotLoggedInException {
        // Mirrors the payer list, but asks canUseAsForeignRecipientAccount for accounts outside
        // indicators 3 and 4.
        Store<Account> accounts = getAccounts(context).filter(new Filter<Account>() {
            @Override
            public boolean filter(Account item) {
                return item.getPaymentIndicator() == 3 || item.getPaymentIndicator() == 4 || item.canUseAsForeignRecipientAccount();
            }
        });
        accounts.sort(COMPARATOR);
        return accounts;
    }

    /**
     * Get all corporate guarantee accounts.
     */
    public static Store<Account> getCorporateLoans(Context context) throws UserNotLoggedInException {
        // Selection is by account type alone; the payment indicator plays no part.
        Store<Account> accounts = getAccounts(context).filter(new Filter<Account>() {
            @Override
            public boolean filter(Account item) {
                return item.getAccountType() == AccountType.GUARANTEES;
            }
        });
        accounts.sort(COMPARATOR);
        return accounts;
    }

    /**
     * Get all corporate paying accounts.
     */
    public static Store<Account> getCorporatePayingAccounts(Context context) throws UserNotLoggedInException {
        // Keeps the same indicators, 1 and 3, as getPayingAccounts, so both return the same
        // accounts in the same order.
        Store<Account> accounts = getAccounts(context).filter((Filter<Account>) item -> item.getPaymentIndicator() == 1 || item.getPaymentIndicator() == 3);
        accounts.sort(COMPARATOR);
        return accounts;
    }

    /**
     * Shared base for the IBAN-or-number lookups above; it accepts a null context because
     * getAccounts ignores it.
     */
    public static Store<Account> getPayingAccounts(Context context) throws UserNotLoggedInException {
        Store<Account> accounts = getAccounts(context).filter(new Filter<Account>() {
            @Override
            public boolean filter(Account item) {
                return item.getPaymentIndicator() == 1 || item.getPaymentIndicator() == 3;
            }
        });
        accounts.sort(COMPARATOR);
        return accounts;
    }

    public static Store<Account> getPayingDomesticAccounts(Context context) throws UserNotLoggedInException {
        // The currency number must equal "978" exactly. equals is called on the literal, so a null currency number is rejected.
        Store<Account> accounts = getAccounts(context).filter((Filter<Account>) item -> (item.getPaymentIndicator() == 1 || item.getPaymentIndicator() == 3) && "978".equals(item.getCurrencyNumber()));
        accounts.sort(COMPARATOR);
        return accounts;
    }

    /**
     * Combines the currency check of getPayingDomesticAccounts with isRegularAccount; it takes no
     * Context and passes null to getAccounts.
     */
    public static Store<Account> getPayingDomesticRegularAccounts() throws UserNotLoggedInException {
        Store<Account> accounts = getAccounts(null).filter((Filter<Account>) item -> (item.getPaymentIndicator() == 1 || item.getPaymentIndicator() == 3) && item.isRegularAccount() && "978".equals(item.getCurrencyNumber()));
        accounts.sort(COMPARATOR);
        return accounts;
    }

    public static Store<Account> getPayingIbanAccounts(Context context) throws UserNotLoggedInException {
        Filter<Account> accountFilter = new Filter<Account>() {
            @Override
            public boolean filter(Account item) {
                // All checks must pass: one of five payment indicators, a non-null and non-empty
                // IBAN, and a currency number of exactly "191". The IBAN null check runs first, so
                // length() is never called on null.
                return (item.getPaymentIndicator() == 1 || item.getPaymentIndicator() == 3 || item.getPaymentIndicator() == 7 || item.getPaymentIndicator() == 8 || item.getPaymentIndicator() == 13) && item.getIban() != null && item.getIban().length() > 0 && "191".equals(item.getCurrencyNumber());
            }
        };
        Store<Account> accounts = getAccounts(context).filter(accountFilter);
        accounts.sort(COMPARATOR);
        return accounts;
    }

    /**
     * Same as getPayingAccounts, limited to accounts whose isRegularAccount returns true.
     */
    public static Store<Account> getPayingRegularAccounts() throws UserNotLoggedInException {
        Store<Account> accounts = getAccounts(null).filter(new Filter<Account>() {
            @Override
            public boolean filter(Account item) {
                return (item.getPaymentIndicator() == 1 || item.getPaymentIndicator() == 3) && item.isRegularAccount();
            }
        });
        accounts.sort(COMPARATOR);
        return accounts;
    }

    /**
     * Skips the first four characters and tests the next seven, zero-based positions 4 to 10,
     * against a fixed prefix. A string shorter than four characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static boolean isErsteIban(String iban) {
        return iban.substring(4).startsWith("2402006");
    }

    /**
     * Scans the unfiltered, unsorted account store and needs both an account-number match and
     * isOwner; an account matched only by IBAN returns false here.
     */
    public static boolean isUserAccount(Context context, String accountNumber) throws UserNotLoggedInException {
        for (Account account : BaseAccountUtils.getAccounts(context).getItems()) {
            if (account.getAccountNumber().equals(accountNumber) && account.isOwner()) {
                return true;
            }
        }
        return false;
    }
}
