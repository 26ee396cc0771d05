/*
 * Binds a form layout with a content area, disclaimer text, a scroll container, a submit button
 * and an included toolbar. inflate creates the views, and bind resolves each id below the root.
 * The toolbar include is wrapped in its own ViewToolbarBinding, so its inner views are reached
 * through toolbarLayout rather than as direct fields. Any missing required child stops binding
 * with a NullPointerException carrying that child's resource name.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMbDirectDebitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView disclaimer;

  /**
   * This is a child ScrollView with id root. It is a different view from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final ScrollView root;

  /**
   * The field is camel case, but the layout id it comes from is submit_button.
   */
  @NonNull
  public final Button submitButton;

  /**
   * This holds a nested binding rather than a view; its views are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private ActivityMbDirectDebitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView disclaimer, @NonNull ScrollView root,
      @NonNull Button submitButton, @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.disclaimer = disclaimer;
    this.root = root;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbDirectDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbDirectDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mb_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbDirectDebitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      // The local named root is a plain lookup of a child id. It has nothing to do with the view
      // passed in as rootView.
      id = R.id.root;
      ScrollView root = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The lookup is kept as a plain View because it is only handed on to the nested binding's
      // bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the included view was found, so a missing include is
      // reported under R.id.toolbarLayout by the code below.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      return new ActivityMbDirectDebitBinding((LinearLayout) rootView, content, disclaimer, root,
          submitButton, binding_toolbarLayout);
    }
    // Binding stops at the first gap. For example, with disclaimer missing, root, submit_button
    // and toolbarLayout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
