/*
 * Binds the instant payments limits layout, whose root is a NestedScrollView, to sixteen typed
 * fields covering the limit inputs, headers, info views, two buttons and the toolbar. Callers
 * either inflate, which builds the tree and passes its root to bind, or call bind on a tree they
 * already hold. bind resolves each id beneath the root in the order the fields are declared. The
 * first id it cannot find ends the process with a NullPointerException that names it, so no
 * instance exists without every view present.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge;
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell;
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell;
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityInstantPaymentsLimitsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container itself rather than a plain
   * View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * currentLimit and remainingLimit share the TextInputLayoutCell type and differ only by id, so
   * swapping the ids in the layout would swap which view each field refers to without any error
   * here.
   */
  @NonNull
  public final TextInputLayoutCell currentLimit;

  @NonNull
  public final MaterialButton deactivateButton;

  @NonNull
  public final HeaderCellLarge headerCellCurrentLimit;

  @NonNull
  public final HeaderCellLarge headerCellManageLimits;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final MaterialCardView infoLegalRepresentative;

  @NonNull
  public final TextView ipLimitsInfoText;

  @NonNull
  public final MoneyInputCell limitsAmount;

  @NonNull
  public final ImageView limitsInfo;

  @NonNull
  public final TextInputLayoutCell remainingLimit;

  @NonNull
  public final MaterialButton saveLimitButton;

  @NonNull
  public final TextInputWithDisclaimerCell selectedLimitsType;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * view1 and view2 are only required to exist; typed as plain View, they offer no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after checking each argument, so no field is ever null.
   */
  private ActivityInstantPaymentsLimitsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayoutCell currentLimit, @NonNull MaterialButton deactivateButton,
      @NonNull HeaderCellLarge headerCellCurrentLimit,
      @NonNull HeaderCellLarge headerCellManageLimits, @NonNull TextView info,
      @NonNull ImageView infoImageView, @NonNull MaterialCardView infoLegalRepresentative,
      @NonNull TextView ipLimitsInfoText, @NonNull MoneyInputCell limitsAmount,
      @NonNull ImageView limitsInfo, @NonNull TextInputLayoutCell remainingLimit,
      @NonNull MaterialButton saveLimitButton,
      @NonNull TextInputWithDisclaimerCell selectedLimitsType, @NonNull MaterialToolbar toolbar,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.currentLimit = currentLimit;
    this.deactivateButton = deactivateButton;
    this.headerCellCurrentLimit = headerCellCurrentLimit;
    this.headerCellManageLimits = headerCellManageLimits;
    this.info = info;
    this.infoImageView = infoImageView;
    this.infoLegalRepresentative = infoLegalRepresentative;
    this.ipLimitsInfoText = ipLimitsInfoText;
    this.limitsAmount = limitsAmount;
    this.limitsInfo = limitsInfo;
    this.remainingLimit = remainingLimit;
    this.saveLimitButton = saveLimitButton;
    this.selectedLimitsType = selectedLimitsType;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstantPaymentsLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created unattached and its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantPaymentsLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the view returned is the scroll
    // view and not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_instant_payments_limits, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantPaymentsLimitsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break below jumps past the return to the throw after this block, with id still set to
    // the view that was not found.
    missingId: {
      // Order matters only for error reporting: if deactivateButton and toolbar were both missing,
      // id would hold R.id.deactivateButton when the break fires.
      id = R.id.currentLimit;
      TextInputLayoutCell currentLimit = ViewBindings.findChildViewById(rootView, id);
      if (currentLimit == null) {
        break missingId;
      }

      id = R.id.deactivateButton;
      MaterialButton deactivateButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateButton == null) {
        break missingId;
      }

      id = R.id.headerCellCurrentLimit;
      HeaderCellLarge headerCellCurrentLimit = ViewBindings.findChildViewById(rootView, id);
      if (headerCellCurrentLimit == null) {
        break missingId;
      }

      id = R.id.headerCellManageLimits;
      HeaderCellLarge headerCellManageLimits = ViewBindings.findChildViewById(rootView, id);
      if (headerCellManageLimits == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.infoLegalRepresentative;
      MaterialCardView infoLegalRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (infoLegalRepresentative == null) {
        break missingId;
      }

      id = R.id.ipLimitsInfoText;
      TextView ipLimitsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (ipLimitsInfoText == null) {
        break missingId;
      }

      id = R.id.limitsAmount;
      MoneyInputCell limitsAmount = ViewBindings.findChildViewById(rootView, id);
      if (limitsAmount == null) {
        break missingId;
      }

      id = R.id.limitsInfo;
      ImageView limitsInfo = ViewBindings.findChildViewById(rootView, id);
      if (limitsInfo == null) {
        break missingId;
      }

      id = R.id.remainingLimit;
      TextInputLayoutCell remainingLimit = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimit == null) {
        break missingId;
      }

      id = R.id.saveLimitButton;
      MaterialButton saveLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (saveLimitButton == null) {
        break missingId;
      }

      id = R.id.selectedLimitsType;
      TextInputWithDisclaimerCell selectedLimitsType = ViewBindings.findChildViewById(rootView, id);
      if (selectedLimitsType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view1;
      // findChildViewById is generic, so even a plain View lookup like this needs no cast.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All sixteen were found; the cast assumes the layout's root is a NestedScrollView and
      // throws ClassCastException for any other view passed to bind.
      return new ActivityInstantPaymentsLimitsBinding((NestedScrollView) rootView, currentLimit,
          deactivateButton, headerCellCurrentLimit, headerCellManageLimits, info, infoImageView,
          infoLegalRepresentative, ipLimitsInfoText, limitsAmount, limitsInfo, remainingLimit,
          saveLimitButton, selectedLimitsType, toolbar, view1, view2);
    }
    // Turns the int id back into its resource name, so a missing saveLimitButton yields a message
    // ending in :id/saveLimitButton, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
