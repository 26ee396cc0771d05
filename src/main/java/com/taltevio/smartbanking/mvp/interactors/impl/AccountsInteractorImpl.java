/*
 * Returns the account list for an account type, read from local stores, and triggers a balance
 * refresh, passing results to a ResponseListener. Both calls share one isCanceled flag: each call
 * first clears it with reset(), cancel() sets it, and a result reaches the listener only while the
 * flag is still clear.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import android.app.Activity;

import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.AccountsInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.errors.Error;
import hr.taltevio.data.listeners.LoadListener;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class AccountsInteractorImpl implements AccountsInteractor {

    @Inject
    public AccountsInteractorImpl() {
    }

    /**
     * Shared by all calls on this instance, so a reset from a new call also re-enables delivery
     * for a refresh that is still in flight.
     */
    private boolean isCanceled = false;

    @Override
    public void cancel() {
        this.isCanceled = true;
    }

    @Override
    public void getAccounts(final ResponseListener<List<Account>> listener, final Client client, final AccountType type) throws UserNotLoggedInException {
        // The flag is cleared here and checked only at the end, so cancel() suppresses this
        // synchronous delivery only if it is called while the method is running.
        reset();
        Store<Account> accountList = BaseAccountUtils.getAccounts(null, type.getKey());
        Store<Account> guaranteeList = null;
        // Guarantees are merged only for corporate clients viewing LOANS. For example, 2 loans and
        // 1 guarantee give the listener 3 accounts, while a non-corporate client gets just the 2
        // loans.
        if (type == AccountType.LOANS && client != null && client.isCorporate()) {
            guaranteeList = BaseAccountUtils.getAccounts(null, AccountType.GUARANTEES.getKey());

        }
        // Stays null when neither store yields items, and the listener then receives null rather
        // than an empty list.
        List<Account> totalList = null;

        if (accountList != null && accountList.getItems() != null) {
            totalList = accountList.getItems();
        }

        if (guaranteeList != null && guaranteeList.getItems() != null) {
            if (totalList == null) {
                totalList = guaranteeList.getItems();
            } else {
                totalList.addAll(guaranteeList.getItems());
            }
        }
        if (!isCanceled) {
            listener.success(totalList);
        }
    }

    @Override
    public void refreshAccounts(Activity activity, final ResponseListener<Void> listener) {
        reset();
        // The result arrives later in afterLoad or onError, and either one is dropped if cancel()
        // ran after the reset above. A success carries no data and only signals that the refresh
        // ended.
        BaseAccountUtils.notifyBalanceChanged(activity, new LoadListener() {
            @Override
            public void beforeLoad() {
            }

            @Override
            public void afterLoad(final DataContainer dataContainer) {
                if (!isCanceled) {
                    listener.success(null);
                }
            }

            @Override
            public void onError(final ArrayList<Error> errors) {
                if (!isCanceled) {
                    listener.fail(errors);
                }
            }
        });
    }

    @Override
    public void reset() {
        isCanceled = false;
    }
}
