/*
 * Binds the list_item_client_accounts_item layout, a ConstraintLayout root with a TextView
 * accountName, an ImageView info and a separator View. bind, reached from both inflate methods,
 * looks these up in that order by the ids account_name, info and separator. It throws a
 * NullPointerException naming the first one that is absent.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemClientAccountsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final ImageView info;

  @NonNull
  public final View separator;

  private ListItemClientAccountsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountName, @NonNull ImageView info, @NonNull View separator) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.info = info;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClientAccountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClientAccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the ConstraintLayout root. The later
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_client_accounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClientAccountsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // id tracks the lookup in progress. If info and separator are both absent, the message names
    // info, because it is checked first.
    missingId: {
      id = R.id.account_name;
      TextView accountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // All three views exist when this line runs. A root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new ListItemClientAccountsItemBinding((ConstraintLayout) rootView, accountName, info,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
