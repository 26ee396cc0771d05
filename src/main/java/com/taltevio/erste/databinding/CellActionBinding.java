/*
 * Binds the cell_action layout, which is inflated straight into a caller's container, to two
 * TextViews, an action label and a label. Unlike the activity bindings, inflate needs a parent. It
 * adds the layout's views to that parent, then binds using the parent itself as the root. bind
 * looks up both TextViews and throws NullPointerException naming the first one missing.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class CellActionBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final TextView label;

  private CellActionBinding(@NonNull View rootView, @NonNull TextView actionLabel,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runs before inflation, so a null parent fails at once with the message "parent" and nothing
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent.
    // bind then searches parent's tree for them.
    inflater.inflate(R.layout.cell_action, parent);
    return bind(parent);
  }

  @NonNull
  public static CellActionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.actionLabel;
      TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel != null) {
        id = R.id.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
          // No cast is applied, so any container type can serve as the root.
          return new CellActionBinding(rootView, actionLabel, label);
        }
        break missingId;
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
