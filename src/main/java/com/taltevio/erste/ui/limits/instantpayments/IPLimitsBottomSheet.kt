/*
 * Shows a bottom sheet with a title and a single-choice list of labels, all configured through an
 * arguments Bundle that Builder fills and attaches when it shows the sheet. Picking a label may
 * post a fragment result holding the picked index, then closes the sheet after a short delay.
 * Closing the sheet for any reason can post a separate dismiss code under the same request key.
 * BundleOptions owns the argument keys and ResultOptions owns the result key, so callers read and
 * write both bundles only through these helpers.
 */
package com.taltevio.erste.ui.limits.instantpayments

import android.os.Bundle
import android.view.View
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentIpLimitsBottomSheetBinding
import com.taltevio.erste.ui.shared.utils.bottomsheet.BaseBottomSheetFragment
import kotlinx.coroutines.delay
import kotlin.reflect.KClass

class IPLimitsBottomSheet
    @Deprecated(
        message = "Don't use the constructor directly",
        replaceWith = ReplaceWith(expression = "DsiBottomSheet.builder()")
    ) constructor () : BaseBottomSheetFragment() {

    override val layoutRes: Int = R.layout.fragment_ip_limits_bottom_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi reads requireArguments(), so the sheet must be created with arguments, as
        // Builder.show does; without them requireArguments() throws IllegalStateException.
        initUi()
    }

    private fun initUi() {
        FragmentIpLimitsBottomSheetBinding.bind(contentLayoutView).apply {
            with(requireArguments()) {
                infoTitle.text = BundleOptions.getTitle(this)
                // Missing labels become an empty list, and -1 is passed as the starting selection
                // index.
                ipLimitsTypeSelect.setup(
                    labels = BundleOptions.getLabels(this)?.toList().orEmpty(),
                    selectedIndex = -1,
                    onSelectedListener = { selectedItemIndex ->
                        if (BundleOptions.getRadioButtonClickedAction(this) != null) {
                            dispatchResult(
                                result = Bundle().apply {
                                    ResultOptions.setActionCode(
                                        bundle = this,
                                        value = selectedItemIndex
                                    )
                                }
                            )
                        }
                        dismissDelayed()
                    }
                )
            }
        }
    }

    // The coroutine runs in lifecycleScope, so it is cancelled if the fragment is destroyed during
    // the 300 ms wait; dismissAllowingStateLoss lets the close go through even after state is
    // saved.
    private fun dismissDelayed() {
        lifecycleScope.launchWhenCreated {
            delay(AUTO_CLOSE_DELAY)
            dismissAllowingStateLoss()
        }
    }

    // Without a request code the result is dropped; Builder.show always stores one.
    private fun dispatchResult(result: Bundle) {
        BundleOptions.getRequestCode(requireArguments())?.let { requestCode ->
            setFragmentResult(
                requestCode,
                result
            )
        }
    }

    // Every close path ends here, so a selection is followed by this second result under the same
    // key; FragmentManager keeps one pending result per key, so an undelivered selection result is
    // replaced by the dismiss code.
    override fun onDismiss(dialog: DialogInterface) {
        BundleOptions.getDismissAction(requireArguments())
            ?.let { dismissAction ->
                BundleOptions.getRequestCode(requireArguments())?.let { requestCode ->
                    setFragmentResult(
                        requestCode,
                        Bundle().apply {
                            ResultOptions.setActionCode(this, dismissAction)
                        }
                    )
                }
            }
        super.onDismiss(dialog)
    }

    // Collects options into a single Bundle; kclass lets show create a subclass through its public
    // no-argument constructor.
    class Builder(private val kclass: KClass<out IPLimitsBottomSheet>) {

        private val options = Bundle()

        fun withTitle(title: String) = apply {
            BundleOptions.setTitle(options, title)
        }

        fun withLabels(labels: ArrayList<String>) = apply {
            BundleOptions.setLabels(options, labels)
        }

        fun withDismissAction(code: Int) = apply {
            BundleOptions.setDismissAction(options, code)
        }

        fun setRadioButtonClickedAction(limitType: Int) = apply {
            BundleOptions.setRadioButtonClickedAction(options, limitType)
        }

        /**
         * The request code is written last, just before the Bundle is attached, so every
         * configuring call must come before show; calling show twice attaches the same Bundle
         * object to both sheets.
         */
        fun show(manager: FragmentManager, requestCode: String = DEFAULT_REQUEST_CODE) {
            BundleOptions.setRequestCode(options, requestCode)
            kclass.java.newInstance().apply {
                arguments = options
                show(manager, TAG)
            }
        }
    }

    companion object {

        fun builder(): Builder {
            return Builder(IPLimitsBottomSheet::class)
        }

        private const val TAG = "IPLimitsBottomSheet_tag"
        /**
         * Milliseconds, as passed to delay.
         */
        private const val AUTO_CLOSE_DELAY = 300L
        private const val DEFAULT_REQUEST_CODE = "IPLimitsBottomSheet_defaultRequestCode"

        private const val KEY_TITLE = "IPLimitsBottomSheet_title"
        private const val KEY_LABEL = "IPLimitsBottomSheet_label"
        private const val KEY_REQUEST_CODE = "IPLimitsBottomSheet_requestCode"
        /**
         * Selection results and dismiss results both use this key, so a listener tells them apart
         * only by value.
         */
        private const val RESULT_ACTION = "IPLimitsBottomSheet_resultAction"
        private const val KEY_DISMISSED_ACTION = "IPLimitsBottomSheet_dismissedAction"
        private const val KEY_RADIO_BUTTON_CLICKED_ACTION = "IPLimitsBottomSheet_radioButtonClickedAction"
    }

    object BundleOptions {

        fun setTitle(bundle: Bundle, value: String?) =
            bundle.putString(KEY_TITLE, value)

        fun getTitle(bundle: Bundle) =
            bundle.getString(KEY_TITLE)

        fun setLabels(bundle: Bundle, value: ArrayList<String>?) =
            bundle.putStringArrayList(KEY_LABEL, value)

        fun getLabels(bundle: Bundle) =
            bundle.getStringArrayList(KEY_LABEL)

        /**
         * Passing null removes the key, so getDismissAction then returns null and onDismiss posts
         * nothing.
         */
        fun setDismissAction(bundle: Bundle, value: Int?) =
            value?.let { bundle.putInt(KEY_DISMISSED_ACTION, value) }
                ?: bundle.remove(KEY_DISMISSED_ACTION)

        fun getDismissAction(bundle: Bundle): Int? =
            bundle.getIntOrNull(KEY_DISMISSED_ACTION)

        fun setRadioButtonClickedAction(bundle: Bundle, value: Int?) =
            value?.let { bundle.putInt(KEY_RADIO_BUTTON_CLICKED_ACTION, it) }
                ?: bundle.remove(KEY_RADIO_BUTTON_CLICKED_ACTION)

        fun getRadioButtonClickedAction(bundle: Bundle): Int? =
            bundle.getIntOrNull(KEY_RADIO_BUTTON_CLICKED_ACTION)

        fun setRequestCode(bundle: Bundle, value: String?) =
            bundle.putString(KEY_REQUEST_CODE, value)

        fun getRequestCode(bundle: Bundle) = bundle.getString(KEY_REQUEST_CODE)

        /**
         * Bundle.getInt returns 0 for an absent key, so containsKey is needed to tell a stored 0
         * from no value.
         */
        private fun Bundle.getIntOrNull(key: String): Int? =
            if (containsKey(key)) getInt(key) else null
    }

    object ResultOptions {

        fun setActionCode(bundle: Bundle, value: Int) =
            bundle.putInt(RESULT_ACTION, value)

        /**
         * Returns 0 when the key is absent, which looks the same as picking the first label.
         */
        fun getActionCode(bundle: Bundle) = bundle.getInt(RESULT_ACTION)
    }
}
