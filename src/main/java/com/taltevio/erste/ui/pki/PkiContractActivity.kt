/*
 * Hosts the PKI contract flow in one activity whose container shows one step fragment at a time.
 * The injected view model decides which step comes next and emits events. handleEvent turns each
 * event into a fragment transaction, a success bottom sheet or closing the activity. Back presses
 * reach the framework first and are then reported to the view model.
 */
package com.taltevio.erste.ui.pki

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityPkiContractBinding
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import javax.inject.Inject

class PkiContractActivity : BaseMvvmActivity<PkiContractState, PkiContractEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: PkiContractViewModel

    /**
     * Inflated on first access through binding, with no locking, so it must only be read on the
     * main thread.
     */
    private val viewBinding: ActivityPkiContractBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPkiContractBinding.inflate(layoutInflater)
    }

    /**
     * popBackStackImmediate runs synchronously, so the loop sees the count drop and ends at zero.
     * Then PERSONAL_DATA is added as a fresh back-stack entry.
     */
    private fun resetFlow() {
        while (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
        supportFragmentManager.beginTransaction().apply {
            addToBackStack(null)
            add(R.id.container, PkiContractFlowStep.PERSONAL_DATA.createFragment())
        }.commit()
    }

    /**
     * Each step replaces the container content in its own back-stack entry, so the framework back
     * press pops the previous transaction.
     */
    private fun showStep(step: PkiContractFlowStep) {
        supportFragmentManager.beginTransaction().apply {
            addToBackStack(null)
            replace(R.id.container, step.createFragment())
        }.commit()
    }

    private fun showSuccessAndFinish() {
        EbcBottomSheet.builder()
            .withLottieTitle(getString(R.string.pki_contract_successfully_signed))
            .withLottieMessage(getString(R.string.pki_contract_signed_successfully_description))
            .withAnimationAsset(AnimationAsset.PKI_SIGNING_SUCCESS)
            .withPositiveAction(getString(R.string.ok), ACTION_FINISH_OK)
            .show(supportFragmentManager, REQUEST_SHOW_SUCCESS)
    }

    override fun handleState(state: PkiContractState) = Unit

    /**
     * super runs first and pops the top fragment transaction, or finishes when none is left. The
     * view model then either emits the previous step or cancels the flow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.onBackNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flow starts only on first creation; after recreation the restored fragments and
        // retained view model keep the current step.
        if (savedInstanceState == null) {
            viewModel.onStart(hasCertificate = intent.getBooleanExtra(EXTRA_HAS_CERTIFICATE, false))
        }

        // Register success dialog listener
        supportFragmentManager.setFragmentResultListener(
            REQUEST_SHOW_SUCCESS,
            this
        ) { _, bundle ->
            if (EbcBottomSheet.ResultOptions.getActionCode(bundle) == ACTION_FINISH_OK) {
                // Registered on every onCreate with this activity as lifecycle owner, so a result
                // from the success sheet still arrives after recreation.
                finishOk()
            }
        }
    }

    override fun provideBaseViewModel(): BaseViewModel<PkiContractState, PkiContractEvent> = viewModel

    override val binding: ActivityPkiContractBinding get() = viewBinding

    override fun handleEvent(event: PkiContractEvent) {
        when (event) {
            is PkiContractEvent.ShowStep -> showStep(event.step)
            is PkiContractEvent.ShowSigningSuccess -> showSuccessAndFinish()
            is PkiContractEvent.CancelFlow -> finish()
            is PkiContractEvent.ResetFlow -> resetFlow()
        }
    }

    companion object {
        private const val EXTRA_HAS_CERTIFICATE = "has_cert_extra"
        private const val REQUEST_SHOW_SUCCESS = "showSuccess"
        private const val ACTION_FINISH_OK = 345

        @JvmStatic
        fun buildIntent(context: Context, hasCertificate: Boolean): Intent =
            Intent(context, PkiContractActivity::class.java).apply {
                putExtra(EXTRA_HAS_CERTIFICATE, hasCertificate)
            }
    }
}
