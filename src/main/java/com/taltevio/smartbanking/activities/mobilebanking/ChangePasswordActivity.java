/*
 * Screen where a user replaces a numeric password of up to four digits. Three fields, driven by a
 * custom on-screen keyboard, collect the old password, the new one and its confirmation, and the
 * submit button sends them through a ChangePasswordSource. The keyboard fragment is attached in
 * onCreate, and the fields are bound to it only between onStart and onStop. A successful response
 * goes through SessionHandler's metadata handling before the screen closes. In forced mode the
 * back key asks the user to log out instead, and success opens the home screen.
 */
package com.taltevio.smartbanking.activities.mobilebanking;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityPasswordChangeBinding;
import com.taltevio.erste.ui.home.HomeActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.keyboards.SmartKeyboardFragment;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.custom.ErsteMetadataHandler;
import com.taltevio.smartbanking.generated.Sources;
import com.taltevio.smartbanking.generated.params.ChangePasswordParams;
import com.taltevio.smartbanking.generated.sources.ChangePasswordSource;
import com.taltevio.smartbanking.handlers.SessionHandler;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.listeners.LoadListener;
import hr.taltevio.util.Utilities;

import java.util.ArrayList;

public class ChangePasswordActivity extends BaseActivity {
    /**
     * Intent extra key. When it is true the change is mandatory: back triggers the logout prompt,
     * and success routes to HomeActivity.
     */
    public static final String EXTRAS_FORCE_CHANGE = "extras_force_change";

    private static final String TAG_FRAGMENT_KEYBOARD = "fragmentKeyboard";
    /**
     * Maximum number of characters each field accepts, applied with setLimit in initUi together
     * with numeric-only input.
     */
    private static final int PASSWORD_LENGTH = 4;

    private ActivityPasswordChangeBinding _binding;

    private SmartKeyboardFragment keyboardFragment;

    /**
     * Created anew in each onCreate and filled from the three fields on every submit, so a
     * repeated submit overwrites the earlier values.
     */
    private ChangePasswordParams params;

    /**
     * Read from EXTRAS_FORCE_CHANGE in onCreate. It stays false when the intent carries no extras
     * or lacks the key.
     */
    private boolean forceChange = false;

    /**
     * Emptiness flags, each updated by its own field's text watcher. Each watcher toggles the
     * submit button from its own field alone, so the button state follows whichever field changed
     * last.
     */
    private boolean isOldPasswordEmpty = false;
    private boolean isNewPasswordEmpty = false;
    private boolean isConfirmNewPasswordEmpty = false;

