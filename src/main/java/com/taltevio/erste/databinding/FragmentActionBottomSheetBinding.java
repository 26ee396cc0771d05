/*
 * Binds the views of the action bottom sheet layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind; a
 * caller can also pass an already inflated root to bind directly. bind looks up each required
 * child in a fixed order. It either builds an instance holding all of them or throws naming the
 * first absent id, and getRoot returns the LinearLayout at the top.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentActionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Same object as rootView. bind casts the root for it instead of looking it up, so it gets no
   * missing-view check and fails only with a ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentActionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionDescription, @NonNull LottieAnimationView image,
      @NonNull TextView infoTitle, @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.image = image;
    this.infoTitle = infoTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any parent and left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which is what
    // bind needs, rather than the parent. The parent is still passed so the root gets layout
    // params generated from it. Adding the root by hand keeps attachToParent working, and requires
    // a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.fragment_action_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionDescription;
      TextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new FragmentActionBottomSheetBinding((LinearLayout) rootView, actionDescription,
          image, infoTitle, negativeButton, positiveButton, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the lookups above decides which id is reported: with both image and infoTitle
    // absent, the message names image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
