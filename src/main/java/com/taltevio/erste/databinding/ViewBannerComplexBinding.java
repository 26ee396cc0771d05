/*
 * Binds the view_banner_complex layout, whose root is a SwipeLayout, exposing its text, image and
 * container views plus a nested ViewDismissBannerBinding for the dismiss view. bind resolves each
 * child by id and stops with a NullPointerException naming the first missing one; the dismissView
 * child is found as a plain View and then passed to ViewDismissBannerBinding.bind. The root is
 * stored twice, as rootView and as the public swipeLayout field. inflate builds the root detached,
 * attaches it when asked and binds it.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.taltevio.erste.R;
import com.lb.auto_fit_textview.AutoResizeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for view_banner_complex.xml
 */
public final class ViewBannerComplexBinding implements ViewBinding {
    private final SwipeLayout rootView;

    public final TextView action;

    public final FrameLayout container;

    /**
     * Holds a binding for the dismiss view's own layout rather than a View.
     */
    public final ViewDismissBannerBinding dismissView;

    public final ImageView image;

    public final AutoResizeTextView subtitle;

    public final SwipeLayout swipeLayout;

    /**
     * Uses the same AutoResizeTextView class as subtitle, written with its full name.
     */
    public final com.lb.auto_fit_textview.AutoResizeTextView title;

    private ViewBannerComplexBinding(SwipeLayout rootView, TextView action, FrameLayout container,
            ViewDismissBannerBinding dismissView, ImageView image, AutoResizeTextView subtitle,
            SwipeLayout swipeLayout, com.lb.auto_fit_textview.AutoResizeTextView title) {
        this.rootView = rootView;
        this.action = action;
        this.container = container;
        this.dismissView = dismissView;
        this.image = image;
        this.subtitle = subtitle;
        this.swipeLayout = swipeLayout;
        this.title = title;
    }

    @Override
    public SwipeLayout getRoot() {
        return rootView;
    }

    public static ViewBannerComplexBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.action;
            TextView action = (TextView) ViewBindings.findChildViewById(rootView, R.id.action);
            if (action == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.dismissView;
            View dismissView = ViewBindings.findChildViewById(rootView, R.id.dismissView);
            if (dismissView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before image, subtitle and
            // title are looked up.
            ViewDismissBannerBinding binding_dismissView = ViewDismissBannerBinding.bind(dismissView);

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AutoResizeTextView subtitle = (AutoResizeTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }

            // No lookup is needed for swipeLayout: it is the root itself, so the same object backs
            // both getRoot and this field.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            // id must be set again here because the cast above left it at the subtitle id; without
            // this a missing title would be reported as subtitle.
            id = R.id.title;
            com.lb.auto_fit_textview.AutoResizeTextView title =
                    (com.lb.auto_fit_textview.AutoResizeTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            return new ViewBannerComplexBinding((SwipeLayout) rootView, action, container,
                    binding_dismissView, image, subtitle, swipeLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewBannerComplexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBannerComplexBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_banner_complex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
