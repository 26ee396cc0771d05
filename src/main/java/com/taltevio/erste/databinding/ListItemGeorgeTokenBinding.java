/*
 * Binds the token list item layout: a ConstraintLayout root holding a label TextView and a
 * MaterialRadioButton, both required. Both inflate overloads route through bind. bind looks up
 * label first and radioButton second, then either builds the holder or throws with the resource
 * name of the first missing view.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemGeorgeTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialRadioButton radioButton;

  private ListItemGeorgeTokenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull MaterialRadioButton radioButton) {
    this.rootView = rootView;
    this.label = label;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGeorgeTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGeorgeTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides LayoutParams. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_george_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGeorgeTokenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // The cast requires a MaterialRadioButton. A plain RadioButton under this id would throw
      // ClassCastException.
      MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the root must be a ConstraintLayout for the
      // cast to pass.
      return new ListItemGeorgeTokenBinding((ConstraintLayout) rootView, label, radioButton);
    }
    // If both views are missing, this names label, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
