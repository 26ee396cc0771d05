/*
 * Acts as the entry point for payment deep links: it rejects a missing or empty query, hands the
 * raw encoded query to the presenter, and carries out whichever navigation the presenter picks.
 * With an active session it opens payment creation over the home screen and finishes itself.
 * Otherwise it starts one of three login screens in a new task. The presenter and this activity
 * form an MVP pair wired by PaymentDeepLinkModule.
 */
package com.taltevio.erste.ui.deeplink.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.databinding.ActivitySplashBinding
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginActivity
import com.taltevio.erste.ui.login.selection.LoginMethodSelectionActivity
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.token.TokenNavigationUtil
import javax.inject.Inject

/**
 * Activity for handling payment deep links
 * Deep link query format:
 * recipientIBAN=IBAN&amount=AMOUNT&model=MODEL
 * &referenceNumber=REFERENCE_NUMBER&purposeCode=PURPOSE_CODE&description=DESCRIPTION
 */
class PaymentDeepLinkActivity : BaseActivity(), PaymentDeepLinkMvp.View {

    @Inject
    lateinit var presenter: PaymentDeepLinkMvp.Presenter

    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data: Uri? = intent.data
        val queryParams = data?.encodedQuery

        // Unlike the George Go link, a null query is rejected here too, so the presenter always
        // receives a non-empty string.
        if (queryParams.isNullOrEmpty()) throw IllegalStateException("Query string is empty.")

        presenter.init(queryParams)
    }

    override fun navigateToDisplayCardLogin() {
        val intent = BankingDisplayCardLoginActivity.buildIntent(this)
        startActivityNewTask(intent)
    }

    override fun navigateToLoginMethodSelectionLogin() {
        val intent = LoginMethodSelectionActivity.buildIntent(this)
        startActivityNewTask(intent)
    }

    override fun navigateToTokenLogin() {
        val intent = TokenNavigationUtil.routeTokenNavigation(this, true)
        startActivityNewTask(intent)
    }

    override fun navigateToNewPayment(paymentOrder: PaymentOrder) {
        val homeIntent = Intent(this, HomeActivity::class.java)
        homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        homeIntent.putExtra("show_mb_home", true)
        homeIntent.putExtra("corporate_user", false)

        val pendingIntent = CreateRetailPaymentActivity.buildIntent(this, paymentOrder)
        // Builds a back stack of home and then the new payment screen, so pressing back from the
        // payment lands on home instead of leaving the app.
        TaskStackBuilder.create(this).apply {
            addNextIntent(homeIntent)
            addNextIntent(pendingIntent)
            startActivities()
        }

        finish()
    }

    private fun startActivityNewTask(intent: Intent) {
        // The assignment replaces any flags the built intent already carried.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
