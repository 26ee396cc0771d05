/*
 * Binds the view_funds_no_contract layout, whose root must be a CardView, and exposes three
 * TextViews: title, description and signContract. inflate creates the root detached from parent,
 * attaches it only when asked, then passes it to bind, which finds every child or throws.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFundsNoContractBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView description;

  public final TextView signContract;

  public final TextView title;

  private ViewFundsNoContractBinding(CardView rootView, TextView description,
      TextView signContract, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.signContract = signContract;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewFundsNoContractBinding bind(View rootView) {
    int id;
    // Children are checked as description, signContract, title; id holds the one being checked, so
    // a layout without title and signContract reports signContract, the earlier of the two.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.signContract;
      TextView signContract = ViewBindings.findChildViewById(rootView, id);
      if (signContract == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewFundsNoContractBinding((CardView) rootView, description, signContract, title);
    }
    // Reached only through a break; the resource name, not the raw integer, is put into the
    // NullPointerException message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewFundsNoContractBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewFundsNoContractBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_funds_no_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
