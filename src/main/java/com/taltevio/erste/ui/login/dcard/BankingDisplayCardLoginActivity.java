/*
 * Drives the display-card login. onCreate inflates the binding, attaches or restores the keyboard
 * fragment, optionally starts a demo login, then wires the toolbar, fields and listeners. The
 * login button validates both fields, sends them to the presenter with LoginMethod.DISPLAY_CARD
 * and disables itself. The presenter reports back through onClientAccountsReceived,
 * onLoginFinished, showError and showLoginButtonEnabled. The IS_DEMO extra is read in three places
 * and skips the remember-username prompt after login. Preferences hold the saved username and the
 * remember flag, which pre-fill the field and decide whether to ask.
 */
package com.taltevio.erste.ui.login.dcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Toast;

import com.taltevio.erste.R;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ActivityMbSigninBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.displaycard.DisplayCardInfoActivity;
import com.taltevio.erste.ui.login.BaseLoginActivity;
import com.taltevio.erste.ui.shared.keyboards.SmartKeyboardFragment;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.shared.utils.KeyboardUtils;
import com.taltevio.smartbanking.custom.SmartbankingLoginFieldWatcher;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Display-card login screen: an 11-character username and an 8-character one-time password. Both
 * fields are registered with a SmartKeyboardFragment while the screen is resumed. When IS_DEMO is
 * set, a fixed demo login starts from onCreate.
 */
