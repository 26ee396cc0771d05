/*
 * Reuses the template list screen as a picker. The tabs are hidden and paging is turned off, and
 * choosing a template returns it to the caller as an activity result. The payment type arrives as
 * an intent extra and is copied into every result intent. Each details callback ends with
 * RESULT_OK and finish, with the details placed under the key "template".
 */
package com.taltevio.erste.ui.templates.list.national.selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.View;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.network.InternalTemplateDetails;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;
import com.taltevio.erste.data.models.template.TemplateDetailsResponse;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.templates.list.TemplateListActivity;

public class NationalTemplateSelectionActivity extends TemplateListActivity {

    /**
     * The same key is used for the incoming extra and for the outgoing result.
     */
    public static final String EXTRA_PAYMENT_TYPE = "payment_type";

    private int paymentType;

    public static Intent buildIntent(Context context, int paymentType) {
        Intent intent = new Intent(context, NationalTemplateSelectionActivity.class);
        intent.putExtra(EXTRA_PAYMENT_TYPE, paymentType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().tabLayout.setVisibility(View.GONE);
        // The value defaults to 0 when the launching intent carries no payment type.
        paymentType = getIntent().getIntExtra(EXTRA_PAYMENT_TYPE, 0);
        getBinding().viewPager.setPagingEnabled(false);
    }

    @Override
    protected void initToolbar() {
        ActivityUtils.setupHomeButton(this, R.string.choose_template);
    }

    /**
     * Clearing the menu and returning true shows an empty options menu, which hides any items
     * added before this call.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        return true;
    }

    @Override
    public void useNationalTemplateDetails(CorporateHub1TemplateRequest request, CorporateHub1TemplateResponse response) {
        // The request argument is not read here; only the response is sent back.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PAYMENT_TYPE, paymentType);
        intent.putExtra("template", response);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void useTemplateDetails(TemplateDetailsResponse response) {
        returnTemplate(response);
    }

    @Override
    public void useInternalTemplateDetails(InternalTemplateDetails details) {
        returnTemplate(details);
    }

    /**
     * A retail template goes back under the same key as a corporate one; the retail form tells the
     * two retail kinds apart by type.
     */
    private void returnTemplate(Parcelable template) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PAYMENT_TYPE, paymentType);
        intent.putExtra("template", template);
        setResult(RESULT_OK, intent);
        finish();
    }
}
