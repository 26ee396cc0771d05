/*
 * Displays a consent summary screen that draws each Psd2SingleConsentState and passes the user's
 * choices to the injected view model. provideBaseViewModel hands that view model to the base
 * class, which is typed on the same state and event. handleState redraws every field from each new
 * state, while handleEvent does nothing. Confirm calls onConfirm, and both the cancel button and
 * the toolbar close icon call cancelFlow.
 */
package com.taltevio.erste.ui.psd2.flow.consent.single

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPsd2SingleConsentBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.Basket
import javax.inject.Inject

class Psd2SingleConsentFragment : BaseMvvmFragment<Psd2SingleConsentState, Psd2SingleConsentEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: Psd2SingleConsentViewModel

    override val layoutRes: Int = R.layout.fragment_psd2_single_consent

    override val binding: FragmentPsd2SingleConsentBinding by viewBinding(FragmentPsd2SingleConsentBinding::bind)

    companion object {
        @JvmStatic
        fun newInstance(): Psd2SingleConsentFragment {
            return Psd2SingleConsentFragment()
        }
    }

    override fun provideBaseViewModel(): BaseViewModel<Psd2SingleConsentState, Psd2SingleConsentEvent> {
        return viewModel
    }

    /**
     * The toolbar and the buttons are set up after the base class has handled the new view, once
     * for each view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initUi()
    }

    /**
     * Every bound field is overwritten on each state, so the screen always shows the latest state
     * in full. The access row picks the multiple-access or single-access title from
     * hasMultipleAccess.
     */
    override fun handleState(state: Psd2SingleConsentState) {
        binding.accountsInfo.value = state.accounts
        binding.balancesInfo.value = state.balances
        binding.transactionsInfo.value = state.transactions
        binding.validUntilDate.setValue(state.validUntilDate)
        binding.accessType.setValue(
            if (state.hasMultipleAccess) getString(R.string.psd2_consent_title_multiple_access)
            else getString(R.string.psd2_consent_title_single_access)
        )

        // The header combines the message resource with tppName styled bold through Basket.
        binding.headerText.text = Basket(getString(R.string.psd2_single_consent_header_message))
            .add(state.tppName, StyleSpan(Typeface.BOLD)).grab()
    }

    override fun handleEvent(event: Psd2SingleConsentEvent) {
        // No op.
    }

    private fun initUi() {
        // Until the first state arrives, the header shows the message with an empty name.
        // handleState then replaces it.
        binding.headerText.text = Basket(getString(R.string.psd2_single_consent_header_message))
            .add("").grab()

        binding.confirmButton.setThrottlingClickListener {
            viewModel.onConfirm()
        }

        // Cancel uses the same cancelFlow path as the toolbar close icon, so both exits behave the
        // same.
        binding.cancelButton.setThrottlingClickListener {
            viewModel.cancelFlow()
        }
    }

    private fun initToolbar() {
        with(binding.toolbarLayout.toolbar) {
            setTitle(R.string.psd2_consent_screen_title)
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener {
                viewModel.cancelFlow()
            }
        }
    }
}
