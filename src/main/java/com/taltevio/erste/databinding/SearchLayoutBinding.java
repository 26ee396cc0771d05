/*
 * Binds the search_layout layout, whose root is a FrameLayout, and exposes its search input and
 * hint text view as fields. Unlike the parent-only bindings, inflate creates a standalone root,
 * optionally adds it to a parent, and then binds that root. The one-argument inflate is a
 * shorthand for inflating with no parent and no attachment.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for search_layout.xml
 */
public final class SearchLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final EditText etSearch;

    public final TextView txtSearchableTextHint;

    private SearchLayoutBinding(FrameLayout rootView, EditText etSearch,
            TextView txtSearchableTextHint) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.txtSearchableTextHint = txtSearchableTextHint;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SearchLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.txt_searchable_text_hint;
            TextView txtSearchableTextHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_searchable_text_hint);
            if (txtSearchableTextHint == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so bind expects the view passed in to be the
            // layout's FrameLayout root.
            return new SearchLayoutBinding((FrameLayout) rootView, etSearch, txtSearchableTextHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SearchLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout parameters without adding
        // the view; adding is done by hand below so the returned root is the layout's own view.
        // Passing attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
