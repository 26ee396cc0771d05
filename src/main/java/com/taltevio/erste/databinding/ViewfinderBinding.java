/*
 * Holds typed references to the four corner ImageViews of the viewfinder layout, so callers avoid
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up each child by ID in a fixed order and builds the binding only if all four are found;
 * otherwise it throws with the missing ID's resource name.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewfinderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgLL;

  public final ImageView imgLR;

  public final ImageView imgUL;

  public final ImageView imgUR;

  private ViewfinderBinding(RelativeLayout rootView, ImageView imgLL,
      ImageView imgLR, ImageView imgUL, ImageView imgUR) {
    this.rootView = rootView;
    this.imgLL = imgLL;
    this.imgLR = imgLR;
    this.imgUL = imgUL;
    this.imgUR = imgUR;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewfinderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewfinderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.viewfinder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewfinderBinding bind(View rootView) {
    // id keeps the last ID looked up, so after a break out of the labeled block it names the
    // missing child. rootView must be a RelativeLayout, or the cast on success throws.
    int id;
    missingId: {
      id = R.id.imgLL;
      ImageView imgLL = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLL == null) {
        break missingId;
      }

      id = R.id.imgLR;
      ImageView imgLR = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLR == null) {
        break missingId;
      }

      id = R.id.imgUL;
      ImageView imgUL = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUL == null) {
        break missingId;
      }

      id = R.id.imgUR;
      ImageView imgUR = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUR == null) {
        break missingId;
      }

      return new ViewfinderBinding((RelativeLayout) rootView, imgLL, imgLR, imgUL, imgUR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
