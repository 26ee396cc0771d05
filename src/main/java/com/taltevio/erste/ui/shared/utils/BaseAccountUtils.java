/*
 * Supplies the account list held in DataHandler.accounts to the account helpers and triggers its
 * reload. getAccounts is the base that AccountUtils filters and sorts, and it returns an empty
 * store while no list is loaded. None of these methods read their Context parameter.
 */
package com.taltevio.erste.ui.shared.utils;

import android.app.Activity;
import android.content.Context;

import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.handlers.DataHandler;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.AccountList;

import hr.taltevio.data.core.Filter;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.listeners.LoadListener;

public class BaseAccountUtils {

    public static void cancelNotifyBalanceChanged() {
    }

    public static Store<Account> getAccounts(Context context) throws UserNotLoggedInException {
        // A null here means no account list is loaded; returning an empty Store keeps callers'
        // filter and sort calls working.
        AccountList accounts = DataHandler.accounts.get();
        if (accounts != null) {
            return accounts.getAccounts();
        } else {
            return new Store<Account>();
        }
    }

    /**
     * Keeps indicators 2 and 3 and, unlike the lists in AccountUtils, leaves the result unsorted.
     */
    public static Store<Account> getPayableToAccounts(Context context) throws UserNotLoggedInException {
        Store<Account> accounts = DataHandler.accounts.get().getAccounts().filter(new Filter<Account>() {
            @Override
            public boolean filter(Account item) {
                return item.getPaymentIndicator() == 2 || item.getPaymentIndicator() == 3;
            }
        });
        return accounts;
    }

    public static void notifyBalanceChanged(Activity context, LoadListener loadListener) {
        // The activity and listener are passed straight to the reload of DataHandler.accounts.
        DataHandler.accounts.reload(context, loadListener);
    }

    public static Store<Account> getAccounts(Context context, String accountType) throws UserNotLoggedInException {
        // Splits all accounts by type with Account.subDivideAccounts and returns the group keyed
        // by accountType.
        return Account.subDivideAccounts(getAccounts(context)).get(accountType);
    }
}
