/*
 * Binds a two-text amount row, a label and a value, onto a caller-supplied parent that serves as
 * the root. inflate adds the layout's views to the parent and then runs bind on the parent. bind
 * builds the binding only once both TextViews are found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for `layout/view_maestro_amount.xml`.
 */
public final class ViewMaestroAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A `TextView` with ID `labelView`.
   */
  @NonNull
  public final TextView labelView;

  /**
   * A `TextView` with ID `valueView`.
   */
  @NonNull
  public final TextView valueView;

  private ViewMaestroAmountBinding(@NonNull View rootView, @NonNull TextView labelView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaestroAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, because @NonNull is only advisory; it gives the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches directly to parent, which is why bind receives parent and not a returned child.
    inflater.inflate(R.layout.view_maestro_amount, parent);
    return ViewMaestroAmountBinding.bind(parent);
  }

  @NonNull
  public static ViewMaestroAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelView;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new ViewMaestroAmountBinding(rootView, labelView, valueView);
    }
    // Reached only by a break; id then holds valueView's ID if labelView was found, else
    // labelView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
