/*
 * Hosts a bottom bar of five tabs. Three of the tabs swap a fragment into R.id.container, while
 * the new-payment and scan tabs hand the choice to the presenter. The presenter drives everything
 * else through the DashboardMvp.View callbacks below: the consent prompt, CRM messages, the unread
 * badge, the tutorial overlay, payment screens and logout. Results return by three routes: a
 * fragment result from the account list, onActivityResult for consents and the scan flow, and a
 * local broadcast from the inbox service. onDestroy unregisters that receiver and cancels the
 * presenter.
 */
package com.taltevio.erste.ui.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.taltevio.erste.R
import com.taltevio.erste.data.models.consents.ConsentResource
import com.taltevio.erste.data.models.crm.CrmMessage
import com.taltevio.erste.databinding.ActivityDashboardBinding
import com.taltevio.erste.ui.accounts.list.AccountListFragment
import com.taltevio.erste.ui.accounts.list.AccountListFragment.ResultOptions.getActionCode
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.banking.menu.MenuFragment
import com.taltevio.erste.ui.consents.ConsentsActivity
import com.taltevio.erste.ui.georgego.enrolment.GeorgeEnrolmentActivity
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.inbox.details.MessageDetailsActivity
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.list.PaymentOrdersPagerFragment
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.services.messages.InboxMessagesService
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult
import com.taltevio.erste.ui.shared.utils.altalin.ScanPaymentManager
import com.taltevio.erste.data.models.PaymentOrder
import javax.inject.Inject

/**
 * The logged-in dashboard: accounts, payment orders, a new payment, a payment scan and the menu,
 * one tab each. Startup (consents, deep link, tutorial, fingerprint popup) runs in the presenter.
 */
class MainBankingActivity : BaseActivity(), DashboardMvp.View {

