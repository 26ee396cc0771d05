/*
 * Binds the pre-approved loan screen's layout to typed view references. The inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind looks up each required
 * child by id and stores it in a public final field. Callers can also build the object by passing
 * an already inflated root straight to bind, which runs the same lookups. The root must be a
 * LinearLayout. The included toolbar is exposed as its own nested binding rather than as a bare
 * view.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.pre_approved_loans.LoanFormTextCell;
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell;
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell;

/**
 * Every reference is fixed when the object is built, so an instance stays tied to the one view
 * tree it came from; inflating again gives a new instance with new views.
 */
public final class ActivityCreatePreApprovedLoanBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoneyInputCell amountInput;

  @NonNull
  public final LoanFormTextCell amountToBePaid;

  @NonNull
  public final TextView branch;

  @NonNull
  public final ImageView branchArrow;

  @NonNull
  public final LinearLayout branchLayout;

  @NonNull
  public final LoanFormTextCell capitalAmount;

  @NonNull
  public final Button createInformativeOffer;

  @NonNull
  public final LoanFormTextCell deadline;

  @NonNull
  public final TextInputWithDisclaimerCell deadlineInput;

  @NonNull
  public final LoanFormTextCell email;

  @NonNull
  public final LoanFormTextCell interestRateAmount;

  @NonNull
  public final LoanFormTextCell interestRateType;

  @NonNull
  public final LoanFormTextCell monthlyAnnuityAmount;

  @NonNull
  public final LoanFormTextCell processingFee;

  /**
   * A nested binding rather than a view, so the toolbar's inner views are reached through this
   * object's fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Private so that instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private ActivityCreatePreApprovedLoanBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyInputCell amountInput, @NonNull LoanFormTextCell amountToBePaid,
      @NonNull TextView branch, @NonNull ImageView branchArrow,
      @NonNull LinearLayout branchLayout, @NonNull LoanFormTextCell capitalAmount,
      @NonNull Button createInformativeOffer, @NonNull LoanFormTextCell deadline,
      @NonNull TextInputWithDisclaimerCell deadlineInput, @NonNull LoanFormTextCell email,
      @NonNull LoanFormTextCell interestRateAmount, @NonNull LoanFormTextCell interestRateType,
      @NonNull LoanFormTextCell monthlyAnnuityAmount, @NonNull LoanFormTextCell processingFee,
      @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountToBePaid = amountToBePaid;
    this.branch = branch;
    this.branchArrow = branchArrow;
    this.branchLayout = branchLayout;
    this.capitalAmount = capitalAmount;
    this.createInformativeOffer = createInformativeOffer;
    this.deadline = deadline;
    this.deadlineInput = deadlineInput;
    this.email = email;
    this.interestRateAmount = interestRateAmount;
    this.interestRateType = interestRateType;
    this.monthlyAnnuityAmount = monthlyAnnuityAmount;
    this.processingFee = processingFee;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCreatePreApprovedLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePreApprovedLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attaching is always off
    // here. This way inflate returns the layout's own root rather than the parent, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_create_pre_approved_loan, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePreApprovedLoanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Any break jumps past the constructor call to the throw below, with id still holding the
    // lookup that failed. Lookups run in alphabetical order of their ids, so if both branch and
    // email are absent only branch is reported.
    missingId: {
      id = R.id.amountInput;
      // findChildViewById is generic, so a view that has this id but is not a MoneyInputCell fails
      // with a ClassCastException on this assignment, not with the missing-view message.
      MoneyInputCell amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountToBePaid;
      LoanFormTextCell amountToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (amountToBePaid == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.branchArrow;
      ImageView branchArrow = ViewBindings.findChildViewById(rootView, id);
      if (branchArrow == null) {
        break missingId;
      }

      id = R.id.branchLayout;
      LinearLayout branchLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchLayout == null) {
        break missingId;
      }

      id = R.id.capitalAmount;
      LoanFormTextCell capitalAmount = ViewBindings.findChildViewById(rootView, id);
      if (capitalAmount == null) {
        break missingId;
      }

      id = R.id.createInformativeOffer;
      Button createInformativeOffer = ViewBindings.findChildViewById(rootView, id);
      if (createInformativeOffer == null) {
        break missingId;
      }

      id = R.id.deadline;
      LoanFormTextCell deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.deadlineInput;
      TextInputWithDisclaimerCell deadlineInput = ViewBindings.findChildViewById(rootView, id);
      if (deadlineInput == null) {
        break missingId;
      }

      id = R.id.email;
      LoanFormTextCell email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.interestRateAmount;
      LoanFormTextCell interestRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (interestRateAmount == null) {
        break missingId;
      }

      id = R.id.interestRateType;
      LoanFormTextCell interestRateType = ViewBindings.findChildViewById(rootView, id);
      if (interestRateType == null) {
        break missingId;
      }

      id = R.id.monthlyAnnuityAmount;
      LoanFormTextCell monthlyAnnuityAmount = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAnnuityAmount == null) {
        break missingId;
      }

      id = R.id.processingFee;
      LoanFormTextCell processingFee = ViewBindings.findChildViewById(rootView, id);
      if (processingFee == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because it is the root of the included toolbar layout.
      // ViewToolbarBinding.bind then resolves its typed children, using this view as its root.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ViewToolbarBinding binding0_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      // The cast runs only after every lookup has succeeded. A root of any other class fails here
      // with a ClassCastException.
      return new ActivityCreatePreApprovedLoanBinding((LinearLayout) rootView, amountInput,
          amountToBePaid, branch, branchArrow, branchLayout, capitalAmount, createInformativeOffer,
          deadline, deadlineInput, email, interestRateAmount, interestRateType, monthlyAnnuityAmount,
          processingFee, binding0_toolbarLayout);
    }
    // getResourceName returns the "package:type/entry" form, so a layout without branchArrow gives
    // a message ending in ":id/branchArrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
