/*
 * RecyclerView adapter for a multi-choice dialog. Each row shows a string with a checkbox. The
 * adapter keeps checked state per position in a SparseBooleanArray and reports changes to the
 * optional listener.
 */
package com.taltevio.smartbanking.mvp.ui.adapters

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.databinding.DialogSimpleCheckboxItemBinding
import com.taltevio.erste.ui.shared.utils.DialogUtils

class MultiChoiceDialogAdapter(
        private val items: List<String>,
        private var listener: DialogUtils.DialogMultiChoiceListListener? = null
) : RecyclerView.Adapter<MultiChoiceDialogAdapter.ViewHolder>() {

    /**
     * Keyed by adapter position; positions never set read as unchecked.
     */
    private val checkStates = SparseBooleanArray()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            content.text = items[position]

            // The listener is cleared before restoring the checked state, so a recycled view does
            // not report the bound value as a user change.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = checkStates.get(position, false)

            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                checkStates.append(position, isChecked)
                listener?.onCheckChanged(items[position], position, isChecked)
            }

            // Allow clicking anywhere not just on the checkbox itself
            content.setOnClickListener {
                // Toggling here fires the checkbox listener, so a row click also updates
                // checkStates and notifies the listener.
                checkbox.isChecked = !checkbox.isChecked
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DialogSimpleCheckboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: DialogSimpleCheckboxItemBinding) : RecyclerView.ViewHolder(binding.root)

}
