/*
 * Binds the activity_webview layout, whose root is a LinearLayout, to typed fields: a nested
 * toolbar binding and a WebView. Callers either inflate, which creates the view tree and then runs
 * bind, or call bind on a tree they already hold. bind looks up the required children in field
 * order and throws NullPointerException naming the first id it cannot find, so a caller either
 * gets a complete binding or none at all.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding toolbarLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout parameters
    // here. Attaching happens just below, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout != null) {
        // The toolbar's own binding is built before the WebView is looked up, so any checks inside
        // ViewToolbarBinding.bind run first.
        ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);
        id = R.id.webview;
        WebView webview = ViewBindings.findChildViewById(rootView, id);
        if (webview != null) {
          return new ActivityWebviewBinding((LinearLayout) rootView, binding_toolbarLayout, webview);
        }
        break missingId;
      }
      break missingId;
    }
    // Example: if the toolbar is found but the WebView is not, id still holds R.id.webview, and
    // its full package:type/entry resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
