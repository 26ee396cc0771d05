/*
 * Binds a view tree whose LinearLayout root contains an included toolbar layout. Instead of
 * exposing that view directly, bind wraps it in a ViewGradientToolbarBinding, so callers reach the
 * toolbar's own children through toolbarLayout. Instances are created only through bind, whether
 * it is reached from either inflate overload or called on an existing tree.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPoliticallyInvolvedPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a nested binding rather than a View, built from the view found under
   * R.id.toolbarLayout.
   */
  @NonNull
  public final ViewGradientToolbarBinding toolbarLayout;

  private ActivityPoliticallyInvolvedPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewGradientToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliticallyInvolvedPersonInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliticallyInvolvedPersonInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_politically_involved_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads funnel here, so inflation and the id check always happen together. With
    // attachToParent true, parent must not be null.
    return bind(root);
  }

  @NonNull
  public static ActivityPoliticallyInvolvedPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Lookups inside the included layout are left to the nested bind; this method checks only
      // that the include itself exists.
      ViewGradientToolbarBinding binding_toolbarLayout = ViewGradientToolbarBinding.bind(toolbarLayout);

      return new ActivityPoliticallyInvolvedPersonInfoBinding((LinearLayout) rootView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
