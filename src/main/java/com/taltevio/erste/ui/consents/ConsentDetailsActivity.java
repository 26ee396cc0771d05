package com.taltevio.erste.ui.consents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.CollectionUtils;
import com.taltevio.erste.databinding.ActivityConsentDetailsBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

/*
 * Displays all the details of a consent, consent statement, communication channels.
 *
 * @see ConsentModel
 * @see CommunicationChannelModel
 */

public class ConsentDetailsActivity extends BaseActivity {

    /**
     * The same key carries the consent in the launch intent and in the result intent, so
     * getConsentResult reads what onConfirm writes.
     */
    private static final String EXTRA_CONSENT = "EXTRA_CONSENT";

    private ActivityConsentDetailsBinding _binding;

    /*
     * consent - Consent that we get from consents list activity, used for display the data in
     * the details view,
     */
    private ConsentModel consent;

    public static Intent buildIntent(Context context, ConsentModel consent) {
        Intent intent = new Intent(context, ConsentDetailsActivity.class);
        intent.putExtra(EXTRA_CONSENT, consent);
        return intent;
    }

    /**
     * Reads the edited consent that onConfirm puts in the result, which is the only place this
     * screen sets a result.
     */
    public static ConsentModel getConsentResult(Intent intent) {
        return intent.getParcelableExtra(EXTRA_CONSENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so getBinding() already returns a binding if the base
        // class asks for it during creation.
        _binding = ActivityConsentDetailsBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initToolbar();
        // init reads fields of the consent at once, so the launch intent must carry EXTRA_CONSENT,
        // as buildIntent does.
        init(getIntent().getParcelableExtra(EXTRA_CONSENT));
    }

    @Override
    protected ActivityConsentDetailsBinding getBinding() {
        return _binding;
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void init(ConsentModel consent) {
        this.consent = consent;

        getBinding().title.setText(consent.getTitle());
        getBinding().statement.setText(consent.getStatementFull());

        // Show communication channels and confirm consent button from programmatically created UI .
        if (CollectionUtils.isNotEmpty(consent.getCommunicationChannels())) {
            // Channels are rendered and confirm is shown only when the list is non-empty;
            // otherwise confirm's visibility is left untouched.
            showCommunicationChannels(consent.getCommunicationChannels());
            getBinding().confirm.setVisibility(View.VISIBLE);
        }

        // Set up click listeners.
        ViewExtensions.setThrottlingClickListener(getBinding().confirm, () -> {
            onConfirm();
            return Unit.INSTANCE;
        });

        showErsteGroupInfoText(consent);
    }

    /*
     * Communication channel info text is shown only for consents with code 1 or 2.
     */
    private void showErsteGroupInfoText(ConsentModel consent) {
        // Codes are compared as strings; a null consent code here would throw.
        if (consent.getConsentCode().equals("1")
                || consent.getConsentCode().equals("2")) {
            getBinding().channelInfo.setVisibility(View.VISIBLE);
        } else {
            getBinding().channelInfo.setVisibility(View.GONE);
        }
    }

    /*
     * Returns true if there is at least one checked communication channel for this consent
     */
    private boolean canConfirmSelection() {
        // Reads the current consent, which updateChannelConsent replaces on every toggle, so this
        // sees the latest flags.
        for (CommunicationChannelModel channel : consent.getCommunicationChannels()) {
            if (channel.isGiven()) return true;
        }
        return false;
    }

    /*
     * Checkes if there is at least one checked communication channel for this consent
     * if there isn't any, it disables confirm button
     */
    private void checkIfChannelIsChecked() {
        // Runs after each checkbox change: confirm is enabled and the disclaimer hidden only while
        // at least one channel is given.
        boolean canConfirmSelection = canConfirmSelection();
        getBinding().confirm.setEnabled(canConfirmSelection);
        getBinding().channelsDisclaimer.setVisibility(
                canConfirmSelection() ? View.GONE : View.VISIBLE
        );
        getBinding().channelsDisclaimerContainer.setBackgroundColor(
                ContextCompat.getColor(this, R.color.white)
        );
    }

    /*
     * Adds a checkbox for each communication channel, separated by dividers
     */
    private void showCommunicationChannels(List<CommunicationChannelModel> communicationChannels) {
        // For n channels this adds n checkboxes and n - 1 dividers, e.g. 3 channels give 3
        // checkboxes and 2 dividers.
        for (int i = 0; i < communicationChannels.size(); i++) {
            addChannelCheckbox(communicationChannels.get(i));

            if (i != communicationChannels.size() - 1) {
                addCheckboxDivider();
            }
        }
    }

    /*
     * Puts a one pixel divider between checkboxes
     */
    private void addCheckboxDivider() {
        View checkboxDivider = new View(this);
        // Height is 1 raw pixel, not dp, so the line is one physical pixel on every screen
        // density.
        checkboxDivider.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1
                )
        );
        checkboxDivider.setBackground(
                ContextCompat.getDrawable(
                        this,
                        R.drawable.divider_list_item
                )
        );
        getBinding()
                .communicationChannels
                .addView(checkboxDivider);
    }

