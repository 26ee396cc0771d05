/*
 * Binds a photo-grid cell: inflate builds the layout and passes its ConstraintLayout root to bind,
 * which finds the single thumbnail image and returns a binding holding both, or throws if the
 * thumbnail is absent.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemPhotoGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  private ListItemPhotoGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the cell gets no layout params from a grid container until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets parent supply layout params while
    // attaching stays optional; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_photo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // With one lookup, a break can only mean the thumbnail is missing, and id then holds
    // R.id.thumbnail for the message.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListItemPhotoGridBinding((ConstraintLayout) rootView, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
