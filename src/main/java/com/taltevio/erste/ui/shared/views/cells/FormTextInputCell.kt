/*
 * Renders a labelled form row whose text field either takes typed input or, when pickable, acts as
 * a trigger that opens a list bottom sheet and reports the chosen item back. The setters for
 * isPickable, inputType, pickableIconRes and isInputEnabled all rerun adjustBehavior, which
 * rebuilds click routing, focusability, line count and input type from the current flags, so the
 * last flag written decides the final state. Construction inflates the binding, applies XML
 * attributes, and only then exposes the label and input views.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.taltevio.erste.R
import com.taltevio.erste.databinding.CellFormTextInputBinding
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.setTextChangedListener
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import com.taltevio.erste.ui.shared.views.ErsteEditText
import kotlinx.parcelize.Parcelize
import androidx.core.content.ContextCompat

open class FormTextInputCell : ConstraintLayout {

    /**
     * Holds the input text with the parent state, because child views do not save their own state
     * here. Parcelized, so both survive the saved state being parcelled.
     */
    @Parcelize
    data class InputViewSaveState(
        val textInput: String,
        val viewSuperState: Parcelable?
    ) : View.BaseSavedState(viewSuperState)

    /**
     * Inflated as a property initializer with this cell as parent, so it already exists when any
     * constructor body calls init.
     */
    private val binding: CellFormTextInputBinding = CellFormTextInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigned only at the end of init, so code reached from extractAttrs or adjustBehavior must
     * go through binding, or it hits an uninitialized lateinit property.
     */
    lateinit var labelView: TextView
    lateinit var valueView: ErsteEditText

    /**
     * When true, the icon shows and taps on the cell go to the lambda given to setOnClickListener
     * instead of focusing the input.
     */
    var isPickable = false
        set(value) {
            field = value
            adjustBehavior()
        }
    /**
     * Guards showBottomSheet against opening a second sheet; it is set when a sheet opens and
     * cleared only when the dismiss result arrives.
     */
    private var bottomSheetOpened = false

    /**
     * The setter passes the value straight to setTextColor, so it expects a resolved color int,
     * which extractAttrs supplies.
     */
    var labelTextColor: Int = R.color.dark_blue
        set(value) {
            binding.labelTv.setTextColor(value)
        }

    var valueTextColor: Int = R.color.dark_blue
        set(value) {
            binding.input.setTextColor(value)
        }

    /**
     * Applied to the input only while isInputEnabled is true; a disabled input gets a fixed
     * multi-line text type instead.
     */
    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            adjustBehavior()
        }

    /**
     * adjustBehavior does not read this value; the drawable itself is applied in extractAttrs.
     */
    @DrawableRes
    var pickableIconRes = R.drawable.ic_chevron_right_george_blue
        set(value) {
            field = value
            adjustBehavior()
        }
    /**
     * Read from XML; when true, each sheet open and each dismiss turns the icon a further 180
     * degrees.
     */
    private var shouldAnimateArrow: Boolean = false
    var isInputEnabled = true
        set(value) {
            field = value
            adjustBehavior()
        }
    /**
     * Read at click time by the listeners adjustBehavior installs, so it may be set before or
     * after isPickable.
     */
    private var onClickListener: (() -> Unit)? = null
    /**
     * Stashes for the input's movement method and key listener while input is disabled, put back
     * when it is enabled again.
     */
    private var inputMovementMethod: MovementMethod? = null
    private var inputKeyListener: KeyListener? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, defStyle) {
        init(attrs)
    }

    /**
     * Example: pickable and disabled gives a visible icon, both the cell and the input forward
     * taps to onClickListener, and the input becomes a non-focusable two-line field; not pickable
     * and disabled also recolors the label instead.
     */
    private fun adjustBehavior() {
        binding.icon.isVisible = isPickable
        if(isPickable.not()) {
            binding.input.setOnClickListener(null)
            setThrottlingClickListener {
                binding.input.requestFocus()
                KeyboardUtils.showKeyboard(binding.input)
            }
        } else {
            // A disabled input is not focusable, so taps on it need their own listener to reach
            // onClickListener; while input stays enabled, the listener on the input is left as it
            // was.
            if(!isInputEnabled) {
                binding.input.setThrottlingClickListener {
                    onClickListener?.invoke()
                }
            }
            setThrottlingClickListener {
                onClickListener?.invoke()
            }
        }
        if (!isInputEnabled) {
            binding.input.isFocusable = false
            binding.input.maxLines = 2
            binding.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // Stash these before clearing them, so enabling input again can restore them. A
            // repeated pass finds the movement method already cleared and keeps the earlier stash.
            inputMovementMethod = binding.input.movementMethod ?: inputMovementMethod
            inputKeyListener = binding.input.keyListener
            binding.input.movementMethod = null
            binding.input.keyListener = null
            if(!isPickable) {
                binding.labelTv.setTextColor(ContextCompat.getColor(context, R.color.bg_transaction_blue))
            }
        } else {
            // A stash is restored only when the view currently has none, so a value set in the
            // meantime is kept.
            binding.input.movementMethod = binding.input.movementMethod ?: inputMovementMethod
            binding.input.keyListener = binding.input.keyListener ?: inputKeyListener
            binding.input.isFocusable = true
            binding.input.maxLines = 1
            binding.input.inputType = inputType
        }
    }

    var label: String
        get() = binding.labelTv.text.toString()
        set(value) {
            binding.labelTv.text = value
        }

    val isNotNullOrEmpty: Boolean get() = valueView.text.isNotNullOrEmpty()

    var value: String
        get() = binding.input.text.toString()
        set(value) {
            binding.input.setText(value)
        }

    /**
     * Freezing and thawing stop at this view, so the input's text travels only through
     * InputViewSaveState.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Rotation builds on the icon's current angle: starting at 0, opening takes it to 180 and
     * dismissing to 360, which looks the same as 0.
     */
    private fun animateArrow() {
        if (shouldAnimateArrow) {
            binding.icon.animate().rotation(binding.icon.rotation + EXPAND_ROTATION_DEGREES).start()
        }
    }

    /**
     * Replaces any editor action listener on the input; returning false leaves the action
     * unconsumed, so the keyboard's default next behaviour still runs after action.
     */
    fun doOnActionNext(action: () -> Unit) {
        valueView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                action.invoke()
            }
            false
        }
    }

    /**
     * Passes the raw state up when it is not an InputViewSaveState, and in that case clears the
     * input text.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? InputViewSaveState
        super.onRestoreInstanceState(savedState?.viewSuperState ?: state)
        binding.input.setText(savedState?.textInput ?: "")
    }

    /**
     * Always returns a wrapper holding the current text, even when the parent state is null.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return InputViewSaveState(binding.input.text.toString(), superState)
    }

    /**
     * A null listener removes the icon's click listener; this is separate from the cell tap routed
     * through setOnClickListener.
     */
    fun setActionClickListener(listener: (() -> Unit)?) {
        if(listener == null) binding.icon.setOnClickListener(null)
        else binding.icon.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Lambda overload that only stores the listener for the handlers adjustBehavior installs; it
     * registers nothing on the view itself.
     */
    fun setOnClickListener(listener: (() -> Unit)?) {
        onClickListener = listener
    }

    fun setTextChangedListener(listener: (String) -> Unit) {
        valueView.setTextChangedListener(listener)
    }

    fun showBottomSheet(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        values: List<String>,
        listener: (String, Int) -> Unit,
        selectedPosition: Int?,
        title: String? = null
    ) {
        // While bottomSheetOpened is true further calls do nothing. A null title falls back to the
        // label and a null selectedPosition becomes -1.
        if (!bottomSheetOpened) {
            bottomSheetOpened = true
            animateArrow()
            EbcBottomSheet.listBuilder(values)
                .withTitle(title ?: this.label)
                .withListItemSelectedAction(ACTION_LIST_ITEM_SELECTED)
                .withSelectedItem(selectedPosition ?: -1)
                .withDismissAction(ACTION_DISMISSED)
                .show(fragmentManager, REQUEST_CODE_SELECTION)
            // Registered on every open; FragmentManager keeps one listener per request key, so the
            // latest call's listener replaces the earlier one.
            setupFragmentResultListener(fragmentManager, lifecycleOwner, listener)
        }
    }

    private fun setupFragmentResultListener(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        listener: (String, Int) -> Unit,
    ) {
        // Results are delivered only while lifecycleOwner is at least started, and the listener is
        // removed once it is destroyed.
        fragmentManager.setFragmentResultListener(REQUEST_CODE_SELECTION, lifecycleOwner) { _, bundle ->
            when (EbcBottomSheet.ListResultOptions.getActionCode(bundle)) {
                // Selection reports text and index but leaves bottomSheetOpened set; only the
                // dismiss branch clears it and turns the arrow back.
                ACTION_LIST_ITEM_SELECTED -> {
                    listener.invoke(
                        EbcBottomSheet.ListResultOptions.getSelectedText(bundle),
                        EbcBottomSheet.ListResultOptions.getSelectedIndex(bundle)
                    )
                }
                ACTION_DISMISSED -> {
                    bottomSheetOpened = false
                    animateArrow()
                }
            }
        }
    }

    /**
     * Order matters: inputType, isPickable and isInputEnabled each rerun adjustBehavior, and only
     * the pass after isInputEnabled sees all three final values.
     */
    private fun extractAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormTextInputCell)
        binding.labelTv.text = typedArray.getString(3)
        binding.input.setText(typedArray.getString(10))
        labelTextColor = typedArray.getColor(8, ContextCompat.getColor(context, R.color.dark_blue))
        valueTextColor = typedArray.getColor(9, ContextCompat.getColor(context, R.color.dark_blue))
        binding.input.hint = typedArray.getString(1)
        pickableIconRes = typedArray.getResourceId(6, R.drawable.ic_chevron_right_george_blue)
        inputType = typedArray.getInt(0, InputType.TYPE_CLASS_TEXT)
        isPickable = typedArray.getBoolean(5, false)
        isInputEnabled = typedArray.getBoolean(2, true)
        // Needed because the pickableIconRes setter does not touch the image.
        binding.icon.setImageResource(pickableIconRes)
        shouldAnimateArrow = typedArray.getBoolean(7, false)
        // -1 means no limit; any other value, for example 4, replaces the input's filters with a
        // single cap of 4 characters.
        val inputLength = typedArray.getInt(4, -1)
        if (inputLength != -1) {
            binding.input.filters = arrayOf(InputFilter.LengthFilter(inputLength))
        }
        // Typed arrays must be recycled once read.
        typedArray.recycle()
    }

    /**
     * The listener set here covers the case with no attrs; when attrs are present, adjustBehavior,
     * run from extractAttrs, installs listeners again from the flags.
     */
    private fun init(attrs: AttributeSet?) {
        initLayout()
        setThrottlingClickListener {
            binding.input.requestFocus()
            KeyboardUtils.showKeyboard(binding.input)
        }
        attrs?.let { attributeSet ->
            extractAttrs(attributeSet)
        }
        labelView = binding.labelTv
        valueView = binding.input
    }

    private fun initLayout() {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.cell_height))
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_2x)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.spacing_1_25x)
        setPadding(padding, verticalPadding, padding, verticalPadding)
        setBackgroundResource(R.drawable.item_selector)
    }

    /**
     * The two action codes tie the builder calls in showBottomSheet to the when branches in
     * setupFragmentResultListener, and the request key ties show to the result listener; each pair
     * must match.
     */
    companion object {
        private const val ACTION_LIST_ITEM_SELECTED = 345
        private const val ACTION_DISMISSED = 678
        private const val EXPAND_ROTATION_DEGREES = 180f
        private const val REQUEST_CODE_SELECTION = "requestCodeSelection"
    }
}
