/*
 * Shows the PSD2 clients for the flow and forwards user actions to the injected
 * Psd2ChooseClientViewModel. Each new state replaces the list's adapter with one built from
 * state.clients. Tapping a client calls onClientChosen, and the toolbar's navigation button asks
 * the view model to cancel the flow. Events carry no data and are ignored.
 */
package com.taltevio.erste.ui.psd2.flow.client

import android.os.Bundle
import android.view.View

import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPsd2ChooseClientBinding
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class Psd2ChooseClientFragment : BaseMvvmFragment<Psd2ChooseClientState, Psd2ChooseClientEvent>() {

    override val layoutRes: Int = R.layout.fragment_psd2_choose_client

    @Inject
    @ViewModelInjection
    lateinit var viewModel: Psd2ChooseClientViewModel

    override val binding: FragmentPsd2ChooseClientBinding by viewBinding(FragmentPsd2ChooseClientBinding::bind)

    override fun provideBaseViewModel(): BaseViewModel<Psd2ChooseClientState, Psd2ChooseClientEvent> = viewModel

    companion object {

        @JvmStatic
        fun newInstance() = Psd2ChooseClientFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    override fun handleState(state: Psd2ChooseClientState) {
        // A fresh adapter is set for every state, so the whole list is rebuilt rather than updated
        // in place.
        binding.clientList.adapter = Psd2ClientAdapter(state.clients) {
            viewModel.onClientChosen(it)
        }
    }

    override fun handleEvent(event: Psd2ChooseClientEvent) {}

    private fun initToolbar() {
        // Registered once, when the view is created.
        binding.toolbarLayout.setNavigationOnClickListener {
            viewModel.cancelFlow()
        }
    }
}
