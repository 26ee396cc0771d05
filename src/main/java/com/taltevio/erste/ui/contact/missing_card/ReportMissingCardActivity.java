/*
 * Screen that lists the six MissingCard types and, when one is tapped, asks whether to call the
 * card's inland or abroad number, then hands a dial intent for that number to resolveIntent.
 * onCreate inflates the view binding, sets up the toolbar, then binds each card row.
 */
package com.taltevio.erste.ui.contact.missing_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityReportMissingCardBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.shared.utils.IntentUtils;

public class ReportMissingCardActivity extends BaseActivity {

    private ActivityReportMissingCardBinding _binding;

    public static Intent buildIntent(Context context) {
        return new Intent(context, ReportMissingCardActivity.class);
    }

    private void initData() {
        // Every row shares reportMissingCard as its listener; the row passes back its own
        // MissingCard, and that card decides which numbers are offered.
        getBinding().maestro.setItem(MissingCard.MAESTRO, this::reportMissingCard);
        getBinding().visaElectron.setItem(MissingCard.VISA_ELECTRON, this::reportMissingCard);
        getBinding().mastercardBusiness.setItem(MissingCard.MASTERCARD_BUSINESS, this::reportMissingCard);
        getBinding().diners.setItem(MissingCard.DINERS, this::reportMissingCard);
        getBinding().visa.setItem(MissingCard.VISA, this::reportMissingCard);
        getBinding().mastercard.setItem(MissingCard.MASTERCARD, this::reportMissingCard);
    }

    private void initToolbar() {
        setSupportActionBar(getBinding().toolbar);
        ActivityUtils.setupHomeButton(this, R.string.missing_card_report);
    }

    private void initUi() {
        initToolbar();
        initData();
    }

    private void reportMissingCard(MissingCard card) {
        // The message embeds the card's name, and only the two action callbacks start a dial: the
        // first uses the inland number, the second the abroad one.
        DialogUtils.confirmCancelable(
                this,
                getString(R.string.are_you_sure_youd_like_to_report_missing_card, card.getName()),
                getString(R.string.local_call),
                () -> resolveIntent(IntentUtils.getDialIntent(card.getPhoneNumberInland())),
                getString(R.string.roaming_call),
                () -> resolveIntent(IntentUtils.getDialIntent(card.getPhoneNumberAbroad())),
                DialogType.ALERT
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate, so getBinding already returns it, not null,
        // during the superclass call and in initUi after it.
        _binding = ActivityReportMissingCardBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initUi();
    }

    @Override
    protected ActivityReportMissingCardBinding getBinding() {
        return _binding;
    }
}
