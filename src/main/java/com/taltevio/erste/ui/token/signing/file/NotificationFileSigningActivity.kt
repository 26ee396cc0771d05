/*
 * Hosts the screen for signing or rejecting a file notification and acts as the passive view of
 * NotificationFileSigningMvp. The notification arrives as an intent extra written by buildIntent.
 * onCreate wires the toolbar and the sign and cancel buttons before handing that notification to
 * the injected presenter. The presenter then drives the screen through the view methods: it fills
 * the list, shows the third-party name, toggles the list while loading, and opens group details or
 * the result screen. When the group details screen finishes with RESULT_OK, this screen closes
 * too.
 */
package com.taltevio.erste.ui.token.signing.file

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.os.Bundle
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
import com.taltevio.erste.ui.token.signing.file.group.FileGroupDetailsArgs
import com.taltevio.erste.ui.token.signing.file.group.NotificationFileGroupDetailsActivity
import com.taltevio.erste.ui.token.signing.result.TransactionSigningResultActivity
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class NotificationFileSigningActivity :
    BaseActivity(),
    NotificationFileSigningMvp.View {

    companion object {
        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"

        /**
         * Request code for the group details screen; onActivityResult matches on it.
         */
        private const val RC_PAYMENT_DETAILS = 420

        fun buildIntent(context: Context, notification: SignNotification.File): Intent =
            Intent(context, NotificationFileSigningActivity::class.java).apply {
                putExtra(EXTRA_NOTIFICATION, notification)
            }
    }

    @Inject lateinit var presenter: NotificationFileSigningMvp.Presenter

    override val binding: ActivityNotificationGroupPaymentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNotificationGroupPaymentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The UI and listeners are set up before init, so the presenter can call view methods
        // right away.
        initUi()
        presenter.init(intent.getParcelableOrThrow(EXTRA_NOTIFICATION))
    }

    /**
     * Every stop cancels the presenter, but init runs only from onCreate, so coming back from the
     * background does not call init again.
     */
    override fun onStop() {
        super.onStop()
        presenter.cancel()
    }

    private fun initUi() {
        initToolbar()
        initListeners()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initListeners() {
        with(binding.signActions) {
            // Sign and reject go to methods inherited from BaseSignTransactionPresenter.
            signNow.setThrottlingClickListener { presenter.sign() }
            cancel.setThrottlingClickListener { presenter.reject() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only a successful result from group details closes this screen; other request codes
            // or results fall through to the base class.
            requestCode == RC_PAYMENT_DETAILS && resultCode == Activity.RESULT_OK -> {
                finishOk()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun navigateToGroupDetails(notification: SignNotification.File, args: FileGroupDetailsArgs) {
        startActivityForResult(
            NotificationFileGroupDetailsActivity.buildIntent(this, notification, args),
            RC_PAYMENT_DETAILS
        )
    }

    override fun showItems(items: List<NotificationFileItem>) {
        with(binding.paymentItems) {
            layoutManager = LinearLayoutManager(this@NotificationFileSigningActivity)
            addItemDecoration(
                DividerItemDecoration(this@NotificationFileSigningActivity, DividerItemDecoration.VERTICAL).apply {
                    // checkNotNull throws IllegalStateException if the divider drawable cannot be
                    // loaded.
                    setDrawable(
                        checkNotNull(
                            ContextCompat.getDrawable(
                                this@NotificationFileSigningActivity,
                                R.drawable.divider_padded
                            )
                        )
                    )
                }
            )
            // Each call sets a new adapter, and every row tap is forwarded to the presenter as the
            // selected group.
            adapter = NotificationFileAdapter(items) { item ->
                presenter.onGroupSelected(item)
            }
        }
    }

    override fun showTppNameHeader(tppName: String) {
        binding.tppNameHeader.isVisible = true
        // The title text is followed by the TPP name, styled with a bold span.
        binding.tppNameHeader.text = Basket(getString(R.string.psd2_authorize_trasaction_title))
            .add(tppName, StyleSpan(Typeface.BOLD))
            .grab()
    }

    override fun showResult(result: NotificationSigningResult) {
        // Starts the result screen without finishing this activity.
        startActivity(TransactionSigningResultActivity.buildIntent(this, result))
    }

    /**
     * Loading is shown only by hiding the list; hideContentProgress shows it again.
     */
    override fun showContentProgress() {
        binding.paymentItems.hide()
    }

    override fun hideContentProgress() {
        binding.paymentItems.show()
    }
}
