package com.taltevio.erste.ui.login.token;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityTokenLoginBinding;
import com.taltevio.erste.ui.contact.client.ClientContactDetailsActivity;
import com.taltevio.erste.ui.fingerprint.activation.FingerprintActivationActivity;
import com.taltevio.erste.ui.home.HomeActivity;
import com.taltevio.erste.ui.login.BaseLoginActivity;
import com.taltevio.erste.ui.login.block.BlockUserActivity;
import com.taltevio.erste.ui.shared.keyboards.PinKeyboardFragment;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.token.activation.TokenActivationActivity;
import com.taltevio.erste.ui.token.delete.TokenDeletionActivity;
import com.taltevio.erste.ui.token.delete.TokenDeletionType;
import com.taltevio.erste.ui.token.management.TokenModel;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mtoken.TokenInfo;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity which enables appropriate login with Banking mToken.
 */
public class BankingTokenLoginActivity extends BaseLoginActivity implements BankingTokenLoginMvp.View {
    /**
     * Constant which defines the token which is inside the {@link android.content.Intent} of the
     * current activity.
     */
    private static final String EXTRA_TOKEN = "EXTRA_TOKEN";
    /**
     * Constant which defines if login was caused because of account token deletion.
     */
    private static final String EXTRA_CLIENT_CONTACT_DELETE_ACCOUNT = "EXTRA_CLIENT_CONTACT_DELETE_ACCOUNT";
    /**
     * Tag of the fragment which displays PIN keyboard.
     */
    private static final String TAG_PIN_KEYBOARD_FRAGMENT = "pinKeyboard";
    /**
     * Request code which is used for watching results from token deletion screen.
     */
    private static final int RC_DELETE_TOKEN = 420;
    /**
     * Request code which is used for watching results from fingerprint activation screen.
     */
    private static final int RC_FINGERPRINT_ACTIVATION = 421;

    /**
     * Presenter instance which will provide all the business logic
     * needed for the token based login.
     */
    @Inject
    BankingTokenLoginMvp.Presenter presenter;

    /**
     * Restored by tag on recreation rather than rebuilt, so the keyboard shown before survives.
     */
    private PinKeyboardFragment pinKeyboardFragment;

    private ActivityTokenLoginBinding _binding;

    /**
     * Chooses what onLoginFinished does: fetch tokens for deletion, or open the home screen.
     */
    private boolean shouldDeleteAccountToken = false;

    /**
     * Builder method for preparing and returning  the built {@link android.content.Intent} which is used
     * for {@link BankingTokenLoginActivity} activity initialisation.
     *
     * @param context Android's components context.
     * @param token   mToken which will be used for logging into Banking.
     * @return created {@link android.content.Intent} for {@link BankingTokenLoginActivity} activity initialisation.
     */
    public static Intent buildIntent(Context context, TokenInfo token) {
        Intent intent = new Intent(context, BankingTokenLoginActivity.class);
        // EXTRA_CLIENT_CONTACT_DELETE_ACCOUNT is left unset here, so onCreate reads it as false.
        intent.putExtra(EXTRA_TOKEN, token);
        return intent;
    }

