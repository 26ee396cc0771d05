/*
 * Gives typed access to the text and tick image of cell_tick_check, which sit directly inside the
 * parent the caller passes. inflate adds the views to that parent and binds it. bind throws if
 * either view is not found under it.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

@SuppressWarnings("PMD")
public final class CellTickCheckBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cellText;

  @NonNull
  public final ImageView tick;

  private CellTickCheckBinding(@NonNull View rootView, @NonNull TextView cellText,
      @NonNull ImageView tick) {
    this.rootView = rootView;
    this.cellText = cellText;
    this.tick = tick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTickCheckBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exception path, with id naming the view
    // that caused it, such as tick when cellText was found but tick was not.
    missingId: {
      id = R.id.cellText;
      TextView cellText = ViewBindings.findChildViewById(rootView, id);
      if (cellText == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      return new CellTickCheckBinding(rootView, cellText, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellTickCheckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go into parent here, so parent, not a new view, is what bind searches and keeps as
    // root.
    inflater.inflate(R.layout.cell_tick_check, parent);
    return CellTickCheckBinding.bind(parent);
  }
}
