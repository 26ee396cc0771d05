/*
 * Shows the user's credit card accounts on a screen driven by an injected
 * CreditCardListMvp.Presenter. onCreate inflates the view binding, hides the card layout, wires
 * the toolbar and then calls presenter.init. The presenter answers through the View methods: it
 * can put an AccountListFragment for credit cards into the container, show an error, or show a
 * consent placeholder. A selection in the fragment comes back as a fragment result and goes to
 * presenter.onAccountSelected. Returning from the consent screen restores the container and tells
 * the presenter. onStop cancels the presenter's work.
 */
package com.taltevio.erste.ui.accounts.list.credit_cards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.erste.databinding.ActivityCreditCardListBinding;
import com.taltevio.erste.ui.accounts.creditcard.preview.CreditCardAccountPreviewActivity;
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid.CreditCardUnapidInvoicesActivity;
import com.taltevio.erste.ui.accounts.list.AccountListFragment;
import com.taltevio.erste.ui.accounts.list.AccountModel;
import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.erste.ui.consents.ConsentsActivity;
import com.taltevio.erste.ui.shared.AnimationAsset;
import com.taltevio.erste.ui.shared.BaseActivity;

import java.util.List;

import kotlin.Unit;
import javax.inject.Inject;

public class CreditCardListActivity extends BaseActivity implements CreditCardListMvp.View {

    /**
     * Passed to the account list fragment as its selected-account action code.
     */
    private static final int ACTION_CODE_ACCOUNT_SELECTED = 134;

    /**
     * Used both as the fragment transaction tag and as the fragment result request key. The
     * listener in showCreditCards only hears results sent under this key.
     */
    private static final String REQUEST_ACCOUNT_LIST_FRAGMENT = "TAG_ACCOUNT_LIST_FRAGMENT";
    /**
     * Request code that onActivityResult matches to recognise a return from the consent settings
     * screen.
     */
    private final static int RC_CONSENT_SETTINGS = 420;

    /**
     * Must be injected before onCreate runs, because onCreate calls presenter.init directly.
     */
    @Inject
    CreditCardListMvp.Presenter presenter;


    public static Intent buildIntent(final Context context) {
        return new Intent(context, CreditCardListActivity.class);
    }

    /**
     * Null until onCreate assigns it, so getBinding returns null before that point.
     */
    private ActivityCreditCardListBinding _binding;
    @Override
    protected ActivityCreditCardListBinding getBinding() {
        return _binding;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so getBinding already returns it while
        // the superclass's onCreate runs.
        _binding = ActivityCreditCardListBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        // The UI is set up before presenter.init, so the toolbar and card layout are configured
        // before the presenter can call back into the view.
        initUi();
        presenter.init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the presenter on every stop. onCreate, and with it presenter.init, does not run
        // again when the activity only restarts.
        presenter.cancel();
    }

    void initUi() {
        getBinding().cardLayout.setVisibility(View.GONE);
        initToolbar();

    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());
        getBinding().toolbar.setOnMenuItemClickListener(menuItem -> {
            // Only the invoices item is handled and reported as consumed. Every other item returns
            // false, so it falls through to default menu handling.
            if (menuItem.getItemId() == R.id.invoices) {
                presenter.onNavigateToUnpaidInvoices();
                return true;
            }
            return false;
        });
    }

    @Override
    public void showCreditCards(List<AccountModel> accountModels) {
        // Each call replaces whatever fragment is in the container with a new credit card list
        // built from the given models, tagged with REQUEST_ACCOUNT_LIST_FRAGMENT.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container,
                AccountListFragment.builder()
                    .withAccountType(AccountType.CREDIT_CARDS)
                    .withAccountListItems(accountModels)
                    .withAccountModelSelectedAction(ACTION_CODE_ACCOUNT_SELECTED)
                    .build(REQUEST_ACCOUNT_LIST_FRAGMENT),
                REQUEST_ACCOUNT_LIST_FRAGMENT)
            .commit();

        // The listener is tied to this activity's lifecycle. It turns the result Bundle back into
        // the selected AccountModel before handing it to the presenter.
        getSupportFragmentManager().setFragmentResultListener(REQUEST_ACCOUNT_LIST_FRAGMENT, this, (requestKey, result) ->
            presenter.onAccountSelected(AccountListFragment.ResultOptions.INSTANCE.getSelectedAccountModel(result)));

    }

    @Override
    public void showCreditCardsUnavailable() {
        // The message comes from a string resource and goes through the base activity's showError.
        showError(getString(R.string.error_credit_cards_unavailable));
    }

    @Override
    public void showForbiddenError() {
        // Hides the account list and replaces it with a consent placeholder. The placeholder's
        // action opens consent settings. onActivityResult reverses these visibility changes.
        getBinding().container.setVisibility(View.GONE);
        getBinding().consentPlaceholder.setVisibility(View.VISIBLE);
        getBinding().consentPlaceholder.setAnimationAsset(AnimationAsset.CREDIT_CARD);
        getBinding().consentPlaceholder.setDescription(R.string.credit_cards_data_display_description);
        getBinding().consentPlaceholder.setActionLabel(R.string.give_consent);
        getBinding().consentPlaceholder.setActionClickListener(() -> {
            navigateToConsentSettings();
            // The click listener is a Kotlin function type, so the lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showUnpaidInvoicesOption() {
        getBinding().toolbar.getMenu().clear();
    }

    @Override
    public void showUnpaidInvoicesOptionWithBadge() {
        getBinding().toolbar.getMenu().clear();
    }

    private void navigateToConsentSettings() {
        // The result of this launch is handled by the RC_CONSENT_SETTINGS branch in
        // onActivityResult.
        startActivityForResult(ConsentsActivity.buildIntent(this), RC_CONSENT_SETTINGS);
    }

    @Override
    public void navigateToAccountDetails(CreditCardAccountResource selectedCreditCard) {
        startActivity(CreditCardAccountPreviewActivity.buildIntent(this, selectedCreditCard));
    }

    @Override
    public void navigateToUnpaidInvoices(List<CreditCardInvoiceResource> unpaidInvoices) {
        startActivity(CreditCardUnapidInvoicesActivity.buildIntent(this, unpaidInvoices));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the consent request code, resultCode and data are ignored, so the screen is restored
        // and the presenter notified whatever the consent screen returned.
        switch (requestCode) {
            case RC_CONSENT_SETTINGS:
                // back from consent settings: hide the placeholder and let the presenter react
                getBinding().container.setVisibility(View.VISIBLE);
                getBinding().consentPlaceholder.setVisibility(View.GONE);
                presenter.onReturnFromConsentSettings();
                break;
            default:
                // Every other request code is left to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
