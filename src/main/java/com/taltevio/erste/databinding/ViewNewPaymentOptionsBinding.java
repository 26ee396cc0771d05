/*
 * Binds a LinearLayout that holds two RelativeLayout options, altaLin and templates. Unlike the
 * parent-attached bindings, its inflate creates a standalone root, and the caller decides whether
 * to add it to a parent. bind casts the given root to LinearLayout only after both options are
 * found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for `layout/view_new_payment_options.xml`.
 */
public final class ViewNewPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A `RelativeLayout` with ID `altaLin`.
   */
  @NonNull
  public final RelativeLayout altaLin;

  /**
   * A `RelativeLayout` with ID `templates`.
   */
  @NonNull
  public final RelativeLayout templates;

  private ViewNewPaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout altaLin, @NonNull RelativeLayout templates) {
    this.rootView = rootView;
    this.altaLin = altaLin;
    this.templates = templates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view yet. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.view_new_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.altaLin;
      RelativeLayout altaLin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (altaLin == null) {
        break missingId;
      }

      id = R.id.templates;
      RelativeLayout templates = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (templates == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayout gets past both lookups, then fails here with a
      // ClassCastException.
      return new ViewNewPaymentOptionsBinding((LinearLayout) rootView, altaLin, templates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
