/*
 * Shows the success screen after a recipient is added, with a subtitle message passed in through
 * the fragment arguments and a success animation. It has no view model: the state and event types
 * are Unit, their handlers are empty, and the provider returns null. Its button calls finishOk. It
 * is created only through newInstance so that the message arguments are set.
 */
package com.taltevio.erste.ui.whitelist.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentAddWhitelistedRecipientBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.setAnimationAsset
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel

class AddWhitelistedRecipientFragment : BaseMvvmFragment<Unit, Unit>() {

    companion object {

        /**
         * Key shared by newInstance for writing and onViewCreated for reading.
         */
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String): AddWhitelistedRecipientFragment {
            val fragment = AddWhitelistedRecipientFragment()
            val bundle = Bundle()
            // The message travels in the arguments bundle, which Android restores when it
            // recreates the fragment.
            bundle.putString(ARG_MESSAGE, message)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutRes: Int = R.layout.fragment_add_whitelisted_recipient

    override val binding: FragmentAddWhitelistedRecipientBinding by viewBinding(
        FragmentAddWhitelistedRecipientBinding::bind
    )

    /**
     * Empty because there is no view model to emit state or events.
     */
    override fun handleState(state: Unit) {
    }

    override fun handleEvent(event: Unit) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates the same layout named in layoutRes; the viewBinding delegate binds it later
        // through bind.
        return inflater.inflate(R.layout.fragment_add_whitelisted_recipient, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without newInstance; a missing key
        // yields a null subtitle.
        binding.addRecipientSubtitle.text = requireArguments().getString(ARG_MESSAGE)
        binding.lottieViewSuccess.setAnimationAsset(AnimationAsset.WHITELIST_SIGNING_SUCCESS)
        binding.submit.setThrottlingClickListener { finishOk() }
        applyStatusBarsInsets()
    }

    override fun provideBaseViewModel(): BaseViewModel<Unit, Unit>? {
        return null
    }
}
