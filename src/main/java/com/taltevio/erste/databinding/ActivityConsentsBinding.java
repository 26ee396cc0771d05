/*
 * Holds typed references to six views of R.layout.activity_consents under a ConstraintLayout root.
 * Callers either let inflate build the view tree, which it then passes to bind, or call bind on a
 * tree they already have. bind is the only way to get an instance, because the constructor is
 * private. bind looks up views in a fixed order and stops at the first one that is absent. It then
 * throws with that view's resource name rather than returning a partly filled binding.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConsentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final LinearLayout consentList;

  @NonNull
  public final MaterialCardView downloadDataProcessingInfoPdf;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. So each field refers
   * to a view of the same tree and none is null.
   */
  private ActivityConsentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirm, @NonNull LinearLayout consentList,
      @NonNull MaterialCardView downloadDataProcessingInfoPdf,
      @NonNull NestedScrollView mainContent, @NonNull FrameLayout progressContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.consentList = consentList;
    this.downloadDataProcessingInfoPdf = downloadDataProcessingInfoPdf;
    this.mainContent = mainContent;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact View that was passed to bind, or that inflate created, cast to its layout
    // type.
    return rootView;
  }

  @NonNull
  public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore gets no layout params from a
    // container, and the caller must add getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout params
    // from parent. Attaching is done by hand below, so attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_consents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run confirm, consentList, downloadDataProcessingInfoPdf, mainContent,
    // progressContainer, toolbar. If confirm exists but consentList does not, the second break
    // leaves with id equal to R.id.consentList, and the last four lookups never run.
    missingId: {
      id = R.id.confirm;
      // If a view with this id exists but is not a MaterialButton, the cast throws
      // ClassCastException. Only absence is routed through the labeled block.
      MaterialButton confirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.consentList;
      LinearLayout consentList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (consentList == null) {
        break missingId;
      }

      id = R.id.downloadDataProcessingInfoPdf;
      MaterialCardView downloadDataProcessingInfoPdf = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (downloadDataProcessingInfoPdf == null) {
        break missingId;
      }

      id = R.id.mainContent;
      NestedScrollView mainContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast still requires the layout root itself
      // to be a ConstraintLayout.
      return new ActivityConsentsBinding((ConstraintLayout) rootView, confirm, consentList,
          downloadDataProcessingInfoPdf, mainContent, progressContainer, toolbar);
    }
    // Reached only through a break. getResourceName turns the stored int into a name of the form
    // package:id/entry, so a missing consentList gives a message ending in ":id/consentList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
