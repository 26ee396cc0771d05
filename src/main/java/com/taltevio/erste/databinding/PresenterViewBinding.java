/*
 * Fills a caller's ViewGroup with the presenter_view layout and binds four of its children: the
 * cell, labelLayout and inputFieldContent LinearLayouts and the label TextView. inflate adds the
 * content to parent and then binds parent, so the caller's view is the root. bind checks ids in
 * the order cell, inputFieldContent, label, labelLayout, and throws NullPointerException naming
 * the first one not found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PresenterViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final LinearLayout inputFieldContent;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout labelLayout;

  private PresenterViewBinding(@NonNull View rootView, @NonNull LinearLayout cell,
      @NonNull LinearLayout inputFieldContent, @NonNull TextView label,
      @NonNull LinearLayout labelLayout) {
    this.rootView = rootView;
    this.cell = cell;
    this.inputFieldContent = inputFieldContent;
    this.label = label;
    this.labelLayout = labelLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.presenter_view, parent);
    // Binding parent rather than a new view means getRoot returns the same ViewGroup that was
    // passed in.
    return bind(parent);
  }

  @NonNull
  public static PresenterViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.cell;
      LinearLayout cell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.inputFieldContent;
      LinearLayout inputFieldContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputFieldContent == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      // The root is kept as a View without a cast, so any container type works as long as all four
      // ids resolve to LinearLayout or TextView as cast above.
      return new PresenterViewBinding(rootView, cell, inputFieldContent, label, labelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
