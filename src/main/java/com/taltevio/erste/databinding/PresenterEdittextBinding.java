/*
 * Wires the presenter_edittext layout into a caller-supplied parent and exposes four of its
 * children: an EndSelectionEditText value field, a divider image and two text labels. Unlike the
 * bindings that inflate a standalone root, inflate adds the layout's content straight into parent
 * and then binds parent itself, so getRoot returns the caller's view. bind can also be called
 * directly on any view that contains the four ids, and it fails with NullPointerException naming
 * the first one missing.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import hr.taltevio.data.presenters.v2.views.EndSelectionEditText;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PresenterEdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EndSelectionEditText etValue;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  private PresenterEdittextBinding(@NonNull View rootView, @NonNull EndSelectionEditText etValue,
      @NonNull ImageView ivDivider, @NonNull TextView tvHint, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivDivider = ivDivider;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException with the
    // message "parent" before any inflation happens, because the layout has no standalone root to
    // fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.presenter_edittext, parent);
    // bind receives parent rather than the inflater's result, so the children are searched under
    // parent and parent becomes the root.
    return bind(parent);
  }

  @NonNull
  public static PresenterEdittextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.et_value;
      // The cast target is the co.taltevio.presenters EndSelectionEditText, not the same-named
      // class used by the money v2 binding.
      EndSelectionEditText etValue = (EndSelectionEditText) ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new PresenterEdittextBinding(rootView, etValue, ivDivider, tvHint, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
