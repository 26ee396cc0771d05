/*
 * Ties the activity_single_presenter layout to typed fields, including a nested binding for the
 * included toolbar layout. inflate creates the tree and forwards its root to bind. bind checks
 * four ids in a fixed order and then either builds the instance or throws, naming the first id it
 * could not find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ActivitySinglePresenterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout content;

  /**
   * Child found by R.id.root under the inflated layout. getRoot returns rootView instead, so the
   * two fields are not interchangeable.
   */
  public final LinearLayout root;

  public final Button submitButton;

  /**
   * Not a plain view but a binding built over the view with id toolbarLayout; that view's children
   * are reached through it.
   */
  public final ViewToolbarBinding toolbarLayout;

  private ActivitySinglePresenterBinding(LinearLayout rootView, LinearLayout content,
      LinearLayout root, Button submitButton, ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.root = root;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySinglePresenterBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  public static ActivitySinglePresenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySinglePresenterBinding bind(View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view. Any exception
      // it throws for its own missing children ends this method and propagates to the caller.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      return new ActivitySinglePresenterBinding((LinearLayout) rootView, content, root, submitButton, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
