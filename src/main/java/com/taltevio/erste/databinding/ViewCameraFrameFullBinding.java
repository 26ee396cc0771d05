/*
 * Wraps the view_camera_frame_full layout in a ViewBinding that holds only its ConstraintLayout
 * root. The one-argument inflate delegates to the three-argument one, which inflates without
 * attaching, optionally adds the view to parent and then hands it to bind.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCameraFrameFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewCameraFrameFullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCameraFrameFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCameraFrameFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_camera_frame_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCameraFrameFullBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's root is not a ConstraintLayout. The null check above
    // only covers a null argument, not a view of the wrong type.
    return new ViewCameraFrameFullBinding((ConstraintLayout) rootView);
  }
}
