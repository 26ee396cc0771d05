/*
 * A bottom sheet that shows the PKI password rules layout and is created through its Builder. The
 * Builder stores a request code in the arguments before showing the sheet. On dismissal, if the
 * arguments also hold a dismiss action, the sheet sends that action as a fragment result under the
 * request code. BundleOptions and ResultOptions wrap the bundle keys as extension properties.
 */
package com.taltevio.erste.ui.pki

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPkiPasswordRulesBottomSheetBinding
import com.taltevio.erste.ui.shared.utils.bottomsheet.BaseBottomSheetFragment
import kotlin.reflect.KClass

/**
 * Instances need arguments, since onDismiss calls requireArguments, so callers go through
 * builder(), which sets them.
 */
class PkiPasswordRulesBottomSheet @Deprecated(
    "Don't use the constructor directly",
    ReplaceWith("PkiPasswordRulesBottomSheet.builder()")
) constructor() : BaseBottomSheetFragment() {

    override val layoutRes = R.layout.fragment_pki_password_rules_bottom_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentPkiPasswordRulesBottomSheetBinding.bind(contentLayoutView)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // No result is sent unless the arguments carry both a dismiss action and a request code;
        // the listener registered under that request code receives the action code.
        with(PkiBottomSheet.BundleOptions) { requireArguments().dismissAction }?.let { dismissAction ->
            with(BundleOptions) { requireArguments().requestCode }?.let {
                setFragmentResult(
                    it,
                    Bundle().also { result -> with(ResultOptions) { result.actionCode = dismissAction } }
                )
            }
        }
        super.onDismiss(dialog)
    }

    class Builder(
        private val kclass: KClass<out PkiPasswordRulesBottomSheet>
    ) {
        private val options: Bundle = Bundle()
        /**
         * Without an explicit code the result is sent under DEFAULT_REQUEST_CODE.
         */
        fun show(manager: FragmentManager, requestCode: String = DEFAULT_REQUEST_CODE) {
            with(BundleOptions) { options.requestCode = requestCode }
            // Arguments are attached before show, so they are present when the dialog is later
            // dismissed.
            kclass.java.newInstance().also { it.arguments = options }.show(manager, TAG)
        }
    }

    object BundleOptions {
        var Bundle.requestCode: String?
            get() = getString(KEY_REQUEST_CODE)
            set(value) = putString(
                KEY_REQUEST_CODE,
                value
            )
    }

    /**
     * getInt yields 0 when the key is missing, so a listener cannot tell a missing action from an
     * action code of 0.
     */
    object ResultOptions {
        var Bundle.actionCode: Int
            get() = getInt(RESULT_ACTION)
            set(value) = putInt(
                RESULT_ACTION,
                value
            )
    }

    /**
     * Keys share a prefix to keep them distinct from other keys in the same bundles.
     */
    companion object {
        private const val KEY_REQUEST_CODE = "PkiBottomSheet_requestCode"
        private const val RESULT_ACTION = "PkiBottomSheet_resultAction"
        private const val DEFAULT_REQUEST_CODE = "PkiBottomSheet_defaultRequestCode"
        private const val TAG = "PkiBottomSheet_tag"

        fun builder(): Builder = Builder(PkiPasswordRulesBottomSheet::class)
    }
}
