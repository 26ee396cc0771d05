/*
 * Exposes six child views of the fingerprint-authentication dialog layout as final typed fields on
 * a RelativeLayout root. Callers either inflate through one of the inflate overloads or wrap an
 * already inflated view with bind. Both paths end in bind, which performs the ID lookups in a
 * fixed order and fails with a NullPointerException naming the first absent view.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class DialogFingerprintAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout helpContainer;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final TextView helpTip;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogFingerprintAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout helpContainer, @NonNull ImageView helpImage,
      @NonNull TextView helpTip, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.helpContainer = helpContainer;
    this.helpImage = helpImage;
    this.helpTip = helpTip;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent the root gets no layout parameters from a parent, and attachToParent must
   * then be false, since parent.addView would dereference null.
   */
  @NonNull
  public static DialogFingerprintAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fingerprint_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintAuthenticationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order cancel, helpContainer, helpImage, helpTip, message, title, and only
    // the first missing one is reported. A layout lacking both helpTip and title yields an error
    // naming helpTip.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.helpContainer;
      LinearLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.helpImage;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.helpTip;
      TextView helpTip = ViewBindings.findChildViewById(rootView, id);
      if (helpTip == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; bind on any other root type throws
      // ClassCastException after all lookups succeed.
      return new DialogFingerprintAuthenticationBinding((RelativeLayout) rootView, cancel,
          helpContainer, helpImage, helpTip, message, title);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message,
    // and throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
