/*
 * Gives typed access to the cell, content, label and picker views of the presenter_view_v2 layout.
 * inflate inflates the layout into a non-null parent and binds that parent, while bind accepts any
 * view under which all four ids can be found. Lookups run in a fixed order inside a labelled
 * block; the first miss breaks out and raises a NullPointerException naming the missing resource,
 * so a returned binding never has a null child field.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for presenter_view_v2.xml
 */
public final class PresenterViewV2Binding implements ViewBinding {
    private final View rootView;

    public final LinearLayout cell;

    public final RelativeLayout content;

    public final TextView label;

    public final ImageView picker;

    private PresenterViewV2Binding(View rootView, LinearLayout cell, RelativeLayout content,
            TextView label, ImageView picker) {
        this.rootView = rootView;
        this.cell = cell;
        this.content = content;
        this.label = label;
        this.picker = picker;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PresenterViewV2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cell;
            // findChildViewById searches below rootView; a view with a matching id whose class is
            // not LinearLayout fails this cast with a ClassCastException instead of the
            // missing-view error.
            LinearLayout cell = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cell);
            if (cell == null) {
                break missingId;
            }

            id = R.id.content;
            RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                break missingId;
            }

            id = R.id.picker;
            // picker is an ImageView in this layout, whereas the textview presenter binding types
            // its picker as an ImageButton.
            ImageView picker = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picker);
            if (picker == null) {
                break missingId;
            }

            return new PresenterViewV2Binding(rootView, cell, content, label, picker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PresenterViewV2Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.presenter_view_v2, parent);
        return bind(parent);
    }
}
