/*
 * Binds strings to FormRadioButtonCell rows with at most one selected index, where UNSELECTED (-1)
 * means none, plus a list of disabled positions. Each setter replaces its state and rebinds every
 * row. selectedPosition is an index into whatever list is current, and replacing the list leaves
 * it unchanged.
 */
package com.taltevio.erste.ui.shared

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.ui.shared.views.cells.FormRadioButtonCell

class SingleChoiceAdapter(
    private var items: List<String>,
    private var selectedPosition: Int = UNSELECTED,
    private val deselectable: Boolean = false,
    private val onItemDeselected: ((position: Int, text: String) -> Unit)? = null,
    private val onItemSelected: (position: Int, text: String) -> Unit
) : RecyclerView.Adapter<SingleChoiceAdapter.ViewHolder>() {

    companion object {
        const val UNSELECTED = -1
    }

    private var disabledPositions: List<Int> = listOf()

    override fun getItemCount() = items.count()

    fun setEnabled(disabledPositions: List<Int>) {
        this.disabledPositions = disabledPositions
        notifyDataSetChanged()
    }

    fun setFilteredList(filteredList: List<String>) {
        items = filteredList
        notifyDataSetChanged()
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A row is enabled exactly when its position is not in disabledPositions.
        holder.bind(item, selectedPosition == position, !disabledPositions.contains(position))
        // Disabled rows return before a click listener is attached, and bind also makes them
        // non-clickable.
        if (disabledPositions.contains(position)) return
        holder.itemView.setOnClickListener {
            // The previous selection is refreshed first so that it unchecks. For example, with row
            // 2 selected, tapping row 5 rebinds row 2, sets the index to 5, calls onItemSelected
            // and rebinds row 5.
            notifyItemChanged(selectedPosition)
            // Tapping a checked row clears the selection only when deselectable is set. Otherwise
            // neither branch runs and the row stays selected.
            if (holder.view.isChecked && deselectable) {
                selectedPosition = UNSELECTED
                onItemDeselected?.invoke(position, item)
            } else if (!holder.view.isChecked) {
                selectedPosition = position
                onItemSelected.invoke(position, item)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = FormRadioButtonCell(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    /**
     * This is an inner class so that bind can read the adapter's deselectable flag.
     */
    inner class ViewHolder(val view: FormRadioButtonCell) : RecyclerView.ViewHolder(view) {

        fun bind(text: String, selected: Boolean, enabled: Boolean) {
            view.label = text
            view.isDeselectable = deselectable
            view.isChecked = selected
            when {
                enabled -> {
                    view.alpha = 1f
                    view.isClickable = true
                }
                else -> {
                    view.alpha = 0.5f
                    view.isClickable = false
                }
            }
        }
    }
}
