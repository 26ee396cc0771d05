/*
 * Shows tokens as a single-choice list of radio rows, where tapping a row or its radio button
 * selects that token. The selected position lives in selectedIndex and is applied as each row is
 * bound. On each selection the old row and the new row are redrawn, and the token and its position
 * are passed to onTokenSelected. setSelectedPosition lets a caller restore a selection through the
 * same path.
 */
package com.taltevio.erste.ui.georgego.token.deletion

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltevio.erste.R
import com.taltevio.erste.data.models.token.TokenResource
import com.taltevio.erste.data.models.token.TokenStatus
import com.taltevio.erste.databinding.ListItemGeorgeTokenBinding
import com.taltevio.smartbanking.mtoken.TokenUtils

class TokenDeletionAdapter(
    private val items: List<TokenResource>,
    private val onTokenSelected: (TokenResource, Int) -> Unit
) : RecyclerView.Adapter<TokenDeletionAdapter.ViewHolder>() {

    /**
     * Null means no row is selected, so every bound row shows unchecked.
     */
    private var selectedIndex: Int? = null

    inner class ViewHolder(
        private val binding: ListItemGeorgeTokenBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TokenResource, isChecked: Boolean) {
            // Active tokens show their display name, or the short serial number when the name is
            // null; inactive tokens show a fixed title, and every other status shows the blocked
            // title.
            binding.label.text = when (item.status) {
                TokenStatus.ACTIVE -> item.displayName ?: TokenUtils.getShortSerialNumber(item.serialNumber)
                TokenStatus.INACTIVE -> binding.root.context.getString(R.string.non_active_token_title)
                else -> binding.root.context.getString(R.string.blocked_token_title)
            }
            binding.radioButton.isChecked = isChecked

            // A tap on the row is routed through the radio button, so both taps reach
            // onItemChecked.
            binding.root.setOnClickListener {
                binding.radioButton.performClick()
            }

            binding.radioButton.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, because
                // holders are recycled across rows.
                onItemChecked(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemGeorgeTokenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], selectedIndex != null && selectedIndex == position)
    }

    fun setSelectedPosition(position: Int?) {
        // Null does nothing; a non-null position also calls onTokenSelected.
        position?.let { onItemChecked(it) }
    }

    private fun onItemChecked(position: Int) {
        // The previous row is redrawn first so it loses its check mark.
        selectedIndex?.let { notifyItemChanged(it) }
        selectedIndex = position
        notifyItemChanged(position)
        onTokenSelected(items[position], position)
    }
}
