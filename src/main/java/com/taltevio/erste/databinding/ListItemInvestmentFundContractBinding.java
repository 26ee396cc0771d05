/*
 * Typed holder for the investment-fund contract row: a ConstraintLayout root containing a
 * downloadContractLabel TextView, an icon ImageView and a signingDate TextView. Every inflate path
 * ends in bind. bind checks the three views in that order and either constructs the holder or
 * throws with the resource name of the first missing one.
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

public final class ListItemInvestmentFundContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadContractLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView signingDate;

  /**
   * Private, so instances come only from bind, which passes non-null views.
   */
  private ListItemInvestmentFundContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadContractLabel, @NonNull ImageView icon,
      @NonNull TextView signingDate) {
    this.rootView = rootView;
    this.downloadContractLabel = downloadContractLabel;
    this.icon = icon;
    this.signingDate = signingDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInvestmentFundContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInvestmentFundContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides LayoutParams. Attaching happens
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_investment_fund_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInvestmentFundContractBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed id is still readable after break.
    int id;
    missingId: {
      // Checked first, so when this label and signingDate are both missing, the error names
      // downloadContractLabel.
      id = R.id.downloadContractLabel;
      TextView downloadContractLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadContractLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.signingDate;
      TextView signingDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signingDate == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the root must be a ConstraintLayout for
      // the cast.
      return new ListItemInvestmentFundContractBinding((ConstraintLayout) rootView,
              downloadContractLabel, icon, signingDate);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
