/*
 * Fills the credit card detail screen from one CreditCardDetailsModel. init first checks that a
 * session is in progress; if not, it only asks the view to show the expired-session state.
 * Otherwise it stores the model and runs four private steps in a fixed order: basic info, limits,
 * revolving data and standing order. Each step reads the stored model and calls the view's show or
 * hide methods. Amounts are formatted with the model's currency symbol before they reach the view.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.detail;

import com.taltevio.erste.data.models.credit_cards.CreditCardType;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.ui.shared.utils.Formatter;
import com.taltevio.smartbanking.handlers.SessionHandler;

import timber.log.Timber;
import javax.inject.Inject;

public class CreditCardDetailsPresenter implements CreditCardDetailsMvp.Presenter {

    private final CreditCardDetailsMvp.View view;
    private final SessionHandler sessionHandler;

    /**
     * Set only by init after the session check; the private show methods dereference it, so they
     * must not run before init stores a model.
     */
    private CreditCardDetailsModel details;

    @Inject
    /* package */ CreditCardDetailsPresenter(CreditCardDetailsMvp.View view, SessionHandler sessionHandler) {
        this.view = view;
        this.sessionHandler = sessionHandler;
    }

    @Override
    public void init(CreditCardDetailsModel details) {
        // Checked before details is stored, so an expired session leaves details unchanged and
        // writes no row.
        if (!sessionHandler.isSessionInProgress()) {
            Timber.i("Session not in progress - CreditCardDetailsPresenter");
            this.view.showSessionExpired();
            return;
        }

        this.details = details;

        showBasicInfo();
        showLimitInfo();
        showRevolvingInfo();
        showStandingOrderInfo();
    }

    @Override
    public void cancel() {

    }

    //region Init

    private boolean shouldShowStandingOrderInfo() {
        // Standing order rows appear only when all three hold: the client is not corporate, the
        // card is primary, and its type is not DINERS_JUNIOR.
        return !sessionHandler.getClientInfo().isCorporate()
            && details.isPrimary()
            && details.getCardType() != CreditCardType.DINERS_JUNIOR;
    }

    private void showBasicInfo() {
        view.showDescription(details.getDescription());
        view.showOwnerName(details.getOwnerName());

        if (StringUtils.isNotEmpty(details.getAccountNumber())) {
            view.showAccountNumber(details.getAccountNumber());
        }

        if (StringUtils.isNotEmpty(details.getContractDate())) {
            view.showContractDate(details.getContractDate());
        }

        if (StringUtils.isNotEmpty(details.getPrimaryInvoiceDueDate())) {
            view.showInvoiceDate(details.getPrimaryInvoiceDueDate());

            // The Diners label is applied only inside this branch, so it changes a row that has
            // just been given a date.
            if (details.getCardType().isDiners()) {
                view.showDinersInvoiceDateLabel();
            }
        }

        // The balance is always passed to the view, even when empty, while the total debt below is
        // shown only when non-empty.
        view.showBalance(Formatter.amountWithCurrency(details.getBalance(), details.getCurrencySymbol()));

        if (StringUtils.isNotEmpty(details.getTotalDebt())) {
            view.showTotalDebt(Formatter.amountWithCurrency(details.getTotalDebt(), details.getCurrencySymbol()));
        }
    }

    private void showLimitInfo() {
        // If both limits are empty, the whole limit section is hidden and the rest is skipped;
        // otherwise each non-empty limit is shown on its own. For example, available "1000" with
        // revolving "" shows only the available limit and leaves the approved limit row unwritten.
        if (StringUtils.isEmpty(details.getTotalAvailableLimit()) && StringUtils.isEmpty(details.getTotalRevolvingLimit())) {
            view.hideLimitSection();
            return;
        }

        if (StringUtils.isNotEmpty(details.getTotalAvailableLimit())) {
            view.showTotalAvailableLimit(Formatter.amountWithCurrency(details.getTotalAvailableLimit(), details.getCurrencySymbol()));
        }

        if (StringUtils.isNotEmpty(details.getTotalRevolvingLimit())) {
            // For revolving cards the approved limit row is relabelled as the revolving limit
            // before its value is set.
            if (details.isRevolving()) {
                view.showRevolvingLimitLabel();
            }

            view.showApprovedLimit(Formatter.amountWithCurrency(details.getTotalRevolvingLimit(), details.getCurrencySymbol()));
        }
    }

    private void showRevolvingInfo() {
        // Non-revolving cards lose all three revolving rows. Revolving cards get the interest rate
        // and minimal percentage as raw strings, which the view turns into percentages, and the
        // minimal amount formatted with currency.
        if (details.isRevolving()) {
            view.showRevolvingInterestRate(details.getRevolvingInterestRate());
            view.showMinimalRevolvingPaymentPercentage(details.getMinimalRevolvingPaymentPercentage());
            view.showMinimalRevolvingPaymentAmount(Formatter.amountWithCurrency(details.getMinimalRevolvingPaymentAmount(), details.getCurrencySymbol()));
        } else {
            view.hideRevolvingSection();
        }
    }

    private void showStandingOrderInfo() {
        if (shouldShowStandingOrderInfo()) {
            // Exactly one of the two status methods runs.
            if (details.getStandingOrderActive()) {
                view.showStandingOrderIsActive();
            } else {
                view.showStandingOrderIsNotActive();
            }

            // The paying account number is shown only for an active standing order with a
            // non-empty number; an inactive order shows only its status.
            if (details.getStandingOrderActive() && StringUtils.isNotEmpty(details.getStandingOrderAccountNumber())) {
                view.showStandingOrderAccountNumber(details.getStandingOrderAccountNumber());
            }
        }
    }

    //endregion
}
