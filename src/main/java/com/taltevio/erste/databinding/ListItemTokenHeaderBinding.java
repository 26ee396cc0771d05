/*
 * Inflates list_item_token_header, whose root is a single TextView, and exposes it as both
 * rootView and label. bind has no children to search, so it only rejects null and casts.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemTokenHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private ListItemTokenHeaderBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTokenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTokenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must be false when parent is null, because addView is called directly on
    // parent.
    View root = inflater.inflate(R.layout.list_item_token_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTokenHeaderBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check stops a holder with null fields from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view class throws ClassCastException here.
    TextView label = (TextView) rootView;

    return new ListItemTokenHeaderBinding((TextView) rootView, label);
  }
}
