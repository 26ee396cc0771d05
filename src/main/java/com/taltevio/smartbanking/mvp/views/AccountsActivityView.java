/*
 * Contract for an accounts screen that lists accounts, reports a selection, opens details or
 * deposit flows, and shows, removes and replaces promotional banners. Account lists arrive either
 * through showData, which may throw when no user is logged in, or through initAccountList.
 */
package com.taltevio.smartbanking.mvp.views;

import androidx.annotation.NonNull;

import com.taltevio.erste.data.models.crm.Banner;
import com.taltevio.erste.data.models.products.OffersBanner;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.retrofit.model.SavingOption;

import java.util.ArrayList;
import java.util.List;

public interface AccountsActivityView extends BaseMvp.View {

    void showData(@NonNull List<Account> accounts) throws UserNotLoggedInException;

    void selectionFinished(Account selectedAccount);

    void openAccountDetails(Account account);

    void navigateToDepositInfo(ArrayList<SavingOption> savingOptions);

    void navigateToNewDeposit(ArrayList<SavingOption> savingOptions);

    void enableRefreshLayout();

    /**
     * Takes a non-null list; the two flags carry scroll reset and paging state separately from the
     * data.
     */
    void initAccountList(@NonNull List<Account> accountList, boolean resetScrollPosition, boolean hasMoreItems);

    void notifyAccountsLoaded();

    void hideCardActivation();

    void setHasAvailableOptions();

    void showBanners(List<Banner> banners);

    void showProductsBanner(OffersBanner productsBanner);

    void removeBanner(Banner banner);
}
