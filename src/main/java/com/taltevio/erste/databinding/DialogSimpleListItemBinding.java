/*
 * Binds a list row whose layout root is itself a TextView, so the same view serves as both the
 * root and the content field and no child lookup is needed.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevio.erste.R;

public final class DialogSimpleListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private DialogSimpleListItemBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleListItemBinding bind(@NonNull View rootView) {
    // The method does no lookup that would fail first, so it checks for null explicitly; without
    // this check a null rootView would pass both casts and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView content = (TextView) rootView;
    return new DialogSimpleListItemBinding((TextView) rootView, content);
  }
}
