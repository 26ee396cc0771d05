/*
 * Binds the views of a filter screen to typed final fields. The screen has one amount input next
 * to three MaterialCardView entries, filterEqual, filterLess and filterMore, whose text and image
 * views are bound as fields of their own. It also has keyword, date range, toolbar and submit
 * views. Both inflate overloads funnel into bind, which checks each id in a fixed order and builds
 * the instance only when every lookup succeeds; the first miss throws with that view's resource
 * name. The numbered ConstraintLayout fields and both guidelines are required like any other
 * child, so deleting them from the layout breaks bind even where no code reads them.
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
import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.accounts.transactions.filter.data.FilterDatePickerView;
import com.taltevio.erste.ui.accounts.transactions.filter.data.FilterMoneyInputView;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, through the private constructor, so any binding a caller holds has
 * already passed every id and type check.
 */
public final class ActivitySelectSepaPaymentsFilterDataBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; bind casts the supplied view to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A single money input under the id amount. A layout that has separate amountFrom and amountTo
   * ids instead fails bind immediately, because amount is the first id checked.
   */
  @NonNull
  public final FilterMoneyInputView amount;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final HeaderCell amountHeader;

  @NonNull
  public final TextView amountLabel;

  /**
   * Each of constraintLayout5 to constraintLayout8 is looked up separately in numeric order, so a
   * layout missing both constraintLayout6 and constraintLayout7 reports constraintLayout6.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final FilterDatePickerView dateFrom;

  @NonNull
  public final FilterDatePickerView dateUntil;

  @NonNull
  public final Guideline endPaddingGuideline;

  /**
   * The three cards are bound as MaterialCardView, so a view of another class under these ids
   * passes the null check but fails the typed assignment with ClassCastException.
   */
  @NonNull
  public final MaterialCardView filterEqual;

  /**
   * filterEqualImageView, filterEqualLessImageView and filterMoreImageView are each looked up by
   * their own id; none is reached through a card field, and filterLess has only a text view bound
   * here.
   */
  @NonNull
  public final ImageView filterEqualImageView;

  @NonNull
  public final ImageView filterEqualLessImageView;

  @NonNull
  public final TextView filterEqualTextView;

  @NonNull
  public final MaterialCardView filterLess;

  @NonNull
  public final TextView filterLessTextView;

  @NonNull
  public final MaterialCardView filterMore;

  @NonNull
  public final ImageView filterMoreImageView;

  @NonNull
  public final TextView filterMoreTextView;

  @NonNull
  public final HeaderCellEmpty headerCellEmpty;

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
   * Assigns every argument to its same-named field without checks, relying on bind to have
   * rejected nulls first. The parameter order must match the argument list in bind exactly; two
   * adjacent parameters of the same type, such as the four ConstraintLayouts, would compile if
   * swapped but bind the wrong views.
   */
  private ActivitySelectSepaPaymentsFilterDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterMoneyInputView amount, @NonNull LinearLayout amountContainer,
      @NonNull HeaderCell amountHeader, @NonNull TextView amountLabel,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull FilterDatePickerView dateFrom, @NonNull FilterDatePickerView dateUntil,
      @NonNull Guideline endPaddingGuideline, @NonNull MaterialCardView filterEqual,
      @NonNull ImageView filterEqualImageView, @NonNull ImageView filterEqualLessImageView,
      @NonNull TextView filterEqualTextView, @NonNull MaterialCardView filterLess,
      @NonNull TextView filterLessTextView, @NonNull MaterialCardView filterMore,
      @NonNull ImageView filterMoreImageView, @NonNull TextView filterMoreTextView,
      @NonNull HeaderCellEmpty headerCellEmpty, @NonNull ImageView keywordIcon,
      @NonNull EditText keywordInput, @NonNull HeaderCell keywordLabel,
      @NonNull LinearLayout periodContainer, @NonNull View periodDividerFrom,
      @NonNull TextView periodFromLabel, @NonNull TextView periodUntilLabel,
      @NonNull HeaderCell periodlabel, @NonNull NestedScrollView scrollView,
      @NonNull Guideline startPaddingGuideline, @NonNull MaterialButton submit,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.amountHeader = amountHeader;
    this.amountLabel = amountLabel;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.dateFrom = dateFrom;
    this.dateUntil = dateUntil;
    this.endPaddingGuideline = endPaddingGuideline;
    this.filterEqual = filterEqual;
    this.filterEqualImageView = filterEqualImageView;
    this.filterEqualLessImageView = filterEqualLessImageView;
    this.filterEqualTextView = filterEqualTextView;
    this.filterLess = filterLess;
    this.filterLessTextView = filterLessTextView;
    this.filterMore = filterMore;
    this.filterMoreImageView = filterMoreImageView;
    this.filterMoreTextView = filterMoreTextView;
    this.headerCellEmpty = headerCellEmpty;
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
   * Hands back the same root instance on every call, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given layout params from a parent.
   */
  @NonNull
  public static ActivitySelectSepaPaymentsFilterDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView. A non-null parent with attachToParent false only supplies layout params during
   * inflation.
   */
  @NonNull
  public static ActivitySelectSepaPaymentsFilterDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the layout root itself and not the parent;
    // bind needs that root to find the children.
    View root = inflater.inflate(R.layout.activity_select_sepa_payments_filter_data, parent, false);
    if (attachToParent) {
      // Attaching occurs before the ids are checked, so a layout that fails bind is still left
      // inside parent.
      parent.addView(root);
    }
    // Any exception from bind propagates to the caller; this overload adds no handling of its own.
    return bind(root);
  }

  /**
   * Finds each required child beneath rootView, throws NullPointerException naming the first one
   * absent, and otherwise returns a binding holding every view. rootView itself must be a
   * ConstraintLayout; a different root class causes ClassCastException, and only after all lookups
   * have passed.
   */
  @NonNull
  public static ActivitySelectSepaPaymentsFilterDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw, while id keeps
    // the value of the lookup that returned null.
    missingId: {
      id = R.id.amount;
      // The generic lookup result is cast to the local's type on assignment, so a view of the
      // wrong class under this id raises ClassCastException here instead of reaching the
      // missing-id path.
      FilterMoneyInputView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountHeader;
      HeaderCell amountHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountHeader == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      // Numbered containers are checked one by one like named views; only the first missing one in
      // this sequence appears in the message.
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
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

      // Cards and their inner text and image views are checked as separate ids, so a card present
      // without its text view still fails bind at filterEqualTextView, even though filterEqual was
      // found.
      id = R.id.filterEqual;
      MaterialCardView filterEqual = ViewBindings.findChildViewById(rootView, id);
      if (filterEqual == null) {
        break missingId;
      }

      id = R.id.filterEqualImageView;
      ImageView filterEqualImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterEqualImageView == null) {
        break missingId;
      }

      id = R.id.filterEqualLessImageView;
      ImageView filterEqualLessImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterEqualLessImageView == null) {
        break missingId;
      }

      id = R.id.filterEqualTextView;
      TextView filterEqualTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterEqualTextView == null) {
        break missingId;
      }

      id = R.id.filterLess;
      MaterialCardView filterLess = ViewBindings.findChildViewById(rootView, id);
      if (filterLess == null) {
        break missingId;
      }

      id = R.id.filterLessTextView;
      TextView filterLessTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterLessTextView == null) {
        break missingId;
      }

      id = R.id.filterMore;
      MaterialCardView filterMore = ViewBindings.findChildViewById(rootView, id);
      if (filterMore == null) {
        break missingId;
      }

      id = R.id.filterMoreImageView;
      ImageView filterMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreImageView == null) {
        break missingId;
      }

      id = R.id.filterMoreTextView;
      TextView filterMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreTextView == null) {
        break missingId;
      }

      id = R.id.headerCellEmpty;
      HeaderCellEmpty headerCellEmpty = ViewBindings.findChildViewById(rootView, id);
      if (headerCellEmpty == null) {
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

      // Reached only after every check above has passed, so no argument here can be null; the cast
      // of rootView is the last check that can fail.
      return new ActivitySelectSepaPaymentsFilterDataBinding((ConstraintLayout) rootView, amount,
          amountContainer, amountHeader, amountLabel, constraintLayout5, constraintLayout6,
          constraintLayout7, constraintLayout8, dateFrom, dateUntil, endPaddingGuideline,
          filterEqual, filterEqualImageView, filterEqualLessImageView, filterEqualTextView,
          filterLess, filterLessTextView, filterMore, filterMoreImageView, filterMoreTextView,
          headerCellEmpty, keywordIcon, keywordInput, keywordLabel, periodContainer,
          periodDividerFrom, periodFromLabel, periodUntilLabel, periodlabel, scrollView,
          startPaddingGuideline, submit, toolbar);
    }
    // Converts the failed numeric id into its package:type/entry resource name, so the error
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child ends in this same NullPointerException type, differing only by the
    // resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
