/*
 * Binds an account row rooted in a RelativeLayout with an image, three text views and a subtext
 * container. inflate builds the layout and calls bind. bind requires every view except subtext and
 * throws on the first required one it cannot find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListitemAccountFlBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  public final RelativeLayout subtext;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  private ListitemAccountFlBinding(RelativeLayout rootView, ImageView image,
      RelativeLayout subtext, TextView text1, TextView text2,
      TextView text3) {
    this.rootView = rootView;
    this.image = image;
    this.subtext = subtext;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListitemAccountFlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemAccountFlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so root is the row itself. The optional addView then
    // joins it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.listitem_account_fl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemAccountFlBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      RelativeLayout subtext = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.subtext);

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      return new ListitemAccountFlBinding((RelativeLayout) rootView, image, subtext, text1, text2,
          text3);
    }
    // id tracks only required lookups. If image succeeds and text1 fails, the message names text1,
    // never subtext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
