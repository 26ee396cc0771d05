/*
 * Binds the help_warning_page layout to a warning image, a message text and a more-info button,
 * with the RelativeLayout root also exposed as relativeHelpWarningLayout. Either inflate overload
 * delegates to bind. bind checks the three ids in a fixed order and constructs the binding only
 * once all are found. Otherwise it throws a NullPointerException naming the first one that was
 * absent.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class HelpWarningPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView helpWarningMessage;

  @NonNull
  public final Button moreInfoButton;

  /**
   * The same object as the root, taken from rootView in bind without any id lookup.
   */
  @NonNull
  public final RelativeLayout relativeHelpWarningLayout;

  @NonNull
  public final ImageView warningImage;

  private HelpWarningPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView helpWarningMessage, @NonNull Button moreInfoButton,
      @NonNull RelativeLayout relativeHelpWarningLayout, @NonNull ImageView warningImage) {
    this.rootView = rootView;
    this.helpWarningMessage = helpWarningMessage;
    this.moreInfoButton = moreInfoButton;
    this.relativeHelpWarningLayout = relativeHelpWarningLayout;
    this.warningImage = warningImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpWarningPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpWarningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. The caller's
    // attach choice is honored just below.
    View root = inflater.inflate(R.layout.help_warning_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root. The cast for relativeHelpWarningLayout happens before the last
   * lookup.
   */
  @NonNull
  public static HelpWarningPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block, so the constructor never receives a
    // null view.
    missingId: {
      id = R.id.helpWarningMessage;
      TextView helpWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (helpWarningMessage == null) {
        break missingId;
      }

      id = R.id.moreInfoButton;
      Button moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      // Cast between the two lookup groups. A root that is not a RelativeLayout throws
      // ClassCastException here before warningImage is even checked.
      RelativeLayout relativeHelpWarningLayout = (RelativeLayout) rootView;

      // Checked last. If both moreInfoButton and warningImage are missing, the error names
      // moreInfoButton, because the block exits at the first null.
      id = R.id.warningImage;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      return new HelpWarningPageBinding((RelativeLayout) rootView, helpWarningMessage,
          moreInfoButton, relativeHelpWarningLayout, warningImage);
    }
    // Converts the id recorded before the failed lookup into its resource name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
