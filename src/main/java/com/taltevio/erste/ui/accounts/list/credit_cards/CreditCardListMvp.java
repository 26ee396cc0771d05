/*
 * Contract between the credit card list screen and its presenter. The presenter drives the screen
 * through View, and the activity reports lifecycle and user actions through Presenter.
 * CreditCardListActivity implements View and calls init, onAccountSelected,
 * onReturnFromConsentSettings and onNavigateToUnpaidInvoices.
 */
package com.taltevio.erste.ui.accounts.list.credit_cards;

import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.accounts.list.AccountModel;

import java.util.List;

public interface CreditCardListMvp {

    interface View extends BaseMvp.View {

        /**
         * The activity turns these models into a credit card AccountListFragment that replaces the
         * container's content.
         */
        void showCreditCards(List<AccountModel> accountModels);

        void showCreditCardsUnavailable();

        /**
         * The activity hides the list and offers a consent action, and returning from that action
         * ends in onReturnFromConsentSettings.
         */
        void showForbiddenError();

        void showUnpaidInvoicesOption();

        void showUnpaidInvoicesOptionWithBadge();

        void navigateToAccountDetails(CreditCardAccountResource selectedCreditCard);

        void navigateToUnpaidInvoices(List<CreditCardInvoiceResource> unpaidInvoices);
    }

    interface Presenter extends BaseMvp.Presenter {
        /**
         * Called once from the activity's onCreate, after the UI has been set up.
         */
        void init();

        void onReturnFromConsentSettings();

        /**
         * Receives the model unpacked from the list fragment's result Bundle.
         */
        void onAccountSelected(final AccountModel accountModel);

        void onNavigateToUnpaidInvoices();
    }
}
