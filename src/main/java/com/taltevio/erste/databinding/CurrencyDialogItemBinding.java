/*
 * Inflates the currency_dialog_item layout as a tree of its own, rooted at a ConstraintLayout, and
 * exposes its icon and radio button. Either inflate overload builds the tree, optionally adds it
 * to a parent, and passes its root to bind. bind finds both children or throws.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

@SuppressWarnings("PMD")
public final class CurrencyDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  private CurrencyDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioButton = radioButton;
  }

  /**
   * Returns the root with its concrete type, so callers need no cast to use ConstraintLayout
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CurrencyDialogItemBinding((ConstraintLayout) rootView, icon, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CurrencyDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent, if any, only supplies layout parameters;
    // attaching is then done by hand. With attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.currency_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CurrencyDialogItemBinding.bind(root);
  }
}
