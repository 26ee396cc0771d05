/*
 * Attaches drawable-based dividers to a RecyclerView. The three public shortcuts each pass a fixed
 * drawable and vertical orientation to setupDivider, which builds a DividerItemDecoration with the
 * view's own context. Each call adds another decoration, so calling twice on one list draws two
 * dividers per item.
 */
package com.taltevio.erste.ui.shared.utils;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;

import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * Collection of RecyclerView utils.
 */
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
        //Utility class should not be instantiated.
        throw new AssertionError("Utility class should not be instantiated.");
    }

    private static DividerItemDecoration dividerItemDecoration(Context context, int orientation) {
        return new DividerItemDecoration(context, orientation);
    }

    /**
     * Draws cell_divider between vertically stacked items.
     */
    public static void setupCellDivider(RecyclerView recycler) {
        setupDivider(recycler, R.drawable.cell_divider, DividerItemDecoration.VERTICAL);
    }

    /**
     * @param recycler list to draw the default list item divider on
     */

    public static void setupDefaultListDivider(RecyclerView recycler) {
        setupDivider(recycler, R.drawable.divider_list_item, DividerItemDecoration.VERTICAL);
    }

    public static void setupDivider(RecyclerView recycler, int res, int orientation) {
        Context context = recycler.getContext();
        DividerItemDecoration divider = dividerItemDecoration(context, orientation);
        // The drawable replaces the theme's default list divider; setDrawable rejects a null
        // drawable with IllegalArgumentException.
        divider.setDrawable(ContextCompat.getDrawable(context, res));

        recycler.addItemDecoration(divider);
    }

    /**
     * @param recycler list to draw the padded list item divider on
     */
    public static void setupListDividerWithOffset(RecyclerView recycler) {
        setupDivider(recycler, R.drawable.divider_padded, DividerItemDecoration.VERTICAL);
    }

    /**
     * A source-only IntDef for lint checks; its values equal DividerItemDecoration's constants, so
     * annotated ints can be passed straight to setupDivider.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Orientation.HORIZONTAL, Orientation.VERTICAL})
    public @interface Orientation {
        int HORIZONTAL = DividerItemDecoration.HORIZONTAL;
        int VERTICAL = DividerItemDecoration.VERTICAL;
    }
}
