/*
 * Gives typed access to the views of the fund sell amount layout, holding fourteen required
 * children plus the LinearLayout root. The layout pairs an amount cell and a shares cell, each
 * with its own input and expandable layout, alongside a sell type radio group, max amount and max
 * shares labels, a source account cell, a contact switch and a continue button. bind resolves all
 * of them by id and passes them to the private constructor, and both inflate overloads end in
 * bind. This class only exposes the views and never reads or changes their state.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.DecimalEditText;
import com.taltevio.erste.ui.shared.views.ErsteEditText;
import com.taltevio.erste.ui.shared.views.cells.FormRadioGroupCell;
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentFundSellAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial additionalContactSwitch;

  @NonNull
  public final LinearLayout additionalContactSwitchContainer;

  @NonNull
  public final LinearLayout amountCell;

  /**
   * The amount and shares inputs are declared with two different custom edit text types, so code
   * reading either one works against that exact type.
   */
  @NonNull
  public final ErsteEditText amountInput;

  /**
   * Amount and shares each have their own expandable layout; any coordination between the two is
   * left to the code that uses this binding.
   */
  @NonNull
  public final ExpandableLayout amountLayout;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final FormTextInputCell fromAccount;

  @NonNull
  public final TextView maxAmount;

  @NonNull
  public final TextView maxShares;

  @NonNull
  public final FormRadioGroupCell sellType;

  @NonNull
  public final LinearLayout sharesCell;

  @NonNull
  public final DecimalEditText sharesInput;

  @NonNull
  public final ExpandableLayout sharesLayout;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and has already verified that each view exists.
   */
  private FragmentFundSellAmountBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial additionalContactSwitch,
      @NonNull LinearLayout additionalContactSwitchContainer, @NonNull LinearLayout amountCell,
      @NonNull ErsteEditText amountInput, @NonNull ExpandableLayout amountLayout,
      @NonNull MaterialButton continueBtn, @NonNull FormTextInputCell fromAccount,
      @NonNull TextView maxAmount, @NonNull TextView maxShares,
      @NonNull FormRadioGroupCell sellType, @NonNull LinearLayout sharesCell,
      @NonNull DecimalEditText sharesInput, @NonNull ExpandableLayout sharesLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalContactSwitch = additionalContactSwitch;
    this.additionalContactSwitchContainer = additionalContactSwitchContainer;
    this.amountCell = amountCell;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.continueBtn = continueBtn;
    this.fromAccount = fromAccount;
    this.maxAmount = maxAmount;
    this.maxShares = maxShares;
    this.sellType = sellType;
    this.sharesCell = sharesCell;
    this.sharesInput = sharesInput;
    this.sharesLayout = sharesLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: the root is returned unattached, without parent-dependent layout params.
   */
  @NonNull
  public static FragmentFundSellAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundSellAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout's root, then attaches by hand when
    // asked; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fund_sell_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundSellAmountBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception code below can read the id of the lookup
    // that failed.
    int id;
    missingId: {
      // The fixed order decides which id is reported when several are missing: with both
      // amountInput and sharesInput absent, the error names amountInput.
      id = R.id.additionalContactSwitch;
      SwitchMaterial additionalContactSwitch = ViewBindings.findChildViewById(rootView, id);
      if (additionalContactSwitch == null) {
        break missingId;
      }

      id = R.id.additionalContactSwitchContainer;
      LinearLayout additionalContactSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalContactSwitchContainer == null) {
        break missingId;
      }

      id = R.id.amountCell;
      LinearLayout amountCell = ViewBindings.findChildViewById(rootView, id);
      if (amountCell == null) {
        break missingId;
      }

      id = R.id.amountInput;
      ErsteEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      ExpandableLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.fromAccount;
      FormTextInputCell fromAccount = ViewBindings.findChildViewById(rootView, id);
      if (fromAccount == null) {
        break missingId;
      }

      id = R.id.maxAmount;
      TextView maxAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxAmount == null) {
        break missingId;
      }

      id = R.id.maxShares;
      TextView maxShares = ViewBindings.findChildViewById(rootView, id);
      if (maxShares == null) {
        break missingId;
      }

      id = R.id.sellType;
      FormRadioGroupCell sellType = ViewBindings.findChildViewById(rootView, id);
      if (sellType == null) {
        break missingId;
      }

      id = R.id.sharesCell;
      LinearLayout sharesCell = ViewBindings.findChildViewById(rootView, id);
      if (sharesCell == null) {
        break missingId;
      }

      id = R.id.sharesInput;
      DecimalEditText sharesInput = ViewBindings.findChildViewById(rootView, id);
      if (sharesInput == null) {
        break missingId;
      }

      id = R.id.sharesLayout;
      ExpandableLayout sharesLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharesLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentFundSellAmountBinding((LinearLayout) rootView, additionalContactSwitch,
          additionalContactSwitchContainer, amountCell, amountInput, amountLayout, continueBtn,
          fromAccount, maxAmount, maxShares, sellType, sharesCell, sharesInput, sharesLayout,
          title);
    }
    // Converts the numeric id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
