/*
 * Inflates the view_token_for_selection layout into a supplied parent and exposes its display-name
 * text and a selection radio button. Parent serves as the root. bind requires both children to be
 * present below it before it builds the binding.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ViewTokenForSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final RadioButton tokenSelected;

  private ViewTokenForSelectionBinding(@NonNull View rootView, @NonNull TextView displayName,
      @NonNull RadioButton tokenSelected) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.tokenSelected = tokenSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTokenForSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards Java callers that pass null despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent directly, which is why bind receives parent rather than a
    // separate root view.
    inflater.inflate(R.layout.view_token_for_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTokenForSelectionBinding bind(@NonNull View rootView) {
    int id;
    // displayName is searched first. If it is missing, tokenSelected is never looked up and id
    // still holds R.id.displayName for the message.
    missingId: {
      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.tokenSelected;
      RadioButton tokenSelected = ViewBindings.findChildViewById(rootView, id);
      if (tokenSelected == null) {
        break missingId;
      }

      return new ViewTokenForSelectionBinding(rootView, displayName, tokenSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
