/*
 * Maps the presenter_view_action layout, a LinearLayout root with one required disclosure
 * ImageView. inflate creates the root and hands it to bind, optionally adding it to a parent
 * first. bind throws NullPointerException naming disclosure if that child is missing.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PresenterViewActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView disclosure;

  private PresenterViewActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView disclosure) {
    this.rootView = rootView;
    this.disclosure = disclosure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterViewActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresenterViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added by hand below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.presenter_view_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresenterViewActionBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported.
    int id;
    missingId: {
      id = R.id.disclosure;
      ImageView disclosure = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disclosure == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the child lookup, so a missing disclosure is reported
      // before a wrong root type could throw ClassCastException.
      return new PresenterViewActionBinding((LinearLayout) rootView, disclosure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
