/*
 * Binds a LinearLayout holding an mpin EditText and its mpin label text view, both required.
 * inflate builds the view tree and calls bind, which throws if either child is missing.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MobileTokenSignTransactionAdditionalLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText mpinEt;

  public final TextView mpinLbl;

  private MobileTokenSignTransactionAdditionalLayoutBinding(LinearLayout rootView,
      EditText mpinEt, TextView mpinLbl) {
    this.rootView = rootView;
    this.mpinEt = mpinEt;
    this.mpinLbl = mpinLbl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MobileTokenSignTransactionAdditionalLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MobileTokenSignTransactionAdditionalLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is attached by hand so root stays the
    // LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.mobile_token_sign_transaction_additional_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MobileTokenSignTransactionAdditionalLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mpin_et;
      // The cast requires the mpin_et view to be an EditText or a subclass of it; a plain TextView
      // with that ID would throw ClassCastException, not the missing-view error.
      EditText mpinEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mpinEt == null) {
        break missingId;
      }

      id = R.id.mpin_lbl;
      TextView mpinLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mpinLbl == null) {
        break missingId;
      }

      return new MobileTokenSignTransactionAdditionalLayoutBinding((LinearLayout) rootView, mpinEt,
          mpinLbl);
    }
    // When mpin_et is found but mpin_lbl is not, id holds R.id.mpin_lbl and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
