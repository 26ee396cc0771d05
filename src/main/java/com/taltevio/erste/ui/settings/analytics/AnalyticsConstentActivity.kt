/*
 * Screen asking the user to allow analytics: button taps and the back key are passed to the view
 * model, which saves the choice and emits an event that handleEvent turns into closing the
 * activity. The view model is injected by Dagger through AnalyticsConsentModule, and the screen
 * renders no state of its own.
 */
package com.taltevio.erste.ui.settings.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.databinding.ActivityAnalyticsConstentBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.setAnimationAsset
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class AnalyticsConstentActivity : BaseMvvmActivity<Unit, AnalyticsConsentEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: AnalyticsConsentViewModel

    /**
     * The binding is created on first access with no locking, so it must only be touched from the
     * main thread.
     */
    override val binding: ActivityAnalyticsConstentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAnalyticsConstentBinding.inflate(layoutInflater)
    }

    override fun provideBaseViewModel(): AnalyticsConsentViewModel = viewModel

    override fun handleState(state: Unit) {}

    /**
     * Back does not call super; it counts as a decline, and the activity closes only when the
     * resulting DeclineAndFinish event arrives.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        viewModel.onDeclined()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lottieImage.setAnimationAsset(AnimationAsset.ANALYTICS)

        binding.activateButton.setThrottlingClickListener {
            viewModel.onAccepted()
        }

        binding.cancelButton.setThrottlingClickListener {
            viewModel.onDeclined()
        }
    }

    /**
     * Accept leaves through the base class finishOk, and decline through plain finish.
     */
    override fun handleEvent(event: AnalyticsConsentEvent) {
        when (event) {
            is AnalyticsConsentEvent.AcceptAndFinish -> finishOk()
            is AnalyticsConsentEvent.DeclineAndFinish -> finish()
        }
    }

    companion object {

        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, AnalyticsConstentActivity::class.java)
    }
}
