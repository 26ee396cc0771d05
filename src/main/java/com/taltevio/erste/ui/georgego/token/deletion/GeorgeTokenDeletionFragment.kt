/*
 * Shows the user's other tokens so one can be deleted, and forwards taps to the view model. The
 * first state creates the list adapter with the loaded tokens and selection. Every state then
 * updates the confirm button. Confirm clicks go to onDelete and close clicks go to onCancelFlow.
 */
package com.taltevio.erste.ui.georgego.token.deletion

import android.os.Bundle
import android.view.View

import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentGeorgeTokenDeletionBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class GeorgeTokenDeletionFragment : BaseMvvmFragment<GeorgeTokenDeletionState, GeorgeTokenDeletionEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: GeorgeTokenDeletionViewModel
    override val binding: FragmentGeorgeTokenDeletionBinding by viewBinding(
        FragmentGeorgeTokenDeletionBinding::bind
    )
    private var adapter: TokenDeletionAdapter? = null

    override val layoutRes: Int = R.layout.fragment_george_token_deletion
    override fun provideBaseViewModel(): BaseViewModel<GeorgeTokenDeletionState, GeorgeTokenDeletionEvent> = viewModel

    override fun handleState(state: GeorgeTokenDeletionState) {
        // The adapter is created only once, so later states reuse the adapter and its token list
        // and only the confirm button changes below.
        if (adapter == null) {
            adapter = TokenDeletionAdapter(state.tokens) { token, position ->
                viewModel.onTokenSelected(token, position.toInt())
            }.apply {
                setSelectedPosition(state.selectedPosition)
            }
            binding.tokenList.adapter = adapter
        }
        // Stays disabled until a row is tapped, because only onTokenSelected sets confirmEnabled
        // to true.
        binding.confirmButton.isEnabled = state.confirmEnabled
    }

    /**
     * The handler ignores every event.
     */
    override fun handleEvent(event: GeorgeTokenDeletionEvent) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        // The click listeners are throttled, so quick repeated taps do not start several deletions
        // or cancellations.
        binding.confirmButton.setThrottlingClickListener {
            viewModel.onDelete()
        }
        binding.closeIcon.setThrottlingClickListener {
            viewModel.onCancelFlow()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GeorgeTokenDeletionFragment = GeorgeTokenDeletionFragment()
    }
}
