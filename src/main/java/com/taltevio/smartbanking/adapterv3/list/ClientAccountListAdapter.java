/*
 * Shows a list of clients that mixes header rows and selectable account rows, each with its own
 * binding layout. Rows of type HEADER show a client name. Other rows show the trimmed name, a
 * separator and either a chevron or, during token login without token access, a greyed name with
 * an info icon. Two view types keep recycled headers and items apart, so getView can cast a
 * recycled row's tag to the matching holder. setData swaps in a new list and refreshes.
 */
package com.taltevio.smartbanking.adapterv3.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ListItemClientAccountsHeaderBinding;
import com.taltevio.erste.databinding.ListItemClientAccountsItemBinding;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import java.util.List;

public class ClientAccountListAdapter extends ArrayAdapter<ClientAccount> {

    private LayoutInflater mLayoutInflater;
    private List<ClientAccount> mItems;
    private boolean mIsTokenLogin;

    public ClientAccountListAdapter(Context context, int textViewResourceId, List<ClientAccount> items, boolean isTokenLogin) {
        // Counts and items are served from mItems, which setData can replace, not from the list
        // given to the superclass.
        super(context, textViewResourceId, items);
        this.mItems = items;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mIsTokenLogin = isTokenLogin;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public ClientAccount getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return getItem(i).hashCode();
    }

    /**
     * With two view types, the list recycles header rows only into header slots and item rows only
     * into item slots. This is why the tag casts in getView hold.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Must return 0 or 1, within the count declared above; HEADER maps to 0 and anything else
        // to 1.
        return mItems.get(position).getItemType() == ClientAccount.Type.HEADER ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only ITEM rows can be clicked; header rows are disabled.
        return mItems.get(position).getItemType() == ClientAccount.Type.ITEM;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ClientAccount item = getItem(position);

        if (item.getItemType() == ClientAccount.Type.HEADER) {
            HeaderViewHolder headerViewHolder;

            if (view == null) {
                headerViewHolder = new HeaderViewHolder(ListItemClientAccountsHeaderBinding.inflate(this.mLayoutInflater, viewGroup, false));
                view = headerViewHolder.binding.getRoot();
            } else {
                headerViewHolder = (HeaderViewHolder)view.getTag();
            }

            headerViewHolder.binding.headerName.setText(item.getClientName());
        } else {

            ItemViewHolder itemViewHolder;
            if (view == null) {
                itemViewHolder = new ItemViewHolder(ListItemClientAccountsItemBinding.inflate(this.mLayoutInflater, viewGroup, false));
                view = itemViewHolder.binding.getRoot();
            } else {
                itemViewHolder = (ItemViewHolder)view.getTag();
            }

            itemViewHolder.binding.accountName.setText(item.getClientName().trim());

            // During token login, accounts that do not allow token access get a grey name and a
            // tinted info icon. Otherwise the name is dark blue with a chevron.
            if (mIsTokenLogin && !item.getIsTokenAccessAllowed()) {
                itemViewHolder.binding.accountName.setTextColor(getContext().getResources().getColor(R.color.select_card_hint_color));
                itemViewHolder.binding.info.setImageResource(R.drawable.ic_info);
                itemViewHolder.binding.info.setImageTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.george_blue)));
            } else {
                itemViewHolder.binding.accountName.setTextColor(getContext().getResources().getColor(R.color.dark_blue));
                itemViewHolder.binding.info.setImageResource(R.drawable.ic_chevron_right_george_blue);
            }

            // The separator shows unless the row is last or the next row is a header. Example: for
            // header, A, B, header, C, only A shows one.
            if ((position != (mItems.size() - 1)) && (getItem(position + 1).getItemType() != ClientAccount.Type.HEADER)) {
                itemViewHolder.binding.separator.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.binding.separator.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * Replaces the list reference; the adapter then reads from the new list.
     */
    public void setData(List<ClientAccount> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Holds a header row's binding and tags the root with itself so getView can find it again.
     */
    static class HeaderViewHolder {
        final ListItemClientAccountsHeaderBinding binding;

        public HeaderViewHolder(ListItemClientAccountsHeaderBinding binding) {
            binding.getRoot().setTag(this);
            this.binding = binding;
        }
    }

    /**
     * The same pattern for account rows, stored as the tag of the item layout root.
     */
    static class ItemViewHolder {
        final ListItemClientAccountsItemBinding binding;

        public ItemViewHolder(ListItemClientAccountsItemBinding binding) {
            binding.getRoot().setTag(this);
            this.binding = binding;
        }
    }
}
