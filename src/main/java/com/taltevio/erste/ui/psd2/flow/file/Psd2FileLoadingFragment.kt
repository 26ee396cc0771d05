/*
 * Shows the loading screen of the PSD2 file step and passes its two user actions to
 * Psd2FileLoadingViewModel: the toolbar navigation button cancels the flow, and the refresh button
 * retries the fetch. The state and event types are Unit, so the view model sends nothing back and
 * the fragment renders no data.
 */
package com.taltevio.erste.ui.psd2.flow.file

import android.os.Bundle
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPsd2FileLoadingBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class Psd2FileLoadingFragment : BaseMvvmFragment<Unit, Unit>() {
    override val layoutRes: Int = R.layout.fragment_psd2_file_loading

    override fun provideBaseViewModel(): BaseViewModel<Unit, Unit> = viewModel

    override val binding: FragmentPsd2FileLoadingBinding by viewBinding(FragmentPsd2FileLoadingBinding::bind)

    @Inject
    @ViewModelInjection
    lateinit var viewModel: Psd2FileLoadingViewModel

    override fun handleEvent(event: Unit) = Unit

    override fun handleState(state: Unit) = Unit

    /**
     * The listeners are attached after super.onViewCreated, once the view exists. The first fetch
     * has already started when the view model was created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initUi()
    }

    private fun initUi() {
        binding.refreshButton.setThrottlingClickListener { viewModel.refresh() }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.cancelFlow() }
    }

    companion object {
        @JvmStatic
        fun newInstance(): Psd2FileLoadingFragment {
            return Psd2FileLoadingFragment()
        }
    }
}
