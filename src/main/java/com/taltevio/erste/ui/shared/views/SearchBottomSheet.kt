/*
 * Shows a bottom sheet with a searchable single-choice list of strings, configured entirely
 * through its arguments Bundle and reporting back through fragment results. ListBuilder fills that
 * Bundle via BundleOptions, creates the sheet class reflectively and shows it. When the view is
 * created, initListUi reads the items, preselection, title and hint, builds a SingleChoiceAdapter
 * and wires the search filter. Picking an item sends its action code, index and text under the
 * request code, then closes the sheet after a short delay. Cancel and dismiss send their own
 * configured action codes under the same request code.
 */
package com.taltevio.erste.ui.shared.views

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentBicSwiftBottomSheetBinding
import com.taltevio.erste.ui.shared.SingleChoiceAdapter
import com.taltevio.erste.ui.shared.utils.bottomsheet.BaseBottomSheetFragment
import kotlinx.coroutines.delay
import kotlin.reflect.KClass

/**
 * Every setting is read with requireArguments(), so an instance without arguments throws once its
 * view is created or it is cancelled or dismissed.
 */
class SearchBottomSheet : BaseBottomSheetFragment() {

    /**
     * Takes a KClass so that a subclass can be shown with the same options. The items are written
     * into the Bundle at construction, so a builder always carries a list.
     */
    class ListBuilder(
        private val kclass: KClass<out SearchBottomSheet>,
        items: List<String>
    ) {

        /**
         * This same Bundle object becomes the arguments of every sheet shown from this builder.
         * Each with* call mutates it and returns the builder for chaining.
         */
        private val options = Bundle()

        init {
            BundleOptions.setListItems(options, items)
        }

        /**
         * The request code is written on each call, replacing any earlier one. Listeners must
         * register under the same key, which is DEFAULT_REQUEST_CODE when the argument is omitted.
         */
        fun show(manager: FragmentManager, requestCode: String = DEFAULT_REQUEST_CODE) {
            BundleOptions.setRequestCode(options, requestCode)
            // Needs a no-argument constructor on the given class, or newInstance throws.
            val sheet = kclass.java.newInstance()
            sheet.arguments = options
            sheet.show(manager, TAG)
        }

        fun withDismissAction(code: Int) = apply {
            BundleOptions.setDismissAction(options, code)
        }

        fun withSearchViewHintAction(hint: String) = apply {
            BundleOptions.setHint(options, hint)
        }

        fun withListItemSelectedAction(actionCode: Int) = apply {
            BundleOptions.setListItemClickedAction(options, actionCode)
        }

        /**
         * An index given here wins over withSelectedItemText in initListUi. Passing null removes
         * the key.
         */
        fun withSelectedItem(selectedIndex: Int?) = apply {
            BundleOptions.setSelectedItem(options, selectedIndex)
        }

        fun withSelectedItemText(selectedText: String?) = apply {
            BundleOptions.setSelectedItemText(options, selectedText)
        }

        fun withTitle(title: String) = apply {
            BundleOptions.setTitle(options, title)
        }
    }

    /**
     * Int setters remove the key on null so that getIntOrNull can report absence. The String
     * setters for hint, title and request code store null instead.
     */
    object BundleOptions {

        fun setCancelAction(bundle: Bundle, value: Int?) {
            if (value != null) {
                bundle.putInt(KEY_CANCEL_ACTION, value)
            } else {
                bundle.remove(KEY_CANCEL_ACTION)
            }
        }

        fun getCancelAction(bundle: Bundle) = bundle.getIntOrNull(KEY_CANCEL_ACTION)

        fun setDismissAction(bundle: Bundle, value: Int?) {
            if (value != null) {
                bundle.putInt(KEY_DISMISS_ACTION, value)
            } else {
                bundle.remove(KEY_DISMISS_ACTION)
            }
        }

        fun getDismissAction(bundle: Bundle) = bundle.getIntOrNull(KEY_DISMISS_ACTION)

        fun setHint(bundle: Bundle, value: String?) {
            bundle.putString(KEY_HINT, value)
        }

        fun getHint(bundle: Bundle) = bundle.getString(KEY_HINT)

        fun setListItemClickedAction(bundle: Bundle, value: Int?) {
            if (value != null) {
                bundle.putInt(KEY_LIST_ITEM_SELECTED_ACTION, value)
            } else {
                bundle.remove(KEY_LIST_ITEM_SELECTED_ACTION)
            }
        }

        fun getListItemClickedAction(bundle: Bundle) = bundle.getIntOrNull(KEY_LIST_ITEM_SELECTED_ACTION)

        fun setListItems(bundle: Bundle, value: List<String>?) {
            // putStringArrayList needs an ArrayList, so any other List is copied into one.
            bundle.putStringArrayList(KEY_LIST_ITEMS, value?.let { ArrayList(it) })
        }

