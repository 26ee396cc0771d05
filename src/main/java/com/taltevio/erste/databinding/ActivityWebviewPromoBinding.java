/*
 * Binds the activity_webview_promo layout, rooted at a ConstraintLayout, to a continue Button, a
 * ProgressBar, a nested gradient toolbar binding and a WebView. Both inflate overloads create the
 * tree and then hand it to bind. The no-parent overload passes a null parent and no attaching.
 * bind resolves each child in field order. When a child is absent it throws NullPointerException
 * carrying that child's resource name, so no partly filled binding ever exists.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ActivityWebviewPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewGradientToolbarBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  private ActivityWebviewPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueBtn, @NonNull ProgressBar progressBar,
      @NonNull ViewGradientToolbarBinding toolbarLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent only supplies layout parameters. A true
    // attachToParent then adds the root to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_webview_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewPromoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in id.
    int id;
    missingId: {
      // Lookups run in the order continueBtn, progressBar, toolbarLayout, webView. Each id is
      // stored before its lookup, so a failure at any step leaves exactly that id for the message.
      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn != null) {
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
          id = R.id.toolbarLayout;
          View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
          if (toolbarLayout != null) {
            // The toolbar child is wrapped in its own binding before the WebView lookup, so its
            // internal checks can fail earlier than a missing webView.
            ViewGradientToolbarBinding binding_toolbarLayout = ViewGradientToolbarBinding.bind(toolbarLayout);
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
              // The cast requires the layout root to be a ConstraintLayout. A different root type
              // would throw ClassCastException rather than the missing-view error.
              return new ActivityWebviewPromoBinding((ConstraintLayout) rootView, continueBtn, progressBar, binding_toolbarLayout, webView);
            }
          }
        }
      }
      break missingId;
    }
    // Example: with continueBtn and progressBar present but no toolbarLayout, id holds
    // R.id.toolbarLayout, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
