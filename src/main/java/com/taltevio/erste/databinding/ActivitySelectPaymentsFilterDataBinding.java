/*
 * Binds the views of a filter screen to typed final fields, so callers can reach each widget
 * without their own lookups. The layout has a keyword field, a from/until date pair and a from/to
 * amount pair, shown under a toolbar with a submit button. Both inflate overloads end in bind,
 * which looks up every child id in a fixed order and calls the private constructor only once all
 * of them are found. If any lookup returns null, bind throws, so each child field of a returned
 * instance is non-null. Fields are set once and never reassigned, so a binding stays tied to the
 * tree it was built from.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.accounts.transactions.filter.data.FilterDatePickerView;
import com.taltevio.erste.ui.accounts.transactions.filter.data.FilterMoneyInputView;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, as the constructor is private, so each one matches a view
 * tree that passed every id check.
 */
public final class ActivitySelectPaymentsFilterDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type comes from the cast bind
   * applies to the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final View amountDivider;

  @NonNull
  public final FilterMoneyInputView amountFrom;

  @NonNull
  public final TextView amountFromLabel;

  @NonNull
  public final HeaderCell amountLabel;

  @NonNull
  public final FilterMoneyInputView amountTo;

  @NonNull
  public final TextView amountToLabel;

  @NonNull
  public final FilterDatePickerView dateFrom;

  @NonNull
  public final FilterDatePickerView dateUntil;

  /**
   * Guidelines are checked like any other child, so removing one from the layout makes bind fail
   * even if no code reads this field.
   */
  @NonNull
  public final Guideline endPaddingGuideline;

  @NonNull
  public final HeaderCellEmpty headerCellEmpty1;

  @NonNull
  public final ImageView keywordIcon;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final HeaderCell keywordLabel;

  @NonNull
  public final LinearLayout periodContainer;

  @NonNull
  public final View periodDividerFrom;

  @NonNull
  public final TextView periodFromLabel;

  @NonNull
  public final TextView periodUntilLabel;

  @NonNull
  public final HeaderCell periodlabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startPaddingGuideline;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores each argument unchanged in the field of the same name. Adding a view means changing
   * this parameter list, the assignments and the call at the end of bind together, keeping the
   * same argument order.
   */
  private ActivitySelectPaymentsFilterDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountContainer, @NonNull View amountDivider,
      @NonNull FilterMoneyInputView amountFrom, @NonNull TextView amountFromLabel,
      @NonNull HeaderCell amountLabel, @NonNull FilterMoneyInputView amountTo,
      @NonNull TextView amountToLabel, @NonNull FilterDatePickerView dateFrom,
      @NonNull FilterDatePickerView dateUntil, @NonNull Guideline endPaddingGuideline,
      @NonNull HeaderCellEmpty headerCellEmpty1, @NonNull ImageView keywordIcon,
      @NonNull EditText keywordInput, @NonNull HeaderCell keywordLabel,
      @NonNull LinearLayout periodContainer, @NonNull View periodDividerFrom,
      @NonNull TextView periodFromLabel, @NonNull TextView periodUntilLabel,
      @NonNull HeaderCell periodlabel, @NonNull NestedScrollView scrollView,
      @NonNull Guideline startPaddingGuideline, @NonNull MaterialButton submit,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountDivider = amountDivider;
    this.amountFrom = amountFrom;
    this.amountFromLabel = amountFromLabel;
    this.amountLabel = amountLabel;
    this.amountTo = amountTo;
    this.amountToLabel = amountToLabel;
    this.dateFrom = dateFrom;
    this.dateUntil = dateUntil;
    this.endPaddingGuideline = endPaddingGuideline;
    this.headerCellEmpty1 = headerCellEmpty1;
    this.keywordIcon = keywordIcon;
    this.keywordInput = keywordInput;
    this.keywordLabel = keywordLabel;
    this.periodContainer = periodContainer;
    this.periodDividerFrom = periodDividerFrom;
    this.periodFromLabel = periodFromLabel;
    this.periodUntilLabel = periodUntilLabel;
    this.periodlabel = periodlabel;
    this.scrollView = scrollView;
    this.startPaddingGuideline = startPaddingGuideline;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout, so callers can use
   * constraint-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static ActivitySelectPaymentsFilterDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. Passing a parent with attachToParent false still lets the inflater build
   * layout params from it without adding the view.
   */
  @NonNull
  public static ActivitySelectPaymentsFilterDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: with true, the inflater would return the parent instead
    // of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_select_payments_filter_data, parent, false);
    if (attachToParent) {
      // Adding happens before bind runs, so if bind throws, the root is already attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found below rootView; otherwise it throws
   * NullPointerException naming the first missing id. rootView must be a ConstraintLayout, or the
   * cast in the final return throws ClassCastException, which is reached only after every lookup
   * succeeds.
   */
  @NonNull
  public static ActivitySelectPaymentsFilterDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw, with
    // id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, with both dateFrom and toolbar missing, the message names dateFrom
      // because its check comes earlier.
      id = R.id.amountContainer;
      // The local's declared type sets the generic result type, so a view of another class under
      // this id fails with ClassCastException on assignment rather than with the missing-id
      // exception.
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountDivider;
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.amountFrom;
      FilterMoneyInputView amountFrom = ViewBindings.findChildViewById(rootView, id);
      if (amountFrom == null) {
        break missingId;
      }

      id = R.id.amountFromLabel;
      TextView amountFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountFromLabel == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      HeaderCell amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountTo;
      FilterMoneyInputView amountTo = ViewBindings.findChildViewById(rootView, id);
      if (amountTo == null) {
        break missingId;
      }

      id = R.id.amountToLabel;
      TextView amountToLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountToLabel == null) {
        break missingId;
      }

      id = R.id.dateFrom;
      FilterDatePickerView dateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.dateUntil;
      FilterDatePickerView dateUntil = ViewBindings.findChildViewById(rootView, id);
      if (dateUntil == null) {
        break missingId;
      }

      id = R.id.endPaddingGuideline;
      Guideline endPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.headerCellEmpty1;
      HeaderCellEmpty headerCellEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (headerCellEmpty1 == null) {
        break missingId;
      }

      id = R.id.keywordIcon;
      ImageView keywordIcon = ViewBindings.findChildViewById(rootView, id);
      if (keywordIcon == null) {
        break missingId;
      }

      id = R.id.keywordInput;
      EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.keywordLabel;
      HeaderCell keywordLabel = ViewBindings.findChildViewById(rootView, id);
      if (keywordLabel == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.periodDividerFrom;
      View periodDividerFrom = ViewBindings.findChildViewById(rootView, id);
      if (periodDividerFrom == null) {
        break missingId;
      }

      id = R.id.periodFromLabel;
      TextView periodFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (periodFromLabel == null) {
        break missingId;
      }

      id = R.id.periodUntilLabel;
      TextView periodUntilLabel = ViewBindings.findChildViewById(rootView, id);
      if (periodUntilLabel == null) {
        break missingId;
      }

      id = R.id.periodlabel;
      HeaderCell periodlabel = ViewBindings.findChildViewById(rootView, id);
      if (periodlabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startPaddingGuideline;
      Guideline startPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySelectPaymentsFilterDataBinding((ConstraintLayout) rootView,
          amountContainer, amountDivider, amountFrom, amountFromLabel, amountLabel, amountTo,
          amountToLabel, dateFrom, dateUntil, endPaddingGuideline, headerCellEmpty1, keywordIcon,
          keywordInput, keywordLabel, periodContainer, periodDividerFrom, periodFromLabel,
          periodUntilLabel, periodlabel, scrollView, startPaddingGuideline, submit, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, so a caller that wants to handle a
    // layout mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
