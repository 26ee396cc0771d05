/*
 * Shows certificate details in a bottom sheet, reading everything from its fragment arguments:
 * subject entries, optional validity dates, issuer entries, serial number and a clickable
 * more-info link. Callers fill those arguments through Builder, which writes them into a Bundle
 * via the BundleOptions extension properties and then shows a new instance. User actions go back
 * as fragment results under the request code held in the arguments, with the action code under
 * ResultOptions.actionCode. Tapping the link sends its action and closes the sheet after a delay,
 * and every dismissal sends the dismiss action if one was set.
 */
package com.taltevio.erste.ui.pki

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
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
 * The no-argument constructor must stay public because the fragment framework recreates fragments
 * through it and Builder.show instantiates it reflectively, so the deprecation only steers callers
 * to builder() and is suppressed for this class's own uses.
 */
@Suppress("DEPRECATION")
class PkiBottomSheet @Deprecated(
    "Don't use the constructor directly",
    ReplaceWith("PkiBottomSheet.builder()")
) constructor() : BaseBottomSheetFragment() {

    override val layoutRes = R.layout.fragment_pki_details_bottom_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    /**
     * Runs on every dismissal, including the delayed close after a link tap, so a listener on the
     * same request code can receive the link action followed by the dismiss action.
     */
    override fun onDismiss(dialog: DialogInterface) {
        with(ResultOptions) {
            with(BundleOptions) {
                requireArguments().run {
                    // getIntOrNull returns null when no dismiss action was set, and then no result
                    // is sent.
                    dismissAction?.also { action ->
                        Bundle().also {
                            it.actionCode = action
                            dispatchResult(it)
                        }
                    }
                }
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * launchWhenCreated suspends the block while the lifecycle is below CREATED and cancels it on
     * destroy; dismissAllowingStateLoss lets the close go through even if state was already saved.
     */
    private fun dismissDelayed() {
        // closes the sheet after a short delay
        lifecycleScope.launchWhenCreated {
            delay(300L)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Sends nothing when the arguments hold no request code; Builder.show always stores one,
     * defaulting to DEFAULT_REQUEST_CODE.
     */
    private fun dispatchResult(result: Bundle) {
        with(BundleOptions) {
            requireArguments().requestCode?.let {
                setFragmentResult(it, result)
            }
        }
    }

    private fun initUi() {
        // Every optional section below is made VISIBLE only when its argument is non-null, so
        // missing data leaves that view as the layout defines it.
        FragmentPkiDetailsBottomSheetBinding.bind(contentLayoutView).apply {
            with(ResultOptions) {
                with(BundleOptions) {
                    with(requireArguments()) {

                        // The corporate flag reads false when it was never set, which selects the
                        // non-corporate subtitle.
                        infoSubtitle.setText(
                            getString(if (isCorporate) R.string.pki_cert_detail_info_corporate_subtitle else R.string.pki_cert_detail_info_subtitle)
                        )

                        // A missing subject list gives an empty adapter rather than skipping the
                        // list.
                        subjectInfoList.adapter = PkiCertificateDetailsAdapter(clientInfoList ?: emptyList())

                        dateNotBefore?.let {
                            dateNotBeforeText.visibility = View.VISIBLE
                            dateNotBeforeText.text = getString(R.string.pki_cert_detail_info_notbefore, it)
                        }
                        dateNotAfter?.let {
                            dateNotAfterText.visibility = View.VISIBLE
                            dateNotAfterText.text = getString(R.string.pki_cert_detail_info_notafter, it)
                        }

                        // Inside with(requireArguments()) the bare name issuerInfoList resolves to
                        // the Bundle extension property, so the binding's view of the same name
                        // must be qualified with this@apply.
                        issuerInfoList?.let { list ->
                            issuerInfoTitle.visibility = View.VISIBLE
                            this@apply.issuerInfoList.visibility = View.VISIBLE
                            this@apply.issuerInfoList.adapter = PkiCertificateDetailsAdapter(list)
                        }

                        // Whenever a serial number is present, the more-info link view is hidden
                        // with GONE, even though its text is still built below.
                        serialNumber?.let {
                            serialNumberText.visibility = View.VISIBLE
                            serialNumberText.text = getString(R.string.pki_cert_info_serial_number, it)

                            certMoreInfoUrlText.apply {
                                visibility = View.GONE
                            }
                        }

                        val basket = Basket(getString(R.string.pki_cert_detail_more_info_address))
                        // The click handler sends the URI action only if one was set, but always
                        // schedules the delayed close, so a tap with no action code still
                        // dismisses the sheet.
                        val moreInfoUrl = basket.add(moreInfoUri, CustomClickableSpan(
                            textColor = requireContext().getColorCompat(R.color.george_blue),
                            onClicked = {
                                uriClickedAction?.also { action ->
                                    Bundle().also {
                                        it.actionCode = action
                                        dispatchResult(it)
                                    }
                                }
                                dismissDelayed()
                            }
                        )).grab()

                        certMoreInfoUrlText.text = moreInfoUrl
                        // Without LinkMovementMethod, the TextView would not route touches to the
                        // clickable span and the link would not respond.
                        certMoreInfoUrlText.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }

    /**
     * kclass allows a subclass of PkiBottomSheet to be shown with the same options; every with*
     * and set* call writes into one shared Bundle and returns the builder for chaining.
     */
    class Builder(
        private val kclass: KClass<out PkiBottomSheet>
    ) {

        private val options = Bundle()

        fun setIsCorporate(isCorporate: Boolean) = apply {
            with(BundleOptions) { options.isCorporate = isCorporate }
        }

        fun show(manager: FragmentManager, requestCode: String = DEFAULT_REQUEST_CODE) {
            with(BundleOptions) { options.requestCode = requestCode }
            // Creates a fresh instance on every call, attaches the accumulated options as its
            // arguments and shows it under a fixed tag.
            kclass.java.newInstance().apply { arguments = options }.show(manager, TAG)
        }

        fun withClientInfoList(list: List<String>) = apply {
            with(BundleOptions) { options.clientInfoList = list }
        }

        fun withDateNotAfter(date: String?) = apply {
            with(BundleOptions) { options.dateNotAfter = date }
        }

        fun withDateNotBefore(date: String?) = apply {
            with(BundleOptions) { options.dateNotBefore = date }
        }

        fun withDismissAction(code: Int) = apply {
            with(BundleOptions) { options.dismissAction = code }
        }

        fun withEmail(email: String) = apply {
            with(BundleOptions) { options.email = email }
        }

        fun withIssuerInfoList(list: List<String>?) = apply {
            with(BundleOptions) { options.issuerInfoList = list }
        }

        fun withMoreInfoUri(uri: String) = apply {
            with(BundleOptions) { options.moreInfoUri = uri }
        }

        fun withSerialNumber(serialNumber: String?) = apply {
            with(BundleOptions) { options.serialNumber = serialNumber }
        }

        fun withTitle(title: String) = apply {
            with(BundleOptions) { options.title = title }
        }

        fun withUriClickedAction(code: Int) = apply {
            with(BundleOptions) { options.uriClickedAction = code }
        }
    }

    object ResultOptions {
        /**
         * getInt returns 0 when the key is absent, so a result bundle without an action code reads
         * as 0.
         */
        var Bundle.actionCode: Int
            get() = getInt(RESULT_ACTION)
            set(value) = putInt(RESULT_ACTION, value)
    }

    object BundleOptions {

        /**
         * Distinguishes a missing key from a stored 0, which the nullable action codes rely on.
         */
        private fun Bundle.getIntOrNull(key: String): Int? =
            if (containsKey(key)) getInt(key) else null

        var Bundle.requestCode: String?
            get() = getString(KEY_REQUEST_CODE)
            set(value) = putString(KEY_REQUEST_CODE, value)

        var Bundle.title: String?
            get() = getString(KEY_TITLE)
            set(value) = putString(KEY_TITLE, value)

        var Bundle.isCorporate: Boolean
            get() = getBoolean(Companion.KEY_IS_CORPORATE)
            set(value) = putBoolean(Companion.KEY_IS_CORPORATE, value)

        /**
         * Bundle stores string lists only as ArrayList, so the setter wraps the list, and the
         * getter returns a separate List copied from the stored ArrayList.
         */
        var Bundle.clientInfoList: List<String>?
            get() = getStringArrayList(KEY_CLIENT_INFO_LIST)?.toList()
            set(value) = putStringArrayList(KEY_CLIENT_INFO_LIST, value?.let { ArrayList(it) })

        var Bundle.issuerInfoList: List<String>?
            get() = getStringArrayList(KEY_ISSUER_INFO_LIST)?.toList()
            set(value) = putStringArrayList(KEY_ISSUER_INFO_LIST, value?.let { ArrayList(it) })

        var Bundle.serialNumber: String?
            get() = getString(KEY_SERIAL_NUMBER)
            set(value) = putString(KEY_SERIAL_NUMBER, value)

        var Bundle.dateNotBefore: String?
            get() = getString(KEY_DATE_NOT_BEFORE)
            set(value) = putString(KEY_DATE_NOT_BEFORE, value)

        var Bundle.dateNotAfter: String?
            get() = getString(KEY_DATE_NOT_AFTER)
            set(value) = putString(KEY_DATE_NOT_AFTER, value)

        var Bundle.moreInfoUri: String?
            get() = getString(KEY_MORE_INFO_URI)
            set(value) = putString(KEY_MORE_INFO_URI, value)

        var Bundle.email: String?
            get() = getString(KEY_EMAIL)
            set(value) = putString(KEY_EMAIL, value)

        /**
         * Setting null removes the key, so the getter then returns null instead of a leftover
         * value.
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

        /**
         * Same null-removes-key rule as uriClickedAction, so onDismiss can tell an unset dismiss
         * action from a code of 0.
         */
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

    companion object {

        private const val TAG = "PkiBottomSheet_tag"

        private const val AUTO_CLOSE_DELAY = 300L

        private const val DEFAULT_REQUEST_CODE = "PkiBottomSheet_defaultRequestCode"

        private const val KEY_REQUEST_CODE = "PkiBottomSheet_requestCode"

        private const val KEY_TITLE = "PkiBottomSheet_title"

        private const val KEY_IS_CORPORATE = "PkiBottomSheet_isCorporate"

        private const val KEY_CLIENT_INFO_LIST = "PkiBottomSheet_clientInfoList"

        private const val KEY_ISSUER_INFO_LIST = "PkiBottomSheet_issuerInfoList"

        private const val KEY_SERIAL_NUMBER = "PkiBottomSheet_serialNumber"

        private const val KEY_DATE_NOT_BEFORE = "PkiBottomSheet_dateNotBefore"

        private const val KEY_DATE_NOT_AFTER = "PkiBottomSheet_dateNotAfter"

        private const val KEY_MORE_INFO_URI = "PkiBottomSheet_moreInfoUri"

        private const val KEY_EMAIL = "PkiBottomSheet_email"

        private const val KEY_URI_CLICKED_ACTION = "PkiBottomSheet_uriClickedAction"

        private const val KEY_DISMISSED_ACTION = "PkiBottomSheet_dismissedAction"

        private const val RESULT_ACTION = "PkiBottomSheet_resultAction"

        /**
         * The only intended entry point; it targets PkiBottomSheet itself, while Builder's
         * constructor accepts any subclass.
         */
        fun builder() = Builder(PkiBottomSheet::class)
    }
}
