/*
 * Binds the greeting layout. inflate creates the layout's views and hands the root to bind. bind
 * finds the greeting TextView under that root and keeps both views in a holder whose fields never
 * change.
 */
package com.taltevio.android.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

/**
 * View binding for `layout/android_common_view_view_greeting.xml`.
 */
public final class AndroidCommonViewViewGreetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A `TextView` with ID `greeting`.
   */
  @NonNull
  public final TextView greeting;

  private AndroidCommonViewViewGreetingBinding(@NonNull LinearLayout rootView, @NonNull TextView greeting) {
    this.rootView = rootView;
    this.greeting = greeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndroidCommonViewViewGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout's own root, and
    // it is added to parent only when asked. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.android_common_view_view_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndroidCommonViewViewGreetingBinding bind(@NonNull View rootView) {
    int id = R.id.greeting;
    TextView greeting = ViewBindings.findChildViewById(rootView, id);
    // A layout without the greeting view fails at once, naming the missing resource, rather than
    // leaving a null field.
    if (greeting == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the root to be a LinearLayout; any other root throws ClassCastException.
    return new AndroidCommonViewViewGreetingBinding((LinearLayout) rootView, greeting);
  }
}
