/*
 * Binds the view_initial_documents layout, whose root must be a LinearLayout, and exposes two
 * TextViews, sendInitialAgreement and sendInitialPaymentTable. The fields use camelCase while the
 * layout ids are send_initial_agreement and send_initial_payment_table. Inflation creates the root
 * detached, optionally adds it to parent, then binds it.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewInitialDocumentsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView sendInitialAgreement;

  public final TextView sendInitialPaymentTable;

  private ViewInitialDocumentsBinding(LinearLayout rootView, TextView sendInitialAgreement,
      TextView sendInitialPaymentTable) {
    this.rootView = rootView;
    this.sendInitialAgreement = sendInitialAgreement;
    this.sendInitialPaymentTable = sendInitialPaymentTable;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewInitialDocumentsBinding bind(View rootView) {
    int id;
    // send_initial_agreement is looked up first, then send_initial_payment_table; if only the
    // second is missing, id has already moved on to it and the message names that id.
    missingId: {
      id = R.id.send_initial_agreement;
      TextView sendInitialAgreement = ViewBindings.findChildViewById(rootView, id);
      if (sendInitialAgreement == null) {
        break missingId;
      }

      id = R.id.send_initial_payment_table;
      TextView sendInitialPaymentTable = ViewBindings.findChildViewById(rootView, id);
      if (sendInitialPaymentTable == null) {
        break missingId;
      }

      // Both children exist at this point; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ViewInitialDocumentsBinding((LinearLayout) rootView, sendInitialAgreement,
          sendInitialPaymentTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewInitialDocumentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInitialDocumentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_initial_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
