/*
 * Feeds a RecyclerView with one swipeable row per token, each showing the token's display name.
 * Tapping the name passes the token to the selection listener. Tapping the row's delete button
 * first drops that row's swipe layout from the item manager's shown set, then passes the token to
 * the delete listener. The adapter keeps the caller's list object itself, so remove changes that
 * list and then tells the RecyclerView which positions changed.
 */
package com.taltevio.erste.ui.token.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ListItemTokenSelectionBinding;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import java.util.List;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes.Mode;

public class TokenListSelectionAdapter extends RecyclerSwipeAdapter {

    private final List<TokenInfo> tokenList;
    private final OnTokenSelectedListener onTokenSelectedListener;
    private final OnDeleteTokenListener onDeleteTokenListener;

    public interface OnTokenSelectedListener {
        void onTokenSelected(TokenInfo tokenInfo);
    }

    public interface OnDeleteTokenListener {
        void onDeleteToken(TokenInfo tokenInfo);
    }

    public TokenListSelectionAdapter(List<TokenInfo> tokenList, OnTokenSelectedListener onTokenSelectedListener, OnDeleteTokenListener onDeleteTokenListener) {
        this.tokenList = tokenList;
        this.onTokenSelectedListener = onTokenSelectedListener;
        this.onDeleteTokenListener = onDeleteTokenListener;

        // Multiple mode lets several rows stay swiped open at the same time instead of closing the
        // others.
        setMode(Mode.Multiple);
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Every position uses the same id, which the item manager uses to find the swipe layout
        // inside each row.
        return R.id.swipeLayout;
    }

    @Override
    public int getItemCount() {
        return tokenList.size();
    }

    public void remove(TokenInfo tokenInfo) {
        // The index is read before removal because afterwards the token is no longer in the list.
        // For [A, B, C], removing B gives index 1; row 1 is removed and rows from 1 onward (count
        // 2) are rebound, so C's swipe state is registered under its new position.
        int index = tokenList.indexOf(tokenInfo);
        tokenList.remove(tokenInfo);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, tokenList.size());

        // Closes every open row so that no open state stays tied to a position that now holds a
        // different token.
        mItemManger.closeAllItems();
    }

    @Override
    public TokenListSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemTokenSelectionBinding binding = ListItemTokenSelectionBinding.inflate(inflater, parent, false);
        return new TokenListSelectionAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder above.
        onBindViewHolder((TokenListSelectionAdapter.ViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(TokenListSelectionAdapter.ViewHolder holder, int position) {
        holder.bind(tokenList.get(position));

        // Registers the row's swipe layout with the item manager under its current position, so
        // open or closed state is tracked by position.
        mItemManger.bindView(holder.itemView, position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ListItemTokenSelectionBinding binding;

        ViewHolder(ListItemTokenSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TokenInfo tokenInfo) {
            binding.name.setText(tokenInfo.getTokenDisplayName());
            // The listeners capture the token itself rather than the position, so a rebind after a
            // removal refreshes them.
            binding.name.setOnClickListener(view -> onTokenSelectedListener.onTokenSelected(tokenInfo));
            binding.delete.setOnClickListener(view -> {
                mItemManger.removeShownLayouts(binding.swipeLayout);
                onDeleteTokenListener.onDeleteToken(tokenInfo);
            });
        }
    }
}
