/*
 * Shows a list of MenuListItem entries in a RecyclerView with two row kinds: ITEM rows showing a
 * title, an icon and an optional extra info view, and every other type shown as a header row.
 * getItemViewType maps the item type to 0 or 1, onCreateViewHolder inflates the matching binding
 * for that number, and onBindViewHolder fills only ITEM rows. Clicks on item rows are passed back
 * to the MenuItemClickListener with the clicked MenuListItem.
 */
package com.taltevio.erste.ui.banking.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.ui.MenuItemClickListener;
import com.taltevio.erste.data.models.ui.MenuListItem;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.storage.PreferencesImpl;
import com.taltevio.erste.databinding.ListItemMenuBinding;
import com.taltevio.erste.databinding.ListItemMenuHeaderBinding;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, so the positions used when binding and clicking index the caller's list
     * directly.
     */
    private List<MenuListItem> items;
    private Context context;
    private MenuItemClickListener clickListener;
    private final Preferences preferences;

    public MenuAdapter(Context context, List<MenuListItem> items, MenuItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        preferences = new PreferencesImpl(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than ITEM, such as a header, maps to view type 1; onCreateViewHolder
        // relies on the same 0/1 numbering.
        if (items.get(position).getType() == MenuListItem.Type.ITEM) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuListItem item = items.get(position);

        // Header rows get no binding, since HeaderViewHolder holds nothing that changes per
        // position.
        if (item.getType() == MenuListItem.Type.ITEM) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // getTitle returns a string resource id, resolved here through the stored context and
            // also compared against resource ids below.
            viewHolder.binding.title.setText(context.getString(item.getTitle()));
            viewHolder.binding.menuIcon.setImageResource(item.getIcon());
            // Only the barcode generator row shows the additional info view; the else branch
            // resets it because a recycled holder may still have it visible from an earlier
            // binding.
            if (item.getTitle()==R.string.ebc_barcode_generator_menu_title) {
                viewHolder.binding.additionalInfo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.additionalInfo.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(ListItemMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),clickListener);
        } else {
            return new HeaderViewHolder(ListItemMenuHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ListItemMenuBinding binding;
        MenuItemClickListener clickListener;

        ViewHolder(ListItemMenuBinding binding, MenuItemClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = clickListener;

            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition reads the holder's current position, so the listener receives
                // the item now at that spot in items.
                clickListener.onMenuItemClicked(items.get(getAdapterPosition()));
            }
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(ListItemMenuHeaderBinding binding) {
            super(binding.getRoot());
        }
    }

}
