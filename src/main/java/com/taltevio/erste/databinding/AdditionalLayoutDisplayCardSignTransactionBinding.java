/*
 * Binds the additional_layout_display_card_sign_transaction layout, rooted at a LinearLayout, to a
 * challenge TextView and its label, plus a response EditText and its label. Both inflate overloads
 * create the tree and pass it to bind. bind can also be used on an already inflated tree. bind
 * resolves the four children in field order. On the first one missing it throws
 * NullPointerException, so callers never receive a binding with a null field.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class AdditionalLayoutDisplayCardSignTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * challengeCell and challengeCellLbl are separate TextViews. Only responseEt is editable, while
   * the other three are plain TextViews.
   */
  @NonNull
  public final TextView challengeCell;

  @NonNull
  public final TextView challengeCellLbl;

  @NonNull
  public final EditText responseEt;

  @NonNull
  public final TextView responseLbl;

  private AdditionalLayoutDisplayCardSignTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView challengeCell, @NonNull TextView challengeCellLbl, @NonNull EditText responseEt,
      @NonNull TextView responseLbl) {
    this.rootView = rootView;
    this.challengeCell = challengeCell;
    this.challengeCellLbl = challengeCellLbl;
    this.responseEt = responseEt;
    this.responseLbl = responseLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalLayoutDisplayCardSignTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalLayoutDisplayCardSignTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent only for layout parameters. Attaching is an
    // explicit step afterwards that needs a non-null parent.
    View root = inflater.inflate(R.layout.additional_layout_display_card_sign_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalLayoutDisplayCardSignTransactionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in id.
    int id;
    missingId: {
      // The order is challengeCell, challengeCellLbl, responseEt, responseLbl. id is updated
      // before each lookup so that the error path can report the exact missing child.
      id = R.id.challengeCell;
      TextView challengeCell = ViewBindings.findChildViewById(rootView, id);
      if (challengeCell != null) {
        id = R.id.challengeCellLbl;
        TextView challengeCellLbl = ViewBindings.findChildViewById(rootView, id);
        if (challengeCellLbl != null) {
          id = R.id.responseEt;
          EditText responseEt = ViewBindings.findChildViewById(rootView, id);
          if (responseEt != null) {
            id = R.id.responseLbl;
            TextView responseLbl = ViewBindings.findChildViewById(rootView, id);
            if (responseLbl != null) {
              // The cast ties this binding to a layout whose root is a LinearLayout.
              return new AdditionalLayoutDisplayCardSignTransactionBinding((LinearLayout) rootView, challengeCell, challengeCellLbl, responseEt, responseLbl);
            }
          }
        }
      }
      break missingId;
    }
    // Example: if responseEt is missing, the two challenge views pass, id is R.id.responseEt, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
