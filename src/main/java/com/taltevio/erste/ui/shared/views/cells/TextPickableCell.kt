/*
 * A form cell that shows a label and a picked text value, filled at inflation from XML attributes
 * and changed later through the value and label properties. Tapping the chevron reports a click on
 * the whole cell. showSearchBottomSheet opens a searchable list and then registers a fragment
 * result listener that hands the chosen text and its index back to the caller.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellTextPickableBinding
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.shared.views.SearchBottomSheet
import com.taltevio.erste.ui.shared.views.SearchBottomSheet.ListResultOptions.getActionCode
import com.taltevio.erste.ui.shared.views.SearchBottomSheet.ListResultOptions.getSelectedIndex
import com.taltevio.erste.ui.shared.views.SearchBottomSheet.ListResultOptions.getSelectedText

open class TextPickableCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Pickable {

    /**
     * The child views come from the generated binding inflated into this cell; value and label
     * read and write its text views directly and keep no copy of their own.
     */
    private val binding = CellTextPickableBinding.inflate(LayoutInflater.from(context), this)

    private val chevronPicker = binding.chevronPicker
    /**
     * Resolved once at construction and used only by setValidationError.
     */
    private val validationErrorColor = context.resources.getColor(R.color.red_error)

    var value: String
        get() = binding.textValue.text.toString()
        set(value) {
            binding.textValue.setText(value)
        }

    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.setText(value)
        }

    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Reads the TextPickableCell styleable with no default style; a missing attribute gives
        // null, which orEmpty turns into an empty string.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextPickableCell, 0, 0)

        // Attribute index 0 holds the label, index 1 the value
        label = typedArray.getString(0).orEmpty()
        value = typedArray.getString(1).orEmpty()

        // The TypedArray is recycled as soon as both values are read and is not touched
        // afterwards.
        typedArray.recycle()
    }

    private fun setupFragmentResultListener(
        fragmentManager: FragmentManager,
        owner: LifecycleOwner,
        listener: (String, Int) -> Unit,
    ) {
        // Registered under the same fixed key that the sheet is shown with. FragmentManager keeps
        // one listener per key, so a later call replaces this one, and the listener is removed
        // when the owner's lifecycle is destroyed.
        fragmentManager.setFragmentResultListener(
            REQUEST_CODE_SELECTION,
            owner,
        ) { _, bundle ->
            when (getActionCode(bundle)) {
                // Only the selected-item code calls back; a result carrying ACTION_DISMISSED
                // matches no branch and is dropped.
                ACTION_LIST_ITEM_SELECTED -> {
                    listener(
                        getSelectedText(bundle),
                        getSelectedIndex(bundle)
                    )
                }
            }
        }
    }

    /**
     * True when the value text is null or has zero length.
     */
    fun isEmpty() = TextUtils.isEmpty(binding.textValue.text)

    fun setChevronIconVisible(isVisible: Boolean) {
        chevronPicker.isVisible = isVisible
    }

    /**
     * Calls are ignored, so the cell's enabled state never changes through this method.
     */
    override fun setEnabled(value: Boolean) = Unit

    override fun setPickerListener(listener: OnClickListener?) {
        // Only the chevron takes taps, and the callback receives the cell itself rather than the
        // chevron view; a null listener makes taps do nothing.
        chevronPicker.setOnClickListener { listener?.onClick(this) }
    }

    fun setValidationError(hasError: Boolean) {
        // Only true changes the label colour; false leaves whatever colour the label already has.
        if (hasError) {
            binding.label.setTextColor(validationErrorColor)
        }
    }

    fun showSearchBottomSheet(
        title: String,
        hint: String,
        fragmentManager: FragmentManager,
        owner: LifecycleOwner,
        items: List<String>,
        listener: (String, Int) -> Unit,
        selected: Int? = null,
    ) {
        // A null selected is passed to the sheet as -1.
        SearchBottomSheet.listBuilder(items)
            .withTitle(title)
            .withSearchViewHintAction(hint)
            .withListItemSelectedAction(ACTION_LIST_ITEM_SELECTED)
            .withSelectedItem(selected ?: -1)
            .withDismissAction(ACTION_DISMISSED)
            .show(fragmentManager, REQUEST_CODE_SELECTION)

        // The listener is registered after show on every call, so each opening replaces the
        // previous callback for the shared key.
        setupFragmentResultListener(fragmentManager, owner, listener)
    }

    companion object {
        /**
         * One key for all instances: when two cells use the same FragmentManager, the cell that
         * opened the sheet last receives the result.
         */
        private const val REQUEST_CODE_SELECTION = "requestCodeSelection"

        /**
         * Codes the sheet puts in its result bundle; only the selected-item code is acted on.
         */
        private const val ACTION_LIST_ITEM_SELECTED = 345
        private const val ACTION_DISMISSED = 678
    }
}
