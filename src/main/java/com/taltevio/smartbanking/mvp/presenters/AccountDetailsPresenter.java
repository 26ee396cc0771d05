/*
 * Presenter contract for an account-details screen: loading data for a client's account of a given
 * AccountType, refreshing it, paging transactions for accounts and credit cards separately, and
 * reacting to view clicks and the image and name dialogs.
 */
package com.taltevio.smartbanking.mvp.presenters;

import android.graphics.Bitmap;

import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;

public interface AccountDetailsPresenter {

    void getData(AccountType type, Client client, Account account);

    void updateAccountInfo();

    /**
     * Each paging method receives the client and account again, so callers supply them on every
     * call.
     */
    void getNextCreditCardTransactionSet(Client client, Account account);

    void getNextAccountTransactionSet(Client client, Account account);

    void onViewClick(final int viewType);

    void onChangeImageDialogClick(final int which);

    /**
     * Image input comes in two overloads, a String or a Bitmap, each with the same isBase64 flag.
     */
    void onImageObtained(boolean isBase64, String image);

    void onImageObtained(boolean isBase64, Bitmap imageBitmap);

    void onChangeNameDialogClick(final int which);

    void setDefaultAccountName();

    void onDestroy();
}
