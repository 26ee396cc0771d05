/*
 * Binds the currency list screen: a ConstraintLayout root with a RecyclerView, three TextViews
 * used for the empty state, footer and list header lines, a LinearLayout and a toolbar. Both
 * inflate methods build the tree from activity_currency_list and hand the root to bind. bind
 * resolves each required child in turn and throws a NullPointerException naming the first one it
 * cannot find. The root is exposed twice, through getRoot and through the public root field, which
 * bind fills with the same object.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCurrencyListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It refers to the same object as the public root field.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView currencyList;

  public final TextView empty;

  public final TextView footerText;

  public final LinearLayout linearLayout;

  public final TextView listDateTextView;

  public final TextView listNumberTextView;

  /**
   * bind fills this from rootView itself rather than by a child lookup, so it can never be the
   * cause of a missing-view error.
   */
  public final ConstraintLayout root;

  public final MaterialToolbar toolbar;

  private ActivityCurrencyListBinding(ConstraintLayout rootView,
      RecyclerView currencyList, TextView empty, TextView footerText,
      LinearLayout linearLayout, TextView listDateTextView,
      TextView listNumberTextView, ConstraintLayout root,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.currencyList = currencyList;
    this.empty = empty;
    this.footerText = footerText;
    this.linearLayout = linearLayout;
    this.listDateTextView = listDateTextView;
    this.listNumberTextView = listNumberTextView;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCurrencyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCurrencyListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because the third argument is false. Any attaching happens
    // in the next step, and only on request.
    View root = inflater.inflate(R.layout.activity_currency_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCurrencyListBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in declaration order, currencyList first and toolbar last, and only the first
    // absent id is reported.
    missingId: {
      id = com.taltevio.erste.R.id.currencyList;
      RecyclerView currencyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.empty;
      TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.listDateTextView;
      TextView listDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listDateTextView == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.listNumberTextView;
      TextView listNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listNumberTextView == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException even when the toolbar is also missing, and the missing-view
      // message is never reached.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.taltevio.erste.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as root, so both arguments
      // refer to one view.
      return new ActivityCurrencyListBinding((ConstraintLayout) rootView, currencyList, empty,
          footerText, linearLayout, listDateTextView, listNumberTextView, root, toolbar);
    }
    // The id still holds the value of the failed lookup, and getResourceName converts it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
