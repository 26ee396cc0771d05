/*
 * Holds typed references to the views of the account statement screen, so callers can reach its
 * cells without looking them up by id again. inflate builds the view tree from
 * R.layout.activity_account_statement and hands it to bind. bind looks up twenty-two child views
 * by id and only then calls the private constructor. Because bind throws on the first id it cannot
 * find, every public field of an instance is non-null. getRoot returns the LinearLayout at the top
 * of that tree.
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
import com.taltevio.erste.ui.shared.views.cells.ErsteDateCell;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell;
import com.taltevio.erste.ui.shared.views.cells.TextPickableCell;
import com.taltevio.erste.ui.shared.views.cells.TickCheckCell;

public final class ActivityAccountStatementBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout before storing it here, so binding a view of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextPickableCell accountNumber;

  @NonNull
  public final TickCheckCell allInOneStatement;

  @NonNull
  public final FormTextCell currency;

  @NonNull
  public final LinearLayout dateFilter;

  /**
   * Field names do not always match the ids bind uses: dateFrom comes from R.id.dateFrom but
   * dateTo from R.id.date_to. When renaming, search by the R.id name used in bind.
   */
  @NonNull
  public final ErsteDateCell dateFrom;

  @NonNull
  public final ErsteDateCell dateTo;

  @NonNull
  public final TextPickableCell deliveryFormat;

  @NonNull
  public final HeaderCell deliveryHeader;

  @NonNull
  public final TextInputWithDisclaimerCell email;

  @NonNull
  public final TextInputWithDisclaimerCell numberFrom;

  @NonNull
  public final TextInputWithDisclaimerCell numberTo;

  @NonNull
  public final HeaderCell orderHeader;

  @NonNull
  public final FormTextCell printType;

  @NonNull
  public final TextPickableCell selection;

  @NonNull
  public final TickCheckCell separateStatement;

  @NonNull
  public final HeaderCell showHeader;

  @NonNull
  public final TextPickableCell sort;

  @NonNull
  public final LinearLayout statementNumberFilter;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextPickableCell yearFrom;

  @NonNull
  public final TextPickableCell yearTo;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been checked for null. The constructor itself stores the references without checking them.
   */
  private ActivityAccountStatementBinding(@NonNull LinearLayout rootView,
      @NonNull TextPickableCell accountNumber, @NonNull TickCheckCell allInOneStatement,
      @NonNull FormTextCell currency, @NonNull LinearLayout dateFilter,
      @NonNull ErsteDateCell dateFrom, @NonNull ErsteDateCell dateTo,
      @NonNull TextPickableCell deliveryFormat, @NonNull HeaderCell deliveryHeader,
      @NonNull TextInputWithDisclaimerCell email, @NonNull TextInputWithDisclaimerCell numberFrom,
      @NonNull TextInputWithDisclaimerCell numberTo, @NonNull HeaderCell orderHeader,
      @NonNull FormTextCell printType, @NonNull TextPickableCell selection,
      @NonNull TickCheckCell separateStatement, @NonNull HeaderCell showHeader,
      @NonNull TextPickableCell sort, @NonNull LinearLayout statementNumberFilter,
      @NonNull MaterialButton submitButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextPickableCell yearFrom, @NonNull TextPickableCell yearTo) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.allInOneStatement = allInOneStatement;
    this.currency = currency;
    this.dateFilter = dateFilter;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.deliveryFormat = deliveryFormat;
    this.deliveryHeader = deliveryHeader;
    this.email = email;
    this.numberFrom = numberFrom;
    this.numberTo = numberTo;
    this.orderHeader = orderHeader;
    this.printType = printType;
    this.selection = selection;
    this.separateStatement = separateStatement;
    this.showHeader = showHeader;
    this.sort = sort;
    this.statementNumberFilter = statementNumberFilter;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.yearFrom = yearFrom;
    this.yearTo = yearTo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given here, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view that was not
    // found. Reaching the return means all twenty-two lookups succeeded. Lookups run in the order
    // written, so if several views are absent only the first is reported.
    missingId: {
      // findChildViewById searches beneath rootView and returns null rather than throwing when no
      // view has this id. The assignment casts to the variable's type, so a view of another class
      // under this id fails with ClassCastException.
      id = R.id.accountNumber;
      TextPickableCell accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.all_in_one_statement;
      TickCheckCell allInOneStatement = ViewBindings.findChildViewById(rootView, id);
      if (allInOneStatement == null) {
        break missingId;
      }

      id = R.id.currency;
      FormTextCell currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.date_filter;
      LinearLayout dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      id = R.id.dateFrom;
      ErsteDateCell dateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.date_to;
      ErsteDateCell dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.delivery_format;
      TextPickableCell deliveryFormat = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFormat == null) {
        break missingId;
      }

      id = R.id.delivery_header;
      HeaderCell deliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHeader == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputWithDisclaimerCell email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.number_from;
      TextInputWithDisclaimerCell numberFrom = ViewBindings.findChildViewById(rootView, id);
      if (numberFrom == null) {
        break missingId;
      }

      id = R.id.number_to;
      TextInputWithDisclaimerCell numberTo = ViewBindings.findChildViewById(rootView, id);
      if (numberTo == null) {
        break missingId;
      }

      id = R.id.order_header;
      HeaderCell orderHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderHeader == null) {
        break missingId;
      }

      id = R.id.print_type;
      FormTextCell printType = ViewBindings.findChildViewById(rootView, id);
      if (printType == null) {
        break missingId;
      }

      id = R.id.selection;
      TextPickableCell selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.separate_statement;
      TickCheckCell separateStatement = ViewBindings.findChildViewById(rootView, id);
      if (separateStatement == null) {
        break missingId;
      }

      id = R.id.show_header;
      HeaderCell showHeader = ViewBindings.findChildViewById(rootView, id);
      if (showHeader == null) {
        break missingId;
      }

      id = R.id.sort;
      TextPickableCell sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.statement_number_filter;
      LinearLayout statementNumberFilter = ViewBindings.findChildViewById(rootView, id);
      if (statementNumberFilter == null) {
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

      id = R.id.year_from;
      TextPickableCell yearFrom = ViewBindings.findChildViewById(rootView, id);
      if (yearFrom == null) {
        break missingId;
      }

      id = R.id.year_to;
      TextPickableCell yearTo = ViewBindings.findChildViewById(rootView, id);
      if (yearTo == null) {
        break missingId;
      }

      // Every local is non-null here. The cast of rootView happens only now, so a root of the
      // wrong type is caught only after all lookups pass.
      return new ActivityAccountStatementBinding((LinearLayout) rootView, accountNumber,
          allInOneStatement, currency, dateFilter, dateFrom, dateTo, deliveryFormat,
          deliveryHeader, email, numberFrom, numberTo, orderHeader, printType, selection,
          separateStatement, showHeader, sort, statementNumberFilter, submitButton, toolbar,
          yearFrom, yearTo);
    }
    // getResourceName turns the int id into a readable name for the message. For example, a failed
    // dateTo lookup reports a name ending in id/date_to.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers that want to catch it must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