        fun getListItems(bundle: Bundle) = bundle.getStringArrayList(KEY_LIST_ITEMS)?.toList()

        fun setRequestCode(bundle: Bundle, value: String?) {
            bundle.putString(KEY_REQUEST_CODE, value)
        }

        fun getRequestCode(bundle: Bundle) = bundle.getString(KEY_REQUEST_CODE)

        fun setSelectedItem(bundle: Bundle, value: Int?) {
            if (value != null) {
                bundle.putInt(KEY_SELECTED_ITEM, value)
            } else {
                bundle.remove(KEY_SELECTED_ITEM)
            }
        }

        fun getSelectedItem(bundle: Bundle) = bundle.getIntOrNull(KEY_SELECTED_ITEM)

        fun setSelectedItemText(bundle: Bundle, value: String?) {
            if (value != null) {
                bundle.putString(KEY_SELECTED_ITEM_TEXT, value)
            } else {
                bundle.remove(KEY_SELECTED_ITEM_TEXT)
            }
        }

        fun getSelectedItemText(bundle: Bundle) = bundle.getString(KEY_SELECTED_ITEM_TEXT)

        fun setTitle(bundle: Bundle, value: String?) {
            bundle.putString(KEY_TITLE, value)
        }

        fun getTitle(bundle: Bundle) = bundle.getString(KEY_TITLE)

        /**
         * getInt returns 0 for a missing key, so containsKey is what separates "not set" from a
         * stored 0.
         */
        private fun Bundle.getIntOrNull(key: String): Int? {
            return if (containsKey(key)) getInt(key) else null
        }
    }

    /**
     * Shapes the cancel and dismiss results, which hold only an action code. It shares
     * RESULT_ACTION with ListResultOptions, so either getActionCode reads the code of any result
     * from this sheet.
     */
    object ResultOptions {

        fun setActionCode(bundle: Bundle, value: Int) {
            bundle.putInt(RESULT_ACTION, value)
        }

        fun getActionCode(bundle: Bundle) = bundle.getInt(RESULT_ACTION)
    }

    object ListResultOptions {

        fun setActionCode(bundle: Bundle, value: Int) {
            bundle.putInt(RESULT_ACTION, value)
        }

        fun setSelectedIndex(bundle: Bundle, value: Int) {
            bundle.putInt(RESULT_SELECTED_INDEX, value)
        }

        fun setSelectedText(bundle: Bundle, value: String) {
            bundle.putString(RESULT_SELECTED_TEXT, value)
        }

        fun getActionCode(bundle: Bundle) = bundle.getInt(RESULT_ACTION)

        fun getSelectedIndex(bundle: Bundle) = bundle.getInt(RESULT_SELECTED_INDEX)

        /**
         * Throws if the bundle is a cancel or dismiss result, because only item selections set
         * this key.
         */
        fun getSelectedText(bundle: Bundle) = bundle.getString(RESULT_SELECTED_TEXT)!!
    }

    // region delayed closing

    private fun dismissDelayed() {
        // The block runs only while the lifecycle is at least CREATED. dismissAllowingStateLoss
        // does not throw if state was already saved during the delay.
        lifecycleScope.launchWhenCreated {
            delay(AUTO_CLOSE_DELAY)
            dismissAllowingStateLoss()
        }
    }

    // endregion


    // region fragment result listener

    private fun dispatchResult(result: Bundle) {
        // Without a request code the result is dropped silently.
        BundleOptions.getRequestCode(requireArguments())?.let { requestCode ->
            setFragmentResult(requestCode, result)
        }
    }

    // endregion


    // region list ui initialization

    private fun initListUi(binding: FragmentBicSwiftBottomSheetBinding, arguments: Bundle) = BundleOptions.getListItems(arguments)?.let { allItems ->
        val selectedItem = BundleOptions.getSelectedItem(arguments)
            ?: allItems.indexOf(BundleOptions.getSelectedItemText(arguments))

        // The preselection is the explicit index, otherwise the position of the selected text. For
        // example, with items ["A","B"] and text "B" it is 1; with missing or unknown text indexOf
        // gives -1.
        val adapterList = SingleChoiceAdapter(
            allItems,
            selectedItem,
            onItemSelected = { selectedIndex, selectedText ->
                val actionCode = BundleOptions.getListItemClickedAction(arguments)!!
                val dismissResult = Bundle().apply {
                    // The item-selected action code is required, because the !! above throws on
                    // the first tap if it was never set.
                    ListResultOptions.setActionCode(this, actionCode)
                    ListResultOptions.setSelectedIndex(this, selectedIndex)
                    ListResultOptions.setSelectedText(this, selectedText)
                }
                dispatchResult(dismissResult)
                dismissDelayed()
            }
        )
        // Only registers the query listener, which filters this adapter later. The full list is
        // shown until the user types.
        setSearchView(binding, allItems, adapterList)
        binding.list.adapter = adapterList

        val title = BundleOptions.getTitle(arguments)
        // Title and hint are null when the builder never set them.
        binding.infoTitle.setText(title)

        val hint = BundleOptions.getHint(arguments)
        binding.searchView.queryHint = hint

    }

