/*
 * Binds a whitelist row whose root is a SwipeLayout, exposing the inner container, the date, name,
 * IBAN and delete texts, and an icon. inflate builds the view tree and bind resolves each required
 * child, throwing if any is absent. The root is exposed twice, through getRoot and through the
 * swipeLayout field, and both refer to the same object.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.swipe.SwipeLayout;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemWhitelistBinding implements ViewBinding {
  private final SwipeLayout rootView;

  public final ConstraintLayout container;

  public final TextView date;

  public final TextView delete;

  public final TextView iban;

  public final ImageView icon;

  public final TextView name;

  public final SwipeLayout swipeLayout;

  private ListItemWhitelistBinding(SwipeLayout rootView,
      ConstraintLayout container, TextView date, TextView delete,
      TextView iban, ImageView icon, TextView name,
      SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.delete = delete;
    this.iban = iban;
    this.icon = icon;
    this.name = name;
    this.swipeLayout = swipeLayout;
  }

  @Override
  public SwipeLayout getRoot() {
    return rootView;
  }

  public static ListItemWhitelistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemWhitelistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params yet return the
    // SwipeLayout root, which bind casts. Attaching afterwards avoids handing bind the parent
    // instead.
    View root = inflater.inflate(R.layout.list_item_whitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemWhitelistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches only the children of rootView and their descendants, and it
      // returns null when rootView is not a ViewGroup. The root is never matched by these lookups,
      // which is why it is cast directly further down.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iban;
      TextView iban = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root view itself is the swipe layout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ListItemWhitelistBinding((SwipeLayout) rootView, container, date, delete, iban,
          icon, name, swipeLayout);
    }
    // id still holds the last attempted lookup, so the message names the first absent child, for
    // instance package:id/iban when only the IBAN text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
