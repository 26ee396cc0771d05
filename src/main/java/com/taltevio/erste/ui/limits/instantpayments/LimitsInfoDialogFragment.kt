/*
 * Shows a one-off informational dialog whose title and body text come from its arguments bundle.
 * Callers build it through newInstance, which puts both strings in the bundle so they are still
 * there when the framework recreates the fragment. onCreateView reads them, sets up the window and
 * wires both buttons to dismiss. onStart then sizes the window, because the dialog window exists
 * at that point.
 */
package com.taltevio.erste.ui.limits.instantpayments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.taltevio.erste.databinding.LimitsDialogInfoBinding
import com.taltevio.erste.extensions.setDialogDimensionPercent
import com.taltevio.erste.extensions.setThrottlingClickListener

class LimitsInfoDialogFragment : DialogFragment() {

    private lateinit var binding: LimitsDialogInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        binding = LimitsDialogInfoBinding.inflate(inflater, container, false)
        with(binding) {
            // If the fragment was created without newInstance, arguments is null and both texts
            // are set to null.
            alertTextTitle.text = arguments?.getString(TITLE_EXTRA)
            alertTextBody.text = arguments?.getString(CONTENT_EXTRA)
        }
        // Clears the window's default background, so only the inflated layout draws the dialog's
        // look.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touching outside does not close the dialog, so the close and confirm buttons are the
        // usual ways to leave it.
        dialog?.setCanceledOnTouchOutside(false)
        binding.closeDialog.setThrottlingClickListener { dismiss() }
        binding.confirmButton.setThrottlingClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the size is applied again each time the dialog becomes visible.
        setDialogDimensionPercent(
            widthPercentage = DIALOG_WINDOW_WIDTH,
            heightPercentage = DIALOG_WINDOW_HEIGHT,
            decimalPlace = DECIMAL_PLACE,
        )
    }

    companion object {
        const val LIMITS_INFO_DIALOG_TAG = "limits_info_dialog_tag"
        private const val DIALOG_WINDOW_WIDTH = 75
        private const val DIALOG_WINDOW_HEIGHT = 70
        private const val DECIMAL_PLACE = 100
        private const val TITLE_EXTRA = "title_extra"
        private const val CONTENT_EXTRA = "content_extra"

        /**
         * Arguments are stored in a Bundle rather than fields, so the texts survive recreation.
         */
        @JvmStatic
        fun newInstance(title: String, content: String) =
            LimitsInfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_EXTRA, title)
                    putString(CONTENT_EXTRA, content)
                }
            }
    }
}
