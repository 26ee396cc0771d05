/*
 * Binds the help_view_page_ocr layout to two views found by id, an image and a message text,
 * alongside its RelativeLayout root, which is also published as relativeHelpLayout. Both inflate
 * overloads end in bind, which performs the two lookups in order. It either returns a fully
 * populated binding or throws a NullPointerException naming the first id not found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class HelpViewPageOcrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final TextView helpMessage;

  /**
   * Refers to the root object itself, not a separate child. Changing its layout params changes the
   * root's.
   */
  @NonNull
  public final RelativeLayout relativeHelpLayout;

  private HelpViewPageOcrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView helpImage,
      @NonNull TextView helpMessage, @NonNull RelativeLayout relativeHelpLayout) {
    this.rootView = rootView;
    this.helpImage = helpImage;
    this.helpMessage = helpMessage;
    this.relativeHelpLayout = relativeHelpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpViewPageOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpViewPageOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. The optional attach
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.help_view_page_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, provided its root is a RelativeLayout and both ids appear
   * beneath it.
   */
  @NonNull
  public static HelpViewPageOcrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path. A successful run
    // returns from inside it.
    missingId: {
      id = R.id.helpImage;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.helpMessage;
      TextView helpMessage = ViewBindings.findChildViewById(rootView, id);
      if (helpMessage == null) {
        break missingId;
      }

      // Assigned from rootView rather than found by id, so no null check is needed. A root of
      // another class throws ClassCastException here.
      RelativeLayout relativeHelpLayout = (RelativeLayout) rootView;

      return new HelpViewPageOcrBinding((RelativeLayout) rootView, helpImage, helpMessage,
          relativeHelpLayout);
    }
    // The resource name comes from the last id assigned. A missing helpMessage therefore yields a
    // message naming helpMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
