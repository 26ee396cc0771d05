/*
 * Wraps an inflated presenter_view_money_v3 layout and exposes its four child views as typed
 * public fields. Callers either pass an existing view to bind, or call inflate, which inflates the
 * layout straight into a non-null parent and then binds that parent. bind looks the children up in
 * a fixed order and throws on the first missing id, so a constructed instance holds no null child
 * view fields. The root held here is the view that was bound, which for inflate is the parent
 * itself rather than a layout-specific root.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hr.taltevio.data.presenters.v2.views.EndSelectionEditText;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for presenter_view_money_v3.xml
 */
public final class PresenterViewMoneyV3Binding implements ViewBinding {
    private final View rootView;

    public final EndSelectionEditText etValue;

    public final ImageView ivDivider;

    public final TextView tvCurrency;

    public final TextView tvLabel;

    private PresenterViewMoneyV3Binding(View rootView, EndSelectionEditText etValue,
            ImageView ivDivider, TextView tvCurrency, TextView tvLabel) {
        this.rootView = rootView;
        this.etValue = etValue;
        this.ivDivider = ivDivider;
        this.tvCurrency = tvCurrency;
        this.tvLabel = tvLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PresenterViewMoneyV3Binding bind(View rootView) {
        int id;
        // Labelled block: each lookup stores its id in id before searching, so a break jumps past
        // the constructor with id naming the view that was not found.
        missingId: {
            id = R.id.et_value;
            EndSelectionEditText etValue = (EndSelectionEditText) ViewBindings.findChildViewById(rootView, R.id.et_value);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.iv_divider;
            ImageView ivDivider = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_divider);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_currency);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
            if (tvLabel == null) {
                break missingId;
            }

            return new PresenterViewMoneyV3Binding(rootView, etValue, ivDivider, tvCurrency, tvLabel
                    );
        }
        // Reached only through a break; getResourceName turns the stored numeric id into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PresenterViewMoneyV3Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so bind is run on parent
        // and finds the children beneath it.
        inflater.inflate(R.layout.presenter_view_money_v3, parent);
        return bind(parent);
    }
}
