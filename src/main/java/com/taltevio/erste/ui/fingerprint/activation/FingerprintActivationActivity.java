/*
 * Screen that turns on fingerprint login, acting as the View half of FingerprintActivationMvp: it
 * renders states and forwards input, while the injected presenter decides what happens next.
 * onCreate sets up the PIN keyboard fragment, toolbar and listeners, then hands the activation
 * source from the launching Intent to presenter.init. Back, toolbar navigation, the action button
 * and a completed PIN all go to presenter methods. The presenter answers through View methods that
 * switch between the settings prompt, PIN entry and the activated state, or close the screen after
 * an alert. A return from system security settings is held in a flag until the activity resumes.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.transition.TransitionManager;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityFingerprintActivationBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.fingerprint.activation.warnings.FingerprintWarningsDialog;
import com.taltevio.erste.ui.fingerprint.activation.warnings.FingerprintWarningsListener;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationCallback;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationDialog;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationMode;
import com.taltevio.erste.ui.home.HomeActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.keyboards.PinKeyboardFragment;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import kotlin.Unit;
import javax.inject.Inject;

public class FingerprintActivationActivity extends BaseActivity implements FingerprintActivationMvp.View {

    private static final String EXTRA_ACTIVATION_SOURCE = "co.taltevio.erste.fingerprint:activation_source";

    /**
     * Request code for the security settings screen. It only needs to differ from other request
     * codes this activity starts, because onActivityResult matches on it alone.
     */
    private static final int RC_SETTINGS = 420;
    private static final String PIN_KEYBOARD_TAG = "pinKeyboard";

    @Inject
    protected FingerprintActivationMvp.Presenter presenter;

    private PinKeyboardFragment pinKeyboardFragment;
    private ActivityFingerprintActivationBinding _binding;

    /**
     * Set in onActivityResult when the settings screen returns and cleared in onPostResume, which
     * turns that result into one presenter.onReturnFromSettings call.
     */
    private boolean wasInSettings;

    public static Intent buildIntent(Context context, int activationSource) {
        Intent intent = new Intent(context, FingerprintActivationActivity.class);
        intent.putExtra(EXTRA_ACTIVATION_SOURCE, activationSource);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so getBinding already returns it while
        // the base class's onCreate runs.
        _binding = ActivityFingerprintActivationBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);
        // On a fresh start the keyboard fragment is created and added. After recreation the
        // fragment manager has already restored it, so it is looked up by tag instead of adding a
        // second copy.
        if (savedInstanceState == null) {
            pinKeyboardFragment = new PinKeyboardFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.containerPinKeyboard, pinKeyboardFragment, PIN_KEYBOARD_TAG)
                    .commit();
        } else {
            pinKeyboardFragment = (PinKeyboardFragment) getSupportFragmentManager().findFragmentByTag(PIN_KEYBOARD_TAG);
        }
        // initListeners registers the PIN field with pinKeyboardFragment, so it must run after the
        // fragment reference is set above.
        initToolbar();
        initUi();
        initListeners();

        // presenter.init runs last, so any View method it triggers finds the views, listeners and
        // keyboard already set up.
        presenter.init(getIntent().getIntExtra(EXTRA_ACTIVATION_SOURCE, 0));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // onActivityResult runs before the activity resumes, so waiting for onPostResume means the
        // presenter reacts only once the screen is active again. The flag is cleared before the
        // call, so one return from settings gives exactly one callback.
        if (wasInSettings) {
            wasInSettings = false;
            presenter.onReturnFromSettings();
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        presenter.onDismiss();
    }

    @Override
    protected ActivityFingerprintActivationBinding getBinding() {
        return _binding;
    }

    @Override
    public void initWithNoFingerprints() {
        getBinding().image.setImageResource(R.drawable.ic_fingerprint_settings);
        getBinding().message.setText(R.string.touch_id_mobile_settings);
        getBinding().actionButton.setText(R.string.settings);
    }

    @Override
    public void navigateToHome() {
        hidePinKeyboard();
        finishOk();
    }

    @Override
    public void showTooManyAttemptsMessageAndFinish() {
        showErrorAndFinish(R.string.fingerprint_activation_error_attempts);
    }

    @Override
    public void showTokenActivatedTitle() {
        ActivityUtils.setupHomeButton(this, R.string.mToken_is_activated, R.drawable.ic_close);
    }

    @Override
    public void showNoFingerprintsError() {
        DialogUtils.alert(this, getString(R.string.touch_id_not_activated_in_settings), this::navigateBack, DialogType.ERROR);
    }

    @Override
    public void showNoFingerprints() {
        TransitionManager.beginDelayedTransition(getBinding().mainContainer);
        getBinding().image.setImageResource(R.drawable.ic_fingerprint_settings);
        getBinding().message.setText(R.string.touch_id_mobile_settings);
        getBinding().actionButton.setText(R.string.settings);
    }

    @Override
    public void navigateToSettings() {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        // Started for a result only so that onActivityResult can recognise the return by
        // RC_SETTINGS. The result code and data are never read.
        startActivityForResult(intent, RC_SETTINGS);
    }

    @Override
    public void navigateBack() {
        hidePinKeyboard();
        finish();
    }

    @Override
    public void showUnknownErrorAndFinish() {
        showErrorAndFinish(R.string.fingerprint_activation_error_unknown);
    }

    @Override
    public void showActivateLaterMessageAndFinish() {
        showErrorAndFinish(R.string.fingerprint_activate_later);
    }

    @Override
    public void showTokenBlockedMessageAndLogout(String tokenBlockedMessage) {
        // On dismissal, the logout Intent from HomeActivity is started first, and then this screen
        // is closed.
        DialogUtils.alert(this, tokenBlockedMessage,
            () -> {
                startActivity(HomeActivity.buildLogoutIntent(this));
                navigateBack();
            }, DialogType.ALERT);
    }

    @Override
    public void showPinInput() {
        showPinKeyboard();
    }

    @Override
    public void initWithPinEntry() {
        showPinEntry(false);
    }

    @Override
    public void showPinEntry() {
        showPinEntry(true);
    }

    @Override
    public void showInvalidPinMessage(String message) {
        // After the alert closes, the PIN view is reset and the keyboard is shown again so the
        // user can retry.
        DialogUtils.alert(this, message,
            () -> {
                getBinding().pinView.reset(true);
                showPinKeyboard();
            }, DialogType.ALERT);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void showFingerprintAuthenticationDialog(FingerprintManagerCompat fingerprintManager,
                                                    FingerprintManagerCompat.CryptoObject cryptoObject,
                                                    FingerprintAuthenticationCallback callback) {
        // The dialog runs in ACTIVATION mode, reports to the given callback and is shown without a
        // fragment tag.
        FingerprintAuthenticationDialog dialog = new FingerprintAuthenticationDialog.Builder()
            .mode(FingerprintAuthenticationMode.ACTIVATION)
            .fingerprintManager(fingerprintManager)
            .cryptoObject(cryptoObject)
            .authenticationCallback(callback)
            .build();
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showFingerprintActivated() {
        // Switches to the finished state: the PIN container is gone, mainContainer and the action
        // button show the finish label, and the static image is replaced by the played animation.
        hidePinKeyboard();
        TransitionManager.beginDelayedTransition(getBinding().getRoot());

        getBinding().mainContainer.setVisibility(View.VISIBLE);

        getBinding().actionButton.setVisibility(View.VISIBLE);
        getBinding().pinContainer.setVisibility(View.GONE);
        getBinding().message.setText(R.string.touch_id_activated);
        getBinding().actionButton.setText(R.string.finish);

        getBinding().image.setVisibility(View.GONE);

        getBinding().fingerprintActivatedAnimation.setVisibility(View.VISIBLE);
        getBinding().fingerprintActivatedAnimation.playAnimation();
    }

    @Override
    public void showWarnings(final FingerprintWarningsListener listener) {
        FingerprintWarningsDialog dialog = new FingerprintWarningsDialog();
        dialog.setListener(listener);
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the settings request is consumed here. Every other request code goes to the base
        // class.
        if (requestCode == RC_SETTINGS) {
            wasInSettings = true;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initUi() {
        hidePinKeyboard();
    }

    private void initListeners() {
        // A completed PIN goes straight to presenter.onValidatePin. The keyboard fragment types
        // into the PIN view's EditText.
        getBinding().pinView.setOnPinEnteredListener(pin -> presenter.onValidatePin(pin));
        pinKeyboardFragment.registerEditText(getBinding().pinView.getEditText());
        ViewExtensions.setThrottlingClickListener(getBinding().actionButton, () -> {
            presenter.onAction();
            return Unit.INSTANCE;
        });
    }

    private void initToolbar() {
        // Toolbar navigation takes the same presenter.onDismiss path as the back key.
        getBinding().toolbar.setNavigationOnClickListener(v -> presenter.onDismiss());
    }

    private void showErrorAndFinish(int errorMessageResId) {
        // Shared by the three show...AndFinish methods: it shows an error alert, and dismissing it
        // closes the screen through navigateBack.
        DialogUtils.alert(this, getString(errorMessageResId), this::navigateBack, DialogType.ERROR);
    }

    /**
     * TransitionManager.beginDelayedTransition runs on the root only when animated. initWithPinEntry passes false and showPinEntry
     * passes true.
     */
    private void showPinEntry(boolean animated) {
        if (animated) {
            TransitionManager.beginDelayedTransition(getBinding().getRoot());
        }
        getBinding().mainContainer.setVisibility(View.GONE);
        getBinding().disclaimer.setVisibility(View.GONE);
        getBinding().actionButton.setVisibility(View.GONE);
        getBinding().pinContainer.setVisibility(View.VISIBLE);
        getBinding().toolbar.setTitle(getString(R.string.touch_id_login));
    }

    private void showPinKeyboard() {
        getBinding().containerPinKeyboard.setVisibility(View.VISIBLE);
        pinKeyboardFragment.showKeyboard();
    }

    private void hidePinKeyboard() {
        pinKeyboardFragment.hideKeyboard();
        getBinding().containerPinKeyboard.setVisibility(View.GONE);
    }
}
