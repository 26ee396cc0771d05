/*
 * Binds the list_header_menu layout, which exposes no child views, only its root, typed as a plain
 * View. bind accepts any view and checks only that it is non-null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListHeaderMenuBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderMenuBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only way bind can fail, and the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListHeaderMenuBinding(rootView);
  }
}
