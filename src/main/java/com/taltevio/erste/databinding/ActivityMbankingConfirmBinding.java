/*
 * Binds a confirmation screen holding a fragment container and an included toolbar. bind checks
 * for the container first, then for the toolbar include, which it wraps in a ViewToolbarBinding.
 * It returns a binding only when both exist, and otherwise throws naming the missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMbankingConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentConfirm;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * The constructor is reached only from bind, with both references already checked for null.
   */
  private ActivityMbankingConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentConfirm, @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.fragmentConfirm = fragmentConfirm;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbankingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbankingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here must contain both ids looked up in bind; otherwise every call to
    // inflate ends in the exception below.
    View root = inflater.inflate(R.layout.activity_mbanking_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbankingConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The container is checked first, so if both children are missing the error names
      // fragmentConfirm.
      id = R.id.fragmentConfirm;
      FragmentContainerView fragmentConfirm =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirm == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding replaces the raw include view in the stored fields.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      return new ActivityMbankingConfirmBinding((LinearLayout) rootView, fragmentConfirm,
          binding_toolbarLayout);
    }
    // id is the value from the lookup that failed. With only the toolbar include missing, the
    // message names R.id.toolbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
