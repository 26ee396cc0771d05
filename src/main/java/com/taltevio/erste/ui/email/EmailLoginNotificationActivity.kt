/*
 * Shows a single switch for login email notifications. The view model's state sets the switch
 * position through handleState. User toggles go the other way: each change is first logged as an
 * analytics turn-on or turn-off event, then passed to the view model. The toolbar's back arrow
 * only finishes the activity, and buildIntent is the entry point callers use to open it. Events
 * carry no data, so handleEvent does nothing.
 */
package com.taltevio.erste.ui.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityEmailLoginNotificationBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import javax.inject.Inject

class EmailLoginNotificationActivity : BaseMvvmActivity<EmailLoginNotificationStates, Unit>() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    @ViewModelInjection
    lateinit var viewModel: EmailLoginNotificationViewModel

    /**
     * The lazy binding uses no locking; it is read from onCreate and from UI callbacks, which run
     * on the main thread.
     */
    override val binding: ActivityEmailLoginNotificationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEmailLoginNotificationBinding.inflate(layoutInflater)
    }

    override fun provideBaseViewModel(): EmailLoginNotificationViewModel = viewModel

    override fun handleEvent(event: Unit) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initUi()
    }

    override fun handleState(state: EmailLoginNotificationStates) {
        // Copies the state flag onto the switch. The flag defaults to true, so a default state
        // shows the switch turned on.
        if (state.isEmailLoginNotificationActivated)
            binding.switchSendingLoginEmailNotification.setChecked(true)
        else
            binding.switchSendingLoginEmailNotification.setChecked(false)
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setTitle(R.string.send_login_notificatoin_window_title)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun initUi() {
        binding.switchSendingLoginEmailNotification.setOnCheckedChangeListener { isChecked ->
            logFirebaseAnalytics(isChecked)
            viewModel.onChangeSendingEmailLoginNotification(isChecked)
        }
    }

    /**
     * Only the event type differs between the two branches. Both are reported against the same
     * login-notice screen.
     */
    private fun logFirebaseAnalytics(isChecked: Boolean) =
            if (isChecked) {
                analyticsLogger.logEvent(AnalyticsEvents.EmailApplicationLoginTurnOnEvent(), AnalyticsScreens.ApplicationLoginNoticeScreen())
            } else {
                analyticsLogger.logEvent(AnalyticsEvents.EmailApplicationLoginTurnOffEvent(), AnalyticsScreens.ApplicationLoginNoticeScreen())
            }

    companion object {
        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, EmailLoginNotificationActivity::class.java)
    }
}
