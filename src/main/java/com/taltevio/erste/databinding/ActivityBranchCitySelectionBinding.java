/*
 * Binds the activity_branch_city_selection layout, a LinearLayout root holding back and
 * clear-input images, a RecyclerView for cities, an empty-state TextView and an ErsteEditText for
 * search. Callers either inflate through one of the inflate overloads, which always end in bind,
 * or call bind on an existing tree. bind finds all five children by id in a fixed order and
 * throws, naming the first id it cannot find, rather than returning a partial holder.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.ErsteEditText;

public final class ActivityBranchCitySelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView back;

  public final RecyclerView cityList;

  public final ImageView clearInput;

  public final TextView emptyPlaceholder;

  public final ErsteEditText searchInput;

  /**
   * Private, so instances come only from bind with five non-null children.
   */
  private ActivityBranchCitySelectionBinding(LinearLayout rootView, ImageView back,
      RecyclerView cityList, ImageView clearInput, TextView emptyPlaceholder,
      ErsteEditText searchInput) {
    this.rootView = rootView;
    this.back = back;
    this.cityList = cityList;
    this.clearInput = clearInput;
    this.emptyPlaceholder = emptyPlaceholder;
    this.searchInput = searchInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBranchCitySelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBranchCitySelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the next lines add the view
    // themselves, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_branch_city_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBranchCitySelectionBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first sets id, so a break leaves id naming the view that was absent; with
      // cityList missing, for instance, the message names R.id.cityList and the later three
      // lookups never run.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cityList;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.clearInput;
      ImageView clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholder;
      TextView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.searchInput;
      ErsteEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is another
      // type.
      return new ActivityBranchCitySelectionBinding((LinearLayout) rootView, back, cityList,
          clearInput, emptyPlaceholder, searchInput);
    }
    // Reached only after a break; the resource name of id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
