/*
 * Starts the app by keeping the system splash on screen, creating the signing notification channel
 * and then routing the launch. A token extra opens the DSI deep-link screen, launch data opens the
 * sign deep-link screen, and otherwise the presenter starts. When either deep-link screen returns,
 * the presenter starts then. The presenter answers through the view methods. These either schedule
 * the move to home on a single-thread executor or show an update dialog whose buttons open the
 * install link, leave like the back button, or go home.
 */
package com.taltevio.erste.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.taltevio.erste.R
import com.taltevio.erste.data.managers.VersionCheckResult
import com.taltevio.erste.databinding.ActivitySplashBinding
import com.taltevio.erste.ui.deeplink.dsi.DsiDeepLinkActivity
import com.taltevio.erste.ui.deeplink.sign.SignDeepLinkActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.IntentUtils
import com.taltevio.erste.ui.shared.utils.NotificationUtils
import com.taltevio.smartbanking.handlers.SessionHandler
import timber.log.Timber
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Splash activity
 */
class SplashActivity : BaseActivity(), SplashMvp.View {

    /**
     * Presenter injection
     */
    @Inject
    lateinit var presenter: SplashPresenter

    /**
     * Inflated on first access without synchronisation.
     */
    override val binding: ActivitySplashBinding by lazy(NONE) { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * Single worker thread that runs the delayed redirect; shutting it down on back press drops a
     * redirect that is still waiting.
     */
    private val executor = ScheduledThreadPoolExecutor(1)

    private fun redirectToDownload(url: String) {
        // Opens the install url in a Custom Tab, passing the tab's start animation options along.
        val customTabsIntent = IntentUtils.getCustomTabsIntent(this, url)
        resolveIntent(customTabsIntent.intent, customTabsIntent.startAnimationBundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code from either deep-link screen continues the normal start.
        if (requestCode == RC_DEEP_LINK) {
            presenter.init()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        executor.shutdownNow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The condition is always true, so the system splash stays up until this activity
        // finishes.
        splashScreen.setKeepOnScreenCondition { true }
        NotificationUtils.createSigningNotificationChannel(this)
        // The token extra is checked first, so it wins over intent data when both are present.
        val secureToken = intent.extras?.getString("dummy")
        Timber.d("DSI $secureToken")
        val action: Uri? = intent.data
        when {
            secureToken != null -> {
                startActivityForResult(
                    DsiDeepLinkActivity.buildIntent(this, secureToken),
                    RC_DEEP_LINK
                )
            }
            action != null -> startActivityForResult(
                SignDeepLinkActivity.buildIntent(this, action),
                RC_DEEP_LINK
            )
            else -> presenter.init()
        }
    }

    override fun redirectToHome(splashDuration: Long) {
        // After splashDuration milliseconds the executor thread opens home and finishes this
        // activity; with the default 0 it runs as soon as the thread is free.
        executor.schedule({
            SessionHandler.redirectToHome(this)
            finish()
        }, splashDuration, TimeUnit.MILLISECONDS)
    }

    override fun showMandatoryUpdateDialog(result: VersionCheckResult.NewUpdate) {
        val title = getString(R.string.update_type_required)
        // The update's version is substituted into the localized message by String.format.
        val message = resources.getString(R.string.update_message_entire_application).format(result.version)
        DialogUtils.confirm(
            this,
            title,
            message,
            getString(R.string.yes),
            { redirectToDownload(result.installUrl) },
            getString(R.string.no),
            { onBackPressed() },
            DialogType.INFO
        )
    }

    override fun showOptionalUpdateDialog(result: VersionCheckResult.NewUpdate) {
        val title = getString(R.string.update_type_recommended)
        val message = resources.getString(R.string.update_message_recommended).format(result.version)
        DialogUtils.confirm(
            this,
            title,
            message,
            getString(R.string.yes),
            { redirectToDownload(result.installUrl) },
            getString(R.string.no),
            { redirectToHome() },
            DialogType.INFO
        )
    }

    companion object {

        /**
         * Both deep-link launches share this request code, so onActivityResult treats them alike.
         */
        private const val RC_DEEP_LINK = 420
    }
}