public class BankingDisplayCardLoginActivity extends BaseLoginActivity
        implements BankingDisplayCardLoginMvp.View {

    /**
     * Intent extra key; a missing extra reads as false everywhere it is checked.
     */
    public static final String IS_DEMO = "is_demo";

    private static final String TAG_KEYBOARD_FRAGMENT = "keyboardFragment";
    /**
     * USERNAME_LENGTH caps the username field, feeds its SmartbankingLoginFieldWatcher and is the
     * length at which focus jumps to the password. PASSWORD_LENGTH sets the password's
     * LengthFilter and its watcher.
     */
    private static final int USERNAME_LENGTH = 11;
    private static final int PASSWORD_LENGTH = 8;

    @Override
    protected ActivityMbSigninBinding getBinding() {
        return _binding;
    }

    /**
     * Set at the very start of onCreate; getBinding() returns null before that.
     */
    private ActivityMbSigninBinding _binding;

    @Inject
    Preferences preferences;
    @Inject
    BankingDisplayCardLoginMvp.Presenter presenter;

    /**
     * Created in onCreate on a fresh start, or looked up by tag after recreation. onResume and
     * onStop register and unregister both fields with it.
     */
    private SmartKeyboardFragment keyboardFragment;

    @Override
    public void onClientAccountsReceived(ArrayList<ClientAccount> clientAccounts,
                                         boolean isPasswordChangeNeeded) {
        hideLoader();
        mIsPasswordChangeNeeded = isPasswordChangeNeeded;
        // When remembering is already on, the username is stored as soon as accounts arrive, demo
        // logins included, because IS_DEMO is only consulted for the selection screen here.
        if (preferences.shouldRememberDisplayCardUsername()) {
            storeDisplayCardUsername();
        }
        showClientSelectionActivity(clientAccounts, mIsPasswordChangeNeeded,
                false, false,
                getIntent().getBooleanExtra(BankingDisplayCardLoginActivity.IS_DEMO, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // _binding is assigned before super.onCreate, so getBinding() already returns it while the
        // base class's onCreate runs.
        _binding=ActivityMbSigninBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the keyboard fragment itself, so it is found
        // by its tag rather than created and committed again.
        if (savedInstanceState == null) {
            keyboardFragment = new SmartKeyboardFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentKeyboardContainer, keyboardFragment, TAG_KEYBOARD_FRAGMENT)
                    .commit();
        } else {
            keyboardFragment = (SmartKeyboardFragment) getSupportFragmentManager()
                    .findFragmentByTag(TAG_KEYBOARD_FRAGMENT);
        }

        // In demo mode the login starts immediately, before the toolbar, fields and listeners are
        // set up.
        if (getIntent().getBooleanExtra(IS_DEMO, false)) {
            showLoader();
            loginDemoAccount();
        }

        initToolbar();
        initUI();
        initListeners();

        hideLoader();
    }

    private void initUI() {
        initBehaviours();
        setFields();
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initListeners() {
        setOnMenuItemClickListener();
        // The lambdas return Unit.INSTANCE because the extension takes a Kotlin function returning
        // Unit.
        ViewExtensions.setThrottlingClickListener(getBinding().btnHelp, () -> {
            showHelp();
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(getBinding().btnLogin, () -> {
            onLogin();
            return Unit.INSTANCE;
        });
        setTextWatchers();
    }


    private void initBehaviours() {
        KeyboardUtils.hideKeyboard(getBinding().fragmentKeyboardContainer);
        // Copies the existing filters and appends the length filter, because setting only the new
        // filter would drop the ones already installed. For example, two existing filters become
        // an array of three, with LengthFilter(8) last.
        InputFilter[] anotherFilters = getBinding().otp.getValueEditText().getFilters();
        InputFilter[] allFilters = new InputFilter[anotherFilters.length + 1];
        System.arraycopy(anotherFilters, 0, allFilters, 0, anotherFilters.length);
        allFilters[anotherFilters.length] = new InputFilter.LengthFilter(PASSWORD_LENGTH);

        getBinding().otp.getValueEditText().setFilters(allFilters);
        if (!getBinding().usernameEditText.getValueEditText().toString().equals("")) {
            getBinding().otp.requestFocus();
        }
        // Limits the username to USERNAME_LENGTH characters. The null transformation method shows
        // it as plain text.
        getBinding().usernameEditText.setLimit(USERNAME_LENGTH);
        getBinding().usernameEditText.getValueEditText().setTransformationMethod(null);
        getBinding().otp.setTransformation(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both fields are registered on every resume and unregistered again in onStop.
        keyboardFragment.registerEditText(getBinding().usernameEditText.getValueEditText());
        keyboardFragment.registerEditText(getBinding().otp.getValueEditText());

        // A saved username has already been placed in the field by setFields, so focus goes
        // straight to the password.
        if (StringUtils.isNotEmpty(preferences.getDisplayCardUsername())) {
            getBinding().otp.requestFocus();
        } else {
            getBinding().usernameEditText.requestFocus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the presenter's pending work when the screen stops, then releases both fields
        // from the keyboard fragment.
        presenter.cancel();
        keyboardFragment.unregisterEditText(getBinding().usernameEditText.getValueEditText());
        keyboardFragment.unregisterEditText(getBinding().otp.getValueEditText());
    }

    public static Intent buildIntent(Context context) {
        return new Intent(context, BankingDisplayCardLoginActivity.class);
    }

    public static Intent buildIntentForDemo(Context context) {
        Intent intent = buildIntent(context);
        intent.putExtra(BankingDisplayCardLoginActivity.IS_DEMO, true);

        return intent;
    }
    private void loginDemoAccount() {
        // Fixed demo credentials. Unlike signIn, the first argument gets a value here rather than
        // null.
        presenter.login("00000000000", "00000000000",
                "12345678", LoginMethod.DISPLAY_CARD);
    }

    private void setTextWatchers() {
        getBinding().usernameEditText.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reaching exactly USERNAME_LENGTH characters moves focus to the password, for
                // example right after the 11th character is typed.
                if (s.length() == USERNAME_LENGTH) {
                    getBinding().otp.requestFocus();
                }
                // Every edit tells the presenter whether the username is now empty; the password
                // watcher below does the same for its field.
                if (s.toString().isEmpty()) {
                    presenter.checkIsUserNameEmpty(true);
                } else
                    presenter.checkIsUserNameEmpty(false);
            }
        });

        getBinding().otp.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    presenter.checkIsOtpEmpty(true);
                } else
                    presenter.checkIsOtpEmpty(false);
            }
        });


        TextWatcher usernameTextWatcher = new SmartbankingLoginFieldWatcher(
                getBinding().usernameEditText.getValueEditText(), false, USERNAME_LENGTH);
        TextWatcher otpTextWatcher = new SmartbankingLoginFieldWatcher(
                getBinding().otp.getValueEditText(),
                false, PASSWORD_LENGTH);

        // The watchers react only to later edits, so the button's starting state is set here from
        // the text already present.
        if (!getBinding().usernameEditText.getValueEditText().getText().toString().isEmpty() &&
                !getBinding().otp.getValueEditText().getText().toString().isEmpty()) {
            getBinding().btnLogin.setEnabled(true);
        }
        getBinding().usernameEditText.getValueEditText().addTextChangedListener(usernameTextWatcher);

        getBinding().otp.getValueEditText().addTextChangedListener(otpTextWatcher);
    }

    private void setFields() {
        String displayCardUsername = preferences.getDisplayCardUsername();
        // The password always starts empty, while the username is restored only when one was
        // saved.
        getBinding().otp.getValueEditText().setText("");
        if (StringUtils.isNotEmpty(displayCardUsername)) {
            getBinding().usernameEditText.getValueEditText().setText(displayCardUsername);
        }
    }

    private void setOnMenuItemClickListener() {
        getBinding().toolbar.setOnMenuItemClickListener(menuItem -> {
            int id = menuItem.getItemId();

            // The block item opens the block dialog and consumes the click; any other item falls
            // through to onOptionsItemSelected.
            if (id == R.id.display_card_block) {
                showBlockDisplayCardDialog();
                return true;
            }

            return super.onOptionsItemSelected(menuItem);
        });
    }

    private void disableSignInButton() {
        getBinding().btnLogin.setEnabled(false);
        KeyboardUtils.hideKeyboard(getBinding().btnLogin);
    }

    private void onLogin() {
        // The button is disabled only after a valid submission. reset() or showLoginButtonEnabled
        // turns it back on.
        if (validate()) {
            signIn();
            disableSignInButton();
        }
    }

    private boolean validate() {
        // Both checks run independently, so each empty field gets its own toast and shake. For
        // example, a filled username with an empty password shows only the password message,
        // shakes only the password field and returns false.
        if (getBinding().usernameEditText.getValueEditText().getText().toString().equals("")) {
            Toast.makeText(this,
                    R.string.validate_please_enter_username, Toast.LENGTH_SHORT).show();
            ActivityUtils.doTheHarlemShake(getBinding().usernameEditText);
        }
        if (getBinding().otp.getValueEditText().getText().toString().equals("")) {
            Toast.makeText(this,
                    R.string.validate_please_enter_password, Toast.LENGTH_SHORT).show();
            ActivityUtils.doTheHarlemShake(getBinding().otp);
        }
        return !(getBinding().usernameEditText.getValueEditText().getText().toString()
                .equals("") || getBinding().otp.getValueEditText().getText().toString().equals(""));
    }

    private void showHelp() {
        startActivity(new Intent(this, DisplayCardInfoActivity.class));
    }

    private void showBlockDisplayCardDialog() {
        BankingDisplayCardBlockDialogFragment blockCardDialogFragment =
                BankingDisplayCardBlockDialogFragment.newInstance();
        blockCardDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Hands this activity and the chosen client to the presenter to start the session.
     */
    @Override
    protected void startSession(Client client) {
        presenter.startSession(this, client);
    }

    private void reset() {
        getBinding().usernameEditText.getValueEditText().setText("");
        getBinding().otp.getValueEditText().setText("");
        getBinding().btnLogin.setEnabled(true);
    }

    @Override
    public void showError(ArrayList<hr.taltevio.data.errors.Error> errors) {
        // Both fields are cleared and the button re-enabled before the base class shows the
        // errors, so the user re-enters the credentials from scratch.
        reset();
        super.showError(errors);
    }

    private void signIn() {
        // The first argument is null for a normal login; only the demo login passes a value there.
        presenter.login(null,
                getBinding().usernameEditText.getValueEditText().getText().toString(),
                getBinding().otp.getValueEditText().getText().toString(),
                LoginMethod.DISPLAY_CARD);
    }

    @Override
    public void onLoginFinished() {
        // A demo login marks the session's client as demo and, in this method, neither asks about
        // the username nor calls showMbHome. If no user is logged in, showSessionExpired is called
        // instead.
        if (getIntent().getBooleanExtra(IS_DEMO, false)) {
            try {
                SessionHandler.getClientInfo(this).setIsDemo(true);
            } catch (UserNotLoggedInException e) {
                showSessionExpired();
            }
        } else {
            rememberUsernameAndContinue();
        }
    }

    private void rememberUsernameAndContinue() {
        // The question is asked only when remembering is on and no username is saved yet. Yes
        // stores the username and keeps the flag, no clears the flag, and both then call
        // showMbHome. Otherwise, with remembering on, the current username overwrites the saved
        // one before continuing.
        if (preferences.shouldRememberDisplayCardUsername()
                && StringUtils.isEmpty(preferences.getDisplayCardUsername())) {
            DialogUtils.confirm(this,
                    getString(R.string.remember_username_question),
                    () -> {
                        preferences.setRememberDisplayCardUsername(true);
                        storeDisplayCardUsername();
                        showMbHome(this);
                    },
                    () -> {
                        preferences.setRememberDisplayCardUsername(false);
                        showMbHome(this);
                    }, DialogType.ALERT);
        } else {
            if (preferences.shouldRememberDisplayCardUsername())
                storeDisplayCardUsername();
            showMbHome(this);
        }
    }

    /**
     * Saves whatever the username field holds at the moment of the call.
     */
    private void storeDisplayCardUsername() {
        preferences.setDisplayCardUsername(getBinding().usernameEditText
                .getValueEditText().getText().toString());
    }

    @Override
    public void showLoginButtonEnabled(Boolean isFormFilled) {
        getBinding().btnLogin.setEnabled(isFormFilled);
    }
}
