/*
 * Shows the review screen for a group payment signing notification. onCreate reads the
 * notification from the intent extra and passes it to the injected presenter. The presenter then
 * calls the view methods here with the TPP header, the loading state and the payment rows. The
 * sign and cancel buttons, and taps on payment rows, are forwarded to the presenter. A payment
 * opens a details screen for a result, and an OK from that screen finishes this one through
 * finishOk. onStop cancels the presenter's work, and it also fires when the details or result
 * screen covers this one.
 */
package com.taltevio.erste.ui.token.signing.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.R
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.databinding.ActivityNotificationGroupPaymentBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.Basket
import com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsActivity
import com.taltevio.erste.ui.token.signing.result.TransactionSigningResultActivity
import androidx.core.content.ContextCompat
import javax.inject.Inject

class NotificationGroupPaymentActivity : BaseActivity(), NotificationGroupPaymentMvp.View {

    companion object {
        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
        /**
         * Request code that ties the details screen's result back to onActivityResult.
         */
        private const val RC_PAYMENT_DETAILS = 420

        /**
         * onCreate reads the notification back under the same key, so this screen should be
         * started with an intent built here.
         */
        fun buildIntent(context: Context, notification: SignNotification.GroupPayment): Intent {
            return Intent(context, NotificationGroupPaymentActivity::class.java).apply {
                putExtra(EXTRA_NOTIFICATION, notification)
            }
        }
    }

    /**
     * Inflated on first access without locking, so it must only be read from one thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNotificationGroupPaymentBinding.inflate(layoutInflater) }
    @Inject
    lateinit var presenter: NotificationGroupPaymentMvp.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        // The listeners are set up before init starts loading, so the views exist before the
        // presenter calls back into them.
        presenter.init(intent.getParcelableOrThrow(EXTRA_NOTIFICATION))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A confirmed result from the details screen closes this screen as well. Any other
            // request code or result, including a cancel, goes to the base handling.
            requestCode == RC_PAYMENT_DETAILS && resultCode == Activity.RESULT_OK -> finishOk()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStop() {
        super.onStop()
        // init runs only from onCreate, so a load cancelled here is not restarted when the screen
        // comes back.
        presenter.cancel()
    }

    private fun initUi() {
        initToolbar()
        initListeners()
    }

    private fun initListeners() {
        binding.signActions.signNow.setThrottlingClickListener { presenter.sign() }
        binding.signActions.cancel.setThrottlingClickListener { presenter.reject() }
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setTitle(R.string.group_review)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            // The back arrow closes the screen without setting a result.
            setNavigationOnClickListener { finish() }
        }
    }

    override fun showTppNameHeader(tppName: String) {
        binding.tppNameHeader.isVisible = true
        // The TPP name is added after the title string with a bold style span.
        binding.tppNameHeader.text = Basket(getString(R.string.psd2_authorize_trasaction_title)).add(tppName, StyleSpan(Typeface.BOLD)).grab()
    }

    override fun showContentProgress() {
        // Loading is shown only by hiding the list; there is no separate indicator here.
        binding.paymentItems.hide()
    }

    override fun hideContentProgress() {
        binding.paymentItems.show()
    }

    override fun showPayments(payments: List<GroupPaymentItem>) {
        with(binding.paymentItems) {
            layoutManager = LinearLayoutManager(this@NotificationGroupPaymentActivity)
            // Rows report the selected order item to the presenter, which uses its index to find
            // the matching payment.
            adapter = GroupPaymentItemsAdapter(payments, { presenter.onPaymentItemSelected(it) })
        }
        // A divider decoration is added on each call. The !! makes a missing drawable resource
        // crash here.
        binding.paymentItems.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@NotificationGroupPaymentActivity, R.drawable.divider_padded)!!)
        })
    }

    override fun navigateToPaymentDetails(notification: SignNotification.TransactionDetails) {
        // Started for a result so that an OK from the details screen also finishes this screen.
        startActivityForResult(TransactionNotificationDetailsActivity.buildIntent(this, notification), RC_PAYMENT_DETAILS)
    }

    override fun showResult(result: NotificationSigningResult) {
        // The result screen opens on top, and this activity is not finished here.
        startActivity(TransactionSigningResultActivity.buildIntent(this, result))
    }
}
