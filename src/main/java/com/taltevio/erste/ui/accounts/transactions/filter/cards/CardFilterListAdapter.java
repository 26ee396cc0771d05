/*
 * Shows a list of card filters in a RecyclerView and reports a tapped filter to an
 * OnFilterSelectedListener. The adapter keeps its own copy of the list and a selected id fixed at
 * construction; each bound row shows a check mark only if its id equals that id. setItems replaces
 * the list and uses DiffUtilCallback, which matches rows by id and compares contents with equals,
 * to animate only the rows that changed.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ListItemTransactionFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class CardFilterListAdapter extends RecyclerView.Adapter<CardFilterListAdapter.ViewHolder> {

    /**
     * The adapter's own list; it is filled from a copy, so changes to the caller's list do not
     * reach the adapter.
     */
    private final List<CardFilterModel> filterList;
    /**
     * Fixed for the adapter's life; showing a different selected filter needs a new adapter.
     */
    private final long selectedFilterId;
    private final OnFilterSelectedListener listener;

    @FunctionalInterface
    public interface OnFilterSelectedListener {
        void onFilterSelected(@NonNull CardFilterModel account);
    }

    public CardFilterListAdapter(@NonNull List<CardFilterModel> filterList, long selectedFilterId, OnFilterSelectedListener listener) {
        // Copying keeps the adapter's list separate from the caller's list.
        this.filterList = new ArrayList<>(filterList);
        this.selectedFilterId = selectedFilterId;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public void setItems(List<CardFilterModel> list) {
        // The diff is computed while filterList still holds the old items, and it is finished
        // before the list is cleared. Example: old ids [1, 2] and new ids [2, 3] give a removal
        // for 1, an insertion for 3, and for 2 a content check via equals.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtilCallback(filterList, new ArrayList(list)));
        filterList.clear();
        filterList.addAll(list);
        // Updates are sent only after filterList holds the new items, so the RecyclerView reads
        // the new data when it rebinds rows.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardFilterModel filter = filterList.get(position);
        holder.bind(filter);
        // The listener is set on every bind, so a recycled row reports the filter it holds now,
        // not an earlier one.
        holder.itemView.setOnClickListener(v -> listener.onFilterSelected(filter));
    }

    @NonNull
    @Override
    public CardFilterListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemTransactionFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ListItemTransactionFilterBinding binding;

        public ViewHolder(@NonNull ListItemTransactionFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CardFilterModel filter) {
            // An empty title shows the all-cards text instead, which stands for the entry that
            // does not narrow the list to one card.
            if (StringUtils.isEmpty(filter.getTitle())) {
                binding.title.setText(R.string.all_cards);
            } else {
                binding.title.setText(filter.getTitle());
            }
            // Visibility is set in both branches because rows are reused, and a hidden subtitle
            // would otherwise stay hidden for a row that has one.
            if (StringUtils.isEmpty(filter.getSubtitle())) {
                binding.subtitle.setVisibility(View.GONE);
            } else {
                binding.subtitle.setVisibility(View.VISIBLE);
                binding.subtitle.setText(filter.getSubtitle());
            }
            // Only a row whose id equals selectedFilterId shows the check; if no id matches, no
            // row shows it.
            binding.check.setVisibility(filter.getId() == selectedFilterId ? View.VISIBLE : View.GONE);
        }
    }

    static class DiffUtilCallback extends DiffUtil.Callback {

        private final List<CardFilterModel> oldItems;
        private final List<CardFilterModel> newItems;

        public DiffUtilCallback(@NonNull List<CardFilterModel> oldList, @NonNull List<CardFilterModel> newItems) {
            this.oldItems = oldList;
            this.newItems = newItems;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Runs only for pairs already matched by id, and decides whether a matched row must be
            // redrawn.
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows are matched by id alone, so a filter whose title changes but whose id stays the
            // same is treated as the same row and updated in place.
            return oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }
    }
}
