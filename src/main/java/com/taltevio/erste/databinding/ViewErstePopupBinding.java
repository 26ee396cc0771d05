/*
 * Binds the view_erste_popup layout, whose root must be a LinearLayout, and exposes its closeIcon
 * ImageView and menu RecyclerView. Both inflate overloads inflate without attaching, optionally
 * add the root to parent, and pass it to bind, which finds both children or throws naming the
 * missing one.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewErstePopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closeIcon;

  public final RecyclerView menu;

  private ViewErstePopupBinding(LinearLayout rootView, ImageView closeIcon, RecyclerView menu) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.menu = menu;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewErstePopupBinding bind(View rootView) {
    int id;
    // closeIcon is checked before menu, so when both are absent the error names closeIcon.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.menu;
      RecyclerView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it happens
      // only after both children were found.
      return new ViewErstePopupBinding((LinearLayout) rootView, closeIcon, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewErstePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewErstePopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_erste_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