    /**
     * The returned intent carries no EXTRAS_FORCE_CHANGE, so a screen opened this way runs in
     * non-forced mode unless the caller adds the extra.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so that the overridden getBinding already returns a
        // binding while the base class runs.
        _binding = ActivityPasswordChangeBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // On first creation the keyboard fragment is added. After recreation the fragment manager
        // restores it, so it is looked up by tag rather than added a second time.
        if (savedInstanceState == null) {
            keyboardFragment = new SmartKeyboardFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentKeyboard, keyboardFragment, TAG_FRAGMENT_KEYBOARD).commit();
        } else {
            keyboardFragment = (SmartKeyboardFragment) getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT_KEYBOARD);
        }

        setSupportActionBar(getBinding().toolbar);
        ActivityUtils.setupHomeButton(this, R.string.change_password);

        params = new ChangePasswordParams();

        // getExtras can be null when the launching intent has no extras, for example one made by
        // buildIntent.
        if (getIntent().getExtras() != null) {
            forceChange = getIntent().getExtras().getBoolean(EXTRAS_FORCE_CHANGE, false);
        }

        initUi();
        initListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In forced mode back does not close the screen: it shows the logout confirmation and
        // consumes the key. Any other key, or back in normal mode, gets the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && forceChange) {
            logout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start so the custom keyboard drives these fields only while the
        // screen is visible.
        keyboardFragment.registerEditText(getBinding().oldPasswordField.getEditText());
        keyboardFragment.registerEditText(getBinding().newPasswordField.getEditText());
        keyboardFragment.registerEditText(getBinding().confirmPasswordField.getEditText());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the three fields registered with the keyboard in onStart.
        keyboardFragment.unregisterEditText(getBinding().oldPasswordField.getEditText());
        keyboardFragment.unregisterEditText(getBinding().newPasswordField.getEditText());
        keyboardFragment.unregisterEditText(getBinding().confirmPasswordField.getEditText());
    }

    private void initUi() {
        // Input starts on the old-password field.
        getBinding().oldPasswordField.requestEditTextFocus();

        getBinding().oldPasswordField.setLimit(PASSWORD_LENGTH);
        getBinding().oldPasswordField.setNumeric(true);
        getBinding().newPasswordField.setLimit(PASSWORD_LENGTH);
        getBinding().newPasswordField.setNumeric(true);
        getBinding().confirmPasswordField.setLimit(PASSWORD_LENGTH);
        getBinding().confirmPasswordField.setNumeric(true);

        getBinding().oldPasswordField.setHint(R.string.password_old_placeholder_text);
        getBinding().newPasswordField.setHint(R.string.password_new_placeholder_text);
        getBinding().confirmPasswordField.setHint(R.string.new_password_confirm);
    }

    private void initListeners() {

        getBinding().oldPasswordField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled whenever this field is non-empty, regardless of the other
                // two fields, so validate() still guards submission.
                isOldPasswordEmpty = s.toString().isEmpty();
                getBinding().submitButton.setEnabled(!isOldPasswordEmpty);
            }
        });

        getBinding().newPasswordField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isNewPasswordEmpty = s.toString().isEmpty();
                getBinding().submitButton.setEnabled(!isNewPasswordEmpty);
            }
        });

        getBinding().confirmPasswordField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isConfirmNewPasswordEmpty = s.toString().isEmpty();
                getBinding().submitButton.setEnabled(!isConfirmNewPasswordEmpty);
            }
        });

        getBinding().submitButton.setOnClickListener(view -> {
            // validate() only checks that all three fields are non-blank. It does not compare the
            // new password with its confirmation.
            if (validate()) {

                ChangePasswordSource source = Sources.getChangePasswordSource(this);
                // Set before fetching because afterLoad hands this source to
                // SessionHandler.handleMetadata.
                source.setMetadataHandler(new ErsteMetadataHandler());

                // All three values are copied into the shared params object just before each
                // request.
                params.setOldPassword(getBinding().oldPasswordField.getText());
                params.setNewPassword(getBinding().newPasswordField.getText());
                params.setNewPasswordConfirmation(getBinding().confirmPasswordField.getText());

                source.setParams(params);

                source.fetchAsync(new LoadListener() {
                    @Override
                    public void beforeLoad() {
                        // The loader shown here is hidden in both onError and afterLoad, so one of
                        // them must follow each fetch.
                        showLoader();
                    }

                    @Override
                    public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                        hideLoader();
                        // Server errors go to SessionHandler, and the screen stays open for
                        // another attempt.
                        SessionHandler.handleErrors(ChangePasswordActivity.this, errors);
                    }

                    @Override
                    public void afterLoad(DataContainer container) {
                        hideLoader();
                        // The callback runs once SessionHandler has processed the response
                        // metadata. In forced mode it starts HomeActivity with CLEAR_TOP and
                        // show_mb_home, and carries over corporate_user from this screen's intent,
                        // which is false if absent. In both modes the screen then finishes.
                        SessionHandler.handleMetadata(ChangePasswordActivity.this, source,
                                () -> {
                                    if (forceChange) {
                                        Intent intent = new Intent(ChangePasswordActivity.this, HomeActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("show_mb_home", true);
                                        intent.putExtra("corporate_user", getIntent().getBooleanExtra("corporate_user", false));
                                        startActivity(intent);
                                    }
                                    finish();
                                });
                    }
                });
            } else {
                // Reached when any field is null or blank.
                showMessage(hr.taltevio.data.R.string.fill_in_required, DialogType.ALERT);
            }
        });
    }

    @Override
    protected ActivityPasswordChangeBinding getBinding() {
        return _binding;
    }

    private boolean validate() {
        // Short-circuits at the first null or blank field. For example, old "1234", new "",
        // confirm "5678" returns false.
        return Utilities.notNullOrBlank(getBinding().oldPasswordField.getText())
                && Utilities.notNullOrBlank(getBinding().newPasswordField.getText())
                && Utilities.notNullOrBlank(getBinding().confirmPasswordField.getText());
    }

    /**
     * No just dismisses the dialog. Yes stops the session through SessionHandler and then closes
     * this screen.
     */
    private void logout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(hr.taltevio.data.R.string.alert_title);
        builder.setMessage(R.string.are_you_sure_you_want_to_logout);
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            SessionHandler.stopSession(this);
            finish();
        });
        builder.show();
    }
}
