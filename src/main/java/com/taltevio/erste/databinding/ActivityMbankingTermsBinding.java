/*
 * Binds the terms screen layout, a LinearLayout holding a fragment container and a nested toolbar
 * layout, to typed fields. Both inflate overloads end in bind. bind resolves each child once and
 * passes them to the private constructor, so the fields never change after construction.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ActivityMbankingTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentTerms;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private ActivityMbankingTermsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentTerms, @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.fragmentTerms = fragmentTerms;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbankingTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbankingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. Passing parent still lets the
    // inflater build layout params from it, and attaching is done by hand below. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mbanking_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbankingTermsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragmentTerms;
      FragmentContainerView fragmentTerms = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTerms == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar child is found as a plain View and wrapped in its own binding. That binding's
      // bind may itself throw if the nested layout lacks its required children.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      return new ActivityMbankingTermsBinding((LinearLayout) rootView, fragmentTerms,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
