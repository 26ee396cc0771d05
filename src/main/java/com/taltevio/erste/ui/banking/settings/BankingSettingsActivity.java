/*
 * Settings screen of the banking area, which renders options and forwards choices. onCreate
 * inflates the view binding before super.onCreate, then wires the UI and listeners and calls
 * presenter.init, which decides through the View callbacks which rows to hide, how to label the
 * password row and how to show the fingerprint switch. Simple rows navigate directly, some logging
 * an analytics event first. Password change, fingerprint toggling and the results from the
 * fingerprint and PIN screens go through the presenter.
 */
package com.taltevio.erste.ui.banking.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityBankingSettingsBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.analytics.AnalyticsEvents;
import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.analytics.AnalyticsScreens;
import com.taltevio.erste.ui.banking.documents.DocumentsActivity;
import com.taltevio.erste.ui.consents.ConsentsActivity;
import com.taltevio.erste.ui.contact.client.ClientContactDetailsActivity;
import com.taltevio.erste.ui.email.EmailLoginNotificationActivity;
import com.taltevio.erste.ui.fingerprint.activation.FingerprintActivationActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.token.pin.change.TokenPinChangeActivity;
import com.taltevio.erste.ui.whitelist.list.WhitelistedRecipientsActivity;
import com.taltevio.smartbanking.activities.mobilebanking.ChangePasswordActivity;

import kotlin.Unit;
import javax.inject.Inject;

public class BankingSettingsActivity extends BaseActivity implements BankingSettingsMvp.View {

    /**
     * onActivityResult tells the child screens apart by these request codes, so the two values
     * must stay distinct.
     */
    private static final int RC_FINGERPRINT_ACTIVATION = 420;
    private static final int RC_CHANGE_PIN = 421;

    /**
     * Both fields are filled by the members injector, and presenter is used right after
     * super.onCreate returns, so injection must be complete by then.
     */
    @Inject
    AnalyticsLogger analyticsLogger;

    @Inject
    BankingSettingsMvp.Presenter presenter;
    /**
     * Assigned in onCreate; getBinding returns null before that.
     */
    private ActivityBankingSettingsBinding _binding;

    public static Intent buildIntent(Context context) {
        return new Intent(context, BankingSettingsActivity.class);
    }

