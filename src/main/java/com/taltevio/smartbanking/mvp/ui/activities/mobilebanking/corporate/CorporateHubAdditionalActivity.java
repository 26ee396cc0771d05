/*
 * Lets the user edit a payment's extra data (purpose code, email-receipt flag and, for retail
 * orders only, a payer) and hands it back to the caller as an activity result. Callers build the
 * launch intent with buildCorporateIntent or buildRetailIntent, passing the current
 * AdditionalData. onCreate fills the views from the intent extras. The purpose-code cell opens a
 * searchable picker over the stored purpose codes. Back and the toolbar home arrow both go through
 * saveDataAndExit, which rebuilds AdditionalData from the views, returns it with RESULT_OK and
 * finishes, so leaving the screen always returns data.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ActivityAdditionalPaymentDataBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils;
import com.taltevio.smartbanking.models.PaymentPurposeCode;

import hr.taltevio.data.core.Store;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class CorporateHubAdditionalActivity extends BaseActivity {

    /**
     * Public because the caller reads the returned AdditionalData from the result intent under
     * this same key.
     */
    public static final String EXTRA_ADDITIONAL_DATA = "extra_additional_data";
    /**
     * When true, the purpose-code cell is disabled, while the email-receipt switch and the payer
     * field stay editable.
     */
    private static final String EXTRA_RESTRICTED = "extra_restricted";
    /**
     * Only buildRetailIntent sets this key, so a missing extra means a corporate order: the payer
     * row is hidden and no payer is returned.
     */
    private static final String EXTRA_IS_RETAIL_ORDER = "extra_is_retail_order";

    private AdditionalData additionalData;
    private ActivityAdditionalPaymentDataBinding _binding;

    /**
     * The result comes back through setResult, so the caller has to start this intent for a result
     * to receive the edited data.
     */
    public static Intent buildCorporateIntent(Context context, AdditionalData additionalData, boolean isRestricted) {
        Intent intent = new Intent(context, CorporateHubAdditionalActivity.class);
        intent.putExtra(EXTRA_ADDITIONAL_DATA, additionalData);
        intent.putExtra(EXTRA_RESTRICTED, isRestricted);
        return intent;
    }

    /**
     * Builds the corporate intent and adds only the retail flag.
     */
    public static Intent buildRetailIntent(Context context, AdditionalData additionalData, boolean isRestricted) {
        Intent intent = buildCorporateIntent(context, additionalData, isRestricted);
        intent.putExtra(EXTRA_IS_RETAIL_ORDER, true);
        return intent;
    }

    @Override
    protected ActivityAdditionalPaymentDataBinding getBinding() {
        return _binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate so that getBinding() already returns it if
        // the base class calls it during its own onCreate.
        _binding = ActivityAdditionalPaymentDataBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initUI();
    }

    @Override
    public void onBackPressed() {
        // saveDataAndExit sets the result and finishes before the default back handling runs, so
        // pressing back still counts as a save.
        saveDataAndExit();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home arrow saves the same way as back, and returning true marks the item as
        // handled.
        if (id == android.R.id.home) {
            saveDataAndExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void disableRestrictedFields() {
        getBinding().purposeCode.setEnabled(false);
    }

    /**
     * Builds the picker's display strings from the stored purpose codes, setting the current
     * language on PaymentPurposeCode before the titles are read. A code with an empty title is
     * listed as the no_code label, which saveDataAndExit turns back into "". A null or empty store
     * gives an empty list.
     */
    private List<String> getPaymentPurposeCodes() {
        List<String> paymentPurposeCodeStrings = new ArrayList<>();
        PaymentPurposeCode.setLanguage(EbcApplication.preferences().getCurrentLanguage());
        Store<PaymentPurposeCode> paymentPurposeCodes = BasePaymentUtils.getPaymentPurposeCodes();
        if (paymentPurposeCodes != null && paymentPurposeCodes.size() > 0) {
            for (PaymentPurposeCode ppc : paymentPurposeCodes.getItems()) {
                if (ppc.getTitle().equals("")) {
                    paymentPurposeCodeStrings.add(getString(R.string.no_code));
                } else {
                    paymentPurposeCodeStrings.add(ppc.getTitle());
                }
            }
        }
        return paymentPurposeCodeStrings;
    }

    private void initLegacyCells() {
        getBinding().purposeCode.setOnClickListener(v -> showPurposeCodePicker());
    }

    private void initUI() {

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setupToolbar();
        initLegacyCells();

        // Default for a launch without AdditionalData, and overwritten from the data when it is
        // present.
        getBinding().emailReceipt.setChecked(true);

        if (getIntent() != null) {

            boolean isRetail = getIntent().getBooleanExtra(EXTRA_IS_RETAIL_ORDER, false);
            getBinding().payer.setVisibility(isRetail ? View.VISIBLE : View.GONE);
            additionalData = (AdditionalData) getIntent().getSerializableExtra(EXTRA_ADDITIONAL_DATA);
            if (additionalData != null) {
                getBinding().emailReceipt.setChecked(additionalData.isEmailReceipt());
                // An empty stored code is shown as the no_code label, so the cell never appears
                // blank.
                getBinding().purposeCode.setValue(StringUtils.isEmpty(additionalData.getPurposeCode()) ? getString(R.string.no_code) : additionalData.getPurposeCode());
                if (isRetail) {
                    getBinding().payer.setValue(additionalData.getPayer());
                }
            }

            if (getIntent().getBooleanExtra(EXTRA_RESTRICTED, false)) {
                disableRestrictedFields();
            }

        }
    }


    /**
     * Worked example: a selected entry "X1 Some description" is saved as "X1". A blank cell or the
     * no_code label is saved as "".
     */
    private void saveDataAndExit() {
        String purposeCode = getBinding().purposeCode.getValue().trim();
        if (purposeCode.equals("") || getBinding().purposeCode.getValue().trim().equals(getString(R.string.no_code))) {
            purposeCode = "";
        } else {
            // The code is the first word of the selected entry
            purposeCode = getBinding().purposeCode.getValue().split(" ")[0];
        }

        // Retail orders also return the payer text. Corporate orders use the two-argument
        // constructor, which stores "" as payer.
        if (getIntent().getBooleanExtra(EXTRA_IS_RETAIL_ORDER, false)) {
            additionalData = new AdditionalData(purposeCode,
                    getBinding().emailReceipt.isChecked(),
                    getBinding().payer.getTextValue());

        } else {

            additionalData = new AdditionalData(purposeCode,
                    getBinding().emailReceipt.isChecked());

        }
        // A fresh intent carries only the rebuilt AdditionalData under EXTRA_ADDITIONAL_DATA.
        Intent data = new Intent();
        data.putExtra(EXTRA_ADDITIONAL_DATA, additionalData);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        ActivityUtils.setupHomeButton(this, R.string.additional_informations);
    }

    /**
     * The list is rebuilt on each opening, so it reflects the language current at that moment. The
     * selection callback ignores the index and writes the chosen display string into the cell. It
     * returns Unit.INSTANCE because the callback is a Kotlin function type.
     */
    private void showPurposeCodePicker() {
        getBinding().purposeCode.showSearchBottomSheet(
                getString(R.string.ebc_sepa_order_picker_select_purpose_code_title),
                getString(R.string.ebc_sepa_order_picker_search_purpose_code_placeholder),
                getSupportFragmentManager(),
                this,
                getPaymentPurposeCodes(), (subject, index) -> {
                    getBinding().purposeCode.setValue(subject);
                    return Unit.INSTANCE;
                }, null);
    }

    /**
     * Serializable so that it can travel in intent extras both into this activity and back in the
     * result.
     */
    public static class AdditionalData implements Serializable {
        private String purposeCode;
        private boolean emailReceipt;
        private String payer;

        /**
         * Corporate form, with payer set to "".
         */
        public AdditionalData(String purposeCode, boolean emailReceipt) {
            this(purposeCode, emailReceipt, "");
        }

        public String getPayer() {
            return payer;
        }

        public String getPurposeCode() {
            return purposeCode;
        }


        public boolean isEmailReceipt() {
            return emailReceipt;
        }

        public void setEmailReceipt(boolean emailReceipt) {
            this.emailReceipt = emailReceipt;
        }

        public void setPayer(String payer) {
            this.payer = payer;
        }

        public void setPurposeCode(String purposeCode) {
            this.purposeCode = purposeCode;
        }

        public AdditionalData(String purposeCode, boolean emailReceipt,
                              String payer) {
            this.purposeCode = purposeCode;
            this.emailReceipt = emailReceipt;
            this.payer = payer;
        }
    }
}
