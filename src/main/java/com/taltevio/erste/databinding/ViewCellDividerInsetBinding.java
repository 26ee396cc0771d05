/*
 * Wraps the view_cell_divider_inset layout in a ViewBinding whose only member is its untyped root
 * view. The inflate methods create the view and pass it to bind, which wraps it after a null
 * check.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCellDividerInsetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewCellDividerInsetBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellDividerInsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellDividerInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cell_divider_inset, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than letting the inflater attach it, keeps root pointing at
      // the new view instead of at parent. When parent is null and attachToParent is true, this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellDividerInsetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCellDividerInsetBinding(rootView);
  }
}
