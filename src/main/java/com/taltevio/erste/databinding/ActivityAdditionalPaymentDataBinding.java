/*
 * Binds the additional payment data screen: an email receipt checkbox cell, a payer cell of type
 * EditTextPresenterCell, a purpose code picker and a toolbar, all under a LinearLayout root.
 * inflate creates the tree from R.layout.activity_additional_payment_data. bind then resolves the
 * four children in the order written and throws with the resource name of the first absent one.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.taltevio.presenters.view.EditTextPresenterCell;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;
import com.taltevio.erste.ui.shared.views.cells.TextPickableCell;

public final class ActivityAdditionalPaymentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxCell emailReceipt;

  @NonNull
  public final EditTextPresenterCell payer;

  @NonNull
  public final TextPickableCell purposeCode;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ActivityAdditionalPaymentDataBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxCell emailReceipt, @NonNull EditTextPresenterCell payer,
      @NonNull TextPickableCell purposeCode, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emailReceipt = emailReceipt;
    this.payer = payer;
    this.purposeCode = purposeCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalPaymentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches during inflation. addView runs
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_additional_payment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalPaymentDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block sends any failed lookup to the error path with id still set. The return
    // below is reached only when every view was found.
    missingId: {
      id = R.id.email_receipt;
      CheckBoxCell emailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (emailReceipt == null) {
        break missingId;
      }

      id = R.id.payer;
      EditTextPresenterCell payer = ViewBindings.findChildViewById(rootView, id);
      if (payer == null) {
        break missingId;
      }

      // Field names do not always match id names: purposeCode uses R.id.purposeCode, while
      // emailReceipt uses R.id.email_receipt.
      id = R.id.purposeCode;
      TextPickableCell purposeCode = ViewBindings.findChildViewById(rootView, id);
      if (purposeCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast makes a root of any type other than LinearLayout fail here, after the lookups.
      return new ActivityAdditionalPaymentDataBinding((LinearLayout) rootView, emailReceipt, payer,
          purposeCode, toolbar);
    }
    // Resolves the int id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
