/*
 * Binds a list item layout whose ConstraintLayout root holds three ShimmerFrameLayout views, with
 * ids for an amount, a date and a name. Both inflate overloads inflate the layout as its own root,
 * attach it to parent only when attachToParent is true, and bind that root. bind finds the three
 * shimmer views in order and throws a NullPointerException naming the first one that is absent;
 * otherwise it casts the root to ConstraintLayout and returns the binding.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for shimmer_list_item_paymentorder.xml
 */
public final class ShimmerListItemPaymentorderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShimmerFrameLayout transactionAmount;

    public final ShimmerFrameLayout transactionDate;

    public final ShimmerFrameLayout transactionName;

    private ShimmerListItemPaymentorderBinding(ConstraintLayout rootView,
            ShimmerFrameLayout transactionAmount, ShimmerFrameLayout transactionDate,
            ShimmerFrameLayout transactionName) {
        this.rootView = rootView;
        this.transactionAmount = transactionAmount;
        this.transactionDate = transactionDate;
        this.transactionName = transactionName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ShimmerListItemPaymentorderBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup skip the constructor; id keeps the last id
        // tried, which is the one reported below.
        missingId: {
            id = R.id.transaction_amount;
            ShimmerFrameLayout transactionAmount = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.transaction_amount);
            if (transactionAmount == null) {
                break missingId;
            }

            id = R.id.transaction_date;
            ShimmerFrameLayout transactionDate = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.transaction_date);
            if (transactionDate == null) {
                break missingId;
            }

            id = R.id.transaction_name;
            ShimmerFrameLayout transactionName = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.transaction_name);
            if (transactionName == null) {
                break missingId;
            }

            return new ShimmerListItemPaymentorderBinding((ConstraintLayout) rootView,
                    transactionAmount, transactionDate, transactionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and false, so the root is created detached and takes no layout
     * parameters from a parent.
     */
    public static ShimmerListItemPaymentorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerListItemPaymentorderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_list_item_paymentorder, parent, false);
        // The view is inflated detached and added here, so bind receives the layout's
        // ConstraintLayout root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
