/*
 * Binds the toast_iban_copy layout, a LinearLayout root holding two text views and an image view,
 * and exposes them as fields. inflate builds the root detached, adds it to parent when
 * attachToParent is set, and binds it. bind fails with a NullPointerException naming the first
 * missing id, checked in the order toastIban, toastInfoIcon, toastTitle.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for toast_iban_copy.xml
 */
public final class ToastIbanCopyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView toastIban;

    public final ImageView toastInfoIcon;

    public final TextView toastTitle;

    private ToastIbanCopyBinding(LinearLayout rootView, TextView toastIban,
            ImageView toastInfoIcon, TextView toastTitle) {
        this.rootView = rootView;
        this.toastIban = toastIban;
        this.toastInfoIcon = toastInfoIcon;
        this.toastTitle = toastTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToastIbanCopyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toastIban;
            TextView toastIban = (TextView) ViewBindings.findChildViewById(rootView, R.id.toastIban);
            if (toastIban == null) {
                break missingId;
            }

            id = R.id.toastInfoIcon;
            ImageView toastInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toastInfoIcon);
            if (toastInfoIcon == null) {
                break missingId;
            }

            id = R.id.toastTitle;
            TextView toastTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toastTitle);
            if (toastTitle == null) {
                break missingId;
            }

            // The cast assumes the bound view is the layout's LinearLayout root; binding some
            // other container holding these ids would throw a ClassCastException here.
            return new ToastIbanCopyBinding((LinearLayout) rootView, toastIban, toastInfoIcon,
                    toastTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ToastIbanCopyBinding inflate(LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment; the caller decides where the
        // returned root goes.
        return inflate(inflater, null, false);
    }

    public static ToastIbanCopyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.toast_iban_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
