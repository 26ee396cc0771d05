/*
 * Binds a row rooted in a ConstraintLayout that holds one image and one text view, both required.
 * inflate creates the view tree and passes it to bind, which throws instead of returning a partly
 * filled binding.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListitemActivateMbankingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView text;

  private ListitemActivateMbankingBinding(ConstraintLayout rootView,
      ImageView image, TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListitemActivateMbankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemActivateMbankingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so bind receives the
    // row root, not the parent.
    View root = inflater.inflate(R.layout.listitem_activate_mbanking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemActivateMbankingBinding bind(View rootView) {
    int id;
    // image is looked up first, so when both views are missing the exception names image.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; calling bind on another root
      // type throws ClassCastException here after both children are found.
      return new ListitemActivateMbankingBinding((ConstraintLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
