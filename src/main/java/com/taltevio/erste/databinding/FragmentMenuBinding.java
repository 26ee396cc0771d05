/*
 * Exposes the views of the fragment_menu layout as typed fields: a toolbar, an app bar
 * LinearLayout, a ConstraintLayout with an image and two text views, and a RecyclerView, all under
 * a LinearLayout root. The static inflate methods create the tree and delegate to bind. bind
 * fetches each child by id in a fixed order and builds the binding only when none is absent;
 * otherwise it throws, naming the first gap.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lookup is by id at any depth below the root, so appBar being an ancestor of other bound views
   * does not stop any of them from being found.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final ConstraintLayout clientNameContainer;

  @NonNull
  public final ImageView clientNamePhoto;

  @NonNull
  public final TextView clientSelectionLabel;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar,
      @NonNull TextView clientName, @NonNull ConstraintLayout clientNameContainer,
      @NonNull ImageView clientNamePhoto, @NonNull TextView clientSelectionLabel,
      @NonNull RecyclerView menuList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clientName = clientName;
    this.clientNameContainer = clientNameContainer;
    this.clientNamePhoto = clientNamePhoto;
    this.clientSelectionLabel = clientSelectionLabel;
    this.menuList = menuList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the returned value as the layout's own
    // root, which bind requires; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The id here is client_name, not clientName, so an absence is reported under client_name.
      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.clientNameContainer;
      ConstraintLayout clientNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (clientNameContainer == null) {
        break missingId;
      }

      id = R.id.clientNamePhoto;
      ImageView clientNamePhoto = ViewBindings.findChildViewById(rootView, id);
      if (clientNamePhoto == null) {
        break missingId;
      }

      id = R.id.clientSelectionLabel;
      TextView clientSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionLabel == null) {
        break missingId;
      }

      // Likewise menu_list backs the menuList field, so a missing list is reported under
      // menu_list.
      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast then requires the layout root to
      // be a LinearLayout.
      return new FragmentMenuBinding((LinearLayout) rootView, appBar, clientName,
          clientNameContainer, clientNamePhoto, clientSelectionLabel, menuList, toolbar);
    }
    // If, say, toolbar alone is absent, the six views found earlier are discarded and the message
    // ends with the toolbar id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
