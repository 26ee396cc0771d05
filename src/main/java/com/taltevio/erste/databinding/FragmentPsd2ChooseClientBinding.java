/*
 * Binds the fragment_psd2_choose_client layout, holding the client RecyclerView and a
 * MaterialToolbar. Inflating with or without a parent both route through bind, which either
 * returns a binding with both views set or throws a NullPointerException naming the first missing
 * id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPsd2ChooseClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clientList;

  /**
   * Unlike FragmentPsd2ChooseAccountBinding, the toolbarLayout id here resolves to a
   * MaterialToolbar itself, not to an included layout with its own binding.
   */
  @NonNull
  public final MaterialToolbar toolbarLayout;

  private FragmentPsd2ChooseClientBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clientList, @NonNull MaterialToolbar toolbarLayout) {
    this.rootView = rootView;
    this.clientList = clientList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsd2ChooseClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsd2ChooseClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts;
    // joining parent is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_psd2_choose_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsd2ChooseClientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clientList, then toolbarLayout; a break skips the constructor and falls through
    // to the error path with id still set to the view that was absent.
    missingId: {
      id = R.id.clientList;
      RecyclerView clientList = ViewBindings.findChildViewById(rootView, id);
      if (clientList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      MaterialToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentPsd2ChooseClientBinding((LinearLayout) rootView, clientList,
          toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
