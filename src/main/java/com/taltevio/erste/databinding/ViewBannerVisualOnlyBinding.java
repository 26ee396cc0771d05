/*
 * Binds the view_banner_visual_only layout, a SwipeLayout root with a container, an image and a
 * dismiss view, the last wrapped in its own ViewDismissBannerBinding. bind looks up container,
 * dismissView and image in that order, building the nested binding as soon as dismissView is
 * found, and throws a NullPointerException naming the first missing id. The SwipeLayout root is
 * exposed both through getRoot and the swipeLayout field. inflate creates the root detached, adds
 * it to parent when attachToParent is true, and returns the binding of that root.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.daimajia.swipe.SwipeLayout;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for view_banner_visual_only.xml
 */
public final class ViewBannerVisualOnlyBinding implements ViewBinding {
    private final SwipeLayout rootView;

    public final FrameLayout container;

    public final ViewDismissBannerBinding dismissView;

    public final ImageView image;

    public final SwipeLayout swipeLayout;

    private ViewBannerVisualOnlyBinding(SwipeLayout rootView, FrameLayout container,
            ViewDismissBannerBinding dismissView, ImageView image, SwipeLayout swipeLayout) {
        this.rootView = rootView;
        this.container = container;
        this.dismissView = dismissView;
        this.image = image;
        this.swipeLayout = swipeLayout;
    }

    @Override
    public SwipeLayout getRoot() {
        return rootView;
    }

    public static ViewBannerVisualOnlyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.dismissView;
            // The dismiss view is fetched untyped because what gets stored is its binding, not a
            // concrete widget class.
            View dismissView = ViewBindings.findChildViewById(rootView, R.id.dismissView);
            if (dismissView == null) {
                break missingId;
            }
            ViewDismissBannerBinding binding_dismissView = ViewDismissBannerBinding.bind(dismissView);

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            // The root is cast to SwipeLayout; a root of any other type fails here with a
            // ClassCastException, after the child lookups have succeeded.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            return new ViewBannerVisualOnlyBinding((SwipeLayout) rootView, container,
                    binding_dismissView, image, swipeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewBannerVisualOnlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBannerVisualOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_banner_visual_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
