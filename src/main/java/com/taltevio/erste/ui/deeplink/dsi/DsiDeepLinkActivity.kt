/*
 * Entry screen for a signing notification payload. It reads the JSON string from its intent and
 * hands it to the view model. It then maps the view model's events to starting the contract
 * details, token login or token dashboard screen, and finishes itself after each of those. It
 * renders no state and only shows the splash layout while the view model works in the background.
 */
package com.taltevio.erste.ui.deeplink.dsi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivitySplashBinding
import com.taltevio.erste.ui.dsi.details.DsiContractDetailsActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.token.dashboard.TokenDashboardActivity
import com.taltevio.erste.ui.token.login.TokenLoginActivity
import dagger.android.AndroidInjection
import timber.log.Timber
import javax.inject.Inject

class DsiDeepLinkActivity : BaseMvvmActivity<DsiDeepLinkState, DsiDeepLinkEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiDeepLinkViewModel

    private val activityBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override val binding get() = activityBinding

    override fun provideBaseViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, as Android needs it before views are created.
        setTheme(R.style.ErsteTheme)
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        // Without the payload extra there is nothing to process, so the screen logs and closes at
        // once.
        intent.getStringExtra(EXTRA_DSI_PAYLOAD_JSON)?.let {
            viewModel.linkToSigning(it)
        } ?: run {
            Timber.d("Payload can't be null")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs on configuration changes; cancel is skipped then because the view
        // model survives them.
        if (!isChangingConfigurations) {
            viewModel.cancel()
        }
    }

    override fun handleState(state: DsiDeepLinkState) = Unit

    override fun handleEvent(event: DsiDeepLinkEvent) {
        when (event) {
            is DsiDeepLinkEvent.NavigateToDsiContractDetails -> {
                startActivity(
                    DsiContractDetailsActivity.buildIntent(this, event.signingJob.toInt())
                        .apply {
                            // Assigning flags replaces any flags the built intent already had
                            // instead of adding to them.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                )
                finish()
            }

            is DsiDeepLinkEvent.NavigateToTokenLogin -> {
                startActivity(TokenLoginActivity.buildIntent(this, event.token))
                finish()
            }

            is DsiDeepLinkEvent.DsiNotificationError -> showUnknownErrorAndLogout()
            DsiDeepLinkEvent.NavigateToTokenDashboard -> {
                startActivity(TokenDashboardActivity.buildIntent(this))
                finish()
            }
        }
    }

    companion object {
        /**
         * Key shared by buildIntent and onCreate; both must use it for the payload to arrive.
         */
        private const val EXTRA_DSI_PAYLOAD_JSON = "extra_payload_json"

        @JvmStatic
        fun buildIntent(context: Context, payload: String) =
            Intent(context, DsiDeepLinkActivity::class.java).apply {
                putExtra(EXTRA_DSI_PAYLOAD_JSON, payload)
            }
    }
}
