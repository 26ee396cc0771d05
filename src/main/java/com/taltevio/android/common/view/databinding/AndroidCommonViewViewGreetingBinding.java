package com.taltevio.android.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevio.erste.R;

/**
 * View binding for `layout/android_common_view_view_greeting.xml`, whose root is the `TextView`
 * with ID `greeting`.
 */
public final class AndroidCommonViewViewGreetingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView greeting;

  private AndroidCommonViewViewGreetingBinding(@NonNull TextView rootView, @NonNull TextView greeting) {
    this.rootView = rootView;
    this.greeting = greeting;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AndroidCommonViewViewGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.android_common_view_view_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndroidCommonViewViewGreetingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView greeting = (TextView) rootView;
    return new AndroidCommonViewViewGreetingBinding(greeting, greeting);
  }
}