    /**
     * Each lambda returns Unit.INSTANCE because the extension takes a Kotlin function. The
     * password row is labelled by either showChangePasswordOption or showChangePinOption, so its
     * tap goes to the presenter and not to a fixed screen.
     */
    private void initListeners() {
        ViewExtensions.setThrottlingClickListener(getBinding().myInfo, () -> {
            showMyInfo();
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(getBinding().documents, () -> {
            navigateToDocuments();
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(getBinding().consents, () -> {
            navigateToConsents();
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(getBinding().changePassword, () -> {
            presenter.onChangePassword();
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(getBinding().whitelist, () -> {
            navigateToWhitelist();
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(getBinding().emailNotificationOption, () -> {
            navigateToEmailLoginNotification();
            return Unit.INSTANCE;
        });
    }
    private void initToolbar() {
        // Toolbar navigation reuses the normal back handling.
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initUi() {
        initToolbar();
        // Each toggle passes only the new checked state to the presenter, which then decides what
        // to do.
        getBinding().fingerprintStatus.setOnCheckedChangeListener((isChecked) -> presenter.onChangeFingerprintStatus(isChecked));
    }

    private void navigateToConsents() {
        startActivity(ConsentsActivity.buildIntent(this));
    }

    @Override
    public void navigateToEmailLoginNotification() {
        startActivity(EmailLoginNotificationActivity.buildIntent(this));
    }

    private void navigateToDocuments() {
        // The analytics event is logged before navigation and tagged with the settings screen.
        analyticsLogger.logEvent(new AnalyticsEvents.MenuSettingsDocumentsEvent(), new AnalyticsScreens.SettingsScreen());
        startActivity(DocumentsActivity.buildIntent(this));
    }

    private void navigateToWhitelist() {
        analyticsLogger.logEvent(new AnalyticsEvents.MenuSettingsVerifiedRecipientListEvent(), new AnalyticsScreens.SettingsScreen());
        startActivity(WhitelistedRecipientsActivity.buildIntent(this));
    }

    private void showMyInfo() {
        analyticsLogger.logEvent(new AnalyticsEvents.MenuSettingsMyInfoEvent(), new AnalyticsScreens.SettingsScreen());
        startActivity(ClientContactDetailsActivity.Companion.buildIntent(this));
    }

    @Override
    public void hideConsentsOption() {
        // Each hidden option also hides its spacer, consents with paddingOne and whitelist with
        // paddingFour, so no empty gap remains.
        getBinding().paddingOne.setVisibility(View.GONE);
        getBinding().consents.setVisibility(View.GONE);
    }

    @Override
    public void hideWhitelist() {
        getBinding().paddingFour.setVisibility(View.GONE);
        getBinding().whitelist.setVisibility(View.GONE);
    }

    @Override
    public void navigateToFingerprintActivation() {
        // Started for a result so that onActivityResult can tell the presenter whether activation
        // succeeded.
        startActivityForResult(FingerprintActivationActivity.buildIntent(this, 2), RC_FINGERPRINT_ACTIVATION);
    }

    @Override
    public void navigateToPasswordChangeScreen() {
        startActivity(ChangePasswordActivity.buildIntent(this));
    }

    @Override
    public void navigateToPinChangeScreen() {
        analyticsLogger.logEvent(new AnalyticsEvents.MenuSettingsPinChangeEvent(), new AnalyticsScreens.SettingsScreen());
        // The event is logged first, and the screen is started under RC_CHANGE_PIN so that its
        // outcome reaches afterPinChange.
        startActivityForResult(TokenPinChangeActivity.buildIntentFromBankingSettings(this), RC_CHANGE_PIN);
    }

    @Override
    protected ActivityBankingSettingsBinding getBinding() {
        // Returns the binding inflated in onCreate, or null before then.
        return _binding;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Success is judged differently per screen: RESULT_OK for fingerprint activation but
        // RESULT_FIRST_USER for the PIN change, so a PIN screen finishing with RESULT_OK gives
        // afterPinChange(false). Any other code goes to the superclass.
        if (requestCode == RC_FINGERPRINT_ACTIVATION) {
            presenter.afterFingerprintActivation(resultCode == RESULT_OK);
        } else if (requestCode == RC_CHANGE_PIN) {
            presenter.afterPinChange(resultCode == RESULT_FIRST_USER);
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflating before super.onCreate makes getBinding non-null while the superclass runs;
        // presenter.init comes last so the callbacks it triggers find the listeners and UI in
        // place.
        _binding = ActivityBankingSettingsBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initUi();
        initListeners();
        presenter.init();
    }

    @Override
    public void showChangePasswordOption() {
        // Both label methods write the same changePassword row, so the later call wins.
        getBinding().changePassword.setLabel(getString(R.string.change_password));
    }

    @Override
    public void showChangePinOption() {
        getBinding().changePassword.setLabel(getString(R.string.mtoken_change_pin));
    }

    @Override
    public void showFingerprintActivated() {
        // The switch and its spacer are visible only once one of these runs; the two methods
        // differ only in the checked state they set.
        getBinding().paddingSix.setVisibility(View.VISIBLE);
        getBinding().fingerprintStatus.setVisibility(View.VISIBLE);
        getBinding().fingerprintStatus.setChecked(true);
    }

    @Override
    public void showFingerprintDeactivated() {
        getBinding().paddingSix.setVisibility(View.VISIBLE);
        getBinding().fingerprintStatus.setVisibility(View.VISIBLE);
        getBinding().fingerprintStatus.setChecked(false);
    }
}
