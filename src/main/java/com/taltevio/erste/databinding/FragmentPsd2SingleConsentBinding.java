/*
 * Binds the fragment_psd2_single_consent layout to typed fields for its read-only text cells, text
 * input cells, buttons, header and a nested gradient toolbar binding, all under a ConstraintLayout
 * root. Both inflate overloads funnel into bind, which resolves nine children in a fixed order and
 * throws a NullPointerException naming the first missing id, so any returned binding has every
 * field non-null. The toolbar child is wrapped by ViewGradientToolbarBinding.bind rather than
 * stored as a raw view.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPsd2SingleConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * accessType and validUntilDate are FormTextCell, while the three info fields are
   * FormTextInputCell; bind assigns each lookup to a local of the same type, so a view of another
   * class under one of these ids fails with ClassCastException at that assignment.
   */
  @NonNull
  public final FormTextCell accessType;

  @NonNull
  public final FormTextInputCell accountsInfo;

  @NonNull
  public final FormTextInputCell balancesInfo;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ViewGradientToolbarBinding toolbarLayout;

  @NonNull
  public final FormTextInputCell transactionsInfo;

  @NonNull
  public final FormTextCell validUntilDate;

  private FragmentPsd2SingleConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormTextCell accessType, @NonNull FormTextInputCell accountsInfo,
      @NonNull FormTextInputCell balancesInfo, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView headerText,
      @NonNull ViewGradientToolbarBinding toolbarLayout,
      @NonNull FormTextInputCell transactionsInfo, @NonNull FormTextCell validUntilDate) {
    this.rootView = rootView;
    this.accessType = accessType;
    this.accountsInfo = accountsInfo;
    this.balancesInfo = balancesInfo;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.headerText = headerText;
    this.toolbarLayout = toolbarLayout;
    this.transactionsInfo = transactionsInfo;
    this.validUntilDate = validUntilDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsd2SingleConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is built detached, and the layout's own root layout_* attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsd2SingleConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind casts; adding it
    // to parent is done by the explicit addView.
    View root = inflater.inflate(R.layout.fragment_psd2_single_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsd2SingleConsentBinding bind(@NonNull View rootView) {
    // Holds the most recently tried id; a break leaves it on the view that was not found.
    int id;
    missingId: {
      id = R.id.accessType;
      FormTextCell accessType = ViewBindings.findChildViewById(rootView, id);
      if (accessType == null) {
        break missingId;
      }

      id = R.id.accountsInfo;
      FormTextInputCell accountsInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountsInfo == null) {
        break missingId;
      }

      id = R.id.balancesInfo;
      FormTextInputCell balancesInfo = ViewBindings.findChildViewById(rootView, id);
      if (balancesInfo == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because it is the root of an included toolbar layout that gets
      // its own binding next.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Created in the middle of the lookup sequence; if transactionsInfo or validUntilDate is
      // missing afterwards, this nested binding is dropped and the exception reports that later
      // id.
      ViewGradientToolbarBinding binding_toolbarLayout = ViewGradientToolbarBinding.bind(toolbarLayout);

      id = R.id.transactionsInfo;
      FormTextInputCell transactionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (transactionsInfo == null) {
        break missingId;
      }

      id = R.id.validUntilDate;
      FormTextCell validUntilDate = ViewBindings.findChildViewById(rootView, id);
      if (validUntilDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the nested binding in place of the toolbar
      // view; the cast requires a ConstraintLayout root.
      return new FragmentPsd2SingleConsentBinding((ConstraintLayout) rootView, accessType,
          accountsInfo, balancesInfo, cancelButton, confirmButton, headerText,
          binding_toolbarLayout, transactionsInfo, validUntilDate);
    }
    // Example: with balancesInfo and headerText both missing, the break happens at balancesInfo,
    // so id equals R.id.balancesInfo and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
