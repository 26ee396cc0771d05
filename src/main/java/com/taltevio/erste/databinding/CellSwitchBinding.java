/*
 * Holds typed references to the label text and the switch of the cell_switch layout, whose views
 * sit directly inside a parent the caller supplies rather than under a root of their own. inflate
 * adds them to that parent and hands the parent to bind, which finds both views under it or
 * throws.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

@SuppressWarnings("PMD")
public final class CellSwitchBinding implements ViewBinding {
  /**
   * The container holding the layout's views; getRoot gives back this same parent, not a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final SwitchCompat value;

  private CellSwitchBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull SwitchCompat value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSwitchBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the labeled break skips the return with id still naming that
    // view, so a missing label is reported even when value is also absent.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      SwitchCompat value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new CellSwitchBinding(rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null argument at run time, so a null parent is
    // refused here before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_switch, parent);
    return CellSwitchBinding.bind(parent);
  }
}
