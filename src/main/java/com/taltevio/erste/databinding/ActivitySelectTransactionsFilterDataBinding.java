/*
 * Looks up every view with an ID in the activity_select_transactions_filter_data layout once and
 * keeps typed references to them. A screen can then reach the toolbar, keyword field, amount and
 * date inputs, direction options and submit button without searching again. Both inflate methods
 * end in bind, and a caller can also pass an already inflated tree straight to bind. bind resolves
 * all thirty child views in a fixed order and only then builds an instance, so an instance exists
 * only when every view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.accounts.transactions.filter.data.FilterDatePickerView;
import com.taltevio.erste.ui.accounts.transactions.filter.data.FilterMoneyInputView;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty;

public final class ActivitySelectTransactionsFilterDataBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts its argument to ConstraintLayout, so a layout whose root
   * is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTransactions;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final View amountDivider;

  /**
   * The lower and upper amount bounds share the FilterMoneyInputView type, and nothing here links
   * them or checks that one is below the other.
   */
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

  /**
   * Start and end of the date range are bound by the IDs dateFrom and dateUntil, and the binding
   * does not check their order.
   */
  @NonNull
  public final FilterDatePickerView dateFrom;

  @NonNull
  public final FilterDatePickerView dateUntil;

  @NonNull
  public final HeaderCell directionLabel;

  /**
   * Both padding guidelines are looked up by ID like any other view, so removing one from the
   * layout makes bind fail even though it only positions other views.
   */
  @NonNull
  public final Guideline endPaddingGuideline;

  @NonNull
  public final HeaderCellEmpty headerCellEmpty1;

  @NonNull
  public final HeaderCellEmpty headerCellEmpty2;

  @NonNull
  public final HeaderCellEmpty headerCellEmpty3;

  @NonNull
  public final TextView incomeTransactions;

  @NonNull
  public final ImageView keywordIcon;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final ConstraintLayout keywordInputContainer;

  @NonNull
  public final HeaderCell keywordLabel;

  @NonNull
  public final TextView outgoingTransactions;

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

  private ActivitySelectTransactionsFilterDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allTransactions, @NonNull LinearLayout amountContainer,
      @NonNull View amountDivider, @NonNull FilterMoneyInputView amountFrom,
      @NonNull TextView amountFromLabel, @NonNull HeaderCell amountLabel,
      @NonNull FilterMoneyInputView amountTo, @NonNull TextView amountToLabel,
      @NonNull FilterDatePickerView dateFrom, @NonNull FilterDatePickerView dateUntil,
      @NonNull HeaderCell directionLabel, @NonNull Guideline endPaddingGuideline,
      @NonNull HeaderCellEmpty headerCellEmpty1, @NonNull HeaderCellEmpty headerCellEmpty2,
      @NonNull HeaderCellEmpty headerCellEmpty3, @NonNull TextView incomeTransactions,
      @NonNull ImageView keywordIcon, @NonNull EditText keywordInput,
      @NonNull ConstraintLayout keywordInputContainer, @NonNull HeaderCell keywordLabel,
      @NonNull TextView outgoingTransactions, @NonNull LinearLayout periodContainer,
      @NonNull View periodDividerFrom, @NonNull TextView periodFromLabel,
      @NonNull TextView periodUntilLabel, @NonNull HeaderCell periodlabel,
      @NonNull NestedScrollView scrollView, @NonNull Guideline startPaddingGuideline,
      @NonNull MaterialButton submit, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.allTransactions = allTransactions;
    this.amountContainer = amountContainer;
    this.amountDivider = amountDivider;
    this.amountFrom = amountFrom;
    this.amountFromLabel = amountFromLabel;
    this.amountLabel = amountLabel;
    this.amountTo = amountTo;
    this.amountToLabel = amountToLabel;
    this.dateFrom = dateFrom;
    this.dateUntil = dateUntil;
    this.directionLabel = directionLabel;
    this.endPaddingGuideline = endPaddingGuideline;
    this.headerCellEmpty1 = headerCellEmpty1;
    this.headerCellEmpty2 = headerCellEmpty2;
    this.headerCellEmpty3 = headerCellEmpty3;
    this.incomeTransactions = incomeTransactions;
    this.keywordIcon = keywordIcon;
    this.keywordInput = keywordInput;
    this.keywordInputContainer = keywordInputContainer;
    this.keywordLabel = keywordLabel;
    this.outgoingTransactions = outgoingTransactions;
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
   * Returns the same view that was passed to bind, so attaching it shows exactly the views the
   * fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater has no container to
   * build layout params for, so layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ActivitySelectTransactionsFilterDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTransactionsFilterDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent. parent is still passed so the inflater can create layout params that
    // match it.
    View root = inflater.inflate(R.layout.activity_select_transactions_filter_data, parent, false);
    // Attaching by hand keeps root as the value handed to bind. With attachToParent true, parent
    // must not be null, or addView throws before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each ID among the descendants of rootView with ViewBindings.findChildViewById,
   * starting with allTransactions and ending with toolbar. The first null breaks out of the
   * labeled block to the error path, which skips the remaining lookups and the constructor. A view
   * found under the right ID but of another class is not reported as missing; the implicit cast on
   * assignment throws a ClassCastException instead.
   */
  @NonNull
  public static ActivitySelectTransactionsFilterDataBinding bind(@NonNull View rootView) {
    // Declared outside the block and reassigned before every lookup, so after a break it still
    // holds the ID that was not found.
    int id;
    // The labeled block serves as a forward jump: break missingId lands on the exception below,
    // while a full pass ends in the return and never reaches it.
    missingId: {
      // Example: if both amountFrom and toolbar are missing, id is R.id.amountFrom when the break
      // happens, so only amountFrom is named in the exception.
      id = R.id.allTransactions;
      TextView allTransactions = ViewBindings.findChildViewById(rootView, id);
      if (allTransactions == null) {
        break missingId;
      }

      id = R.id.amountContainer;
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

      id = R.id.directionLabel;
      HeaderCell directionLabel = ViewBindings.findChildViewById(rootView, id);
      if (directionLabel == null) {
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

      id = R.id.headerCellEmpty2;
      HeaderCellEmpty headerCellEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (headerCellEmpty2 == null) {
        break missingId;
      }

      id = R.id.headerCellEmpty3;
      HeaderCellEmpty headerCellEmpty3 = ViewBindings.findChildViewById(rootView, id);
      if (headerCellEmpty3 == null) {
        break missingId;
      }

      id = R.id.incomeTransactions;
      TextView incomeTransactions = ViewBindings.findChildViewById(rootView, id);
      if (incomeTransactions == null) {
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

      id = R.id.keywordInputContainer;
      ConstraintLayout keywordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (keywordInputContainer == null) {
        break missingId;
      }

      id = R.id.keywordLabel;
      HeaderCell keywordLabel = ViewBindings.findChildViewById(rootView, id);
      if (keywordLabel == null) {
        break missingId;
      }

      id = R.id.outgoingTransactions;
      TextView outgoingTransactions = ViewBindings.findChildViewById(rootView, id);
      if (outgoingTransactions == null) {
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

      // Reached only when all thirty lookups returned views. The root cast happens here, after the
      // child checks, so a wrong root type shows up only for an otherwise complete layout.
      return new ActivitySelectTransactionsFilterDataBinding((ConstraintLayout) rootView,
          allTransactions, amountContainer, amountDivider, amountFrom, amountFromLabel, amountLabel,
          amountTo, amountToLabel, dateFrom, dateUntil, directionLabel, endPaddingGuideline,
          headerCellEmpty1, headerCellEmpty2, headerCellEmpty3, incomeTransactions, keywordIcon,
          keywordInput, keywordInputContainer, keywordLabel, outgoingTransactions, periodContainer,
          periodDividerFrom, periodFromLabel, periodUntilLabel, periodlabel, scrollView,
          startPaddingGuideline, submit, toolbar);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, such as
    // com.taltevio.erste:id/submit, so the message points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to handle it, and a
    // mismatched layout fails at binding time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
