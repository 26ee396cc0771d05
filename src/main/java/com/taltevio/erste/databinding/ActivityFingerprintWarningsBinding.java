/*
 * Binds the activity_fingerprint_warnings layout, rooted in a ConstraintLayout, to five typed
 * children, including a NestedScrollView and a HeaderCellEmpty. The inflate overloads build the
 * view tree and hand its root to bind. bind resolves each child by id in declaration order and
 * either constructs the binding with all five or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFingerprintWarningsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the ConstraintLayout bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton accept;

  @NonNull
  public final TextView content;

  @NonNull
  public final HeaderCellEmpty headerCellEmpty4;

  /**
   * scrollView and content are each looked up from rootView, so bind does not depend on content
   * sitting inside scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind with every view already checked for null.
   */
  private ActivityFingerprintWarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton accept, @NonNull TextView content,
      @NonNull HeaderCellEmpty headerCellEmpty4, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.accept = accept;
    this.content = content;
    this.headerCellEmpty4 = headerCellEmpty4;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. Attaching happens afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fingerprint_warnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if accept is missing, the very first check breaks out, id is R.id.accept, and none of
   * the other four views are searched.
   */
  @NonNull
  public static ActivityFingerprintWarningsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accept;
      MaterialButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headerCellEmpty4;
      HeaderCellEmpty headerCellEmpty4 = ViewBindings.findChildViewById(rootView, id);
      if (headerCellEmpty4 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded here. rootView must be a ConstraintLayout or the cast throws.
      return new ActivityFingerprintWarningsBinding((ConstraintLayout) rootView, accept, content,
          headerCellEmpty4, scrollView, toolbar);
    }
    // The numeric id is turned into its resource name only on this failure path, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
