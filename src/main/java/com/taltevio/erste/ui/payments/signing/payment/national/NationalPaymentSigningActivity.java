/*
 * Reads the IBAN, amount, challenge, order request and existing-order flag from the launching
 * intent, passes the request and flag to the presenter, and shows the IBAN, amount and challenge
 * in an inflated info layout. A PIN or a display-card response typed by the user goes to the
 * presenter. When the presenter reports completion, the activity reloads account data, and the
 * reload callback asks the presenter for the stored response. A token-blocked error opens a dialog
 * whose action starts token recovery, and a successful recovery re-initialises the presenter with
 * the same intent data.
 */
package com.taltevio.erste.ui.payments.signing.payment.national;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.taltevio.erste.databinding.ViewSimpleSigningBinding;
import com.taltevio.erste.ui.payments.signing.payment.national.recovertoken.SigningTokenRecoverActivity;
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.shared.utils.Player;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.AbstractSigningActivity;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;
import javax.inject.Inject;

public class NationalPaymentSigningActivity extends AbstractSigningActivity implements NationalPaymentSigningView{

    /**
     * Assigned through NationalPaymentSigningActivity_MembersInjector and must be set before
     * onCreate calls init on it.
     */
    @Inject
    NationalPaymentSigningPresenter presenter;

    /**
     * Intent extra keys: IBAN, AMOUNT and CHALLENGE are read as strings, REQUEST as a Parcelable
     * PaymentOrderDetailsRequest and IS_CHANGE as a boolean.
     */
    public static final String IBAN = "iban";
    public static final String AMOUNT = "amount";
    public static final String CHALLENGE = "challenge";
    /**
     * The flag chooses between signing an existing order and a new one in the presenter; a missing
     * extra counts as false.
     */
    public static final String IS_CHANGE = "existing_order";
    public static final String REQUEST = "request";

    // After a successful token recovery the signing starts over with the original request.
    ActivityResultLauncher<Intent> startActivityIntent = registerForActivityResult(
            new StartActivityForResult(),
            result -> {
                // Any other result code, such as a cancelled recovery, leaves the screen and
                // presenter state unchanged.
                if (result.getResultCode() == RESULT_OK) {
                    // Input typed before the token was blocked is discarded before signing
                    // restarts.
                    clearInput();
                    presenter.init((PaymentOrderDetailsRequest) getIntent().getParcelableExtra(REQUEST),
                            getIntent().getBooleanExtra(IS_CHANGE, false));
                }
            });

    /**
     * Set only in getInfoLayout, so populateViews relies on that method having run first.
     */
    private ViewSimpleSigningBinding infoBinding;

    private String ibanValue;
    private String amountValue;

    private String challengeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in fields so that populateViews, which runs later, can display them.
        ibanValue = getIntent().getStringExtra(IBAN);
        amountValue = getIntent().getStringExtra(AMOUNT);

        challengeValue = getIntent().getStringExtra(CHALLENGE);

        presenter.init((PaymentOrderDetailsRequest) getIntent().getParcelableExtra(REQUEST),
                getIntent().getBooleanExtra(IS_CHANGE, false));
    }

    @Override
    protected View getInfoLayout() {
        // Inflated against the content container with attachToParent false, so the container
        // supplies layout params and the caller decides where the returned root is added.
        infoBinding = ViewSimpleSigningBinding.inflate(getLayoutInflater(), getBinding().content, false);
        return infoBinding.getRoot();
    }

    @Override
    protected void populateViews() {
        showMarkedValue(infoBinding.ibanCell, ibanValue);
        infoBinding.amountCell.setText(amountValue);

        showChallenge(challengeValue);
    }

    @Override
    public void onPinEntered(String pin) {
        presenter.onPinEntered(pin);
    }

    @Override
    public void onProcessRequest(String processResponse) {
        presenter.onDisplayCardResponseEntered(processResponse);
    }

    @Override
    public void onAccountsDataReloaded() {
        presenter.signingCompleted();
    }

    @Override
    protected boolean areGroupedTransactions() {
        return false;
    }

    @Override
    protected boolean shouldShowChallengeDisclaimer() {
        return true;
    }

    @Override
    public void onSigningCompleted() {
        reloadAccountData();
    }

    @Override
    public void onSigningSuccess(CorporatePaymentItem response) {
        // Head error code 1 starts another round: the new challenge from the response is shown and
        // input is cleared so the user can sign again, with no sound and no navigation.
        if (response.getHead().getErrorCode() == 1) {
            showChallenge(response.getChallenge());
            clearInput();
        } else {
            // Any other code counts as done: a sound plays and the response screen opens with the
            // head message.
            Player.playSound(getApplicationContext(), "erste_zvuk.wav");
            startActivity(PaymentSigningResponseActivity.buildIntent(this, true, response.getHead().getMessage()));
        }
    }

    @Override
    public void showTokenBlockedError(String message) {
        // The dialog action runs recoverToken, and the launcher's callback picks up the recovery
        // result.
        DialogUtils.alert(this, message, this::recoverToken, DialogType.ERROR);
    }

    private void recoverToken() {
        startActivityIntent.launch(SigningTokenRecoverActivity.buildIntent(this));
    }
}
