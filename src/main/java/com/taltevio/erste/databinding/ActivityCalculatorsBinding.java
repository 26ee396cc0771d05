/*
 * Binds the activity_calculators layout: two SettingsCell rows, a HeaderCell and a MaterialToolbar
 * under a LinearLayout root. The inflate overloads always route the new tree through bind, which
 * finds each child by id in order and throws naming the first one missing. The root is exposed
 * twice, through getRoot and through the root field, which refer to the same object.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;
import com.taltevio.erste.ui.shared.views.cells.SettingsCell;

public final class ActivityCalculatorsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SettingsCell currencyCalculator;

  public final SettingsCell currencyList;

  public final HeaderCell headerCell;

  /**
   * Same object as rootView; it is set from a cast of the bound view, not from an id lookup.
   */
  public final LinearLayout root;

  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind builds instances, passing the bound view in as both rootView and root.
   */
  private ActivityCalculatorsBinding(LinearLayout rootView, SettingsCell currencyCalculator,
      SettingsCell currencyList, HeaderCell headerCell, LinearLayout root,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.currencyCalculator = currencyCalculator;
    this.currencyList = currencyList;
    this.headerCell = headerCell;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCalculatorsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCalculatorsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the next lines add the view, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_calculators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCalculatorsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report the exact view missing; if currencyList
      // is absent, the message names R.id.currencyList.
      id = R.id.currencyCalculator;
      SettingsCell currencyCalculator = ViewBindings.findChildViewById(rootView, id);
      if (currencyCalculator == null) {
        break missingId;
      }

      id = R.id.currencyList;
      SettingsCell currencyList = ViewBindings.findChildViewById(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      id = R.id.headerCell;
      HeaderCell headerCell = ViewBindings.findChildViewById(rootView, id);
      if (headerCell == null) {
        break missingId;
      }

      // Taken from the bound view itself rather than searched for, so this step cannot break out
      // and leaves id unchanged; a non-LinearLayout root throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and root are the same reference passed twice.
      return new ActivityCalculatorsBinding((LinearLayout) rootView, currencyCalculator,
          currencyList, headerCell, root, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