    /**
     * Builder method for preparing and returning  the built {@link android.content.Intent} which is used
     * for {@link BankingTokenLoginActivity} activity initialisation.
     *
     * @param context Android's components context.
     * @param token   mToken which will be used for logging into Banking.
     * @return created {@link android.content.Intent} for {@link BankingTokenLoginActivity} activity initialisation.
     */
    public static Intent buildIntent(Context context, TokenInfo token, boolean fromClientContactAccountDelete) {
        Intent intent = new Intent(context, BankingTokenLoginActivity.class);
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_CLIENT_CONTACT_DELETE_ACCOUNT, fromClientContactAccountDelete);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate(), so getBinding() already returns it
        // while the base class's onCreate runs.
        _binding = ActivityTokenLoginBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        // Only a fresh start creates the PIN keyboard. After recreation the fragment is restored
        // under TAG_PIN_KEYBOARD_FRAGMENT and looked up by that tag instead of being created
        // again.
        if (savedInstanceState == null) {
            pinKeyboardFragment = new PinKeyboardFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentPinKeyboard, pinKeyboardFragment, TAG_PIN_KEYBOARD_FRAGMENT)
                    .commit();
        } else {
            pinKeyboardFragment = (PinKeyboardFragment) getSupportFragmentManager().findFragmentByTag(TAG_PIN_KEYBOARD_FRAGMENT);
        }
        // Must run after pinKeyboardFragment is set, because initPinView registers the PIN field
        // with that fragment.
        initUi();

        // Defaults to false when the intent came from the two-argument buildIntent. It is read
        // before presenter.init, which receives it.
        shouldDeleteAccountToken = getIntent().getBooleanExtra(EXTRA_CLIENT_CONTACT_DELETE_ACCOUNT, false);
        // getSerializableExtra returns null if the intent carries no EXTRA_TOKEN, so init then
        // gets a null token.
        presenter.init((TokenInfo) getIntent().getSerializableExtra(EXTRA_TOKEN), shouldDeleteAccountToken);
    }

    @Override
    protected void startSession(Client client) {
        presenter.startSession(this, client);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every onStop, including when token deletion or fingerprint activation opens on
        // top of this screen.
        presenter.cancel();
    }

    /**
     * Helper method for initialising all the UI components of the activity (show components etc).
     */
    private void initUi() {
        initToolbar();
        initPinView();
    }

    /**
     * Helper method for initialising the toolbar of the default view.
     */
    private void initToolbar() {
        getBinding().toolbar.setTitle(R.string.mbanking_login);
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
        getBinding().toolbar.inflateMenu(R.menu.banking_token_login);
        // Returns true only for the block and activate-new items; any other menu id is reported as
        // not handled.
        getBinding().toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.block) {
                navigateToUserBlocking();
                return true;
            } else if (item.getItemId() == R.id.activateNew) {
                presenter.onActivateNewToken();
                return true;
            }
            return false;
        });
    }

    /**
     * Helper method for initialising custom numpad view.
     */
    private void initPinView() {
        getBinding().pinView.setOnPinEnteredListener(this::submitPin);
        // The custom keyboard types into the PIN view's own EditText instead of the system
        // keyboard.
        pinKeyboardFragment.registerEditText(getBinding().pinView.getEditText());
    }

    /**
     * Helper method for navigating user to blocking activity.
     */
    private void navigateToUserBlocking() {
        startActivity(new Intent(this, BlockUserActivity.class));
    }

    /**
     * Helper method for resetting all the inputs in the current activity.
     */
    private void resetInputFields() {
        getBinding().pinView.reset(true);
    }

    /**
     * Helper method for submitting the user created PIN to the presenter.
     *
     * @param pin PIN which will be submitted to presenter.
     */
    private void submitPin(String pin) {
        presenter.onPinEntered(pin);
    }

    @Override
    public void onLoginFinished() {
        // When opened for account-token deletion, a finished login leads to the token list instead
        // of the home screen.
        if (shouldDeleteAccountToken) {
            presenter.onFetchTokenList();
        } else {
            showMbHome(this);
        }
    }

    @Override
    public void chooseTokenForDeletion(List<TokenModel> tokens) {
        // The result comes back under RC_DELETE_TOKEN. Only RESULT_OK reaches
        // presenter.onTokenDeleted.
        startActivityForResult(
                TokenDeletionActivity.buildIntent(this, tokens, TokenDeletionType.LOCALLY),
                RC_DELETE_TOKEN);
    }

    @Override
    public void navigateToTokenActivation() {
        startActivity(TokenActivationActivity.buildIntent(this, true));
    }

    @Override
    public void navigateToFingerprintActivation() {
        startActivityForResult(FingerprintActivationActivity.buildIntent(this, 0), RC_FINGERPRINT_ACTIVATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Fingerprint activation reports back whatever its result code, including a cancel. A
        // cancelled token deletion falls through to super, like any unknown request code.
        if (requestCode == RC_FINGERPRINT_ACTIVATION) {
            presenter.onFingerprintActivationDone();
        } else if (requestCode == RC_DELETE_TOKEN && resultCode == Activity.RESULT_OK) {
            presenter.onTokenDeleted();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onClientAccountsReceived(ArrayList<ClientAccount> accounts, boolean isPasswordChangeNeeded) {
        // Stored in the base class field before the selection screen opens, so later steps see the
        // same flag.
        mIsPasswordChangeNeeded = isPasswordChangeNeeded;
        showClientSelectionActivity(accounts, isPasswordChangeNeeded, true, false);
    }

    @Override
    public void showTokenArchivedMessageAndLogout() {
        showMessage(getString(R.string.token_recovery_fail_message_wrong_pin),
                () -> {
                    // Finishing after starting the logout intent keeps this login screen off the
                    // back stack.
                    startActivity(HomeActivity.buildLogoutIntent(BankingTokenLoginActivity.this));
                    finish();
                },
                DialogType.ALERT);
    }

    @Override
    public void showInvalidPinMessage() {
        showMessage(getString(R.string.wrong_pin_entered), this::resetInputFields, DialogType.ALERT);
    }

    @Override
    public void showError(ArrayList<hr.taltevio.data.errors.Error> error) {
        SessionHandler.handleErrors(this, error, () -> {
            // The error handler may already have closed the activity, so the PIN field is reset
            // only while it is still alive.
            if (!this.isFinishing()) {
                resetInputFields();
            }
        });
    }

    @Override
    public void showUnknownErrorAndLogout() {
        showMessageAndLogout(getString(R.string.token_recovery_fail_message_general_error));
    }

    @Override
    public void showRecoveryPinEntryStage(String message) {
        // The label switches to the recovery prompt, and the PIN field clears when the dialog
        // closes, so the next PIN entered is for recovery.
        getBinding().label.setText(R.string.token_recovery_enter_pin);
        showMessage(message, this::resetInputFields, DialogType.ALERT);
    }

    @Override
    public void showAccountTokenDeleted() {
        Intent intent = new Intent(this, ClientContactDetailsActivity.class);
        // The key is a plain string literal, so renaming it needs the same change wherever the
        // contact details screen reads it.
        intent.putExtra("EXTRA_ACCOUNT_DELETE", true);
        startActivity(intent);

        // Finishing keeps back navigation from returning to the login screen once the token is
        // deleted.
        finish();
    }

    @Override
    protected ActivityTokenLoginBinding getBinding() {
        return _binding;
    }
}
