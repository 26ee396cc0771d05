/*
 * Shows the account-selection step of the signing flow. It renders each state's account list and
 * forwards row taps and the close icon to the injected view model. Events are received but
 * ignored.
 */
package com.taltevio.erste.ui.psd2.flow.account

import android.os.Bundle
import android.view.View

import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPsd2ChooseAccountBinding
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class Psd2ChooseAccountFragment : BaseMvvmFragment<Psd2ChooseAccountState, Psd2ChooseAccountEvent>() {

    companion object {
        @JvmStatic
        fun newInstance() = Psd2ChooseAccountFragment()
    }

    @Inject
    @ViewModelInjection
    lateinit var viewModel: Psd2ChooseAccountViewModel

    override val layoutRes: Int = R.layout.fragment_psd2_choose_account

    override val binding by viewBinding(FragmentPsd2ChooseAccountBinding::bind)

    override fun provideBaseViewModel(): BaseViewModel<Psd2ChooseAccountState, Psd2ChooseAccountEvent> = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbarLayout.toolbar.apply {
            title = getString(R.string.account_selection)
            setNavigationIcon(R.drawable.ic_close)
            // Closing the screen cancels the whole flow rather than just returning to a previous
            // step.
            setNavigationOnClickListener {
                viewModel.cancelFlow()
            }
        }
    }

    /**
     * Left empty because this screen reacts to no events.
     */
    override fun handleEvent(event: Psd2ChooseAccountEvent) {
    }

    override fun handleState(state: Psd2ChooseAccountState) {
        // A new adapter is built for each state, so the whole list is replaced.
        binding.accountList.adapter = Psd2AccountAdapter(state.accounts) {
            viewModel.onAccountChosen(it)
        }
    }
}
