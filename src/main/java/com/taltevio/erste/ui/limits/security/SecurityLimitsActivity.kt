/*
 * Hosts the security limits Compose screen. The injected view model supplies state, and each
 * render passes it to LimitsScreen. The screen handles no events.
 */
package com.taltevio.erste.ui.limits.security

import android.os.Bundle
import androidx.activity.compose.setContent
import com.taltevio.erste.extensions.navigateBack
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class SecurityLimitsActivity : BaseComposeMvvmActivity<LimitsState, LimitsEvents>() {
    @Inject
    @ViewModelInjection
    lateinit var viewModel: SecurityLimitsViewModel
    override fun provideBaseViewModel(): SecurityLimitsViewModel =
        viewModel

    override fun handleEvent(event: LimitsEvents) {
        // This screen has no events to handle.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContent {
            val viewState = viewModel.viewComposeStateRender()
            // A null state or null currentLimit shows as an empty amount. Back navigation uses
            // navigateBack() when it returns a non-null action, otherwise finish().
            LimitsScreen(limitAmount = viewState?.currentLimit ?: "", onNavigationClick = navigateBack() ?: { finish() })
        }
    }
}
