/*
 * Feeds a RecyclerView with national payment templates and passes a tap on a row to one registered
 * listener. Two lists are kept: originalItems collects every template given to the constructor or
 * to appendItems, while items holds what the view currently shows and is replaced as a whole by
 * setFilteredList or resetOriginalList. Each row shows the template name with a subtitle beneath
 * it: the recipient name, else the account number, else nothing.
 */
package com.taltevio.erste.ui.templates.list.national;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.data.models.template.Template;
import com.taltevio.erste.databinding.ListItemTemplateBinding;
import com.taltevio.erste.databinding.ViewListProgressBinding;

import java.util.ArrayList;
import java.util.List;

public class NationalTemplatesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are two distinct view-type ids. onCreateViewHolder inflates the progress layout only
     * for VIEW_TYPE_PROGRESS and inflates the template row for any other value.
     */
    private static final int VIEW_TYPE_PROGRESS = 0x1A4;
    private static final int VIEW_TYPE_ITEM = 0x1A5;

    /**
     * originalItems only ever grows, through the constructor and appendItems. items is the
     * displayed list and may be a filtered subset of it.
     */
    private final List<Template> originalItems = new ArrayList<>();
    private final List<Template> items = new ArrayList<>();

    /**
     * This may stay null, and onTemplateSelected then ignores taps.
     */
    private TemplateSelectionListener listener;

    public NationalTemplatesListAdapter(List<Template> templates) {
        originalItems.addAll(templates);
        items.addAll(templates);
    }

    private void onTemplateSelected(Template template) {
        if (listener != null) {
            listener.onTemplateSelected(template);
        }
    }

    /**
     * Removes a trailing null entry and reports that one position went away. An empty list returns
     * early, so size() - 1 never becomes index -1.
     */
    private void removeLoadingView() {
        if (items.isEmpty()) {
            return;
        }
        if (items.get(items.size() - 1) == null) {
            int position = items.size() - 1;
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * removeLoadingView runs first, so a trailing null is removed even when the new page is null
     * or empty. New templates go into both lists. The insert notification starts at the old
     * displayed size: with 10 rows shown and 5 new templates, positions 10 to 14 are inserted.
     */
    public void appendItems(List<Template> templates) {
        removeLoadingView();
        if (templates == null || templates.isEmpty()) {
            return;
        }
        int position = items.size();
        originalItems.addAll(templates);
        items.addAll(templates);
        notifyItemRangeInserted(position, templates.size());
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
            // Setting an empty string in the last branch also clears any subtitle left over when a
            // holder is recycled.
            Template template = items.get(position);
            viewHolder.binding.title.setText(template.getName());
            if (template.getRecipientName() != null) {
                viewHolder.binding.subtitle.setText(template.getRecipientName());
            } else if (template.getRecipientAccountNumber() != null) {
                viewHolder.binding.subtitle.setText(template.getRecipientAccountNumber());
            } else {
                viewHolder.binding.subtitle.setText("");
            }
            // The listener is reassigned on every bind, so a recycled holder reports the template
            // it now shows.
            viewHolder.binding.container.setOnClickListener(v -> onTemplateSelected(template));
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
     * Copies the list passed in, not the originalItems field, into items and then redraws every
     * row.
     */
    public void resetOriginalList(List<Template> originalItems) {
        items.clear();
        items.addAll(originalItems);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the displayed rows. originalItems is left as it was.
     */
    public void setFilteredList(List<Template> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TemplateSelectionListener listener) {
        this.listener = listener;
    }

    public interface TemplateSelectionListener {

        void onTemplateSelected(Template template);
    }
}
