/*
 * Binds the cell_checkbox layout, inflated into a required parent container, to a left and a right
 * AppCompatCheckBox and a label TextView. inflate adds the layout's views to parent and binds with
 * parent as the root. bind checks left checkbox, right checkbox, then label. It throws
 * NullPointerException naming the first missing id, so a returned binding always holds all three.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class CellCheckboxBinding implements ViewBinding {
  /**
   * The root is the caller's container, kept as a plain View with no cast, so any container type
   * works.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox checkboxLeft;

  @NonNull
  public final AppCompatCheckBox checkboxRight;

  @NonNull
  public final TextView label;

  private CellCheckboxBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox checkboxLeft, @NonNull AppCompatCheckBox checkboxRight,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.checkboxLeft = checkboxLeft;
    this.checkboxRight = checkboxRight;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent check fails fast with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the views to parent, so bind
    // can then find them under it.
    inflater.inflate(R.layout.cell_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static CellCheckboxBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.checkboxLeft;
      AppCompatCheckBox checkboxLeft = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLeft != null) {
        id = R.id.checkboxRight;
        AppCompatCheckBox checkboxRight = ViewBindings.findChildViewById(rootView, id);
        if (checkboxRight != null) {
          id = R.id.label;
          TextView label = ViewBindings.findChildViewById(rootView, id);
          if (label != null) {
            return new CellCheckboxBinding(rootView, checkboxLeft, checkboxRight, label);
          }
        }
        // Reached when checkboxLeft is found but checkboxRight or label is not, and id still names
        // the view that failed.
        break missingId;
      }
      break missingId;
    }
    // Example: with both checkboxes present and no label, id is R.id.label, and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
