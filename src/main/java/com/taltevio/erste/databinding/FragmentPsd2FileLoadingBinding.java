/*
 * Binds the fragment_psd2_file_loading layout, whose root is a ConstraintLayout, to typed fields
 * for its progress indicator, text, refresh button and toolbar. Both inflate overloads build the
 * view tree and pass it to bind, which either returns a binding with all four children found or
 * throws naming the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPsd2FileLoadingBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so callers need no cast to reach
   * constraint-specific APIs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loaderView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPsd2FileLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loaderView, @NonNull TextView loadingText,
      @NonNull MaterialButton refreshButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.loadingText = loadingText;
    this.refreshButton = refreshButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsd2FileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsd2FileLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the optional addView below is the single point where the
    // root joins parent, and bind always receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_psd2_file_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsd2FileLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run loaderView, loadingText, refreshButton, toolbar; the first null breaks out with
    // id left pointing at it.
    missingId: {
      id = R.id.loaderView;
      ProgressBar loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      MaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPsd2FileLoadingBinding((ConstraintLayout) rootView, loaderView, loadingText,
          refreshButton, toolbar);
    }
    // Converts the numeric id to its resource name so the NullPointerException message identifies
    // the view, for example the refreshButton entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
