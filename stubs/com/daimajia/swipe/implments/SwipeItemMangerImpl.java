// Stand-in for AndroidSwipeLayout's item manager (library not served by any registry): only the
// members this project calls, written from its callers. It tracks which rows' swipe layouts are
// open, so that they can be closed together and, in Single mode, one at a time.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemMangerImpl {

    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();
    private Attributes.Mode mode = Attributes.Mode.Single;

    public SwipeItemMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public Attributes.Mode getMode() {
        return mode;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        shownLayouts.clear();
    }

    /** Registers the row's swipe layout, found by the adapter's id, with this manager. */
    public void bindView(View view, int position) {
        View found = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (!(found instanceof SwipeLayout)) {
            return;
        }
        SwipeLayout layout = (SwipeLayout) found;
        if (layout.getTag() == this) {
            return;
        }
        layout.setTag(this);
        layout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onOpen(SwipeLayout opened) {
                if (mode == Attributes.Mode.Single) {
                    for (SwipeLayout other : new HashSet<>(shownLayouts)) {
                        if (other != opened) {
                            other.close();
                        }
                    }
                }
                shownLayouts.add(opened);
            }

            @Override
            public void onClose(SwipeLayout closed) {
                shownLayouts.remove(closed);
            }
        });
    }

    public void closeAllItems() {
        for (SwipeLayout layout : new HashSet<>(shownLayouts)) {
            layout.close();
        }
        shownLayouts.clear();
    }

    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }
}
