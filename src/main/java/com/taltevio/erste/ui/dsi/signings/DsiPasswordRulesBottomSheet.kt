/*
 * Shows a bottom sheet of password rules and can report an action code to its caller through the
 * Fragment Result API when it is dismissed. The Builder writes a request code into a Bundle that
 * becomes the new fragment's arguments before it is shown. onDismiss later reads that request code
 * with BundleOptions and a dismiss action with PkiBottomSheet.BundleOptions from the same
 * arguments. The result is posted under the request code, with the action code written by
 * ResultOptions, and is skipped if either value is null.
 */
package com.taltevio.erste.ui.dsi.signings

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPkiPasswordRulesBottomSheetBinding
import com.taltevio.erste.ui.pki.PkiBottomSheet
import com.taltevio.erste.ui.shared.utils.bottomsheet.BaseBottomSheetFragment
import kotlin.ReplaceWith
import kotlin.reflect.KClass

/**
 * The constructor stays public and takes no arguments because Builder.show creates instances by
 * reflection and fragments are re-created that way; the deprecation only points callers to
 * builder().
 */
class DsiPasswordRulesBottomSheet @Deprecated(
    message = "Don't use the constructor directly",
    replaceWith = ReplaceWith("PkiPasswordRulesBottomSheet.builder()")
) constructor() : BaseBottomSheetFragment() {

    override val layoutRes = R.layout.fragment_pki_password_rules_bottom_sheet

    override fun onDismiss(dialog: DialogInterface) {
        with(PkiBottomSheet.BundleOptions) {
            requireArguments().dismissAction
        }?.also { actionCode ->
            with(BundleOptions) {
                requireArguments().getRequestCode()
            }?.also { requestCode ->
                setFragmentResult(
                    requestKey = requestCode,
                    result = Bundle().apply {
                        with(ResultOptions) {
                            setActionCode(actionCode)
                        }
                    }
                )
            }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentPkiPasswordRulesBottomSheetBinding.bind(contentLayoutView)
    }

    /**
     * Taking a KClass lets a subclass reuse this builder, but that class must also have a public
     * no-argument constructor or newInstance fails.
     */
    class Builder constructor(private val kclass: KClass<out DsiPasswordRulesBottomSheet>) {

        private val options = Bundle()

        fun show(
            manager: FragmentManager,
            requestCode: String = DEFAULT_REQUEST_CODE
        ) {
            with(BundleOptions) {
                options.setRequestCode(requestCode)
            }
            // Every call makes a new instance and gives it this builder's options Bundle as
            // arguments, so the request code set just above is what onDismiss reads back.
            kclass.java.newInstance().apply {
                arguments = options
            }.show(manager, TAG)
        }
    }

    companion object {

        private const val TAG = "PkiBottomSheet_tag"

        private const val KEY_REQUEST_CODE = "PkiBottomSheet_requestCode"
        private const val RESULT_ACTION = "PkiBottomSheet_resultAction"
        /**
         * Used when the caller passes no request code, so a result listener must register under
         * this key to receive that sheet's action code.
         */
        private const val DEFAULT_REQUEST_CODE = "PkiBottomSheet_defaultRequestCode"

        fun builder() = Builder(DsiPasswordRulesBottomSheet::class)
    }

    object ResultOptions {

        /**
         * Bundle.getInt returns 0 when the key is absent, so a result without an action code reads
         * as 0.
         */
        fun Bundle.getActionCode(): Int {
            return getInt(RESULT_ACTION)
        }

        fun Bundle.setActionCode(value: Int) {
            putInt(RESULT_ACTION, value)
        }
    }

    object BundleOptions {

        fun Bundle.getRequestCode(): String? {
            return getString(KEY_REQUEST_CODE)
        }

        fun Bundle.setRequestCode(value: String?) {
            putString(KEY_REQUEST_CODE, value)
        }
    }
}
