/*
 * Inflates list_item_recapitulation_cell and binds its LinearLayout root plus a FormTextCell child
 * with id infoCell. inflate passes its result to bind, which looks the child up, checks that it
 * exists and builds the holder.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemRecapitulationCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextCell infoCell;

  private ListItemRecapitulationCellBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextCell infoCell) {
    this.rootView = rootView;
    this.infoCell = infoCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecapitulationCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root belongs to no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecapitulationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps parent-based layout params while
    // leaving the addView call below in control of attachment.
    View root = inflater.inflate(R.layout.list_item_recapitulation_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecapitulationCellBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // If the view found under infoCell is not a FormTextCell, the assignment throws
      // ClassCastException rather than yielding null.
      FormTextCell infoCell = ViewBindings.findChildViewById(rootView, R.id.infoCell);
      if (infoCell == null) {
        id = R.id.infoCell;
        break missingId;
      }

      return new ListItemRecapitulationCellBinding((LinearLayout) rootView, infoCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
