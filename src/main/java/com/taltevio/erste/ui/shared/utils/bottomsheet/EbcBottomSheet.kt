/*
 * Shows a bottom sheet in one of two modes: a single-choice list, or a content sheet with title,
 * message, image or animation, and up to two buttons. Builder and ListBuilder write every option
 * into one arguments Bundle through BundleOptions, add a request code and show a new instance
 * under a fixed tag. onViewCreated picks the mode by whether list items are present. Taps, cancel
 * and dismiss are sent to the caller with setFragmentResult under the request code, and the caller
 * reads them with ResultOptions or ListResultOptions. After a button or list tap the sheet closes
 * itself after a short delay.
 */
package com.taltevio.erste.ui.shared.utils.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentEbcBottomSheetBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.SingleChoiceAdapter
import com.taltevio.erste.ui.shared.setAnimationAsset
import kotlinx.coroutines.delay
import kotlin.reflect.KClass

/**
 * The builders create instances with kclass.java.newInstance(), so this class and any subclass
 * passed as a KClass need a public no-argument constructor.
 */
class EbcBottomSheet @Deprecated("Don't use the constructor directly", ReplaceWith("EbcBottomSheet.builder()")) constructor() : BaseBottomSheetFragment() {

    companion object {

        private const val TAG = "EbcBottomSheet_tag"
        /**
         * Action code used by withPositiveAction and withNegativeAction when the caller passes no
         * code.
         */
        private const val RESULT_CANCEL = -2
        /**
         * Milliseconds between a tap and the sheet closing itself.
         */
        private const val AUTO_CLOSE_DELAY = 300L

        private const val KEY_ANIMATION_ASSET = "EbcBottomSheet_animationAsset"
        private const val KEY_CANCEL_ACTION = "EbcBottomSheet_cancelAction"
        private const val KEY_DISMISS_ACTION = "EbcBottomSheet_dismissAction"
        private const val KEY_IMAGE = "EbcBottomSheet_image"
        private const val KEY_LOTTIE_TITLE = "EbcBottomSheet_lottie_title"
        private const val KEY_LOTTIE_MESSAGE = "EbcBottomSheet_lottie_message"
        private const val KEY_LIST_ITEMS = "EbcBottomSheet_listItems"
        private const val KEY_MESSAGE = "EbcBottomSheet_message"
        private const val KEY_TITLE = "EbcBottomSheet_title"
        private const val KEY_POSITIVE_TEXT = "EbcBottomSheet_positiveText"
        private const val KEY_POSITIVE_ACTION = "EbcBottomSheet_positiveAction"
        private const val KEY_NEGATIVE_TEXT = "EbcBottomSheet_negativeText"
        private const val KEY_NEGATIVE_ACTION = "EbcBottomSheet_negativeAction"
        private const val KEY_LIST_ITEM_SELECTED_ACTION = "EbcBottomSheet_listItemSelectedAction"
        private const val KEY_SELECTED_ITEM = "EbcBottomSheet_selectedItem"
        private const val KEY_REQUEST_CODE = "EbcBottomSheet_requestCode"
        /**
         * Request code that show() uses when none is given. Every sheet shown without a code sends
         * its results under this same key.
         */
        private const val DEFAULT_REQUEST_CODE = "EbcBottomSheet_defaultRequestCode"

        /**
         * Both ResultOptions and ListResultOptions read and write RESULT_ACTION, so either can
         * read the action code of a result.
         */
        private const val RESULT_ACTION = "EbcBottomSheet_resultAction"
        private const val RESULT_SELECTED_TEXT = "EbcBottomSheet_resultSelectedText"
        private const val RESULT_SELECTED_INDEX = "EbcBottomSheet_resultSelectedIndex"

        fun builder(): Builder = Builder(EbcBottomSheet::class)
        fun listBuilder(items: List<String>) = ListBuilder(EbcBottomSheet::class, items)
    }

    override val layoutRes: Int = R.layout.fragment_ebc_bottom_sheet

