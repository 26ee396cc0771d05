/*
 * Gives typed access to the views of the token deletion layout, whose root is a ConstraintLayout.
 * bind resolves the close icon, confirm button, subtitle, title and token RecyclerView by id and
 * passes them with the root to the private constructor. Both inflate overloads end in bind, so a
 * missing id fails at bind time.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGeorgeTokenDeletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only the list view reference is stored; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView tokenList;

  private FragmentGeorgeTokenDeletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull Button confirmButton, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull RecyclerView tokenList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.subtitle = subtitle;
    this.title = title;
    this.tokenList = tokenList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeorgeTokenDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeorgeTokenDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's root comes back; attaching is done by hand and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_george_token_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeorgeTokenDeletionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before checking for null, so a break leaves the id of the first
    // missing view; if both subtitle and title were absent, subtitle is reported.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tokenList;
      RecyclerView tokenList = ViewBindings.findChildViewById(rootView, id);
      if (tokenList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentGeorgeTokenDeletionBinding((ConstraintLayout) rootView, closeIcon,
          confirmButton, subtitle, title, tokenList);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
