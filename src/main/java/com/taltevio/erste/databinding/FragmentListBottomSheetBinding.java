/*
 * Binds the list bottom sheet layout, exposing its title TextView and items RecyclerView as typed
 * fields. inflate always ends in bind, which requires both children and treats the layout's own
 * root as a LinearLayout, throwing if either child is absent.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class FragmentListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * Holds the same object as rootView: bind casts the passed view for both, so no separate lookup
   * happens for it.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTitle, @NonNull RecyclerView itemsList, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
    this.itemsList = itemsList;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done explicitly below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks which id is being checked, so a failure can name it.
    int id;
    missingId: {
      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // No id lookup is needed because the root itself is used; a root that is not a LinearLayout
      // throws a ClassCastException at this cast.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentListBottomSheetBinding((LinearLayout) rootView, infoTitle, itemsList,
          root);
    }
    // Reached only by a break from the block above, with id still set to the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
