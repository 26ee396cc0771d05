/*
 * Inflates the view_pin_dot layout and holds typed references to its RelativeLayout root and the
 * digitIndicator image inside it. Both inflate overloads lead to bind, which looks the indicator
 * up under the root and throws if it is absent. A binding is therefore returned only when every
 * field is non-null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ViewPinDotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView digitIndicator;

  private ViewPinDotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView digitIndicator) {
    this.rootView = rootView;
    this.digitIndicator = digitIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // params. Attaching is done below, and only when asked; attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.view_pin_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinDotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.digitIndicator;
      ImageView digitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (digitIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewPinDotBinding((RelativeLayout) rootView, digitIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