    @Inject
    lateinit var presenter: DashboardMvp.Presenter
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    @Inject
    lateinit var altaLinManager: ScanPaymentManager

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must be read from one thread only.
     */
    override val binding: ActivityDashboardBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityDashboardBinding.inflate(layoutInflater) }

    /**
     * Set only by registerMessagesReceiver and null until then, which is why onDestroy checks it
     * before unregistering.
     */
    private var messagesReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The account list reports its loaded accounts here, which lets the startup chain go on.
        supportFragmentManager.setFragmentResultListener(REQUEST_ACCOUNTS, this) { _, result ->
            if (result.getActionCode() == ACTION_ACCOUNTS_LOADED) presenter.onAccountsLoaded()
        }
        // The tab ids are the companion constants, and the select listener below switches on the
        // same ids.
        binding.bottomBar.addTab(TAB_ACCOUNTS, getString(R.string.accounts))
        binding.bottomBar.addTab(TAB_PAYMENT_ORDERS, getString(R.string.ebc_payment_order_title_national))
        binding.bottomBar.addTab(TAB_NEW_PAYMENT, getString(R.string.new_payment))
        binding.bottomBar.addTab(TAB_SCAN, getString(R.string.ebc_altalin_payment_description_info))
        binding.bottomBar.addTab(TAB_MENU, getString(R.string.more_info))
        binding.bottomBar.setOnTabSelectListener { tabId ->
            when (tabId) {
                // Each selection builds a new fragment, so returning to a tab starts it fresh. The
                // account list is told to report with ACTION_ACCOUNTS_LOADED under the key
                // REQUEST_ACCOUNTS, which the fragment result listener above matches.
                TAB_ACCOUNTS -> showTab(AccountListFragment.builder().setIsInMenu(true).withAccountsLoadedAction(ACTION_ACCOUNTS_LOADED).build(REQUEST_ACCOUNTS))
                TAB_PAYMENT_ORDERS -> showTab(PaymentOrdersPagerFragment.newInstance())
                // These two tabs replace no fragment here, so the container keeps the fragment it
                // already shows.
                TAB_NEW_PAYMENT -> presenter.onNavigateToPayment()
                // Scan support is read again on each tap and passed to the presenter.
                TAB_SCAN -> presenter.onNavigateToAltaLin(altaLinManager.isSupported)
                TAB_MENU -> showTab(MenuFragment.newInstance())
            }
        }
        // A tap anywhere on the overlay hides it and tells the presenter that the tutorial was
        // seen.
        binding.requestPaymentTutorialOverlay.root.setOnClickListener {
            it.isVisible = false
            presenter.inRequestPaymentTutorialSeen()
        }
        // The overlay starts hidden, and only showRequestPaymentTutorial makes it visible.
        binding.requestPaymentTutorialOverlay.root.isVisible = false
        presenter.init()
        // On recreation the fragment manager restores the fragment shown last, and selecting the
        // accounts tab here would replace it.
        if (savedInstanceState == null) binding.bottomBar.selectTabWithId(TAB_ACCOUNTS)
        presenter.checkCrmState()
    }

    override fun onDestroy() {
        // Unregisters only if registerMessagesReceiver ran.
        messagesReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        presenter.cancel()
        super.onDestroy()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() = presenter.onLogoutSelected()

    @Suppress("Deprecation", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RC_CONSENTS -> presenter.onConsentsShown()
            // A tutorial that finishes with RESULT_OK goes straight into scanning, and a cancel
            // leaves the dashboard as it is.
            RC_ALTALIN_TUTORIAL -> if (resultCode == RESULT_OK) navigateToAltaLin()
            // The manager turns the returned intent into a result and hands it to the presenter. A
            // cancelled scan is ignored.
            RC_ALTALIN -> if (resultCode == RESULT_OK) altaLinManager.processScanningResult(data) { presenter.onAltaLinResult(it) }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showTab(fragment: Fragment) {
        // replace drops the previous tab's fragment, and no back-stack entry is added.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun startMessagesService() {
        InboxMessagesService.start(this)
    }

    override fun registerMessagesReceiver() {
        // Any broadcast matching the service's TAG counts as "messages loaded"; the intent's
        // contents are not read.
        messagesReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                presenter.onMessagesLoaded()
            }
        }
        // The !! holds because the field was assigned just above.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(messagesReceiver!!, IntentFilter(InboxMessagesService.TAG))
    }

    /**
     * The unread badge sits on the menu tab.
     */
    override fun showUnreadMessagesExist() = binding.bottomBar.setBadgeShown(TAB_MENU, true)

    override fun showNoUnreadMessages() = binding.bottomBar.setBadgeShown(TAB_MENU, false)

    override fun close() {
        // Opens the home screen with its logout intent and finishes this activity.
        startActivity(HomeActivity.buildLogoutIntent(this))
        finish()
    }

    override fun showFingerprintSigningPopup() = showMessage(R.string.fingerprint_touch_sensor, DialogType.INFO)

    override fun showImportantMessage(crmMessage: CrmMessage) {
        startActivity(MessageDetailsActivity.buildIntent(this, crmMessage))
    }

    override fun navigateToCorporatePayment() = startActivity(CreatePaymentActivity.buildIntent(this))

    override fun navigateToRetailPayment() = startActivity(CreateRetailPaymentActivity.buildIntent(this))

    override fun showLogoutConfirmation(isDemo: Boolean) {
        // The demo holds no real session, so it leaves without asking.
        if (isDemo) presenter.logout()
        else DialogUtils.confirm(this, getString(R.string.are_you_sure_you_want_to_logout), { presenter.logout() }, null, DialogType.INFO)
    }

    override fun navigateToConsentsPrompt(consents: List<ConsentResource>) {
        // The result comes back as RC_CONSENTS, which tells the presenter the prompt was shown
        // whatever the result code.
        startActivityForResult(ConsentsActivity.buildIntent(this, consents), RC_CONSENTS)
    }

    override fun navigateToRetailPayment(paymentOrder: PaymentOrder) =
        startActivity(CreateRetailPaymentActivity.buildIntent(this, paymentOrder))

    override fun showRequestPaymentTutorial() {
        binding.requestPaymentTutorialOverlay.root.isVisible = true
    }

    override fun navigateToGeorgeEnrolment(url: String, optional: Boolean) =
        startActivity(GeorgeEnrolmentActivity.buildIntent(this, url, optional))

    override fun navigateToCorporatePayment(altaLinResult: AltaLinResult) =
        startActivity(CreatePaymentActivity.buildIntent(this, altaLinResult))

    override fun navigateToRetailPayment(altaLinResult: AltaLinResult) =
        startActivity(CreateRetailPaymentActivity.buildIntent(this, altaLinResult))

    override fun showAltaLinNotSupportedMessage() = showMessage(R.string.altalin_unavailable, DialogType.INFO)

    /**
     * The tutorial's result returns as RC_ALTALIN_TUTORIAL.
     */
    override fun navigateToAltaLinTutorial() = altaLinManager.showTutorial(RC_ALTALIN_TUTORIAL)

    /**
     * The scan's result returns as RC_ALTALIN.
     */
    override fun navigateToAltaLin() = altaLinManager.startScanning(RC_ALTALIN)

    companion object {
        // The tab ids only need to differ from each other, because the select listener matches
        // them one by one.
        private const val TAB_ACCOUNTS = 1
        private const val TAB_PAYMENT_ORDERS = 2
        private const val TAB_NEW_PAYMENT = 3
        private const val TAB_SCAN = 4
        private const val TAB_MENU = 5
        // Request codes 501 to 503 must stay distinct for onActivityResult to route them.
        private const val RC_CONSENTS = 501
        private const val RC_ALTALIN_TUTORIAL = 502
        private const val RC_ALTALIN = 503
        // The action code the account list sends back in its fragment result, under the key
        // REQUEST_ACCOUNTS.
        private const val ACTION_ACCOUNTS_LOADED = 504
        private const val REQUEST_ACCOUNTS = "MainBankingAccounts"
    }
}
