/*
 * Shows a PIN entry screen for one token and forwards the entered PIN, the toolbar action and the
 * results of started screens to an injected presenter. The presenter answers through the view
 * methods, which show messages or navigate. onCreate builds the binding, adds or recovers the
 * keyboard fragment and wires the toolbar and PIN view. Only then does it call presenter.init with
 * the token from the launch intent.
 */
package com.taltevio.erste.ui.token.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityTokenLoginBinding;
import com.taltevio.erste.ui.fingerprint.activation.FingerprintActivationActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.keyboards.PinKeyboardFragment;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.token.activation.TokenActivationActivity;
import com.taltevio.erste.ui.token.dashboard.TokenDashboardActivity;
import com.taltevio.erste.ui.token.delete.TokenDeletionActivity;
import com.taltevio.erste.ui.token.delete.TokenDeletionType;
import com.taltevio.erste.ui.token.management.TokenModel;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import java.util.List;
import javax.inject.Inject;

public class TokenLoginActivity extends BaseActivity implements TokenLoginMvp.View {

    /**
     * Request codes tell apart the screens started for a result. onActivityResult does not match
     * RC_ACTIVATE, so that result goes to the superclass.
     */
    private static final int RC_ACTIVATE = 420;
    private static final int RC_TOKEN_DELETE = 421;
    private static final int RC_FINGERPRINT_ACTIVATION = 422;

    private static final String EXTRA_TOKEN_INFO = "EXTRA_TOKEN_INFO";
    /**
     * The same tag is used to add the fragment and to find it again after the activity is
     * recreated.
     */
    private static final String TAG_KEYBOARD_FRAGMENT = "keyboardFragment";

    @Inject
    TokenLoginMvp.Presenter presenter;

    private ActivityTokenLoginBinding binding;

    private PinKeyboardFragment pinKeyboardFragment;

    /**
     * The token is stored under EXTRA_TOKEN_INFO and read back in onCreate with
     * getSerializableExtra. An intent built without it gives the presenter null.
     */
    public static Intent buildIntent(Context context, TokenInfo targetToken) {
        Intent intent = new Intent(context, TokenLoginActivity.class);
        intent.putExtra(EXTRA_TOKEN_INFO, targetToken);
        return intent;
    }

    private void initToolbar() {
        getBinding().toolbar.setTitle(R.string.mToken_login);
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The menu item is added in code, so its id is read back from the item and compared in the
        // listener. Other items return false and are left unhandled.
        MenuItem addAccountTokenActivationItem = getBinding().toolbar.getMenu().add(R.string.mtoken_activate_new_token);
        int addTokenMenuItemId = addAccountTokenActivationItem.getItemId();
        getBinding().toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == addTokenMenuItemId) {
                presenter.onActivateNewToken();
                return true;
            }
            return false;
        });
    }

    private void initUi() {
        getBinding().pinView.setOnPinEnteredListener(pin -> presenter.onPinEntered(pin));
        // Registers the PIN field with the keyboard fragment, then shows the keyboard.
        // pinKeyboardFragment must already be set, which onCreate does before calling initUi.
        pinKeyboardFragment.registerEditText(getBinding().pinView.getEditText());
        pinKeyboardFragment.showKeyboard();
    }

    /**
     * Clears the PIN view and shows the keyboard again. It is passed as the action of each error
     * and alert message below.
     */
    private void resetInputFields() {
        getBinding().pinView.reset(true);
        pinKeyboardFragment.showKeyboard();
    }

    @Override
    protected ActivityTokenLoginBinding getBinding() {
        return binding;
    }

    @Override
    public void chooseTokenForDeletion(List<TokenModel> tokenModels) {
        startActivityForResult(TokenDeletionActivity.buildIntent(this, tokenModels, TokenDeletionType.LOCALLY), RC_TOKEN_DELETE);
    }

    @Override
    public void navigateToFingerprintActivation() {
        startActivityForResult(FingerprintActivationActivity.buildIntent(this, 0), RC_FINGERPRINT_ACTIVATION);
    }

    @Override
    public void navigateToTokenActivation() {
        startActivityForResult(TokenActivationActivity.buildIntent(this, false), RC_ACTIVATE);
    }

    @Override
    public void navigateToTokenDashboard() {
        // finish() removes the login screen once the dashboard is started, so Back does not return
        // to it.
        startActivity(TokenDashboardActivity.buildIntent(this));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A deletion counts only with RESULT_OK. Fingerprint activation is reported as done
        // whatever the result code, including cancellation.
        if (requestCode == RC_TOKEN_DELETE && resultCode == Activity.RESULT_OK) {
            presenter.onTokenDeletedForActivation();
        } else if (requestCode == RC_FINGERPRINT_ACTIVATION) {
            presenter.onFingerprintActivationDone();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so getBinding() already returns it if the
        // base class reads it there.
        binding = ActivityTokenLoginBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            pinKeyboardFragment = new PinKeyboardFragment();
            // Put the PIN keyboard fragment into its container in a new transaction
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentPinKeyboard, pinKeyboardFragment, TAG_KEYBOARD_FRAGMENT)
                    .commit();
        } else {
            // Reuse the keyboard fragment restored by the fragment manager
            pinKeyboardFragment = (PinKeyboardFragment) getSupportFragmentManager().findFragmentByTag(TAG_KEYBOARD_FRAGMENT);
        }

        initToolbar();
        initUi();

        // Runs after the keyboard and listeners are set up, so any view call the presenter makes
        // from init finds them in place.
        presenter.init(((TokenInfo) getIntent().getSerializableExtra(EXTRA_TOKEN_INFO)));
    }

    @Override
    public void showInvalidPinMessage() {
        showMessage(getString(R.string.wrong_pin_entered), this::resetInputFields, DialogType.ERROR);
    }

    @Override
    public void showLoginError(String message) {
        showMessage(message, this::resetInputFields, DialogType.ERROR);
    }

    @Override
    public void showRecoveryPinEntryStage(String message) {
        // This is the only place the label changes; it switches the prompt to the recovery PIN
        // before the alert is shown.
        getBinding().label.setText(R.string.token_recovery_enter_pin);
        showMessage(message, this::resetInputFields, DialogType.ALERT);
    }

    @Override
    public void showTokenArchivedMessageAndLogout() {
        showMessageAndLogout(getString(R.string.token_recovery_fail_message_wrong_pin));
    }

    @Override
    public void showUnknownErrorAndLogout() {
        showMessageAndLogout(getString(R.string.token_recovery_fail_message_general_error));
    }
}
