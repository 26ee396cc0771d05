/*
 * RecyclerView row showing one text label from a ListItemTextBinding. setLabel and
 * setOnClickListener both act on the label view, so a listener set here fires on taps on that
 * view.
 */
package com.taltevio.erste.ui.shared.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.databinding.ListItemTextBinding;

public class TextItemViewHolder extends RecyclerView.ViewHolder {
    private final ListItemTextBinding binding;

    public TextItemViewHolder(ListItemTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setLabel(String label) {
        binding.label.setText(label);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        binding.label.setOnClickListener(listener);
    }
}
