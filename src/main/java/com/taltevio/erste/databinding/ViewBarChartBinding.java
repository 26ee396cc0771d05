/*
 * Binds the view_bar_chart layout, exposing two LinearLayout containers found by id, one named for
 * bars and one for lines. inflate needs a non-null parent, inflates the layout into it and binds
 * the parent, so getRoot returns that parent. bind throws a NullPointerException with the resource
 * name of whichever container is missing, checking barsContainer first.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for view_bar_chart.xml
 */
public final class ViewBarChartBinding implements ViewBinding {
    private final View rootView;

    public final LinearLayout barsContainer;

    public final LinearLayout linesContainer;

    private ViewBarChartBinding(View rootView, LinearLayout barsContainer,
            LinearLayout linesContainer) {
        this.rootView = rootView;
        this.barsContainer = barsContainer;
        this.linesContainer = linesContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewBarChartBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.barsContainer;
            LinearLayout barsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.barsContainer);
            if (barsContainer == null) {
                break missingId;
            }

            id = R.id.linesContainer;
            LinearLayout linesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linesContainer);
            if (linesContainer == null) {
                break missingId;
            }

            return new ViewBarChartBinding(rootView, barsContainer, linesContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewBarChartBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated into parent and parent is then bound, so inflating without a
        // parent is not supported here, unlike the three-argument inflate of the detached-root
        // bindings.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_bar_chart, parent);
        return bind(parent);
    }
}
