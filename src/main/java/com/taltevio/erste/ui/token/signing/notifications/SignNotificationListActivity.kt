/*
 * Shows the notifications awaiting signature and passes user actions to an injected presenter that
 * drives the screen. onCreate reads the launch mode from the intent and hands it to
 * presenter.init. The presenter then calls back into the View methods here to set the toolbar,
 * show the list or an empty placeholder, and reveal the sign and reject buttons. The same
 * callbacks open the detail, PSD2 or result screens. The presenter's work is cancelled in
 * onDestroy.
 */
package com.taltevio.erste.ui.token.signing.notifications

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.R
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.databinding.ActivitySignNotificationListBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.psd2.flow.Psd2FlowActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.Basket
import com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsActivity
import com.taltevio.erste.ui.token.signing.file.NotificationFileSigningActivity
import com.taltevio.erste.ui.token.signing.group.NotificationGroupPaymentActivity
import com.taltevio.erste.ui.token.signing.result.TransactionSigningResultActivity
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class SignNotificationListActivity : BaseActivity(), SignNotificationListMvp.View {

    companion object {
        /**
         * Key under which the builders store the launch mode string; onCreate reads it back and
         * requires it to be present.
         */
        private const val EXTRA_MODE = "EXTRA_MODE"

        /**
         * The three builders differ only in the mode string they store (PUSH, LIST or APP_LINK),
         * which onCreate passes to SignNotificationMode.fromExtra.
         */
        @JvmStatic
        fun buildIntentForPushSign(context: Context) =
            Intent(context, SignNotificationListActivity::class.java).apply {
                putExtra(EXTRA_MODE, "PUSH")
            }

        @JvmStatic
        fun buildIntentForList(context: Context) =
            Intent(context, SignNotificationListActivity::class.java).apply {
                putExtra(EXTRA_MODE, "LIST")
            }

        @JvmStatic
        fun buildIntentForAppLinkSign(context: Context) =
            Intent(context, SignNotificationListActivity::class.java).apply {
                putExtra(EXTRA_MODE, "APP_LINK")
            }
    }

    @Inject
    lateinit var presenter: SignNotificationListMvp.Presenter

    /**
     * LazyThreadSafetyMode.NONE skips locking, since the binding is only read from lifecycle and
     * view callbacks on the main thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySignNotificationListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        // Both the extra and the parsed mode are asserted non-null, so this screen must be
        // launched through a companion builder with a mode fromExtra accepts. init is called only
        // here, once per activity instance.
        presenter.init(SignNotificationMode.fromExtra(intent.getStringExtra(EXTRA_MODE)!!)!!)
    }

    private fun initToolbar() {
        // Back and close both just finish the screen; which icon is shown is chosen by
        // setTitleForList or setTitleForPushSign.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun setTitleForList() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue)
        binding.toolbar.setTitle(R.string.transactions_for_signing)
    }

    override fun setTitleForPushSign() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setTitle(R.string.authorization)
    }

    override fun show3DSWarningMessage() {
        // The warning text is the 3DS title followed by a second segment appended through Basket
        // with its own span; the view is made visible only after its text is set.
        binding.warning3ds.text = Basket(getString(R.string.push_title_for_3ds))
            .add(getString(R.string.push_title_for_3ds_bold_text), StyleSpan(Typeface.NORMAL))
            .grab()
        binding.warning3ds.isVisible = true
    }

    override fun showTppNameHeader(tppName: String) {
        binding.tppNameHeader.isVisible = true
        // The header reads as the PSD2 authorization title with the third-party name appended in
        // bold.
        binding.tppNameHeader.text = Basket(getString(R.string.psd2_authorize_trasaction_title))
            .add(tppName, StyleSpan(Typeface.BOLD))
            .grab()
    }

    override fun showResult(result: NotificationSigningResult) {
        // Opens the result screen without finishing this one.
        startActivity(TransactionSigningResultActivity.buildIntent(this, result))
    }

    /**
     * Any work the presenter is doing is cancelled when the screen is destroyed. init runs only
     * from onCreate, so a fetch cancelled on stop would never start again.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.cancel()
    }

    override fun showEmptyPlaceholder() {
        binding.emptyPlaceholder.show()
    }

    override fun showNotifications(notifications: List<SignNotification>) {
        with(binding.notificationList) {
            // Each call installs a fresh layout manager and adapter, so a later call replaces the
            // whole list rather than updating it. Taps are handed back to
            // presenter.onNotificationSelected.
            layoutManager = LinearLayoutManager(this@SignNotificationListActivity)
            adapter = SignNotificationListAdapter(notifications) { presenter.onNotificationSelected(it) }
            show()
        }
    }

    override fun navigateToFileDetails(notification: SignNotification.File) {
        startActivity(NotificationFileSigningActivity.buildIntent(this, notification))
    }

    override fun navigateToGroupPaymentDetails(notification: SignNotification.GroupPayment) {
        startActivity(NotificationGroupPaymentActivity.buildIntent(this, notification))
    }

    /**
     * Accepts any SignNotification, while the file and group payment variants have their own typed
     * methods above.
     */
    override fun navigateToTransactionDetails(notification: SignNotification) {
        startActivity(TransactionNotificationDetailsActivity.buildIntent(this, notification))
    }

    override fun navigateToPsd2Flow() {
        startActivity(Psd2FlowActivity.buildIntent(this))
    }

    override fun showSignActions() {
        binding.signActions.root.show()
        // The listeners are attached every time the actions are shown. sign and reject come from
        // BaseSignTransactionPresenter, since the screen's own Presenter interface declares
        // neither.
        binding.signActions.signNow.setThrottlingClickListener { presenter.sign() }
        binding.signActions.cancel.setThrottlingClickListener { presenter.reject() }
    }

    override fun hideSignActions() {
        // Only hides the container; the click listeners set in showSignActions stay attached.
        binding.signActions.root.hide()
    }

}
