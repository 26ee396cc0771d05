/*
 * Bottom-sheet onboarding dialog that opens fully expanded and offers download, activate and close
 * buttons. Whether a particular package is installed decides which button is enabled and whether
 * the first step shows a success icon. Taps and dismissals reach the hosting activity only if it
 * implements GeorgeGoOnboardingDialogHost.
 */
package com.taltevio.erste.ui.georgego

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltevio.erste.R
import com.taltevio.erste.databinding.GeorgegoOnboardingDialogBinding
import com.taltevio.erste.extensions.isPackageInstalled
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding

class GeorgeGoOnboardingDialog : BottomSheetDialogFragment() {

    private val binding: GeorgegoOnboardingDialogBinding by viewBinding(GeorgegoOnboardingDialogBinding::bind)

    /**
     * Set only when the attaching context implements the host interface, and cleared in onDetach
     * so later callbacks are skipped.
     */
    private var host: GeorgeGoOnboardingDialogHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GeorgeGoOnboardingDialogHost) {
            host = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GeorgeBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Forces the expanded state once the sheet is shown; if the dialog is not a
            // BottomSheetDialog or no sheet view is found, the default state stays.
            setOnShowListener {
                val sheet = it as? BottomSheetDialog
                val bottomSheet = sheet?.findViewById<FrameLayout>(com.taltevio.erste.R.id.design_bottom_sheet)
                if (null != bottomSheet) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.georgego_onboarding_dialog, container, false)

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host hears every dismissal, including the close button and the one made while state
        // is saved.
        host?.onDismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state-loss variant is needed because a plain dismiss after state has been saved
        // throws.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Download is enabled only when the package is missing and activate only when it is
        // present; the check repeats on every view creation.
        binding.downloadButton.isEnabled = !requireActivity().isPackageInstalled("hr.erstebank.george")
        binding.activateButton.isEnabled = requireActivity().isPackageInstalled("hr.erstebank.george")

        if (requireActivity().isPackageInstalled("hr.erstebank.george")) {
            binding.stepOneIcon.setImageResource(R.drawable.ic_george_success)
        }

        // Download and activate only notify the host and leave the sheet open; here only close
        // dismisses it.
        binding.downloadButton.setThrottlingClickListener { host?.onDownloadSelected() }
        binding.activateButton.setThrottlingClickListener { host?.onActivateSelected() }
        binding.closeButton.setThrottlingClickListener { dismissAllowingStateLoss() }
    }

    interface GeorgeGoOnboardingDialogHost {
        fun onDownloadSelected()
        fun onActivateSelected()
        fun onDismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance() = GeorgeGoOnboardingDialog()
    }
}
