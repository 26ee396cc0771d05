/*
 * Binds ListMenuOption items to list rows through the generated row binding. A recycled row is
 * bound again, and a new row is inflated only when none is passed in. Each row is filled with the
 * item at its position.
 */
package com.taltevio.smartbanking.adapterv3.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.taltevio.erste.databinding.ListItemSigninOptionBinding;
import com.taltevio.smartbanking.mtoken.ListMenuOption;

import java.util.List;

/**
 * Sign-in options, one row with icon and name each.
 */
public class LoginSelectionAdapter extends ArrayAdapter<ListMenuOption> {

    public LoginSelectionAdapter(Context context, List<ListMenuOption> items) {
        // Resource id 0 is never inflated by this class, because getView builds every row from the
        // binding.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflating with attachToRoot false leaves it to the list to add the row to its parent.
        ListItemSigninOptionBinding binding = view == null
                ? ListItemSigninOptionBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false)
                : ListItemSigninOptionBinding.bind(view);
        ListMenuOption option = getItem(position);
        binding.text.setText(option.getName());
        binding.image.setImageDrawable(option.getIcon());
        return binding.getRoot();
    }
}
