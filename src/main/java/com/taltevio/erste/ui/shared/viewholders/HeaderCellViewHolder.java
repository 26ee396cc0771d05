/*
 * RecyclerView row for a section header: the binding's root becomes the item view, and bind writes
 * the given text into its label.
 */
package com.taltevio.erste.ui.shared.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.databinding.ListItemHeaderBinding;

public class HeaderCellViewHolder extends RecyclerView.ViewHolder {
    private final ListItemHeaderBinding binding;

    public HeaderCellViewHolder(ListItemHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String label) {
        binding.label.setText(label);
    }
}
