/*
 * Gives typed access to the token-selection layout's close icon, confirm button, title and list.
 * Callers inflate through either inflate overload, and both end in bind. bind finds each child
 * beneath the root and throws a NullPointerException naming the first absent one. Only after all
 * four are found does it call the private constructor, so a returned instance always holds all
 * four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class FragmentGeorgeTokenSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView tokenList;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field set to a
   * view that bind has already found.
   */
  private FragmentGeorgeTokenSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull Button confirmButton, @NonNull TextView title,
      @NonNull RecyclerView tokenList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.title = title;
    this.tokenList = tokenList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeorgeTokenSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeorgeTokenSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by addView below, so parent only
    // supplies layout params here. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_george_token_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeorgeTokenSelectionBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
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

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentGeorgeTokenSelectionBinding((ConstraintLayout) rootView, closeIcon,
          confirmButton, title, tokenList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
