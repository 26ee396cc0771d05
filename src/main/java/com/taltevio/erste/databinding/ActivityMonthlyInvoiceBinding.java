/*
 * Binds the monthly invoice form layout to typed fields: its toolbar, the account, month and year
 * pickers, the email input, the print type cell with its header, and the submit button. Both
 * inflate overloads inflate the root and pass it to bind. bind fetches the eight children in a
 * fixed order. Only when all of them exist does it pass them with the root to the private
 * constructor, so each field is non-null and never reassigned.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell;
import com.taltevio.erste.ui.shared.views.cells.TextPickableCell;

public final class ActivityMonthlyInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * accountNumber, month and year share the TextPickableCell type. If their ids were swapped in
   * the layout, bind would still succeed, with no error, but on the wrong views.
   */
  @NonNull
  public final TextPickableCell accountNumber;

  @NonNull
  public final TextInputWithDisclaimerCell email;

  @NonNull
  public final TextPickableCell month;

  @NonNull
  public final HeaderCell printHeader;

  @NonNull
  public final FormTextCell printType;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextPickableCell year;

  private ActivityMonthlyInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextPickableCell accountNumber, @NonNull TextInputWithDisclaimerCell email,
      @NonNull TextPickableCell month, @NonNull HeaderCell printHeader,
      @NonNull FormTextCell printType, @NonNull MaterialButton submitButton,
      @NonNull MaterialToolbar toolbar, @NonNull TextPickableCell year) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.email = email;
    this.month = month;
    this.printHeader = printHeader;
    this.printType = printType;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is set, the root is added with addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_monthly_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path,
    // with id still set to the id just tried.
    missingId: {
      id = R.id.accountNumber;
      TextPickableCell accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputWithDisclaimerCell email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.month;
      TextPickableCell month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The resource ids print_header and submit_button are snake case while their fields are
      // camel case. Searching layouts for the field names will not find them.
      id = R.id.print_header;
      HeaderCell printHeader = ViewBindings.findChildViewById(rootView, id);
      if (printHeader == null) {
        break missingId;
      }

      id = R.id.printType;
      FormTextCell printType = ViewBindings.findChildViewById(rootView, id);
      if (printType == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.year;
      TextPickableCell year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Checks run in field-name order, so when several children are absent only the first is
      // reported. If both month and year are missing, the message names month.
      return new ActivityMonthlyInvoiceBinding((LinearLayout) rootView, accountNumber, email, month,
          printHeader, printType, submitButton, toolbar, year);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
