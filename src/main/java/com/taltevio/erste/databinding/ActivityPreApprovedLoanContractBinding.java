/*
 * Exposes a loan-contract form's inflated tree as typed fields: LoanFormTextCell rows, two
 * EditTextCells, two DocumentViews, buttons, text views, a FrameLayout overlay and a nested
 * ViewToolbarBinding, all under a LinearLayout root. inflate builds the tree and hands it to bind.
 * bind resolves the children one by one in alphabetical order of field name and constructs the
 * binding only after the last lookup succeeds. A missing child stops the sequence at once and
 * raises a NullPointerException naming that id, so children later in the order are never checked.
 * Fields are final and set only in the private constructor.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.pre_approved_loans.DocumentView;
import com.taltevio.erste.ui.pre_approved_loans.LoanFormTextCell;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;
import com.taltevio.erste.ui.shared.views.cells.EditTextCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreApprovedLoanContractBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Many fields share LoanFormTextCell, so an id pointing at the wrong row of that type binds
   * without error; only the id distinguishes them.
   */
  @NonNull
  public final LoanFormTextCell amountToBePaid;

  @NonNull
  public final Button cancelRequest;

  @NonNull
  public final LoanFormTextCell capitalAmount;

  /**
   * challenge and challengeResponse share the EditTextCell type, so swapping their ids would bind
   * each field to the other's view with no error raised.
   */
  @NonNull
  public final EditTextCell challenge;

  @NonNull
  public final EditTextCell challengeResponse;

  @NonNull
  public final LoanFormTextCell deadline;

  @NonNull
  public final TextView documentsDisclaimer;

  @NonNull
  public final TextView documentsHint;

  @NonNull
  public final LoanFormTextCell effectiveInterestRateAmount;

  @NonNull
  public final LoanFormTextCell interestRateAmount;

  @NonNull
  public final LoanFormTextCell interestRateType;

  @NonNull
  public final DocumentView loanAgreement;

  @NonNull
  public final LoanFormTextCell loanDisbursement;

  @NonNull
  public final LoanFormTextCell monthlyAnnuityAmount;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final LoanFormTextCell processingFee;

  @NonNull
  public final LoanFormTextCell repaymentMethod;

  @NonNull
  public final DocumentView repaymentSchedule;

  @NonNull
  public final HeaderCell signingHeader;

  @NonNull
  public final Button submitRequest;

  @NonNull
  public final CheckBoxCell termsAccepted;

  /**
   * Holds the nested binding for the included toolbar rather than the View itself; its children
   * are resolved by ViewToolbarBinding.bind.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final TextView warnings;

  /**
   * Parameters follow the same order as the lookups in bind. Several adjacent ones share a type,
   * so a positional mix-up here still compiles.
   */
  private ActivityPreApprovedLoanContractBinding(@NonNull LinearLayout rootView,
      @NonNull LoanFormTextCell amountToBePaid, @NonNull Button cancelRequest,
      @NonNull LoanFormTextCell capitalAmount, @NonNull EditTextCell challenge,
      @NonNull EditTextCell challengeResponse, @NonNull LoanFormTextCell deadline,
      @NonNull TextView documentsDisclaimer, @NonNull TextView documentsHint,
      @NonNull LoanFormTextCell effectiveInterestRateAmount,
      @NonNull LoanFormTextCell interestRateAmount, @NonNull LoanFormTextCell interestRateType,
      @NonNull DocumentView loanAgreement, @NonNull LoanFormTextCell loanDisbursement,
      @NonNull LoanFormTextCell monthlyAnnuityAmount, @NonNull FrameLayout overlayContainer,
      @NonNull LoanFormTextCell processingFee, @NonNull LoanFormTextCell repaymentMethod,
      @NonNull DocumentView repaymentSchedule, @NonNull HeaderCell signingHeader,
      @NonNull Button submitRequest, @NonNull CheckBoxCell termsAccepted,
      @NonNull ViewToolbarBinding toolbarLayout, @NonNull TextView warnings) {
    this.rootView = rootView;
    this.amountToBePaid = amountToBePaid;
    this.cancelRequest = cancelRequest;
    this.capitalAmount = capitalAmount;
    this.challenge = challenge;
    this.challengeResponse = challengeResponse;
    this.deadline = deadline;
    this.documentsDisclaimer = documentsDisclaimer;
    this.documentsHint = documentsHint;
    this.effectiveInterestRateAmount = effectiveInterestRateAmount;
    this.interestRateAmount = interestRateAmount;
    this.interestRateType = interestRateType;
    this.loanAgreement = loanAgreement;
    this.loanDisbursement = loanDisbursement;
    this.monthlyAnnuityAmount = monthlyAnnuityAmount;
    this.overlayContainer = overlayContainer;
    this.processingFee = processingFee;
    this.repaymentMethod = repaymentMethod;
    this.repaymentSchedule = repaymentSchedule;
    this.signingHeader = signingHeader;
    this.submitRequest = submitRequest;
    this.termsAccepted = termsAccepted;
    this.toolbarLayout = toolbarLayout;
    this.warnings = warnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreApprovedLoanContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreApprovedLoanContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching stays under attachToParent; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pre_approved_loan_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the id checks, so a tree from inflate and one passed in directly go through
    // the same validation.
    return bind(root);
  }

  @NonNull
  public static ActivityPreApprovedLoanContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return below and jumps to the error path, with id
    // naming the failed lookup. For example, if amountToBePaid and cancelRequest are found but
    // capitalAmount is not, id is R.id.capitalAmount when control leaves the block.
    missingId: {
      id = R.id.amountToBePaid;
      // findChildViewById returns whatever type the local is declared as. A view of another class
      // under this id throws ClassCastException on assignment rather than breaking to the
      // missing-id path.
      LoanFormTextCell amountToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (amountToBePaid == null) {
        break missingId;
      }

      id = R.id.cancelRequest;
      Button cancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequest == null) {
        break missingId;
      }

      id = R.id.capitalAmount;
      LoanFormTextCell capitalAmount = ViewBindings.findChildViewById(rootView, id);
      if (capitalAmount == null) {
        break missingId;
      }

      id = R.id.challenge;
      EditTextCell challenge = ViewBindings.findChildViewById(rootView, id);
      if (challenge == null) {
        break missingId;
      }

      id = R.id.challengeResponse;
      EditTextCell challengeResponse = ViewBindings.findChildViewById(rootView, id);
      if (challengeResponse == null) {
        break missingId;
      }

      id = R.id.deadline;
      LoanFormTextCell deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.documentsDisclaimer;
      TextView documentsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (documentsDisclaimer == null) {
        break missingId;
      }

      id = R.id.documentsHint;
      TextView documentsHint = ViewBindings.findChildViewById(rootView, id);
      if (documentsHint == null) {
        break missingId;
      }

      id = R.id.effectiveInterestRateAmount;
      LoanFormTextCell effectiveInterestRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (effectiveInterestRateAmount == null) {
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

      id = R.id.loanAgreement;
      DocumentView loanAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loanAgreement == null) {
        break missingId;
      }

      id = R.id.loanDisbursement;
      LoanFormTextCell loanDisbursement = ViewBindings.findChildViewById(rootView, id);
      if (loanDisbursement == null) {
        break missingId;
      }

      id = R.id.monthlyAnnuityAmount;
      LoanFormTextCell monthlyAnnuityAmount = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAnnuityAmount == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.processingFee;
      LoanFormTextCell processingFee = ViewBindings.findChildViewById(rootView, id);
      if (processingFee == null) {
        break missingId;
      }

      id = R.id.repaymentMethod;
      LoanFormTextCell repaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (repaymentMethod == null) {
        break missingId;
      }

      id = R.id.repaymentSchedule;
      DocumentView repaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (repaymentSchedule == null) {
        break missingId;
      }

      id = R.id.signingHeader;
      HeaderCell signingHeader = ViewBindings.findChildViewById(rootView, id);
      if (signingHeader == null) {
        break missingId;
      }

      id = R.id.submitRequest;
      Button submitRequest = ViewBindings.findChildViewById(rootView, id);
      if (submitRequest == null) {
        break missingId;
      }

      id = R.id.termsAccepted;
      CheckBoxCell termsAccepted = ViewBindings.findChildViewById(rootView, id);
      if (termsAccepted == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View because it is an included layout; it is wrapped in
      // ViewToolbarBinding before use.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built before warnings is checked, so if warnings is missing this nested binding is
      // discarded and the error names warnings.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      id = R.id.warnings;
      TextView warnings = ViewBindings.findChildViewById(rootView, id);
      if (warnings == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; another root type throws
      // ClassCastException even though every child lookup succeeded.
      return new ActivityPreApprovedLoanContractBinding((LinearLayout) rootView, amountToBePaid,
          cancelRequest, capitalAmount, challenge, challengeResponse, deadline, documentsDisclaimer,
          documentsHint, effectiveInterestRateAmount, interestRateAmount, interestRateType,
          loanAgreement, loanDisbursement, monthlyAnnuityAmount, overlayContainer, processingFee,
          repaymentMethod, repaymentSchedule, signingHeader, submitRequest, termsAccepted,
          binding_toolbarLayout, warnings);
    }
    // Reached only by break; getResourceName gives the id's full resource name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
