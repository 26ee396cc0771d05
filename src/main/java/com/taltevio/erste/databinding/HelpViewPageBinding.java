/*
 * Binds the help_view_page layout to an image view and a message view found by id, plus the
 * RelativeLayout root, which is exposed a second time as relativeHelpLayout. inflate creates the
 * tree and hands it to bind. bind checks the two ids in order and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class HelpViewPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final TextView helpMessage;

  /**
   * The same object as the root. bind fills it from rootView without a lookup, so this field can
   * never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout relativeHelpLayout;

  private HelpViewPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView helpImage,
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
  public static HelpViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.help_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since it is cast both for the root field and for
   * relativeHelpLayout.
   */
  @NonNull
  public static HelpViewPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null from either lookup breaks to the throw after this block, and no binding is built.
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

      // Taken from rootView itself rather than searched among its children. If the root is not a
      // RelativeLayout, ClassCastException is thrown here.
      RelativeLayout relativeHelpLayout = (RelativeLayout) rootView;

      return new HelpViewPageBinding((RelativeLayout) rootView, helpImage, helpMessage,
          relativeHelpLayout);
    }
    // id holds the failed lookup's value. If helpImage is missing, the message names helpImage and
    // helpMessage is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
