/*
 * Gives typed access to a content container and an included toolbar of R.layout.activity_content,
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind finds both views,
 * wraps the toolbar view in a ViewToolbarBinding, and throws naming the first id it cannot find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds the ViewToolbarBinding built in bind, not the toolbar view itself, so the toolbar's
   * children are reached through that nested object.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private ActivityContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View with no cast, since typed access comes from the binding built from
      // it below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewToolbarBinding.bind always gets an existing view.
      // Nothing here catches what that call throws, so any exception passes straight out of this
      // method.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      return new ActivityContentBinding((LinearLayout) rootView, content, binding_toolbarLayout);
    }
    // Reached only by a break. The id is content if the first lookup failed, otherwise
    // toolbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
