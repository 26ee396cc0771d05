/*
 * Binds the read-only money presenter layout, inflated into a caller's ViewGroup, to a currency
 * TextView and a value TextView. inflate adds the content to parent and binds parent as the root.
 * bind can also run on any view containing both ids, and it throws NullPointerException naming the
 * first one missing, checking currency before value.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PresenterViewMoneyReadonlyV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currencyTextView;

  /**
   * Typed and cast as TextView, so any TextView subclass, EditText included, satisfies the lookup
   * under this id.
   */
  @NonNull
  public final TextView valueEditText;

  private PresenterViewMoneyReadonlyV2Binding(@NonNull View rootView,
      @NonNull TextView currencyTextView, @NonNull TextView valueEditText) {
    this.rootView = rootView;
    this.currencyTextView = currencyTextView;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterViewMoneyReadonlyV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // A null parent is rejected with the message "parent" before inflating.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.presenter_view_money_readonly_v2, parent);
    // parent becomes both the search scope for the children and the stored root.
    return bind(parent);
  }

  @NonNull
  public static PresenterViewMoneyReadonlyV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.currencyTextView;
      TextView currencyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.valueEditText;
      TextView valueEditText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // The root is kept as a plain View, so only the two child casts can fail.
      return new PresenterViewMoneyReadonlyV2Binding(rootView, currencyTextView, valueEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
