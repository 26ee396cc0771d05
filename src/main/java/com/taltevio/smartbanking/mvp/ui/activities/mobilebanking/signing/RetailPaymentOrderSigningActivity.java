/*
 * Signs a single retail payment order on the shared signing screen, with the order passed as a
 * Parcelable extra. onCreate hands the logged-in client and the order to the retail presenter,
 * which then drives the screen through showIban, showAmount and navigateToHome. The finishing
 * message goes back to the caller in the result intent and is read there with getExtraMessage.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.databinding.ViewSimpleSigningBinding;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.presenters.RetailPaymentOrderSigningPresenter;
import com.taltevio.smartbanking.mvp.views.RetailPaymentOrderSigningView;
import javax.inject.Inject;

public class RetailPaymentOrderSigningActivity extends AbstractSigningActivity implements RetailPaymentOrderSigningView {

    //region Constants
    private static final String EXTRA_MESSAGE = "message";
    private static final String EXTRA_PAYMENT_ORDER = "payment order";
    //endregion

    //region Fields

    /**
     * View binding
     */
    private ViewSimpleSigningBinding infoBinding;

    /**
     * Hides AbstractSigningActivity.presenter; inside this class, presenter always means this
     * retail presenter.
     */
    @Inject
    RetailPaymentOrderSigningPresenter presenter;

    //endregion

    //region Abstract Methods

    @Override
    protected void populateViews() {
    	// The base onResume calls this on every resume, so the presenter is asked to refill the
    	// views each time.
    	presenter.onPopulateViews();
    }


    @Override
    protected boolean areGroupedTransactions() {
        // False gives a mark length of 4 in showMarkedValue: for a 21-character IBAN, the first 17
        // characters stay plain and the last 4 are bold.
        return false;
    }

    @Override
    protected View getInfoLayout() {
        // Not attached here because the base initUI adds the returned root to content itself; this
        // runs inside super.onCreate, so infoBinding exists before onCreate continues.
        infoBinding = ViewSimpleSigningBinding.inflate(getLayoutInflater(), getBinding().content, false);
        return infoBinding.getRoot();
    }

    @Override
    protected boolean shouldShowChallengeDisclaimer() {
        return true;
    }

    //endregion

    //region Lifecycle Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: it inflates the screen and calls getInfoLayout, which sets infoBinding.
        super.onCreate(savedInstanceState);
        Client info;
        try {
            info = SessionHandler.getClientInfo(this);
        } catch (UserNotLoggedInException e) {
            // Returns before presenter.init, so the order is not handed over when no user is
            // logged in.
            showSessionExpired();
            return;
        }
        presenter.init(info, (PaymentOrder)getIntent().getParcelableExtra(EXTRA_PAYMENT_ORDER));
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.cancel();
    }

    //endregion

    //region Callbacks

    @Override
    public void onAccountsDataReloaded() {
        presenter.onSigningCompleted();
    }

    @Override
    public void onProcessRequest(String response) {
        presenter.onDisplayCardResponseEntered(response);
    }

    @Override
    public void onPinEntered(String pin) {
        // Overrides the base handler, so the base session check and its onTokenConfirm call are
        // not run; the PIN goes straight to the retail presenter.
        presenter.onPinEntered(pin);
    }

    public PaymentOrderDirection paymentOrderDirection() {
        // Reads the order from the intent again on each call, so the extra must be present.
        PaymentOrder order = getIntent().getParcelableExtra(EXTRA_PAYMENT_ORDER);
        return (order.isInternal()) ? PaymentOrderDirection.INTERNAL : PaymentOrderDirection.HUB;
    }

    //endregion

    //region Helper Methods

    @Override
    public void showIban(String iban) {
        showMarkedValue(infoBinding.ibanCell, iban);
    }

    @Override
    public void showAmount(Money amount) {
        infoBinding.amountCell.setText(amount.toString());
    }

    @Override
    public void navigateToHome(String message) {

        // The caller reads this message with getExtraMessage.
        Intent result = new Intent();
        result.putExtra(EXTRA_MESSAGE, message);
        setResult(RESULT_OK, result);

        finish();
    }
    //endregion

    public static Intent createIntent(Context context, PaymentOrder paymentOrder) {
        Intent intent = new Intent(context, RetailPaymentOrderSigningActivity.class);
        intent.putExtra(EXTRA_PAYMENT_ORDER, paymentOrder);
        return intent;
    }

    @Nullable
    public static String getExtraMessage(Intent intent) {
        // Gives null when the result comes back without an intent.
        return (intent != null) ? intent.getStringExtra(EXTRA_MESSAGE) : null;
    }
}
