/*
 * Lists consents for review, lets the user set each one in the list or open its details, and
 * passes every change to the injected presenter, which drives the screen back through the
 * ConsentsMvp.View methods. Consents arrive in the launching intent and go to presenter.init. The
 * presenter then calls showConsents, updateConsent, the confirm enable and disable methods and the
 * navigation methods. Back navigation stays blocked until the presenter calls
 * enableBackNavigation. Edits made on the details screen return through onActivityResult.
 */
package com.taltevio.erste.ui.consents;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.consents.ConsentResource;
import com.taltevio.erste.databinding.ActivityConsentsBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.shared.utils.IntentUtils;
import com.taltevio.erste.ui.shared.utils.Truss;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import javax.inject.Inject;

public class ConsentsActivity extends BaseActivity implements
        ConsentsMvp.View,
        OnConsentChangedListener,
        OnReadConsentDetailsListener {

    private static final String EXTRA_CONSENT_LIST = "extra_consent_list";

    /**
     * Ties details results to this screen; only a result with this code and RESULT_OK is forwarded
     * to the presenter.
     */
    private static final int RC_CONSENT_DETAILS = 420;

    private ActivityConsentsBinding _binding;

    /**
     * Stays false until enableBackNavigation runs; until then onBackPressed swallows back presses
     * and the toolbar has no navigation listener.
     */
    private boolean backEnabled;
    /**
     * Set at the end of showConsents. Each ConsentView fires onConsentChanged while it applies its
     * initial status, and this flag keeps those calls from reaching the presenter as if the user
     * had made them.
     */
    private boolean initialDataShown;

    @Inject
    ConsentsMvp.Presenter presenter;

    public static Intent buildIntent(Context context) {
        return new Intent(
                context,
                ConsentsActivity.class
        );
    }

    public static Intent buildIntent(Context context, List<ConsentResource> extraConsentList) {
        Intent intent = buildIntent(context);
        // The list is copied into an ArrayList so onCreate can read it back with
        // getParcelableArrayListExtra.
        intent.putExtra(EXTRA_CONSENT_LIST, new ArrayList<>(extraConsentList));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        _binding = ActivityConsentsBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // Click listeners are attached before presenter.init, so the confirm and PDF buttons are
        // wired by the time the presenter starts calling the view.
        initUi();

        // Initialize the presenter with the consent list passed in the intent.
        presenter.init(
                getIntent().getParcelableArrayListExtra(EXTRA_CONSENT_LIST)
        );
    }

    @Override
    protected ActivityConsentsBinding getBinding() {
        return _binding;
    }

    private void initUi() {
        ViewExtensions.setThrottlingClickListener(getBinding().confirm, () -> {
            presenter.onConfirm();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().downloadDataProcessingInfoPdf, () -> {
            presenter.onNavigateToDataProcessingInfo();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void enableBackNavigation() {
        backEnabled = true;
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * When back is pressed, block the back action if back is not enabled.
     */
    @Override
    public void onBackPressed() {
        // With back disabled the press does nothing at all, so the screen can only be left through
        // the presenter's navigation.
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    @Override
    public void showSuccessMessageAndNavigateHome() {
        // The message is the first string, a space, the second string in bold and a closing
        // period; finishOk runs when the dialog is acted on.
        DialogUtils.alert(
                this,
                new Truss()
                        .append(getString(R.string.consents_saved_message_1))
                        .append(' ')
                        .pushSpan(new StyleSpan(Typeface.BOLD))
                        .append(getString(R.string.consents_saved_message_2))
                        .popSpan()
                        .append('.')
                        .build(),
                this::finishOk,
                DialogType.ALERT
        );
    }

    @Override
    public void navigateHome() {
        finish();
    }

    @Override
    public void navigateToConsentDetails(ConsentModel consent) {
        // On navigate to Consent Details open consent details view.
        startActivityForResult(ConsentDetailsActivity.buildIntent(this, consent), RC_CONSENT_DETAILS);
    }

    // Open the data processing info from the given URL.
    @Override
    public void navigateToDataProcessingInfo(String url) {
        resolveIntent(IntentUtils.getViewIntent(url));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If we receive results for consents changes from the details, inform presenter to process them.
        if (requestCode == RC_CONSENT_DETAILS && resultCode == RESULT_OK) {
            // The details screen returns its edited consent copy, with updated channel flags,
            // under its own extra key.
            presenter.onConsentChangedInDetails(ConsentDetailsActivity.getConsentResult(data));
        } else {
            // Any other request code or result falls through to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConsentChanged(ConsentModel consent, boolean value) {
        // Drops the status callbacks that ConsentViews fire while they are being built; only
        // changes after the list is shown reach the presenter.
        if (initialDataShown) {
            presenter.onConsentChanged(consent, value);
        }
    }

    @Override
    public void onReadConsentDetails(ConsentModel consent) {
        navigateToConsentDetails(consent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including when the details screen opens on top of this one.
        presenter.cancel();
    }

    /**
     * Inflate and display all the consents in a list.
     *
     * @param consents - List of consents
     */
    @Override
    public void showConsents(List<ConsentModel> consents) {
        // Views are appended without clearing consentList, so a second call adds another full set.
        // Each view gets this activity as both of its listeners.
        for (ConsentModel consent : consents) {
            getBinding().consentList.addView(new ConsentView(this, consent, this, this));
        }
        getBinding().progressContainer.setVisibility(View.GONE);
        getBinding().mainContent.setVisibility(View.VISIBLE);
        getBinding().confirm.setVisibility(View.VISIBLE);
        // Set only after every view exists, so the construction-time callbacks from the loop above
        // are ignored.
        initialDataShown = true;
    }

    /**
     * Update consent status on UI.
     *
     * @param consent - Consent to be updated
     */
    @Override
    public void updateConsent(ConsentModel consent) {
        // Matches views by consent code and updates every match. If the new status differs from
        // the one shown, setConsent re-checks an option, and with initialDataShown already true
        // that change reaches presenter.onConsentChanged again.
        for (int i = 0; i < getBinding().consentList.getChildCount(); i++) {
            View view = getBinding().consentList.getChildAt(i);
            if (view instanceof ConsentView) {
                ConsentView consentView = (ConsentView) view;
                if (consentView.getConsent().getConsentCode().equals(consent.getConsentCode())) {
                    consentView.setConsent(consent);
                }
            }
        }
    }

    @Override
    public void enableConfirmAction() {
        getBinding().confirm.setEnabled(true);
    }

    @Override
    public void disableConfirmAction() {
        getBinding().confirm.setEnabled(false);
    }
}
