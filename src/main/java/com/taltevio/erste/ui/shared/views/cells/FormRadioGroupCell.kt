package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.taltevio.erste.databinding.CellRadioGroupBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet

/**
 * Contains a group of `FormRadioButtonCell` instances meant to be used within forms in different areas
 * of the application.
 */
class FormRadioGroupCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CellRadioGroupBinding

    /**
     * Index into variants of the checked cell, or UNSELECTED when no cell is checked.
     */
    private var selected = UNSELECTED
    private val variants: MutableList<FormRadioButtonCell> = mutableListOf()

    init {
        binding = CellRadioGroupBinding.inflate(LayoutInflater.from(context), this)
        // Only a default for when the view is added without layout params; params from XML
        // inflation replace it.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    /**
     * selected is updated before the loop, so uncheck callbacks from other cells no longer match
     * it and skip onDeselectedListener. The equality guard stops the recursion when the newly
     * checked cell's listener calls back here. An index outside variants leaves every cell
     * unchecked.
     */
    private fun selectVariant(variant: Int) {
        if (variant != this.selected) {
            this.selected = variant
            variants.forEachIndexed { index, cell ->
                cell.isChecked = index == this.selected
            }
        }
    }

    private fun setCheckChangedListener(
        cell: FormRadioButtonCell,
        variant: Int,
        onSelectedListener: (Int) -> Unit,
        onDeselectedListener: ((Int) -> Unit)?
    ) {
        // A cell can be unchecked by tapping it only when a deselect listener exists.
        cell.isDeselectable = onDeselectedListener != null

        cell.checkedChangeListener = { isChecked ->
            if (isChecked) {
                selectVariant(variant)
                onSelectedListener(variant)
            } else if (this.selected == variant) {
                onDeselectedListener?.invoke(variant)
                this.selected = UNSELECTED
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        variants.forEach { it.isEnabled = enabled }
    }

    companion object {
        private const val REQUEST_SHOW_INFO = "request_showInfo"
        private const val ACTION_DISMISS = 345
        private const val UNSELECTED = -1
    }

    /**
     * Sets up the appearance and functional behavior of the cell.
     *
     * @property labels The list of strings delivered as parameters and shown in the list.
     * @property title The title label at the top of the cell container.
     * @property onSelectedListener Action to be performed when an option is selected.
     * @property selectedIndex The default selected item/option.
     * @property onInfoClicked Action to be executed when the info icon is tapped.
     * @property onDeselectedListener Action to be performed when an already selected option is deselected.
     * @property showCellsDivider Set to true to display the divider between the cells.
     */
    fun setup(
        labels: List<String>,
        title: String? = null,
        onSelectedListener: (Int) -> Unit,
        selectedIndex: Int = UNSELECTED,
        onInfoClicked: (() -> Unit)? = null,
        onDeselectedListener: ((Int) -> Unit)? = null,
        showCellsDivider: Boolean = false
    ) {

        title?.let {
            binding.titleText.text = it
        } ?: binding.titleText.hide()

        onInfoClicked?.run {
            binding.info.setThrottlingClickListener { onInfoClicked() }
        } ?: binding.info.hide()

        // Cells are appended to variants and the container; each listener receives the cell's
        // position in labels.
        labels.forEachIndexed { index, label ->
            val variant = FormRadioButtonCell(context, groupId = this.id.toString())
            variant.label = label
            variant.showBottomDivider = showCellsDivider
            setCheckChangedListener(variant, index, onSelectedListener, onDeselectedListener)
            variants.add(variant)
            binding.variantsContainer.addView(
                variant, LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
        }

        // Runs after all listeners are attached, so a valid selectedIndex checks that cell and
        // also calls onSelectedListener once. The default UNSELECTED checks nothing and calls
        // nothing.
        selectVariant(selectedIndex)
    }

    /**
     * Show the info bottom sheet
     *
     * @property fragmentManager FragmentManager instance.
     * @property owner LifecycleOwner instance.
     * @property title Optional title of the bottom sheet.
     * @property description String field, description.
     * @property onDismiss Lambda expr.
     */
    fun showInfo(
        fragmentManager: FragmentManager,
        owner: LifecycleOwner,
        title: String? = null,
        description: String,
        onDismiss: (() -> Unit)? = null
    ) {
        EbcBottomSheet.builder()
            .apply {
                title?.let {
                    withTitle(it)
                }
            }.withMessage(description)
            .withDismissAction(ACTION_DISMISS)
            .show(fragmentManager, REQUEST_SHOW_INFO)

        // Each call registers a listener for REQUEST_SHOW_INFO, replacing any earlier one on that
        // key. Only a result carrying ACTION_DISMISS calls onDismiss.
        fragmentManager.setFragmentResultListener(REQUEST_SHOW_INFO, owner) { _, bundle ->
            val action = EbcBottomSheet.ResultOptions.getActionCode(bundle)
            if (action == ACTION_DISMISS) {
                onDismiss?.invoke()
            }
        }
    }
}