    /*
     * Adds new communication channel check box view, and when user selects or removes
     * the selection, this action is registered with changing the communication channel
     * to changed in the consent
     */
    private void addChannelCheckbox(CommunicationChannelModel channel) {
        CheckBoxCell checkBox = new CheckBoxCell(this);
        checkBox.setLabel(channel.getTitle());
        checkBox.setDefaultLabelColor();

        /*
         * Add consent data to the checkbox
         */
        checkBox.setChecked(channel.isGiven());
        checkBox.setCheckBoxStateColor();

        // The listener is attached after setChecked, so the initial state does not trigger
        // updateChannelConsent.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The model is updated first so the enable check below sees the new flag.
            updateChannelConsent(channel.getChannelCode(), isChecked);
            checkIfChannelIsChecked();
        });

        getBinding().communicationChannels.addView(checkBox);
    }

    /*
     * Returns a copy of the communication channel with the given flag if its code
     * matches channelCode, otherwise the communication channel itself
     */
    private static CommunicationChannelModel withChannelGiven(String channelCode, boolean given, CommunicationChannelModel communicationChannel) {
        // Matching is by channel code; if codes repeat, every matching channel gets the same flag.
        if (communicationChannel.getChannelCode().equals(channelCode)) {
            String channelCodeValue = communicationChannel.getChannelCode();
            String consentCodeValue = communicationChannel.getConsentCode();
            String purposeCodeValue = communicationChannel.getPurposeCode();
            String title = communicationChannel.getTitle();

            /*
             * Create new communication channel with modified boolean given field
             */
            return communicationChannel.copy(
                    channelCodeValue,
                    consentCodeValue,
                    purposeCodeValue,
                    title,
                    given
            );
        } else {
            // Non-matching channels are returned as the same instance, not copied.
            return communicationChannel;
        }
    }

    /**
     * Updates if user has given consent for certain communication channel
     *
     * @param channelCode - communication channel code
     * @param given       - boolean whether communication is given
     */
    private void updateChannelConsent(String channelCode, boolean given) {
        // Get new list of communication channels from consent channels and channel code
        List<CommunicationChannelModel> newChannels =
                Observable.fromIterable(consent.getCommunicationChannels())
                        .map(channel -> withChannelGiven(channelCode, given, channel))
                        .toList()
                        .blockingGet();
        // The Observable chain runs synchronously over the in-memory list, so blockingGet does not
        // wait. The consent is rebuilt by copy with every field kept except the channel list.
        consent = consent.copy(
                consent.getConsentCode(),
                consent.getPurposeCode(),
                consent.getTitle(),
                consent.getDescription(),
                consent.getStatementFull(),
                consent.isMandatory(),
                consent.getConsentStatus(),
                newChannels
        );
    }

    /**
     * Confirm is only shown when channels exist. Leaving through the toolbar sets no result, so
     * the caller sees RESULT_CANCELED and ignores the edits.
     */
    private void onConfirm() {
        Intent data = new Intent();
        data.putExtra(EXTRA_CONSENT, consent);
        setResult(RESULT_OK, data);
        finish();
    }
}
