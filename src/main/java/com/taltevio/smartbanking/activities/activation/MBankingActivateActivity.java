/*
 * Activation screen where the user types a username and a one-time code on an in-app keyboard and
 * submits them through LoginManager with the DISPLAY_CARD login method. The activity is its own
 * login callback: beforeLogin shows the loader, and onError clears both fields, hides the loader
 * and hands the errors to SessionHandler. Both edit texts are registered with the keyboard
 * fragment in initUi and again on restart, and unregistered on stop.
 */
package com.taltevio.smartbanking.activities.activation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityMbankingActivateBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.keyboards.SmartKeyboardFragment;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.login.LoginCallback;
import com.taltevio.smartbanking.login.LoginManager;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * mBanking activation activity.
 */
public class MBankingActivateActivity extends BaseActivity implements LoginCallback {

    private static final String TAG_KEYBOARD_FRAGMENT = "keyboardFragment";

    private ActivityMbankingActivateBinding _binding;

    private SmartKeyboardFragment keyboardFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so getBinding() already returns it while
        // the base class is being created.
        _binding = ActivityMbankingActivateBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);

        // A fresh start adds a new keyboard fragment; after recreation the fragment manager has
        // already restored it, so it is found by its tag instead of adding a second one.
        if (savedInstanceState == null) {

            keyboardFragment = new SmartKeyboardFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentKeyboard, keyboardFragment, TAG_KEYBOARD_FRAGMENT)
                    .commit();
        } else {
            /* Restore state */
            keyboardFragment = (SmartKeyboardFragment) getSupportFragmentManager()
                    .findFragmentByTag(TAG_KEYBOARD_FRAGMENT);
        }

        // initUi needs keyboardFragment set above, because it registers both edit texts with it.
        initUi();
        hideLoader();
    }

    @Override
    protected void onStop() {
        // Unregistering here pairs with onRestart, which registers the same two fields again when
        // the activity returns from the stopped state.
        super.onStop();
        keyboardFragment.unregisterEditText(getBinding().editTextUsername);
        keyboardFragment.unregisterEditText(getBinding().editTextOtp);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        keyboardFragment.registerEditText(getBinding().editTextUsername);
        keyboardFragment.registerEditText(getBinding().editTextOtp);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeLogin() {
        showLoader();
    }

    @Override
    public void onMoreUsersAvailable(
            ArrayList<ClientAccount> accounts, boolean defaultAccount, boolean basicLogin) {
        // nop
    }

    @Override
    public void onLoginFinished() {
        // nop
    }

    @Override
    public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
        reset();
        hideLoader();
        SessionHandler.handleErrors(this, errors);
    }

    @Override
    protected ActivityMbankingActivateBinding getBinding() {
        return _binding;
    }

    /*
     * Private
     */

    private void initUi() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        ActivityUtils.setupHomeButton(this, R.string.mbanking_activation_menu_title);

        getBinding().editTextUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the username reaches exactly 11 characters, focus moves to the OTP field;
                // typing to any other length leaves focus where it is.
                if (editable.length() == 11) {
                    getBinding().editTextOtp.requestFocus();
                }
            }
        });

        keyboardFragment.registerEditText(getBinding().editTextUsername);
        keyboardFragment.registerEditText(getBinding().editTextOtp);

        // The Kotlin click helper expects a function returning Unit, so the lambda returns
        // Unit.INSTANCE after starting activation.
        ViewExtensions.setThrottlingClickListener(
                getBinding().buttonContinue, () -> {
                    activate();
                    return Unit.INSTANCE;
                }
        );

        getBinding().editTextUsername.requestFocus();
    }

    private void reset() {
        getBinding().editTextUsername.setText("");
        getBinding().editTextOtp.setText("");
    }

    /**
     * Nothing is sent unless both fields pass validation; the loader is shown before the request,
     * and the outcome arrives through this activity's LoginCallback methods.
     */
    private void activate() {
        if (!validate()) {
            return;
        }

        showLoader();
        LoginManager.getNewInstance()
                .logIn(
                        this,
                        getBinding().editTextUsername.getText().toString(),
                        getBinding().editTextOtp.getText().toString(),
                        LoginMethod.DISPLAY_CARD,
                        this
                );
    }

    /**
     * Both fields are checked, so every empty one shakes and shows its error in the same pass. An
     * empty username only clears the flag and checking continues; an empty OTP returns false
     * directly. For example, username "" with OTP "123" returns false with only the username error
     * set.
     */
    protected boolean validate() {
        boolean valid = true;

        if (TextUtils.isEmpty(getBinding().editTextUsername.getText().toString())) {
            ActivityUtils.doTheHarlemShake(getBinding().editTextUsername);
            getBinding().editTextUsername
                    .setError(getString(R.string.validate_please_enter_username));
            valid = false;
        }

        if (TextUtils.isEmpty(getBinding().editTextOtp.getText().toString())) {
            ActivityUtils.doTheHarlemShake(getBinding().editTextOtp);
            getBinding().editTextOtp.setError(getString(R.string.validate_please_enter_password));
            return false;
        }

        return valid;
    }
}
