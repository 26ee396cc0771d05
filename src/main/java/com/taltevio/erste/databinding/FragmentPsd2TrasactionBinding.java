/*
 * Binds the fragment_psd2_trasaction layout, with a ConstraintLayout root, cancel and sign
 * buttons, a SignNotificationView, and the included toolbar's binding. inflate builds the tree and
 * passes its root to bind. bind checks each child and either constructs the binding or throws, so
 * no field of a built binding is null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.token.signing.SignNotificationView;

public final class FragmentPsd2TrasactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button signButton;

  @NonNull
  public final SignNotificationView signNotification;

  /**
   * A binding produced by ViewGradientToolbarBinding.bind rather than a View; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ViewGradientToolbarBinding toolbarLayout;

  private FragmentPsd2TrasactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button signButton,
      @NonNull SignNotificationView signNotification,
      @NonNull ViewGradientToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.signButton = signButton;
    this.signNotification = signNotification;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsd2TrasactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsd2TrasactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than the parent. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_psd2_trasaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsd2TrasactionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls through to the exception below, with id still naming the
    // failed lookup. If only signNotification is absent, the message carries that ID's resource
    // name.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.signButton;
      Button signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.signNotification;
      SignNotificationView signNotification = ViewBindings.findChildViewById(rootView, id);
      if (signNotification == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ViewGradientToolbarBinding binding_toolbarLayout = ViewGradientToolbarBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPsd2TrasactionBinding((ConstraintLayout) rootView, cancelButton, signButton,
          signNotification, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
