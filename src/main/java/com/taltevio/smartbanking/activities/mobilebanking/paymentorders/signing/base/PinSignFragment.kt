package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPinSignBinding
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.fingerprint.views.OnPinEnteredListener
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.shared.keyboards.PinKeyboardFragment
import com.taltevio.erste.ui.shared.utils.DisplayUtils

class PinSignFragment : BaseFragment() {

    /**
     * Listener to execute callback on entered pin code
     */
    private lateinit var listener: OnPinEnteredListener

    /**
     * View Binding
     */
    override val binding by viewBinding(FragmentPinSignBinding::bind)

    //region [Public methods]

    /**
     * Performs a pin reset
     */
    @JvmOverloads
    fun reset(shake: Boolean = false) {
        // Waits for the view lifecycle before resetting the pin view
        lifecycleScope.launchWhenStarted {
            // viewLifecycleOwner throws before onCreateView, so the outer block waits for the
            // fragment to be started and the inner one for its view. A reset requested before the
            // view exists runs later instead of being lost.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                binding.pinView.reset(shake)
            }
        }
    }

    /**
     * Sets custom pin text
     *
     * @param title String res id title on pin field
     */
    fun setLabel(@StringRes title: Int = R.string.mtoken_enter_pin) = binding.label.setText(getString(title))

    /**
     * Show fragment
     * @param fragmentManager
     * @param container Container in which this fragment will be added
     * @param fragmentTransactionAction Fragment operation for any transaction
     * @param animate Should we animate fragment
     */
    @JvmOverloads
    fun show(
        fragmentManager: FragmentManager,
        @IdRes container: Int,
        fragmentTransactionAction: PinFragmentTransactionAction = PinFragmentTransactionAction.ADD,
        animate: Boolean = false
    ) {
        val transaction =
            fragmentManager
                .beginTransaction()

        // Custom animations apply only to operations added after this call, so it must come before
        // add or replace.
        if (animate)
            transaction
                .setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out
                )

        // Used as an expression, so commit runs on whichever transaction the branch returns.
        when (fragmentTransactionAction) {
            PinFragmentTransactionAction.ADD -> transaction.add(container, this)
            PinFragmentTransactionAction.REPLACE -> transaction.replace(container, this)
        }.commit()
    }

    /**
     * Closes fragment
     */
    fun close() {
        // Does nothing once detached, because activity is then null. Unlike show, it always
        // animates.
        activity
            ?.let { parentFragmentManager }
            ?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out
            )
            ?.remove(this)
            ?.commit()
    }

    //endregion

    //region [Setup]

    /**
     * Fragment transaction action
     */
    enum class PinFragmentTransactionAction {
        ADD,
        REPLACE
    }

    //endregion

    //region [Lifecycle]

    override fun onAttach(context: Context) {
        // The host activity is checked first, then the parent fragment. If neither implements the
        // listener, attaching fails at once, which keeps the lateinit listener set before
        // onViewCreated reads it.
        if (context is OnPinEnteredListener) {
            listener = context
        } else {
            if (parentFragment is OnPinEnteredListener) {
                listener = parentFragment as OnPinEnteredListener
            } else throw IllegalStateException("Parent should implement ${OnPinEnteredListener::class.java.simpleName}")
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pin_sign, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Entrance animation
        animateViewEntrance(binding.pinView, DELAY_ANIM_PIN)
        animateViewEntrance(binding.label, DELAY_ANIM_LABEL)
        animateViewEntrance(binding.keyboardContainer, DELAY_ANIM_KEYBOARD)

        // Arguments exist only when built through newInstance, which always stores the label key.
        // With the plain constructor the label keeps the text from the layout.
        arguments?.let {
            @StringRes val labelId = it.getInt(EXTRA_LABEL_RES)
            binding.label.setText(labelId)
        }

        binding.pinView.setOnPinEnteredListener(listener)

        val pinKeyboardFragment =
            if (savedInstanceState == null) {
                PinKeyboardFragment().also {
                    childFragmentManager
                        .beginTransaction()
                        .replace(R.id.keyboardContainer, it, TAG_PIN_KEYBOARD_FRAGMENT)
                        .commit()
                }
            } else {
                // After recreation the child fragment manager restores the keyboard fragment
                // itself, so adding a new one would duplicate it. The restored instance is found
                // by its tag instead.
                childFragmentManager.findFragmentByTag(TAG_PIN_KEYBOARD_FRAGMENT) as? PinKeyboardFragment
            }

        // Throws IllegalStateException if no keyboard fragment with the tag, or one of another
        // type, was restored.
        checkNotNull(pinKeyboardFragment) { "Fragment pin keyboard shouldn't be null" }

        pinKeyboardFragment.registerEditText(binding.pinView.editText)
        pinKeyboardFragment.showKeyboard()
    }

    //endregion

    //region [Helpers]

    companion object {
        /**
         * Animation delay for each element to be animated
         */
        private const val DELAY_ANIM_PIN = 0L
        private const val DELAY_ANIM_LABEL = 40L
        private const val DELAY_ANIM_KEYBOARD = 70L

        /**
         * Animation duration for each entrance animation
         */
        private const val ANIM_ENTRANCE_DURATION = 220L

        /**
         * Translation in dps for each animation
         */
        private const val ANIM_ENTRANCE_TRANSLATION = 100

        /**
         * Bundle keys
         */
        private const val EXTRA_LABEL_RES = "EXTRA_LABEL_RES"

        /**
         * Tag for pin keyboard fragment inside this fragment
         */
        private const val TAG_PIN_KEYBOARD_FRAGMENT = "pinKeyboardFragment"

        /**
         * Create new instance of this fragment with optional label
         */
        @JvmStatic
        fun newInstance(
            @StringRes labelId: Int = R.string.mtoken_enter_pin
        ) = PinSignFragment()
            .apply {
                // The label id is kept in arguments so it survives fragment recreation.
                arguments = Bundle()
                    .apply {
                        putInt(EXTRA_LABEL_RES, labelId)
                    }
            }

        //region [Animations]

        private fun animateViewEntrance(
            view: View,
            delay: Long
        ) {
            // Each view starts 100 dp lower and fully transparent, then rises and fades in over
            // 220 ms. With delays of 0, 40 and 70 ms, the keyboard finishes last, at 290 ms.
            view.translationY =
                DisplayUtils
                    .dpToPx(view.context, ANIM_ENTRANCE_TRANSLATION)
                    .toFloat()
            view.alpha = 0f
            view.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(ANIM_ENTRANCE_DURATION)
                .setStartDelay(delay)
        }

        //endregion
    }

    //endregion
}
