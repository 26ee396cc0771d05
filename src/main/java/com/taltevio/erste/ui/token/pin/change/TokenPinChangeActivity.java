/*
 * Screen for changing a four-digit PIN in three fields (current, new, confirmation) that are typed
 * through an in-app keyboard fragment. Every edit in a field goes to the injected presenter along
 * with the step that field stands for, and the submit button only calls presenter.onSubmit. The
 * presenter decides what is valid and answers through the View methods, which toggle submit, show
 * the keyboard, open a fingerprint dialog, or show a message and then finish, log out or go home.
 * The keyboard fragment survives recreation by its tag, and field registration with it follows
 * onCreate, onStop and onRestart.
 */
package com.taltevio.erste.ui.token.pin.change;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.view.WindowInsetsCompat;

import com.taltevio.android.common.view.InsetsSideConfig;
import com.taltevio.android.common.view.PixelValue;
import com.taltevio.android.common.view.WindowInsetsUtilsKt;
import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityTokenPinChangeBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationCallback;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationDialog;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationMode;
import com.taltevio.erste.ui.home.HomeActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.keyboards.SmartKeyboardFragment;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;

import kotlin.Unit;
import javax.inject.Inject;

public class TokenPinChangeActivity extends BaseActivity
    implements TokenPinChangeMvp.View {

  /**
   * Length limit that initUi passes to each of the three fields.
   */
  private static final int PIN_LENGTH = 4;

  /**
   * Intent extra key. When it is absent, onCreate passes false to presenter.init.
   */
  private static final String EXTRA_FROM_BANKING_SETTINGS = "EXTRA_FROM_BANKING_SETTINGS";
  /**
   * Tag the keyboard fragment is added under, so the same fragment can be found again after the
   * activity is recreated.
   */
  private static final String TAG_FRAGMENT_KEYBOARD = "fragmentKeyboard";

  /**
   * Package-private so the members injector in this package can assign it directly.
   */
  @Inject
  TokenPinChangeMvp.Presenter presenter;

  private ActivityTokenPinChangeBinding _binding;
  /**
   * Set in onCreate, either newly created or looked up by tag. The listener setup, onStop,
   * onRestart and showStep all use it.
   */
  private SmartKeyboardFragment keyboardFragment;

  public static Intent buildIntent(Context context) {
    return new Intent(context, TokenPinChangeActivity.class);
  }

  /**
   * Same intent as buildIntent plus a true flag, which onCreate forwards to presenter.init.
   */
  public static Intent buildIntentFromBankingSettings(Context context) {
    Intent intent = buildIntent(context);
    intent.putExtra(EXTRA_FROM_BANKING_SETTINGS, true);
    return intent;
  }

  private void initListeners() {
    getBinding().currentPin.getValueEditText().addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every edit, deletions included, with the field's whole text. Typing 1 then 2
        // sends "1" and then "12", so the presenter sees each partial value.
        presenter.onPinChanged(s.toString(), TokenPinChangeStep.CURRENT);
      }
    });
    getBinding().newPin.getValueEditText().addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Same forwarding for the new-PIN field, tagged NEW.
        presenter.onPinChanged(s.toString(), TokenPinChangeStep.NEW);
      }
    });
    getBinding().confirmNewPin.getValueEditText().addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Tagged NEW_CONFIRMATION so the presenter can tell this field's text from the other two.
        presenter.onPinChanged(s.toString(), TokenPinChangeStep.NEW_CONFIRMATION);
      }
    });
    // The fields receive input from the in-app keyboard fragment. These registrations are undone
    // in onStop and made again in onRestart.
    keyboardFragment.registerEditText(getBinding().currentPin.getValueEditText());
    keyboardFragment.registerEditText(getBinding().newPin.getValueEditText());
    keyboardFragment.registerEditText(getBinding().confirmNewPin.getValueEditText());

    // Throttled click handler for submit. The lambda returns Unit.INSTANCE because the listener is
    // a Kotlin function returning Unit.
    ViewExtensions.setThrottlingClickListener(getBinding().submit, () -> {
      onSubmit();
      return Unit.INSTANCE;
    });
  }

  private void initToolbar() {
    // The navigation icon behaves like the back action.
    getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
  }

  private void initUi() {
    // Focus starts on the current-PIN field.
    getBinding().currentPin.requestFocus();
    getBinding().currentPin.setLimit(PIN_LENGTH);
    getBinding().currentPin.setTransformation(false);
    getBinding().currentPinLabel.setTextAllCaps(false);
    getBinding().newPin.setLimit(PIN_LENGTH);
    getBinding().newPin.setTransformation(false);
    getBinding().newPinLabel.setTextAllCaps(false);
    getBinding().confirmNewPin.setLimit(PIN_LENGTH);
    getBinding().confirmNewPin.setTransformation(false);
    // The keyboard container is made visible here, and showStep later asks the fragment to show
    // the keyboard inside it.
    getBinding().fragmentKeyboard.setVisibility(View.VISIBLE);
  }

  private void onSubmit() {
    presenter.onSubmit();
  }

  /**
   * Shows an error dialog. When its action runs, the result becomes RESULT_FIRST_USER (1), which
   * differs from RESULT_OK (-1) and RESULT_CANCELED (0), and then the screen finishes.
   */
  private void showErrorAndFinish(int messageResId) {
    DialogUtils.alert(
        this,
        getString(messageResId),
        () -> {
          setResult(RESULT_FIRST_USER);
          finish();
        },
        DialogType.ERROR
    );
  }

  @Override
  protected void applyInsets() {
    // Pads the root view by the system bar insets on all sides, with zero extra padding and a
    // callback that does nothing.
    WindowInsetsUtilsKt.updatePaddingWithInsets(
        getBinding().getRoot(),
        WindowInsetsCompat.Type.systemBars(),
        InsetsSideConfig.Companion.getALL(),
        PixelValue.Companion.getZero(),
        (view, value) -> null
    );
  }

  @Override
  public void disableSubmit() {
    getBinding().submit.setEnabled(false);
  }

  @Override
  public void enableSubmit() {
    getBinding().submit.setEnabled(true);
  }

  /**
   * Does nothing for a null view or when the input method service is unavailable. Otherwise it
   * hides the soft input attached to the view's window.
   */
  public void hideKeyboard(View view) {
    if (view != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputMethodManager != null) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The binding is assigned before super.onCreate, so getBinding() already returns it if the
    // superclass calls it during creation.
    this._binding = ActivityTokenPinChangeBinding.inflate(getLayoutInflater());
    super.onCreate(savedInstanceState);

    // Only a fresh start adds a new keyboard fragment. After recreation the fragment manager
    // restores the earlier one, and adding another would put a second fragment in the container.
    if (savedInstanceState == null) {
      this.keyboardFragment = new SmartKeyboardFragment();

      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragmentKeyboard, keyboardFragment, TAG_FRAGMENT_KEYBOARD)
          .commit();
    } else {
      // The restored fragment is found by the same tag it was added with.
      this.keyboardFragment =
          (SmartKeyboardFragment) getSupportFragmentManager().findFragmentByTag(
              TAG_FRAGMENT_KEYBOARD
          );
    }

    // initListeners needs keyboardFragment, so these calls come after the fragment is obtained.
    initToolbar();
    initUi();
    initListeners();

    // The presenter starts last, after the listeners are attached. It receives the entry flag,
    // which defaults to false.
    presenter.init(getIntent().getBooleanExtra(EXTRA_FROM_BANKING_SETTINGS, false));
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Hides any system soft input tied to the three fields when the screen leaves the foreground.
    hideKeyboard(getBinding().currentPin);
    hideKeyboard(getBinding().newPin);
    hideKeyboard(getBinding().confirmNewPin);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // The presenter is told to cancel before the fields are detached from the keyboard.
    presenter.cancel();

    keyboardFragment.unregisterEditText(getBinding().currentPin.getValueEditText());
    keyboardFragment.unregisterEditText(getBinding().newPin.getValueEditText());
    keyboardFragment.unregisterEditText(getBinding().confirmNewPin.getValueEditText());
  }

  /**
   * Attaches the fields to the keyboard fragment again when the screen returns from onStop.
   */
  @Override
  protected void onRestart() {
    super.onRestart();
    keyboardFragment.registerEditText(getBinding().currentPin.getValueEditText());
    keyboardFragment.registerEditText(getBinding().newPin.getValueEditText());
    keyboardFragment.registerEditText(getBinding().confirmNewPin.getValueEditText());
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void showFingerprintAuthenticationDialog(
      FingerprintManagerCompat fingerprintManager,
      FingerprintManagerCompat.CryptoObject cryptoObject, FingerprintAuthenticationCallback callback
  ) {
    // The dialog runs in CHANGE_PIN mode with the manager, crypto object and callback from the
    // presenter, and it is shown without a fragment tag.
    new FingerprintAuthenticationDialog.Builder()
        .mode(FingerprintAuthenticationMode.CHANGE_PIN)
        .fingerprintManager(fingerprintManager)
        .cryptoObject(cryptoObject)
        .authenticationCallback(callback)
        .build()
        .show(getSupportFragmentManager(), null);
  }

  @Override
  public void showFingerprintDeactivatedMessageAndFinish() {
    // Like the other methods ending in AndFinish, this ends through showErrorAndFinish, so the
    // caller receives RESULT_FIRST_USER.
    showErrorAndFinish(R.string.fingerprint_deactivated);
  }

  @Override
  public void showFingerprintsChangedMessageAndFinish() {
    showErrorAndFinish(R.string.touch_id_mobile_settings_changed);
  }

  @Override
  public void showIncorrectPinMessageAndLogout() {
    // The base activity's showMessageAndLogout handles the logout.
    showMessageAndLogout(getString(R.string.incorrect_old_pin_message));
  }

  @Override
  public void showNewPinNotConfirmedError() {
    // Shows an error dialog only, so the screen stays open for the user to retype.
    showMessage(R.string.pins_not_matching, DialogType.ERROR);
  }

  @Override
  public void showPinBlockedErrorAndNavigateHome(String pin) {
    // The PIN string is formatted into the message. Confirming starts the home screen with a
    // logout intent, but this activity does not call finish itself.
    showMessage(getString(R.string.pin_change_token_locked, pin),
        () -> startActivity(HomeActivity.buildLogoutIntent(this)), DialogType.ERROR);
  }

  @Override
  public void showPinsEqualError() {
    showMessage(R.string.mtoken_mpins_must_differ, DialogType.ERROR);
  }

  @Override
  public void showStep(TokenPinChangeStep step) {
    keyboardFragment.showKeyboard(getBinding().fragmentKeyboard);
  }

  @Override
  public void showSuccessMessage() {
    // Confirming hands control back to presenter.onPinChangedMessageConfirmed instead of closing
    // the screen.
    showMessage(getString(R.string.mtoken_mpin_successfully_changed),
        () -> presenter.onPinChangedMessageConfirmed(), DialogType.INFO);
  }

  @Override
  public void showSuccessMessageAndNavigateHome() {
    // Same message, but confirming calls finishOk directly.
    showMessage(getString(R.string.mtoken_mpin_successfully_changed),
        () -> finishOk(), DialogType.INFO);
  }

  @Override
  public void showTooManyAttemptsMessageAndFinish() {
    showErrorAndFinish(R.string.fingerprint_deactivated_attempts);
  }

  @Override
  public void showUnknownErrorAndFinish() {
    showErrorAndFinish(R.string.error_unknown);
  }

  @Override
  protected ActivityTokenPinChangeBinding getBinding() {
    // Null until onCreate assigns it.
    return this._binding;
  }
}
