/*
 * Binds the view_line_tab_layout_tab layout, whose root must be a FrameLayout, and exposes its
 * title TextView. Both inflate overloads inflate detached, attach to parent only when asked, and
 * finish in bind.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLineTabLayoutTabBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView title;

  private ViewLineTabLayoutTabBinding(FrameLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewLineTabLayoutTabBinding bind(View rootView) {
    int id;
    // Only title is required; findChildViewById searches below the root, and when it returns null
    // id still names title for the exception.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewLineTabLayoutTabBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewLineTabLayoutTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLineTabLayoutTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_line_tab_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
