/*
 * Binds the fragment_sepa_template_list layout, a LinearLayout root with a MaterialCardView, a
 * SearchView, a RecyclerView and a PlaceholderView beneath it. inflate passes the new tree to
 * bind. bind looks up those four IDs in order and throws a NullPointerException naming the first
 * missing one. The root itself fills both rootView and templatesListRoot, so the binding exposes
 * the same view through two names.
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

public final class FragmentSepaTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final PlaceholderView emptyView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView sepaListView;

  /**
   * Refers to the root view, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout templatesListRoot;

  private FragmentSepaTemplateListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull PlaceholderView emptyView,
      @NonNull SearchView searchView, @NonNull RecyclerView sepaListView,
      @NonNull LinearLayout templatesListRoot) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.searchView = searchView;
    this.sepaListView = sepaListView;
    this.templatesListRoot = templatesListRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSepaTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSepaTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back for bind; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sepa_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSepaTemplateListBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the error raised after a break names the view that
    // was missing.
    int id;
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sepaListView;
      RecyclerView sepaListView = ViewBindings.findChildViewById(rootView, id);
      if (sepaListView == null) {
        break missingId;
      }

      // Taken from rootView instead of looked up, because the lookup only searches the root's
      // descendants. The cast follows the lookups, so missing IDs are reported before a wrong root
      // type.
      LinearLayout templatesListRoot = (LinearLayout) rootView;

      return new FragmentSepaTemplateListBinding((LinearLayout) rootView, cardView, emptyView,
          searchView, sepaListView, templatesListRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
