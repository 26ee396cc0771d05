/*
 * Builds a labelled text input cell with a helper line and a trailing icon, set up from XML
 * attributes when inflated and changed at runtime through setters. Most text operations go through
 * a TextInputHandler that wraps the input field, while the label, helper text and icon are set on
 * the binding directly. Each edit clears a visible error, resets the input colour and passes the
 * new text to the registered CellChangeListener. showsError tracks the error state, so typing
 * hides the error only after showError has shown it. showSearchBottomSheet opens a list picker and
 * registers a fragment result listener that reports the chosen text and index.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellEditTextWithDisclaimerBinding
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.shared.views.SearchBottomSheet
import com.taltevio.erste.ui.shared.views.cells.handlers.TextInputHandler
import com.taltevio.erste.ui.shared.views.cells.handlers.TextInputHandlerDelegate
import com.taltevio.smartbanking.custom.SimpleTextWatcher

@Suppress("MagicNumber")
open class TextInputWithDisclaimerCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These hold the input's movement method and key listener while setInputType(TYPE_NULL) has
     * removed them, so a later non-null type can restore them.
     */
    private var inputKeyListener: KeyListener? = null
    private var inputMovementMethod: MovementMethod? = null
    /**
     * Inflated with this view as parent, so the cell's children come from the binding layout; it
     * is protected so subclasses can reach the views.
     */
    protected val binding = CellEditTextWithDisclaimerBinding.inflate(LayoutInflater.from(context), this)
    private var textInputHandler: TextInputHandler? = TextInputHandlerDelegate(binding.input)
    private var listener: CellChangeListener<String>? = null
    var isPickable: Boolean = false
    /**
     * Colour read from XML, where -1 marks that none was given; hideError then falls back to dark
     * blue.
     */
    private var textColor: Int = 0
    /**
     * showError sets this and hideError clears it; the text watcher checks it so hideError runs
     * only while an error is on screen.
     */
    private var showsError = false

    companion object {
        /**
         * The bottom sheet is shown with this key and the result listener is registered under it,
         * so both sides must use the same value for results to arrive.
         */
        private const val REQUEST_CODE_SELECTION = "requestCodeSelection"
        private const val ACTION_DISMISSED = 678
        private const val ACTION_LIST_ITEM_SELECTED = 345
    }

    /**
     * Runs after the property initialisers above, so binding and textInputHandler already exist;
     * attributes are applied before the text watcher is attached.
     */
    init {
        initAttrs(attrs)
        initListeners()
    }

    private fun hideKeyboardOnActionDone() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.input.windowToken, 0)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Values are read by index from the TextInputWithDisclaimerCell styleable, and the array
        // is recycled once everything is read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextInputWithDisclaimerCell, 0, 0)
        with(array) {
            setLabel(getString(7))
            showHelperText(getString(5))
            setHint(getString(6))
            // Defaults to plain text when the attribute is absent; going through setInputType
            // means TYPE_NULL also strips the key listener and movement method.
            setInputType(getInt(2, InputType.TYPE_CLASS_TEXT))

            // -1 means the attribute was absent; a given size is applied in pixels.
            val textSize = getDimensionPixelSize(0, -1)
            if (textSize != -1) {
                setTextSize(textSize.toFloat())
            }
            val maxLength = getInt(8, -1)
            if (maxLength != -1) {
                // Replaces any existing filters with a single length filter, e.g. maxLength 10
                // cuts input off at 10 characters.
                binding.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
            textColor = getColor(1, -1)
            if (textColor != -1) {
                setTextColor(textColor)
            }
            if (getBoolean(9, false)) {
                enableEndSelection()
            }
            isPickable = getBoolean(3, false)

            // A pickable cell shows the trailing icon and marks the view selected; otherwise both
            // are cleared.
            if (isPickable) {
                binding.icon.isVisible = true
                isSelected = true
            } else {
                isSelected = false
                binding.icon.isVisible = false
            }

            // Falls back to the chevron drawable when no icon resource is given.
            val icon = getResourceId(4, R.drawable.ic_chevron_right_george_blue)

            binding.icon.setImageResource(icon)
            recycle()
        }
    }

    private fun initListeners() {
        addTextChangeListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Any edit dismisses a visible error before the new text is reported to the
                    // listener.
                    if (showsError) hideError()
                    setAmountTextColors(s)
                    listener?.onCellChange(s.toString())
                }
            }
        )
    }

    /**
     * Always sets the input colour to dark blue, whatever the text is, so on every change it
     * overrides a text colour taken from XML.
     */
    private fun setAmountTextColors(s: Editable) {
        /* trimmed text */
        val amountString = s.toString().trim { it <= ' ' }
        /* collapse repeated spaces (result unused) */
        amountString.replace(" +".toRegex(), " ")

        /* default color */
        val numberColor = ContextCompat.getColor(context, R.color.dark_blue)
        binding.input.setTextColor(ColorStateList.valueOf(numberColor))
    }

    private fun setupFragmentResultListener(
        localFragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        listener: (String, Int) -> Unit
    ) {
        // Only list item selections are forwarded; a dismiss result or any other action code is
        // ignored. The listener stays tied to lifecycleOwner.
        localFragmentManager.setFragmentResultListener(
            REQUEST_CODE_SELECTION, lifecycleOwner
        ) { _, bundle ->
            val options = SearchBottomSheet.ListResultOptions
            if (options.getActionCode(bundle) == ACTION_LIST_ITEM_SELECTED) {
                val selectedText = options.getSelectedText(bundle)
                val selectedIndex = options.getSelectedIndex(bundle)
                listener(selectedText, selectedIndex)
            }
        }
    }

    fun addTextChangeListener(textWatcher: TextWatcher) {
        textInputHandler?.addTextChangedListener(textWatcher)
    }

    /**
     * Forces a Done action and plain text type directly on the input, bypassing setInputType's
     * save and restore logic. On Done the keyboard is hidden and the callback runs only for
     * non-blank text, e.g. "  " does not trigger it; returning true consumes the action.
     */
    fun checkVopOnDoneChange(callback: () -> Unit) {
        with(binding.input) {
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_CLASS_TEXT
            setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboardOnActionDone()
                    if (binding.input.text.toString().trim().isNotEmpty()) callback()
                    true
                } else false
            }
        }
    }

    /**
     * Replaces any earlier focus listener; the callback runs when focus is lost and
     * isNotNullOrEmpty holds for the current text.
     */
    fun checkVopOnFocusChange(callback: () -> Unit) {
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.input.text.isNotNullOrEmpty()) callback()
        }
    }

    fun enableEndSelection() {
        textInputHandler?.enableEndSelection()
    }

    open fun getTextInput() = textInputHandler?.getText()

    /**
     * Hides the helper line and restores the input colour, either from XML if one was given or
     * dark blue otherwise.
     */
    fun hideError() {
        showsError = false
        binding.helperText.setTextColor(ContextCompat.getColor(context, R.color.red_error))
        binding.helperText.visibility = View.GONE
        setTextColor(if (textColor != -1) textColor else ContextCompat.getColor(context, R.color.dark_blue))
    }

    fun setCellChangeListener(cellChangeListener: CellChangeListener<String>?) {
        listener = cellChangeListener
    }

    fun setHint(hint: String?) {
        binding.input.hint = hint
    }

    fun setIconVisibility(visibility: Int) {
        binding.icon.visibility = visibility
    }

    fun setInputEnabled(isEnabled: Boolean) {
        binding.input.isEnabled = isEnabled
    }

    fun setInputFilters(inputFilters: Array<InputFilter>) {
        binding.input.filters = inputFilters
    }

    /**
     * TYPE_NULL saves and then clears the movement method and key listener so the field cannot be
     * edited. Any other type restores the saved ones only where the field currently has none. The
     * handler receives the type in both cases.
     */
    fun setInputType(inputType: Int) {
        if (inputType == InputType.TYPE_NULL) {
            binding.run {
                inputMovementMethod = input.movementMethod
                inputKeyListener = input.keyListener
                input.movementMethod = null
                input.keyListener = null
            }
        } else {
            binding.run {
                input.movementMethod = input.movementMethod ?: inputMovementMethod
                input.keyListener = input.keyListener ?: inputKeyListener
            }
        }
        textInputHandler?.setInputType(inputType)
    }

    fun setLabel(label: String?) {
        binding.label.text = label
    }

    fun setMaxLines(maxLines: Int) {
        binding.input.maxLines = maxLines
    }

    fun setSelection(index: Int) {
        binding.input.setSelection(index)
    }

    fun setTextColor(color: Int) {
        textInputHandler?.setTextColor(color)
    }

    open fun setTextInput(text: String?) {
        textInputHandler?.setText(text)
    }

    fun setTextSize(pixelSize: Float) {
        textInputHandler?.setTextSize(pixelSize)
    }

    /**
     * Turns the helper text, hint and input text red and shows the helper line with whatever text
     * showHelperText last set.
     */
    fun showError() {
        showsError = true
        val color = ContextCompat.getColor(context, R.color.red_error)
        binding.helperText.setTextColor(color)
        binding.input.setHintTextColor(color)
        binding.helperText.visibility = View.VISIBLE
        setTextColor(color)
    }

    fun showHelperText(disclaimer: String?) {
        binding.helperText.text = disclaimer
    }

    /**
     * Shows the sheet first, then registers the result listener under the same request key;
     * selected and selectedText preselect an item when given.
     */
    fun showSearchBottomSheet(
        title: String,
        hint: String,
        fragmentManager: FragmentManager,
        owner: LifecycleOwner,
        items: List<String>,
        listener: (String, Int) -> Unit,
        selected: Int? = null,
        selectedText: String? = null
    ) {
        SearchBottomSheet.listBuilder(items)
            .withTitle(title)
            .withSearchViewHintAction(hint)
            .withListItemSelectedAction(ACTION_LIST_ITEM_SELECTED)
            .withSelectedItem(selected)
            .withSelectedItemText(selectedText)
            .withDismissAction(ACTION_DISMISSED)
            .show(fragmentManager, REQUEST_CODE_SELECTION)

        setupFragmentResultListener(fragmentManager, owner, listener)
    }
}
