/*
 * Shows a dialog with a title and body read from its arguments and a confirm button that dismisses
 * it. Build it through newInstance so that the bundle keys match those read in onCreateView. The
 * window background is made transparent, touches outside do not close it, and its size is set each
 * time it starts.
 */
package com.taltevio.erste.ui.shared

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.taltevio.erste.databinding.DialogAlertInfoBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.setDialogDimensionPercent

class GeneralInfoDialogFragment : DialogFragment() {

    companion object {
        private const val CONTENT_EXTRA = "content_extra"
        private const val DECIMAL_PLACE = 100
        private const val DIALOG_WINDOW_HEIGHT = 50
        private const val DIALOG_WINDOW_WIDTH = 75
        private const val TITLE_EXTRA = "title_extra"
        const val GENERAL_INFO_DIALOG_TAG = "general_info_dialog_tag"

        @JvmStatic
        fun newInstance(title: String, content: String): GeneralInfoDialogFragment =
            GeneralInfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_EXTRA, title)
                    putString(CONTENT_EXTRA, content)
                }
            }
    }

    private lateinit var binding: DialogAlertInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAlertInfoBinding
            .inflate(inflater, container, false).apply {

                // The arguments may be null, and then the title and body get null text.
                alertTextTitle.text = arguments?.getString(TITLE_EXTRA)
                alertTextBody.text = arguments?.getString(CONTENT_EXTRA)

                // The transparent window background leaves only the inflated layout visible, with
                // no default dialog frame behind it.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // This blocks only outside touches. It does not make the dialog non-cancelable, so
                // back still closes it.
                dialog?.setCanceledOnTouchOutside(false)

                confirmButton.setThrottlingClickListener { dismiss() }
            }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done here rather than in onCreateView because the dialog's window is in place
        // by onStart, and it is reapplied on every start.
        setDialogDimensionPercent(DIALOG_WINDOW_WIDTH, DIALOG_WINDOW_HEIGHT, DECIMAL_PLACE)
    }
}
