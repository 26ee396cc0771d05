/*
 * Inflates list_item_recapitulation_header and binds its LinearLayout root and the headerText
 * TextView inside it. The single-argument inflate forwards to the three-argument one, which
 * inflates, optionally attaches to parent, then calls bind to resolve the child.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemRecapitulationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  private ListItemRecapitulationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecapitulationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecapitulationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_recapitulation_header, parent, false);
    if (attachToParent) {
      // Calling addView on a null parent throws NullPointerException, so the flag only has meaning
      // together with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecapitulationHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // headerText is searched among the root's descendants; an id that sits on the root itself is
      // not matched here.
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerText);
      if (headerText == null) {
        id = R.id.headerText;
        break missingId;
      }

      return new ListItemRecapitulationHeaderBinding((LinearLayout) rootView, headerText);
    }
    // Reachable only through the break; the numeric id is converted to its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
