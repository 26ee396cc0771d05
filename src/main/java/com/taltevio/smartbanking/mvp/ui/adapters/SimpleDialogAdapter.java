/*
 * Shows a list of strings as rows in a dialog's RecyclerView and reports which row was tapped.
 * Each row is inflated from DialogSimpleListItemBinding, and a tap passes both the text and the
 * position to the DialogListListener set through setListener.
 */
package com.taltevio.smartbanking.mvp.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.databinding.DialogSimpleListItemBinding;
import com.taltevio.erste.ui.shared.utils.DialogUtils;

import java.util.List;

public class SimpleDialogAdapter extends RecyclerView.Adapter<SimpleDialogAdapter.ViewHolder> {

    private List<String> items;
    /**
     * Invoked from row click handlers; it is read at click time, so it can be set after the
     * adapter is attached.
     */
    private DialogUtils.DialogListListener listener;

    public SimpleDialogAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(DialogUtils.DialogListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.binding.content.setText(items.get(i));
        // The position is read from the holder when the click happens, not from the bound index i,
        // so the text and position match the row's current place in the layout.
        holder.binding.content.setOnClickListener(v -> listener.onPressed(items.get(holder.getLayoutPosition()), holder.getLayoutPosition()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        DialogSimpleListItemBinding binding = DialogSimpleListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final DialogSimpleListItemBinding binding;
        public ViewHolder(DialogSimpleListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
