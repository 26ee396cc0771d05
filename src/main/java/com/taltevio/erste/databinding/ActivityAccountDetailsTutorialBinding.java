/*
 * Wraps the account-details tutorial layout, a ConstraintLayout root, in a binding that holds its
 * ibanCell form cell and its PaymentScanTooltipView as typed fields. inflate creates the tree and
 * delegates to bind. bind finds the two children by id in order and throws, naming the first one
 * that is missing.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.scan.onboarding.PaymentScanTooltipView;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountDetailsTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormTextCell ibanCell;

  @NonNull
  public final PaymentScanTooltipView ibanTutorial;

  private ActivityAccountDetailsTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormTextCell ibanCell, @NonNull PaymentScanTooltipView ibanTutorial) {
    this.rootView = rootView;
    this.ibanCell = ibanCell;
    this.ibanTutorial = ibanTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root itself; attaching happens afterwards,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_details_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsTutorialBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // There are only two lookups. If ibanCell is absent, the message names R.id.ibanCell and
    // ibanTutorial is never searched; if only ibanTutorial is absent, it is the one named.
    missingId: {
      id = R.id.ibanCell;
      FormTextCell ibanCell = ViewBindings.findChildViewById(rootView, id);
      if (ibanCell == null) {
        break missingId;
      }

      id = R.id.ibanTutorial;
      PaymentScanTooltipView ibanTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ibanTutorial == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or this cast throws.
      return new ActivityAccountDetailsTutorialBinding((ConstraintLayout) rootView, ibanCell,
          ibanTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
