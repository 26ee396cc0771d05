/*
 * Binds the editable money presenter layout, inflated into a caller's ViewGroup, to a currency
 * TextView and an EndSelectionEditText value field. inflate adds the layout's content to parent
 * and binds parent as the root, so getRoot returns the caller's view. bind looks up
 * currencyTextView and then valueEditText, and throws NullPointerException naming the first that
 * is absent.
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

import hr.taltevio.data.presenters.v2.views.EndSelectionEditText;

public final class PresenterViewMoneyV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currencyTextView;

  /**
   * Typed with the EndSelectionEditText imported from hr.taltevio.data.presenters.v2.views, the
   * same class PresenterEdittextBinding imports for its value field.
   */
  @NonNull
  public final EndSelectionEditText valueEditText;

  private PresenterViewMoneyV2Binding(@NonNull View rootView, @NonNull TextView currencyTextView,
      @NonNull EndSelectionEditText valueEditText) {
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
  public static PresenterViewMoneyV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.presenter_view_money_v2, parent);
    // The two-argument inflate attaches to parent, and bind then searches under parent and keeps
    // it as the root.
    return bind(parent);
  }

  @NonNull
  public static PresenterViewMoneyV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.currencyTextView;
      TextView currencyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.valueEditText;
      // The cast target is the hr.taltevio.data.presenters.v2.views EndSelectionEditText. The
      // same-named co.taltevio.presenters class would throw ClassCastException.
      EndSelectionEditText valueEditText = (EndSelectionEditText) ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // No root cast is done; the root stays a plain View.
      return new PresenterViewMoneyV2Binding(rootView, currencyTextView, valueEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
