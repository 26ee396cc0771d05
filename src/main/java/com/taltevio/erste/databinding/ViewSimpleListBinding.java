/*
 * Inflates the view_simple_list layout, whose LinearLayout root holds a material card, a
 * placeholder view, a RecyclerView and a SearchView. The two inflate overloads produce the root
 * view and hand it to bind. bind finds the four children and exposes the root a second time as
 * templatesListRoot.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

public final class ViewSimpleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final PlaceholderView emptyView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout templatesListRoot;

  private ViewSimpleListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull PlaceholderView emptyView,
      @NonNull RecyclerView listView, @NonNull SearchView searchView,
      @NonNull LinearLayout templatesListRoot) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.searchView = searchView;
    this.templatesListRoot = templatesListRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached, so parent only provides layout params. Adding to parent follows
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleListBinding bind(@NonNull View rootView) {
    int id;
    // There are four child lookups, and each records its id first so that a break reports the
    // first missing view. templatesListRoot needs no lookup.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      PlaceholderView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // templatesListRoot is the root itself, not a child, so it and getRoot() return the same
      // LinearLayout object. A root that is not a LinearLayout throws ClassCastException at this
      // cast.
      LinearLayout templatesListRoot = (LinearLayout) rootView;

      // The constructor receives the same object twice, once as rootView and once as
      // templatesListRoot.
      return new ViewSimpleListBinding((LinearLayout) rootView, cardView, emptyView, listView,
          searchView, templatesListRoot);
    }
    // Reached only through a break. getResourceName gives the id's package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
