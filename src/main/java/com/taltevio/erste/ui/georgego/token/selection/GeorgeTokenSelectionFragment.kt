/*
 * Shows the local tokens to choose from, with a title and a confirm button driven by
 * GeorgeTokenSelectionState. Each new state builds the list once per view and then updates only
 * the title and the button's enabled flag. Row selections, the close icon and the confirm button
 * all forward to GeorgeTokenSelectionViewModel, which emits the next state. Events carry nothing
 * and are ignored.
 */
package com.taltevio.erste.ui.georgego.token.selection

import android.os.Bundle
import android.view.View

import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentGeorgeTokenSelectionBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class GeorgeTokenSelectionFragment : BaseMvvmFragment<GeorgeTokenSelectionState, GeorgeTokenSelectionEvent>() {

    override val layoutRes = R.layout.fragment_george_token_selection

    override val binding by viewBinding(FragmentGeorgeTokenSelectionBinding::bind)

    @Inject
    @ViewModelInjection
    lateinit var viewModel: GeorgeTokenSelectionViewModel

    /**
     * Null until the first state arrives for this view, which lets handleState tell that the list
     * still has to be built.
     */
    private var adapter: TokenSelectionAdapter? = null

    override fun provideBaseViewModel(): BaseViewModel<GeorgeTokenSelectionState, GeorgeTokenSelectionEvent> = viewModel

    override fun handleState(state: GeorgeTokenSelectionState) {
        // The adapter is built once per view from the first state; later states only update the
        // title and the confirm button, not the list.
        if (adapter == null || binding.tokenList.adapter == null) {
            adapter = TokenSelectionAdapter(
                items = state.tokenList,
                onTokenSelected = { token, position ->
                    viewModel.onTokenSelected(token, position)
                }
            )
            // Reapplies any position already held in the state, so a rebuilt view shows the
            // earlier choice.
            adapter?.setSelectedPosition(state.selectedPosition)
            binding.tokenList.adapter = adapter
        }

        // The title changes when the state reports more than one token.
        binding.title.text = getString(
            if (state.hasMultipleTokens)
                R.string.george_onboarding_select_from_many_local_token_title
            else
                R.string.george_onboarding_select_local_token_title
        )

        // The state enables the button only after a token has been picked, so confirming never
        // runs with no selection.
        binding.confirmButton.isEnabled = state.confirmEnabled
    }

    /**
     * The screen reacts to state only.
     */
    override fun handleEvent(event: GeorgeTokenSelectionEvent) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
    }

    private fun initListeners() {
        // Both buttons use throttled listeners, which guards against rapid repeated taps firing
        // the flow calls more than once.
        binding.closeIcon.setThrottlingClickListener {
            viewModel.onCancelFlow()
        }

        binding.confirmButton.setThrottlingClickListener {
            viewModel.onConfirmToken()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = GeorgeTokenSelectionFragment()
    }
}
