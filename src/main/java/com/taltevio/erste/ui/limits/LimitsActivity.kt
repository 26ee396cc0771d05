/*
 * Compose screen that shows the current limit, driven by an injected LimitsViewModel that is
 * handed to the base activity through provideBaseViewModel. onCreate renders LimitsScreen from the
 * view model's state, and buildIntent creates the Intent that launches this activity.
 */
package com.taltevio.erste.ui.limits

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import com.taltevio.erste.extensions.navigateBack
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

import javax.inject.Inject

class LimitsActivity : BaseComposeMvvmActivity<LimitsState, LimitsEvents>() {
    @Inject
    @ViewModelInjection
    lateinit var viewModel: LimitsViewModel

    public override fun provideBaseViewModel(): LimitsViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val state = viewModel.viewComposeStateRender()
            // While the state is null or has no limit, the screen shows an empty string.
            val limitValue = state?.currentLimit ?: ""
            val onBackClicked = navigateBack()
            LimitsScreen(
                limitAmount = limitValue,
                onNavigationIconClick = onBackClicked ?: { finish() },
            )
        }
    }

    override fun handleEvent(event: LimitsEvents) {
        // todo implement
    }

    companion object {
        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, LimitsActivity::class.java)
    }
}