    /**
     * launchWhenStarted holds the coroutine until the lifecycle reaches STARTED, then waits
     * AUTO_CLOSE_DELAY. dismissAllowingStateLoss closes the sheet even if the fragment state has
     * already been saved.
     */
    private fun dismissDelayed() {
        lifecycleScope.launchWhenStarted {
            delay(AUTO_CLOSE_DELAY)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Sends a result only when the arguments hold a request code. Both builders always write one
     * in show().
     */
    private fun dispatchResult(result: Bundle) {
        BundleOptions.getRequestCode(requireArguments())?.let {
            setFragmentResult(it, result)
        }
    }

    /**
     * List mode hides the content area. The title is shown only when one was set.
     */
    private fun initListUi(binding: FragmentEbcBottomSheetBinding, args: Bundle) {
        binding.list.isVisible = true
        binding.content.isVisible = false

        BundleOptions.getTitle(args)?.let {
            binding.title.isVisible = true
            binding.title.text = it
        }

        BundleOptions.getListItems(args)?.let { items ->
            binding.list.adapter = SingleChoiceAdapter(
                items,
                BundleOptions.getSelectedItem(args) ?: -1
            ) { index, text ->
                val result = Bundle().apply {
                    // The !! means tapping an item throws unless withListItemSelectedAction was
                    // set on the ListBuilder.
                    ListResultOptions.setActionCode(this, BundleOptions.getListItemClickedAction(args)!!)
                    ListResultOptions.setSelectedIndex(this, index)
                    ListResultOptions.setSelectedText(this, text)
                }
                // The result goes out before the delayed dismiss. If a dismiss action is also set,
                // onDismiss later sends a second result under the same request code.
                dispatchResult(result)
                dismissDelayed()
            }
        }
    }

    /**
     * Content mode hides the list. Each view stays in its layout-defined state unless its option
     * is present.
     */
    private fun initUi(binding: FragmentEbcBottomSheetBinding, args: Bundle) {
        binding.list.isVisible = false
        binding.content.isVisible = true

        BundleOptions.getTitle(args)?.let {
            binding.title.isVisible = true
            binding.title.text = it
        }

        BundleOptions.getMessage(args)?.let {
            binding.message.isVisible = true
            binding.message.text = it
        }

        BundleOptions.getLottieTitle(args)?.let {
            binding.lottieTitle.isVisible = true
            binding.lottieTitle.text = it
        }

        BundleOptions.getLottieMessage(args)?.let {
            binding.lottieMessage.isVisible = true
            binding.lottieMessage.text = it
        }

        // Image and animation use the same view. The builders keep the two options mutually
        // exclusive, so only one of these blocks runs for sheets they build.
        BundleOptions.getImage(args)?.let {
            binding.image.isVisible = true
            binding.image.setBackgroundResource(it)
        }

        BundleOptions.getAnimationAsset(args)?.let {
            binding.image.isVisible = true
            binding.image.setAnimationAsset(it)
        }

        // The button appears only when text is set. A tap sends a result only if an action code
        // exists, but it always closes the sheet.
        BundleOptions.getPositiveText(args)?.let { text ->
            binding.positiveButton.isVisible = true
            binding.positiveButton.text = text
            binding.positiveButton.setThrottlingClickListener {
                BundleOptions.getPositiveAction(args)?.let { action ->
                    val result = Bundle().apply {
                        ResultOptions.setActionCode(this, action)
                    }
                    dispatchResult(result)
                }
                dismissDelayed()
            }
        }

        // Works like the positive button. With default codes both buttons send -2, so the caller
        // cannot tell them apart unless it passes distinct codes.
        BundleOptions.getNegativeText(args)?.let { text ->
            binding.negativeButton.isVisible = true
            binding.negativeButton.text = text
            binding.negativeButton.setThrottlingClickListener {
                BundleOptions.getNegativeAction(args)?.let { action ->
                    val result = Bundle().apply {
                        ResultOptions.setActionCode(this, action)
                    }
                    dispatchResult(result)
                }
                dismissDelayed()
            }
        }
    }

    /**
     * Sends the cancel action code, if one was set, before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        BundleOptions.getCancelAction(requireArguments())?.let {
            BundleOptions.getRequestCode(requireArguments())?.let { requestCode ->
                setFragmentResult(
                    requestCode,
                    Bundle().apply {
                        ResultOptions.setActionCode(this, it)
                    }
                )
            }
        }
        super.onCancel(dialog)
    }

    /**
     * Sends the dismiss action code, if one was set. This also runs after the delayed dismiss that
     * follows a tap.
     */
    override fun onDismiss(dialog: DialogInterface) {
        BundleOptions.getDismissAction(requireArguments())?.let {
            BundleOptions.getRequestCode(requireArguments())?.let { requestCode ->
                setFragmentResult(
                    requestCode,
                    Bundle().apply {
                        ResultOptions.setActionCode(this, it)
                    }
                )
            }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentLayoutView is the base class's inflated content, which is bound here instead of
        // the view parameter.
        val binding = FragmentEbcBottomSheetBinding.bind(contentLayoutView)
        val args = requireArguments()

        // The mode depends on whether the key is present, not on the list's size. An empty list
        // from ListBuilder still selects list mode and shows no rows.
        if (args.containsKey(KEY_LIST_ITEMS)) {
            initListUi(binding, args)
        } else {
            initUi(binding, args)
        }
    }

    /**
     * Builds a list-mode sheet. The constructor stores the items, so every sheet from this builder
     * takes the list path.
     */
    class ListBuilder(
        private val kclass: KClass<out EbcBottomSheet>,
        items: List<String>
    ) {
        private val options: Bundle = Bundle().apply {
            BundleOptions.setListItems(this, items)
        }

        fun show(
            manager: FragmentManager,
            requestCode: String = DEFAULT_REQUEST_CODE
        ) {
            // The request code is written at show time, so the code passed to the latest show()
            // call is the one in the arguments.
            BundleOptions.setRequestCode(options, requestCode)

            // The options Bundle is handed over as-is as the fragment's arguments.
            val fragment = kclass.java.newInstance()
            fragment.arguments = options
            fragment.show(manager, TAG)
        }

        fun withCancelAction(code: Int) = apply {
            BundleOptions.setCancelAction(options, code)
        }

        fun withDismissAction(code: Int) = apply {
            BundleOptions.setDismissAction(options, code)
        }

        fun withListItemSelectedAction(actionCode: Int) = apply {
            BundleOptions.setListItemClickedAction(options, actionCode)
        }

        /**
         * Index of the row passed to the adapter as already selected.
         */
        fun withSelectedItem(selectedIndex: Int) = apply {
            BundleOptions.setSelectedItem(options, selectedIndex)
        }

        fun withTitle(title: String) = apply {
            BundleOptions.setTitle(options, title)
        }
    }

    /**
     * Builds a content-mode sheet. It never writes list items, so onViewCreated takes the initUi
     * path.
     */
    class Builder(
        private val kclass: KClass<out EbcBottomSheet>
    ) {
        private val options: Bundle = Bundle()

        fun show(
            manager: FragmentManager,
            requestCode: String = DEFAULT_REQUEST_CODE
        ) {
            BundleOptions.setRequestCode(options, requestCode)

            val fragment = kclass.java.newInstance()
            fragment.arguments = options
            fragment.show(manager, TAG)
        }

        /**
         * Clears any image so only the animation is shown. For example,
         * withImage(r).withAnimationAsset(a) leaves only the animation key in the Bundle.
         */
        fun withAnimationAsset(animationAsset: AnimationAsset) = apply {
            BundleOptions.setAnimationAsset(options, animationAsset)
            BundleOptions.setImage(options, null)
        }

        fun withCancelAction(code: Int) = apply {
            BundleOptions.setCancelAction(options, code)
        }

        fun withDismissAction(code: Int) = apply {
            BundleOptions.setDismissAction(options, code)
        }

        /**
         * Clears any animation asset, so the last of withImage and withAnimationAsset wins.
         */
        fun withImage(imageRes: Int) = apply {
            BundleOptions.setImage(options, imageRes)
            BundleOptions.setAnimationAsset(options, null)
        }

        fun withLottieMessage(message: String) = apply {
            BundleOptions.setLottieMessage(options, message)
        }

        fun withLottieTitle(title: String) = apply {
            BundleOptions.setLottieTitle(options, title)
        }

        fun withMessage(message: String) = apply {
            BundleOptions.setMessage(options, message)
        }

        /**
         * Sets the button text and its action code together, so a visible negative button always
         * has a code unless the Bundle is edited elsewhere.
         */
        fun withNegativeAction(text: String, code: Int = RESULT_CANCEL) = apply {
            BundleOptions.setNegativeText(options, text)
            BundleOptions.setNegativeAction(options, code)
        }

        fun withPositiveAction(text: String, code: Int = RESULT_CANCEL) = apply {
            BundleOptions.setPositiveText(options, text)
            BundleOptions.setPositiveAction(options, code)
        }

        fun withTitle(title: String) = apply {
            BundleOptions.setTitle(options, title)
        }
    }

    /**
     * Typed access to the arguments Bundle. Integer options return null when unset, so "not set"
     * differs from 0. String options return null when missing or stored as null.
     */
    internal object BundleOptions {

        /**
         * Bundle.getInt returns 0 for a missing key, so presence is checked first. Without this
         * check, an unset action would look like code 0.
         */
        private fun Bundle.getIntOrNull(key: String): Int? {
            return if (this.containsKey(key)) {
                this.getInt(key)
            } else {
                null
            }
        }

        /**
         * Stored as an ordinal and read back through AnimationAsset.fromKey.
         */
        fun getAnimationAsset(bundle: Bundle): AnimationAsset? {
            return bundle.getIntOrNull(KEY_ANIMATION_ASSET)?.let {
                AnimationAsset.fromKey(it)
            }
        }

        fun getCancelAction(bundle: Bundle): Int? {
            return bundle.getIntOrNull(KEY_CANCEL_ACTION)
        }

        fun getDismissAction(bundle: Bundle): Int? {
            return bundle.getIntOrNull(KEY_DISMISS_ACTION)
        }

        fun getImage(bundle: Bundle): Int? {
            return bundle.getIntOrNull(KEY_IMAGE)
        }

        fun getListItemClickedAction(bundle: Bundle): Int? {
            return bundle.getIntOrNull(KEY_LIST_ITEM_SELECTED_ACTION)
        }

        fun getLottieMessage(bundle: Bundle): String? {
            return bundle.getString(KEY_LOTTIE_MESSAGE)
        }

        fun getLottieTitle(bundle: Bundle): String? {
            return bundle.getString(KEY_LOTTIE_TITLE)
        }

        fun getListItems(bundle: Bundle): List<String>? {
            // Returns a Kotlin List copy of the stored ArrayList, or null if the key is absent.
            return bundle.getStringArrayList(KEY_LIST_ITEMS)?.toList()
        }

        fun getMessage(bundle: Bundle): String? {
            return bundle.getString(KEY_MESSAGE)
        }

        fun getNegativeAction(bundle: Bundle): Int? {
            return bundle.getIntOrNull(KEY_NEGATIVE_ACTION)
        }

        fun getNegativeText(bundle: Bundle): String? {
            return bundle.getString(KEY_NEGATIVE_TEXT)
        }

        fun getPositiveAction(bundle: Bundle): Int? {
            return bundle.getIntOrNull(KEY_POSITIVE_ACTION)
        }

        fun getPositiveText(bundle: Bundle): String? {
            return bundle.getString(KEY_POSITIVE_TEXT)
        }

        fun getRequestCode(bundle: Bundle): String? {
            return bundle.getString(KEY_REQUEST_CODE)
        }

        fun getSelectedItem(bundle: Bundle): Int? {
            return bundle.getIntOrNull(KEY_SELECTED_ITEM)
        }

        fun getTitle(bundle: Bundle): String? {
            return bundle.getString(KEY_TITLE)
        }

        /**
         * Stores the enum ordinal, so the stored number depends on AnimationAsset's declaration
         * order. Passing null removes the key so the getter returns null.
         */
        fun setAnimationAsset(bundle: Bundle, value: AnimationAsset?) {
            if (value == null) {
                bundle.remove(KEY_ANIMATION_ASSET)
            } else {
                bundle.putInt(KEY_ANIMATION_ASSET, value.ordinal)
            }
        }

        /**
         * Integer setters remove the key on null instead of storing a value, which keeps
         * getIntOrNull returning null for unset options.
         */
        fun setCancelAction(bundle: Bundle, value: Int?) {
            if (value == null) {
                bundle.remove(KEY_CANCEL_ACTION)
            } else {
                bundle.putInt(KEY_CANCEL_ACTION, value)
            }
        }

        fun setDismissAction(bundle: Bundle, value: Int?) {
            if (value == null) {
                bundle.remove(KEY_DISMISS_ACTION)
            } else {
                bundle.putInt(KEY_DISMISS_ACTION, value)
            }
        }

        fun setImage(bundle: Bundle, value: Int?) {
            if (value == null) {
                bundle.remove(KEY_IMAGE)
            } else {
                bundle.putInt(KEY_IMAGE, value)
            }
        }

        fun setListItemClickedAction(bundle: Bundle, value: Int?) {
            if (value == null) {
                bundle.remove(KEY_LIST_ITEM_SELECTED_ACTION)
            } else {
                bundle.putInt(KEY_LIST_ITEM_SELECTED_ACTION, value)
            }
        }

        fun setLottieMessage(bundle: Bundle, value: String?) {
            bundle.putString(KEY_LOTTIE_MESSAGE, value)
        }

        fun setLottieTitle(bundle: Bundle, value: String?) {
            bundle.putString(KEY_LOTTIE_TITLE, value)
        }

        fun setListItems(bundle: Bundle, value: List<String>?) {
            // putStringArrayList needs an ArrayList, so the list is copied into one. A null list
            // still stores the key with a null value, which makes containsKey true.
            bundle.putStringArrayList(KEY_LIST_ITEMS, value?.let { ArrayList(it) })
        }

        fun setMessage(bundle: Bundle, value: String?) {
            bundle.putString(KEY_MESSAGE, value)
        }

        fun setNegativeAction(bundle: Bundle, value: Int?) {
            if (value == null) {
                bundle.remove(KEY_NEGATIVE_ACTION)
            } else {
                bundle.putInt(KEY_NEGATIVE_ACTION, value)
            }
        }

        fun setNegativeText(bundle: Bundle, value: String?) {
            bundle.putString(KEY_NEGATIVE_TEXT, value)
        }

        fun setPositiveAction(bundle: Bundle, value: Int?) {
            if (value == null) {
                bundle.remove(KEY_POSITIVE_ACTION)
            } else {
                bundle.putInt(KEY_POSITIVE_ACTION, value)
            }
        }

        fun setPositiveText(bundle: Bundle, value: String?) {
            bundle.putString(KEY_POSITIVE_TEXT, value)
        }

        fun setRequestCode(bundle: Bundle, value: String?) {
            bundle.putString(KEY_REQUEST_CODE, value)
        }

        fun setSelectedItem(bundle: Bundle, value: Int?) {
            if (value == null) {
                bundle.remove(KEY_SELECTED_ITEM)
            } else {
                bundle.putInt(KEY_SELECTED_ITEM, value)
            }
        }

        /**
         * String setters store null directly, because getString gives null for both a missing key
         * and a null value.
         */
        fun setTitle(bundle: Bundle, value: String?) {
            bundle.putString(KEY_TITLE, value)
        }
    }

    /**
     * Reads and writes button, cancel and dismiss results. getActionCode returns 0 when the Bundle
     * has no action.
     */
    internal object ResultOptions {

        fun getActionCode(bundle: Bundle): Int {
            return bundle.getInt(RESULT_ACTION)
        }

        fun setActionCode(bundle: Bundle, value: Int) {
            bundle.putInt(RESULT_ACTION, value)
        }
    }

    /**
     * Reads and writes list-selection results: action code, index and text of the tapped row.
     */
    internal object ListResultOptions {

        fun getActionCode(bundle: Bundle): Int {
            return bundle.getInt(RESULT_ACTION)
        }

        fun getSelectedIndex(bundle: Bundle): Int {
            return bundle.getInt(RESULT_SELECTED_INDEX)
        }

        fun getSelectedText(bundle: Bundle): String {
            // Throws if the Bundle is not a list result, because only list taps write the selected
            // text.
            return bundle.getString(RESULT_SELECTED_TEXT)!!
        }

        fun setActionCode(bundle: Bundle, value: Int) {
            bundle.putInt(RESULT_ACTION, value)
        }

        fun setSelectedIndex(bundle: Bundle, value: Int) {
            bundle.putInt(RESULT_SELECTED_INDEX, value)
        }

        fun setSelectedText(bundle: Bundle, value: String) {
            bundle.putString(RESULT_SELECTED_TEXT, value)
        }
    }
}