    // endregion
    override val layoutRes: Int = R.layout.fragment_bic_swift_bottom_sheet

    /**
     * Sends the cancel action only when both a cancel action code and a request code are present.
     * Dismissal follows a cancel, so onDismiss may then send a second result under the same key.
     */
    override fun onCancel(dialog: DialogInterface) {
        BundleOptions.getCancelAction(requireArguments())?.let { actionCode ->
            BundleOptions.getRequestCode(requireArguments())?.let { requestCode ->
                val dismissResult = Bundle().apply {
                    ResultOptions.setActionCode(this, actionCode)
                }
                setFragmentResult(requestCode, dismissResult)
            }
        }

        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {

        // This also runs after dismissDelayed closes the sheet following a pick. If a dismiss
        // action is set, the listener gets the selection result first and then this one, under the
        // same request code.
        BundleOptions.getDismissAction(requireArguments())?.let { actionCode ->
            BundleOptions.getRequestCode(requireArguments())?.let { requestCode ->
                val dismissResult = Bundle().apply {
                    ResultOptions.setActionCode(this, actionCode)
                }
                setFragmentResult(requestCode, dismissResult)
            }
        }

        // Hides the keyboard the search field may have opened. requireView throws if the view is
        // already gone.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)

        super.onDismiss(dialog)
    }

    private fun setSearchView(
        binding: FragmentBicSwiftBottomSheetBinding,
        allItems: List<String>,
        adapterList: SingleChoiceAdapter
    ) {
        binding.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            // Returning false leaves a submit to SearchView's default handling. All filtering
            // happens as the text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val filteredList = ArrayList<String>()
                for (item in allItems) {
                    // Case-insensitive substring match: "de" keeps "Deutsche". An empty query
                    // matches every item, and a null query matches none.
                    if (newText?.let { item.contains(it,ignoreCase = true) } == true){
                        filteredList.add(item)
                    }
                }
                adapterList.setFilteredList(filteredList)
                // The highlight follows only the selected-text argument, located in the filtered
                // list. It becomes -1 when that text is filtered out or was never given, as with
                // an index-only preselection.
                adapterList.setSelectedPosition(filteredList.indexOf(BundleOptions.getSelectedItemText(requireArguments())))
                return true
            }
        })

        // search_src_text is the id of the EditText inside the appcompat SearchView.
        val searchText: EditText = binding.searchView.findViewById(R.id.search_src_text)
        searchText.setTextColor(this.resources.getColor(R.color.dark_blue))
        searchText.setHintTextColor(this.resources.getColor(R.color.gray_light_blue))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding wraps the base class's contentLayoutView rather than the view parameter.
        val binding = FragmentBicSwiftBottomSheetBinding.bind(contentLayoutView)

        // init & bind list ui, if list is provided
        initListUi(binding, requireArguments())
    }

    companion object {
        private const val KEY_LIST_ITEM_SELECTED_ACTION = "SearchBottomSheet_listItemSelectedAction"
        private const val KEY_CANCEL_ACTION = "SearchBottomSheet_cancelAction"
        private const val KEY_DISMISS_ACTION = "SearchBottomSheet_dismissAction"
        private const val KEY_REQUEST_CODE = "SearchBottomSheet_requestCode"
        private const val KEY_TITLE = "SearchBottomSheet_title"
        private const val KEY_HINT = "SearchBottomSheet_hint"

        private const val KEY_LIST_ITEMS = "SearchBottomSheet_listItems"
        private const val KEY_SELECTED_ITEM = "SearchBottomSheet_selectedItem"
        private const val KEY_SELECTED_ITEM_TEXT = "SearchBottomSheet_selectedItemText"

        /**
         * Result keys are shared by both result shapes, so a listener reads RESULT_ACTION first to
         * tell which kind of result arrived.
         */
        private const val RESULT_ACTION = "SearchBottomSheet_resultAction"
        private const val RESULT_SELECTED_INDEX = "SearchBottomSheet_resultSelectedIndex"
        private const val RESULT_SELECTED_TEXT = "SearchBottomSheet_resultSelectedText"

        /**
         * Used by ListBuilder.show when the caller gives no request code.
         */
        private const val DEFAULT_REQUEST_CODE = "SearchBottomSheet_defaultRequestCode"

        // delay before the sheet closes itself after a list item was picked
        private const val AUTO_CLOSE_DELAY = 300L

        private const val TAG = "SearchBottomSheet_tag"

        /**
         * Builds for this exact class. Subclasses need ListBuilder with their own KClass.
         */
        fun listBuilder(items: List<String>) = ListBuilder(SearchBottomSheet::class, items)
    }
}
