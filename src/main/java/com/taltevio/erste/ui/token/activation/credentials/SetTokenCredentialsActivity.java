/*
 * Runs the token activation screen where the user enters a PIN and then names the token. The
 * activity forwards each user event to the injected presenter: the PIN from the embedded
 * PinSignFragment, the trimmed name, back presses and the return from fingerprint activation. The
 * presenter answers through the View methods, which switch between PIN input and name entry, show
 * dialogs and navigate. pinSignFragment is non-null only between showPinInput and
 * showTokenNameEnter. The shared handler carries the delayed step that lifts the touch block.
 */
package com.taltevio.erste.ui.token.activation.credentials;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivitySetTokenCredentialsBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.fingerprint.activation.FingerprintActivationActivity;
import com.taltevio.erste.ui.fingerprint.views.OnPinEnteredListener;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.token.dashboard.TokenDashboardActivity;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base.PinSignFragment;
import com.taltevio.smartbanking.custom.SimpleTextWatcher;

import kotlin.Unit;
import javax.inject.Inject;

public class SetTokenCredentialsActivity extends BaseActivity implements SetTokenCredentialsMvp.View, OnPinEnteredListener {

    public static final int REQUEST_CODE_PIN_ENTER = 101;
    /**
     * Request code that lets onActivityResult tell the fingerprint activation return apart from
     * other results.
     */
    private static final int RC_FINGERPRINT_ACTIVATION = 420;

    private static final String EXTRA_ACTIVATION_CODE = "EXTRA_ACTIVATION_CODE";
    private static final String EXTRA_FLAG_FOR_BANKING_LOGIN = "EXTRA_FLAG_FOR_BANKING_LOGIN";

    @Inject
    SetTokenCredentialsMvp.Presenter presenter;

    private PinSignFragment pinSignFragment;

    /**
     * Posts run on the thread that created the activity; pending posts are dropped both in
     * pauseUserInteraction and in onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * The flag is read back in onCreate with a default of true, so an intent built elsewhere
     * without it is treated as a banking login.
     */
    public static Intent buildIntent(Context context, String activationCode, boolean isBankingLogin) {
        Intent intent = new Intent(context, SetTokenCredentialsActivity.class);
        intent.putExtra(EXTRA_ACTIVATION_CODE, activationCode);
        intent.putExtra(EXTRA_FLAG_FOR_BANKING_LOGIN, isBankingLogin);
        return intent;
    }

    private ActivitySetTokenCredentialsBinding _binding;

    /**
     * Returns null until onCreate has inflated the layout.
     */
    @Override
    protected ActivitySetTokenCredentialsBinding getBinding() {
        return _binding;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code counts as done, including cancellation; resultCode and data are not
        // passed on.
        if (requestCode == RC_FINGERPRINT_ACTIVATION) {
            presenter.onFingerprintActivationDone();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        presenter.handleBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so that getBinding() already returns the layout if the
        // base class uses it during its own onCreate.
        _binding = ActivitySetTokenCredentialsBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // A missing activation code reaches the presenter as null.
        presenter.init(getIntent().getBooleanExtra(EXTRA_FLAG_FOR_BANKING_LOGIN, true),
                getIntent().getStringExtra(EXTRA_ACTIVATION_CODE));

        initToolbar();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.cancel();

        // Removing pending posts stops a delayed touch-unblock step from running against the
        // window after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPinEntered(String pin) {
        presenter.onPinEntered(pin);
    }

    @Override
    public void showInvalidActivationCodeMessage() {
        showMessage(R.string.mtoken_activation_failed, DialogType.ERROR);
    }

    @Override
    public void showMessageAndNavigateHome(String message, String navigationMessage) {
        showMessage(message,
                () -> navigateHome(navigationMessage),
                DialogType.INFO);
    }

    @Override
    public void showMessageAndNavigateToFingerprintActivation(String message) {
        showMessage(message,
                () -> startActivityForResult(FingerprintActivationActivity.buildIntent(this, 1), RC_FINGERPRINT_ACTIVATION),
                DialogType.INFO);
    }

    @Override
    public void showMessageAndNavigateToTokenMenu(String message) {
        showMessage(message,
                this::navigateToTokenDashboard,
                DialogType.INFO);
    }

    @Override
    public void showPinInput(int pinLabelResId) {
        getBinding().buttonSubmit.setVisibility(View.GONE);

        // The first call adds a new fragment. Later calls reuse it: touches are blocked for 200
        // ms, then the fragment is reset and relabelled, then touches are blocked for another 200
        // ms. For example, a call at 0 ms resets the fragment at about 200 ms and touches work
        // again at about 400 ms.
        if (pinSignFragment == null) {
            initPinSignFragment(pinLabelResId);
        } else {
            pauseUserInteraction(() -> {
                pinSignFragment.reset(false);
                pinSignFragment.setLabel(pinLabelResId);

                pauseUserInteraction(null);
            });
        }
    }

    @Override
    public void showPreferredLoginMethodPrompt() {
        DialogUtils.confirm(this, getString(R.string.remember_login_type),
                () -> presenter.onPreferredLoginMethodAccepted(),
                () -> presenter.onPreferredLoginMethodDeclined(),
                DialogType.ALERT);
    }

    @Override
    public void showTokenNameEnter() {
        // Requires an open PIN fragment; when pinSignFragment is null, close() throws. Clearing
        // the field makes the next showPinInput add a fresh fragment.
        getBinding().buttonSubmit.setVisibility(View.VISIBLE);

        pinSignFragment.close();
        pinSignFragment = null;

        getBinding().mtokenName.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(getBinding().mtokenName, 0);
    }

    @Override
    public void disableSubmission() {
        getBinding().buttonSubmit.setEnabled(false);
    }

    @Override
    public void enableSubmission() {
        getBinding().buttonSubmit.setEnabled(true);
    }

    @Override
    public void navigateToTokenDashboard() {
        startActivity(TokenDashboardActivity.buildIntent(this));
        finish();
    }

    @Override
    public void navigateHome(String generatedToken) {
        finishOk();
    }

    private void initListeners() {
        getBinding().mtokenName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Enables submit only when the trimmed name has at least two characters: " a "
                // gives 1 and stays disabled, "ab" enables it.
                getBinding().buttonSubmit.setEnabled(getBinding().mtokenName.getText().toString().trim().length() >= 2);
            }
        });

        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        ViewExtensions.setThrottlingClickListener(getBinding().buttonSubmit, () -> {
            onSubmit();
            return Unit.INSTANCE;
        });
    }

    private void initPinSignFragment(final int labelResId) {
        pinSignFragment = PinSignFragment.newInstance(labelResId);

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.pinFragmentContainer, pinSignFragment)
                .commit();
    }

    private void initToolbar() {
        // Toolbar navigation finishes directly and does not go through
        // presenter.handleBackPressed.
        getBinding().toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void onSubmit() {
        presenter.onTokenNameEntered(getBinding().mtokenName.getText().toString().trim());
    }

    /**
     * Blocks touches on the window, drops any step still waiting from an earlier call, then after
     * 200 ms lifts the block and runs the given step. If getWindow() is null nothing happens and
     * the step never runs.
     */
    private void pauseUserInteraction(Runnable pause) {
        if (getWindow() != null) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );

            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                if (pause != null) {
                    pause.run();
                }
            }, 200);
        }
    }
}
