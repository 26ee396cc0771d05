/*
 * Binds the limits layout to thirteen typed fields: an amount entry row built from nested
 * LinearLayouts, an edit text and a currency symbol, the current limit texts, two header cells,
 * descriptive texts, a submit button and the toolbar. Callers go through inflate or bind. bind
 * looks each view up beneath the LinearLayout root and constructs the binding only when all
 * thirteen exist, so every public field is non-null. A missing view stops the lookups at once with
 * a NullPointerException naming its id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.ErsteEditText;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * amountCell, amountContainer and currentLimitValue are LinearLayouts found by id beneath the
   * root, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout amountCell;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final ErsteEditText amountInput;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView currentLimit;

  @NonNull
  public final LinearLayout currentLimitValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final HeaderCell headerCellCurrent;

  @NonNull
  public final HeaderCellEmpty headerCellEmpty;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private ActivityLimitsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout amountCell,
      @NonNull LinearLayout amountContainer, @NonNull ErsteEditText amountInput,
      @NonNull TextView currencySymbol, @NonNull TextView currentLimit,
      @NonNull LinearLayout currentLimitValue, @NonNull TextView description,
      @NonNull HeaderCell headerCellCurrent, @NonNull HeaderCellEmpty headerCellEmpty,
      @NonNull TextView info, @NonNull Button submitBtn, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amountCell = amountCell;
    this.amountContainer = amountContainer;
    this.amountInput = amountInput;
    this.currencySymbol = currencySymbol;
    this.currentLimit = currentLimit;
    this.currentLimitValue = currentLimitValue;
    this.description = description;
    this.headerCellCurrent = headerCellCurrent;
    this.headerCellEmpty = headerCellEmpty;
    this.info = info;
    this.submitBtn = submitBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so nothing is attached and the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; a given parent is used only for
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_limits, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break skips the return at the end of this block and falls through to the throw.
    missingId: {
      // Ids such as R.id.toolbar are single app-wide constants that several layouts reuse; each
      // lookup searches only beneath rootView, so it finds this layout's view.
      id = R.id.amountCell;
      LinearLayout amountCell = ViewBindings.findChildViewById(rootView, id);
      if (amountCell == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountInput;
      ErsteEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.currentLimit;
      TextView currentLimit = ViewBindings.findChildViewById(rootView, id);
      if (currentLimit == null) {
        break missingId;
      }

      id = R.id.currentLimitValue;
      LinearLayout currentLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (currentLimitValue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headerCellCurrent;
      HeaderCell headerCellCurrent = ViewBindings.findChildViewById(rootView, id);
      if (headerCellCurrent == null) {
        break missingId;
      }

      id = R.id.headerCellEmpty;
      HeaderCellEmpty headerCellEmpty = ViewBindings.findChildViewById(rootView, id);
      if (headerCellEmpty == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      // The lookup's result is cast to Button on assignment, so a view of another type under this
      // id throws ClassCastException rather than the missing-view error.
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the LinearLayout cast throws ClassCastException if bind
      // was given a root of another type.
      return new ActivityLimitsBinding((LinearLayout) rootView, amountCell, amountContainer,
          amountInput, currencySymbol, currentLimit, currentLimitValue, description,
          headerCellCurrent, headerCellEmpty, info, submitBtn, title, toolbar);
    }
    // id names the first view not found, so with amountInput missing the message ends in
    // :id/amountInput even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
