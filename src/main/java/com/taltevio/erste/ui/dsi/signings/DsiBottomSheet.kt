/*
 * Shows a bottom sheet with client certificate details. A Builder writes every option into the
 * fragment's arguments Bundle through the BundleOptions extension properties. Builder.show stores
 * the request code, creates the class reflectively and shows it. onViewCreated then reads the same
 * Bundle in initUi to fill and reveal the views. Results go back through the Fragment Result API
 * under that request code, with ResultOptions.actionCode carrying the integer from
 * withUriClickedAction when the link is tapped, or from withDismissAction when the sheet is
 * dismissed.
 */
package com.taltevio.erste.ui.dsi.signings

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPkiDetailsBottomSheetBinding
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.ui.shared.CustomClickableSpan
import com.taltevio.erste.ui.shared.utils.Basket
import com.taltevio.erste.ui.shared.utils.bottomsheet.BaseBottomSheetFragment
import kotlinx.coroutines.delay
import kotlin.reflect.KClass

/**
 * BottomSheet used to display information about Dsi client certificate.
 */
class DsiBottomSheet @Deprecated(
    message = "Don't use the constructor directly",
    replaceWith = ReplaceWith("DsiBottomSheet.builder()"),
) constructor() :
    BaseBottomSheetFragment() {

    /**
     * initUi binds contentLayoutView with FragmentPkiDetailsBottomSheetBinding, so this layout and
     * that binding class must change together.
     */
    override val layoutRes: Int = R.layout.fragment_pki_details_bottom_sheet

    companion object {

        /**
         * Fragment tag passed to show by Builder.show.
         */
        private const val TAG = "DsiBottomSheet_tag"
        /**
         * Request code used when show is called without one, so a caller listening for results
         * must register under this key in that case.
         */
        private const val DEFAULT_REQUEST_CODE = "DsiBottomSheet_defaultRequestCode"
        /**
         * Milliseconds between a link tap and closing the sheet.
         */
        private const val AUTO_CLOSE_DELAY = 300L

        /**
         * Entry point for callers; the returned Builder creates the sheet through newInstance, so
         * the public no-argument constructor must stay.
         */
        fun builder(): Builder = Builder(DsiBottomSheet::class)
    }

    private fun dismissDelayed() {
        // Runs on the fragment's lifecycleScope, so the coroutine is cancelled if the lifecycle
        // ends first; dismissAllowingStateLoss avoids failing when state has already been saved.
        lifecycleScope.launchWhenCreated {
            delay(AUTO_CLOSE_DELAY)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Sends result to caller under the request code stored in the arguments bundle, if present.
     */
    private fun dispatchResult(result: Bundle) {
        with(BundleOptions) {
            // No result is sent when the arguments lack a request code, although sheets created
            // through Builder.show always have one.
            requireArguments().requestCode?.let {
                setFragmentResult(it, result)
            }
        }
    }

    private fun initUi() {
        val binding = FragmentPkiDetailsBottomSheetBinding.bind(contentLayoutView)

        with(requireArguments()) {
            with(BundleOptions) {
                // isCorporate reads false when the key is absent, so the default subtitle is used
                // unless setIsCorporate(true) was called.
                binding.infoSubtitle.text =
                    getString(
                        if (isCorporate) R.string.pki_cert_detail_info_corporate_subtitle else R.string.pki_cert_detail_info_subtitle,
                    )

                // The subject list always gets an adapter, which is empty when no list was set,
                // whereas the issuer list below stays hidden unless one was supplied.
                binding.subjectInfoList.adapter = DsiCertificateDetailsAdapter(list = clientInfoList.orEmpty())

                // Each optional row is made visible only when its value is present, and nothing
                // here hides it again, so an absent value leaves the view as the layout defines
                // it.
                dateNotBefore?.let {
                    binding.dateNotBeforeText.isVisible = true
                    binding.dateNotBeforeText.text = getString(R.string.pki_cert_detail_info_notbefore, it)
                }

                dateNotAfter?.let {
                    binding.dateNotAfterText.isVisible = true
                    binding.dateNotAfterText.text =
                        getString(R.string.pki_cert_detail_info_notafter, it)
                }

                issuerInfoList?.let {
                    binding.issuerInfoTitle.isVisible = true
                    binding.issuerInfoList.isVisible = true
                    binding.issuerInfoList.adapter = DsiCertificateDetailsAdapter(it)
                }

                // When a serial number is present, the more-info link row is hidden.
                serialNumber?.let {
                    binding.serialNumberText.isVisible = true
                    binding.serialNumberText.text = getString(R.string.pki_cert_info_serial_number, it)
                    binding.certMoreInfoUrlText.isVisible = false
                }

                // moreInfoUri is passed to Basket.add together with a clickable span, and grab
                // produces the text assigned to the view.
                val moreInfoText = getString(R.string.pki_cert_detail_more_info_address)
                val fullText = Basket(moreInfoText)
                    .add(
                        moreInfoUri,
                        CustomClickableSpan(requireContext().getColorCompat(R.color.george_blue), underline = false) {
                            // A tap sends uriClickedAction as actionCode only when one was set,
                            // then closes the sheet after the delay in either case.
                            uriClickedAction?.let {
                                with(ResultOptions) {
                                    dispatchResult(
                                        Bundle().apply {
                                            actionCode = it
                                        },
                                    )
                                }
                            }
                            dismissDelayed()
                        },
                    ).grab()

                binding.certMoreInfoUrlText.text = fullText
                // The ClickableSpan only receives taps on the TextView when LinkMovementMethod is
                // set.
                binding.certMoreInfoUrlText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Sends dismissAction under the request code only when both are present, and sends nothing
     * otherwise; super runs after the result is set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        with(BundleOptions) {
            with(ResultOptions) {
                requireArguments().dismissAction?.let {
                    requireArguments().requestCode?.let { requestCode ->
                        setFragmentResult(
                            requestCode,
                            Bundle().apply {
                                actionCode = it
                            },
                        )
                    }
                }
            }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * Collects options into one Bundle that becomes the fragment's arguments, and each setter
     * overwrites its key and returns this for chaining. kclass may name a subclass, which then
     * needs a public no-argument constructor for newInstance.
     */
    class Builder(private val kclass: KClass<out DsiBottomSheet>) {

        private val options = Bundle()

        fun show(
            manager: FragmentManager,
            requestCode: String = DEFAULT_REQUEST_CODE,
        ) {
            with(BundleOptions) {
                // The request code is written on every show, replacing any earlier value; a reused
                // Builder hands the same Bundle instance to each sheet it shows.
                options.requestCode = requestCode
            }
            kclass.java.newInstance().apply {
                arguments = options
            }.show(
                manager,
                TAG,
            )
        }

        fun setIsCorporate(isCorporate: Boolean): Builder = with(BundleOptions) {
            options.isCorporate = isCorporate
            this@Builder
        }

        fun withClientInfoList(list: List<String>): Builder {
            with(BundleOptions) {
                options.clientInfoList = list
            }
            return this
        }

        /**
         * A null date is stored as a null string, which reads back as null, so the row stays
         * hidden.
         */
        fun withDateNotAfter(date: String?): Builder = with(BundleOptions) {
            options.dateNotAfter = date
            this@Builder
        }

        fun withDateNotBefore(date: String?): Builder = with(BundleOptions) {
            options.dateNotBefore = date
            this@Builder
        }

        /**
         * Any Int, including 0, is accepted, and the getter distinguishes it from an unset value.
         */
        fun withDismissAction(code: Int): Builder = with(BundleOptions) {
            options.dismissAction = code
            this@Builder
        }

        fun withEmail(email: String): Builder = with(BundleOptions) {
            options.email = email
            this@Builder
        }

        fun withIssuerInfoList(list: List<String>?): Builder {
            with(BundleOptions) {
                options.issuerInfoList = list
            }
            return this
        }

        fun withMoreInfoUri(uri: String): Builder = with(BundleOptions) {
            options.moreInfoUri = uri
            this@Builder
        }

        fun withSerialNumber(serialNumber: String?): Builder = with(BundleOptions) {
            options.serialNumber = serialNumber
            this@Builder
        }

        fun withTitle(title: String): Builder {
            with(BundleOptions) {
                options.title = title
            }
            return this
        }

        /**
         * As with withDismissAction, 0 is a valid code distinct from not setting one.
         */
        fun withUriClickedAction(code: Int): Builder = with(BundleOptions) {
            options.uriClickedAction = code
            this@Builder
        }
    }

    /**
     * Extension properties that map each option to a prefixed Bundle key; both Builder and the
     * fragment go through them, so each key is defined only here.
     */
    @Suppress("VariableNaming")
    object BundleOptions {

        private const val KEY_REQUEST_CODE = "DsiBottomSheet_requestCode"
        private const val KEY_TITLE = "DsiBottomSheet_title"
        private const val KEY_IS_CORPORATE = "DsiBottomSheet_isCorporate"
        private const val KEY_CLIENT_INFO_LIST = "DsiBottomSheet_clientInfoList"
        private const val KEY_DATE_NOT_BEFORE = "DsiBottomSheet_dateNotBefore"
        private const val KEY_DATE_NOT_AFTER = "DsiBottomSheet_dateNotAfter"
        private const val KEY_ISSUER_INFO_LIST = "DsiBottomSheet_issuerInfoList"
        private const val KEY_MORE_INFO_URI = "DsiBottomSheet_moreInfoUri"
        private const val KEY_URI_CLICKED_ACTION = "DsiBottomSheet_uriClickedAction"
        private const val KEY_SERIAL_NUMBER = "DsiBottomSheet_serialNumber"
        private const val KEY_DISMISSED_ACTION = "DsiBottomSheet_dismissedAction"
        private const val KEY_EMAIL = "DsiBottomSheet_email"

        /**
         * Bundle.getInt returns 0 for a missing key, so containsKey is checked first to tell an
         * unset value from 0.
         */
        private fun Bundle.getIntOrNull(key: String): Int? =
            if (containsKey(key)) getInt(key) else null

        var Bundle.email: String?
            get() = getString(KEY_EMAIL)
            set(value) = putString(KEY_EMAIL, value)

        var Bundle.requestCode: String?
            get() = getString(KEY_REQUEST_CODE)
            set(value) = putString(KEY_REQUEST_CODE, value)

        var Bundle.title: String?
            get() = getString(KEY_TITLE)
            set(value) = putString(KEY_TITLE, value)

        /**
         * An absent key reads as false.
         */
        var Bundle.isCorporate: Boolean
            get() = getBoolean(KEY_IS_CORPORATE)
            set(value) = putBoolean(KEY_IS_CORPORATE, value)

        /**
         * Stored as an ArrayList because Bundle takes string lists in that form; the getter
         * returns a copy, and a null list reads back as null.
         */
        var Bundle.clientInfoList: List<String>?
            get() = getStringArrayList(KEY_CLIENT_INFO_LIST)?.toList()
            set(value) = putStringArrayList(KEY_CLIENT_INFO_LIST, value?.let { ArrayList(it) })

        var Bundle.dateNotBefore: String?
            get() = getString(KEY_DATE_NOT_BEFORE)
            set(value) = putString(KEY_DATE_NOT_BEFORE, value)

        var Bundle.dateNotAfter: String?
            get() = getString(KEY_DATE_NOT_AFTER)
            set(value) = putString(KEY_DATE_NOT_AFTER, value)

        var Bundle.issuerInfoList: List<String>?
            get() = getStringArrayList(KEY_ISSUER_INFO_LIST)?.toList()
            set(value) = putStringArrayList(KEY_ISSUER_INFO_LIST, value?.let { ArrayList(it) })

        var Bundle.moreInfoUri: String?
            get() = getString(KEY_MORE_INFO_URI)
            set(value) = putString(KEY_MORE_INFO_URI, value)

        /**
         * Null removes the key instead of storing a value, so a later read returns null rather
         * than an earlier code.
         */
        var Bundle.uriClickedAction: Int?
            get() = getIntOrNull(KEY_URI_CLICKED_ACTION)
            set(value) {
                if (value != null) {
                    putInt(KEY_URI_CLICKED_ACTION, value)
                } else {
                    remove(KEY_URI_CLICKED_ACTION)
                }
            }

        var Bundle.serialNumber: String?
            get() = getString(KEY_SERIAL_NUMBER)
            set(value) = putString(KEY_SERIAL_NUMBER, value)

        var Bundle.dismissAction: Int?
            get() = getIntOrNull(KEY_DISMISSED_ACTION)
            set(value) {
                if (value != null) {
                    putInt(KEY_DISMISSED_ACTION, value)
                } else {
                    remove(KEY_DISMISSED_ACTION)
                }
            }
    }

    @Suppress("VariableNaming")
    object ResultOptions {

        private const val KEY_RESULT_ACTION = "DsiBottomSheet_resultAction"

        /**
         * A missing key reads as 0, so a receiver cannot tell an absent code from an action code
         * of 0.
         */
        var Bundle.actionCode: Int
            get() = getInt(KEY_RESULT_ACTION)
            set(value) = putInt(KEY_RESULT_ACTION, value)
    }
}
