/*
 * Creates one FormRadioButtonCell per label inside the inflated container and keeps a single
 * selected index across them. setup creates the cells, wires each cell's check callback to
 * selectVariant and the caller's listeners, then applies the initial index. selectVariant stores
 * the index and rechecks every cell so only the chosen one stays checked.
 */
package com.taltevio.erste.ui.limits.instantpayments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.taltevio.erste.databinding.CellIpLimitsRadioGroupBinding
import com.taltevio.erste.ui.shared.views.cells.FormRadioButtonCell

/**
 * A vertical set of radio button cells.
 */
class IpLimitsRadioGroupCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val UNSELECTED = -1
    }

    private val binding = CellIpLimitsRadioGroupBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Index of the checked cell, or -1 when none is checked.
     */
    private var selected = UNSELECTED
    private val variants = mutableListOf<FormRadioButtonCell>()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        orientation = VERTICAL
    }

    private fun selectVariant(position: Int) {
        // Repeating the current position does nothing, so setup's default -1 on a fresh group
        // leaves all cells unchecked.
        if (position != selected) {
            selected = position
            variants.forEachIndexed { index, variantView ->
                variantView.isChecked = index == selected
            }
        }
    }

    private fun setCheckChangedListener(
        variantView: FormRadioButtonCell,
        position: Int,
        onSelected: (Int) -> Unit,
        onDeselected: ((Int) -> Unit)?
    ) {
        // Users can uncheck a cell only when a deselect listener is given.
        variantView.isDeselectable = onDeselected != null
        variantView.checkedChangeListener = { checked ->
            if (checked) {
                // selected moves first, so unchecked callbacks from other cells fail the selected
                // == position test and skip onDeselected.
                selectVariant(position)
                onSelected(position)
            } else {
                if (selected == position) {
                    onDeselected?.invoke(position)
                    selected = UNSELECTED
                }
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Only cells already added by setup are affected.
        variants.forEach { variant ->
            variant.isEnabled = enabled
        }
    }

    fun setup(
        labels: List<String>,
        onSelectedListener: (Int) -> Unit,
        selectedIndex: Int = UNSELECTED,
        onDeselectedListener: ((Int) -> Unit)? = null,
        showCellsDivider: Boolean = false
    ) {
        labels.forEachIndexed { index, label ->
            val cell = FormRadioButtonCell(context, groupId = id.toString())

            cell.label = label

            cell.showBottomDivider = showCellsDivider

            setCheckChangedListener(cell, index, onSelectedListener, onDeselectedListener)

            variants.add(cell)

            binding.variantsContainer.addView(
                cell,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
        }

        selectVariant(selectedIndex)
    }
}
