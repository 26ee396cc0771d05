/*
 * Hosts the PSD2 flow as a single activity whose screens are fragments stacked in R.id.container.
 * The activity renders no state; every move comes from Psd2FlowViewModel as an event: ShowStep
 * adds a step's fragment, while push signing, a signing result or a cancel all leave the activity.
 * Back presses are handed to the view model, which answers with further events.
 */
package com.taltevio.erste.ui.psd2.flow

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.databinding.ActivityPsd2FlowBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.token.signing.notifications.SignNotificationListActivity
import com.taltevio.erste.ui.token.signing.result.TransactionSigningResultActivity
import javax.inject.Inject

class Psd2FlowActivity : BaseMvvmActivity<Psd2FlowState, Psd2FlowEvent>() {

    companion object {

        @JvmStatic
        fun buildIntent(context: Context): Intent {
            return Intent(context, Psd2FlowActivity::class.java)
        }
    }

    @Inject
    @ViewModelInjection
    lateinit var viewModel: Psd2FlowViewModel

    override val binding: ActivityPsd2FlowBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPsd2FlowBinding.inflate(layoutInflater)
    }

    override fun provideBaseViewModel(): BaseViewModel<Psd2FlowState, Psd2FlowEvent> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs only on first creation; after recreation the activity-scoped view model and
        // the restored fragment back stack already hold the flow, so it is not repeated.
        if (savedInstanceState == null) viewModel.init()
    }

    /**
     * super is not called, so the system neither pops fragments nor finishes the activity on its
     * own; the view model decides, for example by sending CancelFlow.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * Psd2FlowState carries no data, so there is nothing to draw.
     */
    override fun handleState(state: Psd2FlowState) {}

    override fun handleEvent(event: Psd2FlowEvent) {
        when (event) {
            is Psd2FlowEvent.CancelFlow -> finish()
            is Psd2FlowEvent.CancelWithMessage -> cancelWithMessage(event.message)
            is Psd2FlowEvent.NavigateToPushSigning -> navigateToPushSigning()
            is Psd2FlowEvent.ShowResult -> showResult(event.result)
            is Psd2FlowEvent.ShowStep -> showStep(event.step)
        }
    }

    private fun cancelWithMessage(message: String?) {
        // A null message from the view model falls back to a generic error text.
        val formattedMessage = message ?: getString(R.string.error_please_try_again_later)

        // finish is passed as the dialog listener instead of being called here, so the activity
        // stays behind the error dialog until its listener runs.
        showMessage(formattedMessage, listener = {
            finish()
        }, dialogType = DialogType.ERROR)
    }

    private fun navigateToPushSigning() {
        startActivity(SignNotificationListActivity.buildIntentForPushSign(this))
        // Finishing after the start keeps the flow activity from staying below the signing screen.
        finish()
    }

    private fun showResult(result: NotificationSigningResult) {
        startActivity(TransactionSigningResultActivity.buildIntent(this, result))
        finish()
    }

    /**
     * TRANSACTION has no fragment, since its createFragment returns null, so it must be caught
     * here; the non-null assertion below relies on every other step returning one.
     */
    private fun showStep(step: Psd2FlowStep) {
        if (step == Psd2FlowStep.TRANSACTION) {
            navigateToPushSigning()
        } else {
            // add plus addToBackStack keeps earlier steps underneath, so popping the stack brings
            // the previous step back.
            supportFragmentManager.beginTransaction().apply {
                addToBackStack(null)
            }.add(R.id.container, step.createFragment()!!).commit()
        }
    }
}
