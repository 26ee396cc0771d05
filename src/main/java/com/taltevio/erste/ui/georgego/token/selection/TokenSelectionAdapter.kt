/*
 * Shows a list of TokenInfo entries as single-choice radio rows and reports the chosen entry
 * together with its index. Tapping a row clicks its radio button, which goes through
 * onItemChecked. setSelectedPosition takes the same path, so a selection made from code also fires
 * the callback. Only selectedIndex is kept, and each bind compares it with the row's position.
 */
package com.taltevio.erste.ui.georgego.token.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.databinding.ListItemGeorgeTokenBinding
import com.taltevio.smartbanking.mtoken.TokenInfo

class TokenSelectionAdapter(
    private val items: List<TokenInfo>,
    private val onTokenSelected: (item: TokenInfo, index: Int) -> Unit,
) : RecyclerView.Adapter<TokenSelectionAdapter.ViewHolder>() {

    private var selectedIndex: Int? = null

    override fun getItemCount() = items.size

    fun setSelectedPosition(position: Int?) {
        position?.let { onItemChecked(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemGeorgeTokenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding).also { holder ->
            binding.root.setOnClickListener {
                // Forwarding the tap to the radio button sends row taps and button taps down one
                // selection path.
                binding.radioButton.performClick()
            }

            binding.radioButton.setOnClickListener {
                // The position is read when the click happens rather than when the holder is made,
                // because holders are reused for other rows.
                onItemChecked(holder.adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, selectedIndex != null && selectedIndex == position)
    }

    private fun onItemChecked(position: Int) {
        // Rebinding the old row clears its check, so moving the selection from 1 to 3 refreshes
        // rows 1 and 3.
        selectedIndex?.let { notifyItemChanged(it) }
        selectedIndex = position
        notifyItemChanged(position)
        onTokenSelected(items[position], position)
    }

    inner class ViewHolder(
        private val binding: ListItemGeorgeTokenBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TokenInfo, isChecked: Boolean) = with(binding) {
            // Falls back to the short serial number when the token has no display name.
            label.text = item.tokenDisplayName ?: item.serialNumberShort()
            radioButton.isChecked = isChecked
        }
    }
}
