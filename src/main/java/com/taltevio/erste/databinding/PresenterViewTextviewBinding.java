/*
 * Exposes the six child views of the presenter_view_textview layout as typed fields. inflate
 * requires a parent, inflates the layout into it and hands the parent to bind; bind can also be
 * called on any view that already contains these ids. bind checks the ids in declaration order and
 * stops at the first one it cannot find, so the order of the checks decides which id is reported
 * when several are absent. The result wraps rootView as given, without casting it to a specific
 * layout type.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for presenter_view_textview.xml
 */
public final class PresenterViewTextviewBinding implements ViewBinding {
    private final View rootView;

    public final ImageView disclosure;

    public final TextView hintTextView;

    public final ImageButton picker;

    public final TextView placeholder;

    public final TextView prefix;

    public final TextView valueTextView;

    private PresenterViewTextviewBinding(View rootView, ImageView disclosure,
            TextView hintTextView, ImageButton picker, TextView placeholder, TextView prefix,
            TextView valueTextView) {
        this.rootView = rootView;
        this.disclosure = disclosure;
        this.hintTextView = hintTextView;
        this.picker = picker;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.valueTextView = valueTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PresenterViewTextviewBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break out of this block, it names
        // the missing view. Example: if disclosure and hintTextView are found but picker is not,
        // id holds R.id.picker when the exception is built.
        missingId: {
            id = R.id.disclosure;
            ImageView disclosure = (ImageView) ViewBindings.findChildViewById(rootView, R.id.disclosure);
            if (disclosure == null) {
                break missingId;
            }

            id = R.id.hintTextView;
            TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.hintTextView);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.picker;
            ImageButton picker = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.picker);
            if (picker == null) {
                break missingId;
            }

            id = R.id.placeholder;
            TextView placeholder = (TextView) ViewBindings.findChildViewById(rootView, R.id.placeholder);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.prefix;
            TextView prefix = (TextView) ViewBindings.findChildViewById(rootView, R.id.prefix);
            if (prefix == null) {
                break missingId;
            }

            id = R.id.valueTextView;
            TextView valueTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.valueTextView);
            if (valueTextView == null) {
                break missingId;
            }

            return new PresenterViewTextviewBinding(rootView, disclosure, hintTextView, picker,
                    placeholder, prefix, valueTextView);
        }
        // The numeric id is converted to a resource name so the NullPointerException message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PresenterViewTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected up front because the layout is inflated into it and parent
        // becomes the bound root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.presenter_view_textview, parent);
        return bind(parent);
    }
}
