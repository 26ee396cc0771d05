// Stand-in for AndroidSwipeLayout's RecyclerSwipeAdapter (library not served by any registry):
// only the members this project calls, written from its callers.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.util.Attributes;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public SwipeItemMangerImpl mItemManger = new SwipeItemMangerImpl(this);

    /** The id of the swipe layout inside the row at the position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }

    public void closeAllItems() {
        mItemManger.closeAllItems();
    }
}
