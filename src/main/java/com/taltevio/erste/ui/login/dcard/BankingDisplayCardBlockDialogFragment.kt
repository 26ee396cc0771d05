/*
 * Shows a dialog anchored at the bottom of the screen that offers to block the banking display
 * card. The block button opens BlockUserActivity, and cancel dismisses the dialog. It has no view
 * model, so its state and event types are Unit and both handlers do nothing. Window styling and
 * the click handlers are set up in onViewCreated, and the size is set in onStart.
 */
package com.taltevio.erste.ui.login.dcard

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.databinding.DialogBlockBankingDisplayCardBinding
import com.taltevio.erste.extensions.setDialogDimensionPercent
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.login.block.BlockUserActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmDialogFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel

class BankingDisplayCardBlockDialogFragment : BaseMvvmDialogFragment<Unit, Unit>() {

    companion object {

        @JvmStatic
        fun newInstance() = BankingDisplayCardBlockDialogFragment()

        private const val DIALOG_WINDOW_WIDTH = 90
        private const val DIALOG_WINDOW_HEIGHT = 27
        private const val DECIMAL_PLACE = 100
    }

    override val layoutRes: Int = R.layout.dialog_block_banking_display_card

    override val binding: DialogBlockBankingDisplayCardBinding by viewBinding(DialogBlockBankingDisplayCardBinding::bind)

    override fun onStart() {
        super.onStart()
        // This runs in onStart, after the dialog's window exists, so the width 90 and height 27
        // (with 100 as the third argument) reach a live window rather than a null one.
        setDialogDimensionPercent(DIALOG_WINDOW_WIDTH, DIALOG_WINDOW_HEIGHT, DECIMAL_PLACE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Taps outside the dialog do not close it, so the user has to pick one of the buttons.
        dialog?.setCanceledOnTouchOutside(false)
        binding.block.setThrottlingClickListener {
            // This opens the block screen without dismissing this dialog first.
            startActivity(Intent(activity, BlockUserActivity::class.java))
        }
        binding.cancel.setThrottlingClickListener { dismiss() }
    }

    override fun handleState(state: Unit) = Unit

    override fun handleEvent(event: Unit) = Unit

    override fun provideBaseViewModel(): BaseViewModel<Unit, Unit>? = null
}
