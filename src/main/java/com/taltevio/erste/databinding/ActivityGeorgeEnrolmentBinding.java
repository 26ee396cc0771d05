/*
 * Wraps the activity_george_enrolment layout, a LinearLayout root with a button, a progress bar, a
 * WebView and an included toolbar layout. The toolbar part is not a plain view but a nested
 * ViewToolbarBinding, built by handing the found subtree to that class's bind, so the toolbar
 * inside it is reached as toolbarLayout.toolbar.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivityGeorgeEnrolmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  private ActivityGeorgeEnrolmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton continueBtn, @NonNull ProgressBar progressBar, @NonNull ViewToolbarBinding toolbarLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeorgeEnrolmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeorgeEnrolmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_george_enrolment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeorgeEnrolmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View because its type is enforced by ViewToolbarBinding.bind below, which
      // casts it to AppBarLayout.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // If the included layout lacks its own toolbar, this nested bind throws its own
      // NullPointerException naming toolbar, before webView is even looked up; the outer missingId
      // block never sees that failure.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityGeorgeEnrolmentBinding((LinearLayout) rootView, continueBtn, progressBar, binding_toolbarLayout, webView);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
