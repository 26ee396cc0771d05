/*
 * Binds the activity_dsi_signings_success_info layout to its ConstraintLayout root and five
 * children: two text views, a button, an image and a toolbar. inflate builds the view tree and
 * delegates to bind, which can also be called alone on a tree that is already inflated. bind
 * returns an instance only when every child is found, so its public fields are never null;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivityDsiSigningsSuccessInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView messageSubtitle;

  public final TextView messageTitle;

  public final MaterialButton okButton;

  public final ImageView resultIcon;

  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   */
  private ActivityDsiSigningsSuccessInfoBinding(ConstraintLayout rootView, TextView messageSubtitle,
      TextView messageTitle, MaterialButton okButton, ImageView resultIcon,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.messageSubtitle = messageSubtitle;
    this.messageTitle = messageTitle;
    this.okButton = okButton;
    this.resultIcon = resultIcon;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDsiSigningsSuccessInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since the view is added with
   * parent.addView.
   */
  public static ActivityDsiSigningsSuccessInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects; the parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_dsi_signings_success_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order messageSubtitle, messageTitle, okButton, resultIcon, toolbar. If both
   * the title and the icon are missing, id stops at messageTitle and the exception names that.
   */
  public static ActivityDsiSigningsSuccessInfoBinding bind(View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.messageSubtitle;
      TextView messageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSubtitle == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.resultIcon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new ActivityDsiSigningsSuccessInfoBinding((ConstraintLayout) rootView, messageSubtitle,
          messageTitle, okButton, resultIcon, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
