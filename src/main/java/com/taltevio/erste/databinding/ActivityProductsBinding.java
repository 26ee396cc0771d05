/*
 * Binds the activity_products layout and keeps its included toolbar as a
 * ViewGradientToolbarBinding. inflate creates the layout without attaching it and passes its root
 * to bind. bind resolves the ids in a fixed order and either constructs the instance or throws,
 * naming the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loanBannerContainer;

  @NonNull
  public final ProgressBar loanBannerLoading;

  @NonNull
  public final FrameLayout progressIndicator;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the binding built from the included view, so this toolbar goes through
   * ViewGradientToolbarBinding rather than the ViewToolbarBinding used by the pre-approved loan
   * bindings.
   */
  @NonNull
  public final ViewGradientToolbarBinding toolbarLayout;

  private ActivityProductsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loanBannerContainer, @NonNull ProgressBar loanBannerLoading,
      @NonNull FrameLayout progressIndicator, @NonNull RecyclerView recycler,
      @NonNull ViewGradientToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.loanBannerContainer = loanBannerContainer;
    this.loanBannerLoading = loanBannerLoading;
    this.progressIndicator = progressIndicator;
    this.recycler = recycler;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned root this layout's LinearLayout and not parent; the
    // later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    // Checks loanBannerContainer, loanBannerLoading, progressIndicator, recycler and toolbarLayout
    // in that order. Because id is set before each lookup, a null result breaks out with the
    // failing id still held; for example, a missing recycler is reported even if toolbarLayout
    // would also be absent.
    int id;
    missingId: {
      id = R.id.loanBannerContainer;
      FrameLayout loanBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (loanBannerContainer == null) {
        break missingId;
      }

      id = R.id.loanBannerLoading;
      ProgressBar loanBannerLoading = ViewBindings.findChildViewById(rootView, id);
      if (loanBannerLoading == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      FrameLayout progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Done only after the four direct lookups succeed; the nested binding, not the raw view, is
      // passed to the constructor.
      ViewGradientToolbarBinding binding_toolbarLayout = ViewGradientToolbarBinding.bind(toolbarLayout);

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityProductsBinding((LinearLayout) rootView, loanBannerContainer,
          loanBannerLoading, progressIndicator, recycler, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
