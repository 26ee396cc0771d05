/*
 * Binds the location row: a ConstraintLayout with address and distance text and a chevron image.
 * inflate builds the row from its layout and passes it to bind. bind checks the three children in
 * order and throws a NullPointerException naming the first missing one, so a returned binding
 * always holds all three.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView distance;

  /**
   * Reached only from bind, once all three children were found.
   */
  private ListItemLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView chevron, @NonNull TextView distance) {
    this.rootView = rootView;
    this.address = address;
    this.chevron = chevron;
    this.distance = distance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller must add
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes the root's layout
    // parameters, and the code below attaches explicitly when asked.
    View root = inflater.inflate(R.layout.list_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run address, chevron, distance, so when several are absent only the first is
    // reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemLocationBinding((ConstraintLayout) rootView, address, chevron, distance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.taltevio.erste:id/distance".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
