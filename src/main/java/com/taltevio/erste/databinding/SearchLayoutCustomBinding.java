/*
 * Wraps the search_layout_custom layout, which has no child views bound by id, so the binding
 * holds only the FrameLayout root. inflate creates the root, adds it to parent when asked, and
 * passes it to bind, which rejects null and casts to FrameLayout.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for search_layout_custom.xml
 */
public final class SearchLayoutCustomBinding implements ViewBinding {
    private final FrameLayout rootView;

    private SearchLayoutCustomBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SearchLayoutCustomBinding bind(View rootView) {
        // With no child lookups there is no missing-id path, so a null root is the one input this
        // bind checks for.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SearchLayoutCustomBinding((FrameLayout) rootView);
    }

    public static SearchLayoutCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchLayoutCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_layout_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
