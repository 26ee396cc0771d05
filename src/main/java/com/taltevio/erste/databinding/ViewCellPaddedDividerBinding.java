/*
 * Wraps the view_cell_padded_divider layout in a ViewBinding that holds only its root, kept as a
 * plain View. Inflation, optional attachment to a parent and binding run in that order inside the
 * three-argument inflate.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCellPaddedDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewCellPaddedDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellPaddedDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellPaddedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cell_padded_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellPaddedDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The @NonNull annotation alone does not stop a null, so this turns one into an immediate
      // NullPointerException naming the argument.
      throw new NullPointerException("rootView");
    }

    return new ViewCellPaddedDividerBinding(rootView);
  }
}
