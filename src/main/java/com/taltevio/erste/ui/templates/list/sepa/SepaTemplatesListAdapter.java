/*
 * Shows SEPA templates in a RecyclerView and passes a tap on a row to one registered listener,
 * unless taps are turned off through setItemClickable. items is the displayed list and is replaced
 * as a whole by setFilteredList or resetOriginalList. originalItems keeps the templates given to
 * the constructor. Each row shows the name with a subtitle below it: the recipient name, else the
 * account number, else an empty string.
 */
package com.taltevio.erste.ui.templates.list.sepa;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.data.models.template.Template;
import com.taltevio.erste.databinding.ListItemTemplateBinding;
import com.taltevio.erste.databinding.ViewListProgressBinding;

import java.util.ArrayList;
import java.util.List;

public class SepaTemplatesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_PROGRESS = 0x1A4;
    private static final int VIEW_TYPE_ITEM = 0x1A5;

    /**
     * The constructor is the only place in this class that fills originalItems.
     */
    private final List<Template> originalItems = new ArrayList<>();
    private final List<Template> items = new ArrayList<>();

    private TemplateSelectionListener listener;

    /**
     * Starts as true. onBindViewHolder reads it on every bind, so a change reaches a row only when
     * that row is bound again.
     */
    private boolean isClickable = true;

    public SepaTemplatesListAdapter(List<Template> templates) {
        originalItems.addAll(templates);
        items.addAll(templates);
    }

    /**
     * A null listener makes a tap do nothing.
     */
    private void onTemplateSelected(Template template) {
        if (listener != null) {
            listener.onTemplateSelected(template);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Template template = items.get(position);
            viewHolder.binding.title.setText(template.getName());
            if (template.getRecipientName() != null) {
                viewHolder.binding.subtitle.setText(template.getRecipientName());
            } else if (template.getRecipientAccountNumber() != null) {
                viewHolder.binding.subtitle.setText(template.getRecipientAccountNumber());
            } else {
                viewHolder.binding.subtitle.setText("");
            }
            // The flag is checked on every bind rather than once, because holders are reused
            // across rows.
            if (isClickable) {
                viewHolder.binding.container.setOnClickListener(v -> onTemplateSelected(template));
            } else {
                // recycled holders may still carry a listener from an earlier bind
                viewHolder.binding.container.setOnClickListener(null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PROGRESS) {
            return new ProgressViewHolder(ViewListProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ViewHolder(ListItemTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ListItemTemplateBinding binding;

        public ViewHolder(ListItemTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(ViewListProgressBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Copies the given list into items and redraws all rows. The originalItems field is not read
     * here.
     */
    public void resetOriginalList(List<Template> originalItems) {
        items.clear();
        items.addAll(originalItems);
        notifyDataSetChanged();
    }

    /**
     * The adapter copies the elements into its own list, so later changes to the caller's list do
     * not appear until another call.
     */
    public void setFilteredList(List<Template> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The full rebind applies the flag to rows already on screen. Without it, visible rows would
     * keep their old click state until they were rebound.
     */
    public void setItemClickable(boolean clickable) {
        this.isClickable = clickable;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TemplateSelectionListener listener) {
        this.listener = listener;
    }

    public interface TemplateSelectionListener {

        void onTemplateSelected(Template template);
    }
}
