/*
 * Presenter contract for an account list: setting it up over a Store of accounts with display
 * flags, loading accounts and banners, and handling selection, deposit navigation, card processing
 * and banner choices, with cancel as the teardown call.
 */
package com.taltevio.smartbanking.mvp.presenters;

import android.app.Activity;

import com.taltevio.erste.data.models.crm.Banner;
import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.smartbanking.models.Account;

import hr.taltevio.data.core.Store;

public interface AccountsPresenter {

    /**
     * The final modifiers on these parameters do not bind implementations, because Java ignores
     * them in interface method signatures.
     */
    void init(final Store<Account> store, final AccountType accountType,
              final boolean showLinkedAccounts,
              final boolean showNewInvestmentAccount, final boolean showInvestmentAccountInfo);

    void loadBanners();

    /**
     * An Activity is passed along with a forceUpdate flag on every call.
     */
    void getAccounts(final Activity activity, final boolean forceUpdate);

    void onAccountSelected(Account account);

    void onNavigateToDepositInfo();

    void onNavigateToNewDeposit();

    void onCardProcessed();

    void onBannerSelected(Banner banner);

    void onBannerDismissed(Banner banner);

    void cancel();

}
