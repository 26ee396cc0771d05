/*
 * Shows a Store of Model items in a list, one inflated row per item. Each row shows the item's
 * title and subtitle and an optional disclosure icon. The caller supplies the row layout, which
 * must contain text1, text2 and disclosure views. Count and items come straight from the Store, so
 * the list reflects whatever the Store holds when it is redrawn.
 */
package com.taltevio.smartbanking.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevio.erste.R;

import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;

public class StoreAdapter extends BaseAdapter {

    private Context context;
    private int layoutResourceID;
    private Store<?> objects;
    private boolean showDisclosure;

    /**
     * Convenience constructor that hides the disclosure icon on every row.
     */
    public StoreAdapter(Context context, int resource, Store<? extends Model> objects) {
        this(context, resource, objects, false);
    }

    public StoreAdapter(Context context, 
                        int resource, 
                        Store<? extends Model> objects, 
                        boolean showDisclosure) {
        super();
        this.layoutResourceID = resource;
        this.context = context;
        this.objects = objects;
        this.showDisclosure = showDisclosure;
    }

    private Context getContext() { return this.context; }

    @Override
    public int getCount() { return this.objects.size(); }

    @Override
    public Object getItem(int i) { return this.objects.get(i); }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot, not a particular item, once the
        // Store changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses the recycled row when there is one and inflates the layout only when none is
        // available.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passes false for attachToRoot because the list attaches the returned row itself.
            view = inflater.inflate(this.layoutResourceID, parent, false);
        }

        TextView text1 = (TextView) view.findViewById(R.id.text1);
        TextView text2 = (TextView) view.findViewById(androidx.core.R.id.text2);
        ImageView disclosure = (ImageView) view.findViewById(R.id.disclosure);

        // The cast relies on the constructors accepting only Stores of Model subtypes.
        text1.setText(((Model)getItem(i))._getTitle()); 
        text2.setText(((Model)getItem(i))._getSubtitle()); 

        // INVISIBLE rather than GONE keeps the icon's space reserved, so the text lays out the
        // same either way.
        if (this.showDisclosure) {
            disclosure.setVisibility(View.VISIBLE);
        } else {
            disclosure.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
