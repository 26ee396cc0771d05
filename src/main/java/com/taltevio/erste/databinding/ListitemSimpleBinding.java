/*
 * Binds a simple list row rooted in a LinearLayout with a disclosure image, an inner content
 * layout and two text views. The inflate pair builds the layout and calls bind. bind resolves
 * every child or throws, so callers never see a null view field.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListitemSimpleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView disclosure;

  public final LinearLayout listItemContent;

  public final TextView text1;

  public final TextView text2;

  private ListitemSimpleBinding(LinearLayout rootView, ImageView disclosure,
      LinearLayout listItemContent, TextView text1, TextView text2) {
    this.rootView = rootView;
    this.disclosure = disclosure;
    this.listItemContent = listItemContent;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListitemSimpleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemSimpleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the row root that bind expects. The manual addView
    // attaches only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemSimpleBinding bind(View rootView) {
    int id;
    missingId: {
      // disclosure is searched first and the text views last. A miss breaks out with id left on
      // that lookup's ID.
      id = R.id.disclosure;
      ImageView disclosure = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disclosure == null) {
        break missingId;
      }

      id = R.id.list_item_content;
      // The search covers all descendants of the root's children, so the text views may sit inside
      // list_item_content and still be found by the later lookups.
      LinearLayout listItemContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listItemContent == null) {
        break missingId;
      }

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

      return new ListitemSimpleBinding((LinearLayout) rootView, disclosure, listItemContent, text1,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
