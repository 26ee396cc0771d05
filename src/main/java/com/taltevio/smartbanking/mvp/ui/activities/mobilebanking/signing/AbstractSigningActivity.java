package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivitySingleSigninBinding;
import com.taltevio.erste.ui.fingerprint.views.OnPinEnteredListener;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.keyboards.SmartKeyboardFragment;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.Truss;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base.PinSignFragment;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;
import com.taltevio.smartbanking.mvp.views.SigningView;

import java.util.ArrayList;

import hr.taltevio.data.errors.Error;
import javax.inject.Inject;

public abstract class AbstractSigningActivity extends BaseActivity
    implements
    SigningView,
    View.OnClickListener,
    OnPinEnteredListener {

    //region Constants

    /**
     * Intent extra key telling whether a confirm screen should be shown before PIN signing.
     */
    public static final String SHOW_CONFIRM_SCREEN = "show_confirm_screen";


    /**
     * Represents a key used to get or save keyboard fragment
     */
    private static final String KEYBOARD_TAG = "keyboard";

    //endregion

    //region Fields

    /**
     * Keyboard used to enter the challenge response.
     */
    protected SmartKeyboardFragment keyboardFragment;

    /**
     * A fragment used to confirm content with the user mToken pin.
     */
    private PinSignFragment pinSignFragment;

    /**
     * Mvp presenter.
     */
    @Inject
    SigningPresenter presenter;

    /**
     * Flag to test if user logged in with display card credentials.
     * Or mToken credentials
     */
    private boolean isDisplayCardLogin;

    /**
     * Message that appeared when user click confirm button on display card credentials
     * and response code is empty.
     */
    private String emptyEntryMessage;

    /**
     * Flag that test if we should show confirm dialog screen.
     */
    private boolean shouldShowConfirmScreen;

    /**
     * Challenge value.
     */
    private String challengeValue;

    /**
     * Represents number of tries on wrong pin entry.
     */
    private int counter = 1;


    /**
     * View binding
     */
    private ActivitySingleSigninBinding _binding;

    @Override
    protected ActivitySingleSigninBinding getBinding() {
        return _binding;
    }
    //endregion

    //region Abstract Methods

    /**
     * Method for populating view with data.
     */
    protected abstract void populateViews();

    /**
     * Method that tells whether the signed content is a group of transactions.
     */
    protected abstract boolean areGroupedTransactions();

    /**
     * Method for getting additional information about transaction that is shown in the card
     * above confirmation data.
     *
     * @return additional information about transaction.
     */
    @Nullable
    protected abstract View getInfoLayout();

    /**
     * Method that returns information if challenge disclaimer shoule be shown
     *
     * @return {@link Boolean#TRUE} as challenge disclaimer should be shown, or {@link Boolean#FALSE} if not
     */
    protected abstract boolean shouldShowChallengeDisclaimer();

    //endregion

    //region Lifecycle Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so getBinding() already returns this binding while the
        // base class sets up.
        _binding = ActivitySingleSigninBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // A fresh start creates the keyboard fragment. After recreation the one restored under
        // KEYBOARD_TAG is looked up instead, so there is never a second copy.
        if (savedInstanceState == null) {
            keyboardFragment = new SmartKeyboardFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.keyboardFragmentContainer, keyboardFragment, KEYBOARD_TAG).commit();
        } else {
            keyboardFragment = (SmartKeyboardFragment) getSupportFragmentManager().findFragmentByTag(KEYBOARD_TAG);
        }

        // Read before initUI, which uses this flag to decide whether to open PIN signing straight
        // away.
        shouldShowConfirmScreen = getIntent().getBooleanExtra(SHOW_CONFIRM_SCREEN, false);
        initToolbar();
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after onCreate, so subclass fields read from the intent in their
        // own onCreate are set by now.
        populateViews();
        getBinding().responseEt.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // With a confirm screen, back first closes the PIN overlay and brings back the sign button
        // that navigateToPinSign hid. Only the next back leaves the activity.
        if (shouldShowConfirmScreen && pinSignFragment != null && pinSignFragment.isVisible()) {
            getBinding().signNow.setVisibility(View.VISIBLE);
            pinSignFragment.close();
        } else {
            super.onBackPressed();
        }
    }

    //endregion

    //region Listeners

    @Override
    public void onClick(View v) {
        // An expired session or missing login method stops here, before anything reaches the
        // presenter.
        if (isSessionExpired()) {
            return;
        }
        LoginMethod method = SessionHandler.getInstance(this).getLoginMethod();
        if (method == LoginMethod.DISPLAY_CARD) {
            if (validate()) {
                // Further taps do nothing until clearInput enables the button again, which happens
                // after an error.
                getBinding().signNow.setEnabled(false);
                presenter.onDisplayCardConfirm(getBinding().responseEt.getText().toString());
            }
        } else {
            navigateToPinSign();
        }

    }

    @Override
    public void onPinEntered(@NonNull String pin) {
        if (isSessionExpired()) {
            return;
        }
        // Sends the challenge last stored by showChallenge. It stays null until showChallenge has
        // run.
        presenter.onTokenConfirm(pin, challengeValue);
    }

    //endregion

    //region SigningView Interface

    @Override
    public void showChallenge(String challengeValue) {
        this.challengeValue = challengeValue;
        showMarkedValue(getBinding().challengeCell, challengeValue);
    }

    @Override
    public void showError(String message) {
        // Both error paths reset the PIN and the response and re-enable signing before the error
        // is shown.
        clearInput();
        super.showError(message);
    }

    @Override
    public void showError(@NonNull ArrayList<Error> errors) {
        clearInput();
        super.showError(errors);
    }

    @Override
    public void reloadAccountData() {
        presenter.reloadPreloadedData(this);
    }

    /**
     * Method that resets the entered PIN and challenge response and enables the sign button again.
     */
    @Override
    public void clearInput() {
        if (pinSignFragment != null) {
            pinSignFragment.reset(true);
        }
        getBinding().responseEt.setText("");
        getBinding().signNow.setEnabled(true);
    }

    /**
     * Method that informs the user about a wrong PIN together with the attempt number.
     */
    @Override
    public void onTokenError() {
        // Post-increment: the first wrong PIN shows 1, the next 2. The counter is only ever
        // increased, for as long as the activity lives.
        showMessage(
            getString(R.string.pin_change_wrong_with_attempts, Integer.toString(counter++)),
            DialogType.ERROR);
    }

    //endregion

    //region Helper Methods

    protected void showMarkedValue(TextView view, String val) {
        CharSequence spannedValue = val;
        // Bold marking applies only to display card logins on screens with the challenge
        // disclaimer. isDisplayCardLogin is set in initUI, before onResume calls this. val must
        // have at least getMarkLength() characters. For example, "HR1234567890" (12) with mark
        // length 4 gives sublen 8, so "7890" is bold.
        if (shouldShowChallengeDisclaimer() && isDisplayCardLogin) {
            int sublen = val.length() - getMarkLength();
            spannedValue = new Truss()
                .append(val.substring(0, sublen))
                .pushSpan(new StyleSpan(Typeface.BOLD))
                .append(val.substring(sublen))
                .build();
        }
        view.setText(spannedValue);
    }

    private int getMarkLength() {
        // Grouped transactions mark the last 3 characters, single ones the last 4.
        return areGroupedTransactions() ? 3 : 4;
    }

    /**
     * Method that initiates top toolbar.
     */
    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Method that initiates UI elements.
     */
    private void initUI() {
        View infoLayout = getInfoLayout();
        if (infoLayout != null) {
            getBinding().content.addView(infoLayout);
        }
        LoginMethod method = SessionHandler.getInstance(this).getLoginMethod();
        // A display card login keeps the response field and the keyboard. Any other login hides
        // them and signs with the PIN.
        if (method == LoginMethod.DISPLAY_CARD) {
            isDisplayCardLogin = true;
            emptyEntryMessage = getString(R.string.message_enter_challenge_response);
            if (shouldShowChallengeDisclaimer()) {
                getBinding().challengeDisclaimer.setVisibility(View.VISIBLE);
                @StringRes final int amountText = areGroupedTransactions()
                    ? R.string.signing_check_amount
                    : R.string.signing_check_iban;
                getBinding().challengeDisclaimer.setText(getString(amountText));
            }
        } else {
            // not logged in with a display card, so no challenge response is entered
            if (keyboardFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(keyboardFragment).commit();
            }
            getBinding().challengeResponseContainer.setVisibility(View.GONE);
            // Without a confirm screen, PIN signing opens directly while the activity is being
            // created.
            if (!shouldShowConfirmScreen) {
                navigateToPinSign();
            }
        }
        // Runs for both login methods; keyboardFragment is null when a recreated activity no
        // longer has the removed keyboard.
        if (keyboardFragment != null) {
            keyboardFragment.registerEditText(getBinding().responseEt);
        }
        getBinding().signNow.setOnClickListener(this);
    }

    /**
     * Method that shows the session expired screen if the session is no longer in progress.
     */
    private boolean isSessionExpired() {
        SessionHandler sessionHandler = SessionHandler.getInstance(this);
        // A null login method also counts as expired, because onClick branches on it.
        if (!sessionHandler.isSessionInProgress() || sessionHandler.getLoginMethod() == null) {
            showSessionExpired();
            return true;
        }
        return false;
    }

    /**
     * Method that hides the sign button and shows the PIN signing screen.
     */
    private void navigateToPinSign() {
        getBinding().signNow.setVisibility(View.GONE);
        // Each call builds a new fragment and replaces whatever is in the overlay container.
        pinSignFragment = PinSignFragment.newInstance(R.string.mtoken_enter_pin);
        pinSignFragment.show(getSupportFragmentManager(), R.id.overlayContainer,
            PinSignFragment.PinFragmentTransactionAction.REPLACE);
    }

    /**
     * Method that shows dialog when the challenge response is empty.
     */
    private void showEmptyChallengeDialog() {
        showMessage(emptyEntryMessage, DialogType.INFO);
    }

    /**
     * Method that checks input if it is completed.
     * If not, it informs user that form should be additionally filled.
     */
    private boolean validate() {
        // Only an empty response is rejected. Any non-empty text passes. The label turns to the
        // error colour.
        if (getBinding().responseEt.length() == 0) {
            getBinding().responseLbl.setTextColor(
                getResources().getColor(R.color.presenter_label_validation_error));
            showEmptyChallengeDialog();
            return false;
        }
        return true;
    }

    //endregion

}
