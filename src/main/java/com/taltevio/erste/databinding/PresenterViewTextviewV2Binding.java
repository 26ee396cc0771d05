/*
 * Binds the presenter_view_textview_v2 layout and exposes its hint and value text views as fields.
 * inflate adds the layout's views to a required parent and then calls bind on that parent, so
 * getRoot returns the parent. bind fails with a NullPointerException naming the first id it cannot
 * find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for presenter_view_textview_v2.xml
 */
public final class PresenterViewTextviewV2Binding implements ViewBinding {
    private final View rootView;

    public final TextView hintTextView;

    public final TextView valueEditText;

    private PresenterViewTextviewV2Binding(View rootView, TextView hintTextView,
            TextView valueEditText) {
        this.rootView = rootView;
        this.hintTextView = hintTextView;
        this.valueEditText = valueEditText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PresenterViewTextviewV2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.hintTextView;
            TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.hintTextView);
            if (hintTextView == null) {
                break missingId;
            }

            // valueEditText is typed as a TextView here, so callers see only TextView methods
            // through this field.
            id = R.id.valueEditText;
            TextView valueEditText = (TextView) ViewBindings.findChildViewById(rootView, R.id.valueEditText);
            if (valueEditText == null) {
                break missingId;
            }

            return new PresenterViewTextviewV2Binding(rootView, hintTextView, valueEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PresenterViewTextviewV2Binding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent and no attach flag attaches the layout to that parent, which is
        // why the parent is what bind searches.
        inflater.inflate(R.layout.presenter_view_textview_v2, parent);
        return bind(parent);
    }
}
