/*
 * Inflates dialog_block_banking_display_card, a ConstraintLayout tree, and holds its title, block
 * text, two card views and divider as typed fields. Both inflate overloads create the tree
 * detached, add it to a parent only when attachToParent is true, and pass the root to bind. bind
 * looks up all five IDs in the order block, cancel, cardTitle, materialCardView, viewDivider, and
 * builds the holder only if every lookup succeeds.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;

@SuppressWarnings("PMD")
public final class DialogBlockBankingDisplayCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView block;

  /**
   * Unlike block, cancel is held as a card view, not a text view.
   */
  @NonNull
  public final MaterialCardView cancel;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final View viewDivider;

  private DialogBlockBankingDisplayCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView block, @NonNull MaterialCardView cancel, @NonNull TextView cardTitle,
      @NonNull MaterialCardView materialCardView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.block = block;
    this.cancel = cancel;
    this.cardTitle = cardTitle;
    this.materialCardView = materialCardView;
    this.viewDivider = viewDivider;
  }

  /**
   * Gives callers the root as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockBankingDisplayCardBinding bind(@NonNull View rootView) {
    int id;
    // A missing view ends the search at once. With cardTitle absent, id holds R.id.cardTitle when
    // the break runs, materialCardView and viewDivider are not searched, and the exception names
    // cardTitle.
    missingId: {
      id = R.id.block;
      TextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialCardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogBlockBankingDisplayCardBinding((ConstraintLayout) rootView, block, cancel,
          cardTitle, materialCardView, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogBlockBankingDisplayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockBankingDisplayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_block_banking_display_card, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that want the tree
    // attached must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBlockBankingDisplayCardBinding.bind(root);
  }
}
