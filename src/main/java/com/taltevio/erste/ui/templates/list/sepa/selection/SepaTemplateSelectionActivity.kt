/*
 * Reuses the template list screen as a picker: the tab bar is hidden, view pager paging is
 * switched off and the options menu is emptied. A chosen SEPA template goes back to the calling
 * screen as the activity result, together with the payment type the screen was opened with.
 */
package com.taltevio.erste.ui.templates.list.sepa.selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.PaymentType
import com.taltevio.erste.ui.shared.utils.ActivityUtils
import com.taltevio.erste.ui.templates.list.TemplateListActivity

class SepaTemplateSelectionActivity : TemplateListActivity() {

    /**
     * Read from the intent in onCreate, 0 when the extra is absent, and echoed back unchanged in
     * the result.
     */
    private var paymentType = 0

    override fun initToolbar() {
        ActivityUtils.setupHomeButton(this, R.string.choose_template)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tabLayout.visibility = View.GONE
        paymentType = intent.getIntExtra(EXTRA_TEMPLATE_PAYMENT_TYPE, 0)
        binding.viewPager.setPagingEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        return true
    }

    override fun useSepaTemplateDetails(response: IntPaymentOrderTemplateResponse) {
        // This intent is given to setResult, so its data reaches whichever screen started this one
        // for a result; CreatePaymentActivity is not launched here.
        val intent = Intent(this, CreatePaymentActivity::class.java)
        intent.putExtra(EXTRA_TEMPLATE_PAYMENT_TYPE, paymentType)
        // The caller must read the template back under this exact key.
        intent.putExtra("sepa_template", response)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {

        const val EXTRA_TEMPLATE_PAYMENT_TYPE = "payment_type"

        /**
         * Presets the SEPA payment type key, which the screen later returns in its result.
         */
        fun buildIntent(context: Context?): Intent {
            val intent = Intent(context, SepaTemplateSelectionActivity::class.java)
            intent.putExtra(EXTRA_TEMPLATE_PAYMENT_TYPE, PaymentType.SEPA.key)
            return intent
        }
    }
}
