/*
 * Binds the fund_actions_item layout by inflating it straight into a parent the caller supplies
 * and then treating that parent as the binding's root. bind finds the icon, its container card and
 * the label beneath the given view. It throws a NullPointerException naming the first ID it cannot
 * find.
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

import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;

public final class FundActionsItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind received, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView iconContainer;

  @NonNull
  public final TextView label;

  private FundActionsItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull MaterialCardView iconContainer, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload: parent is mandatory and checked explicitly, so a null fails
   * with the message "parent" before anything is inflated.
   */
  @NonNull
  public static FundActionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so
    // nothing is added by hand afterward.
    inflater.inflate(R.layout.fund_actions_item, parent);
    // Binds parent, not a view returned by inflate, so getRoot() returns the caller's container
    // and every lookup searches beneath it.
    return bind(parent);
  }

  @NonNull
  public static FundActionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      MaterialCardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new FundActionsItemBinding(rootView, icon, iconContainer, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
