/*
 * Holds typed references to the views of the activity_pre_approved_loan_informative_offer layout,
 * so callers reach them without repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind resolves each required id under that root in a fixed order and
 * builds the instance through the private constructor only if every id is found; otherwise it
 * throws, naming the first id that failed. The toolbar is kept as a nested ViewToolbarBinding
 * built from the included view rather than as a view. All references are final and set once, so an
 * instance reflects the view tree that existed when bind ran.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.pre_approved_loans.DocumentView;
import com.taltevio.erste.ui.pre_approved_loans.LoanFormTextCell;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreApprovedLoanInformativeOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot, which exposes it already typed as LinearLayout; it is the same view bind
   * received, cast at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DocumentView agreementDraft;

  @NonNull
  public final LoanFormTextCell amountToBePaid;

  @NonNull
  public final Button cancelRequest;

  @NonNull
  public final LoanFormTextCell capitalAmount;

  @NonNull
  public final LoanFormTextCell deadline;

  /**
   * Like every field here it is non-null once an instance exists, because bind never reaches the
   * constructor while any lookup has returned null.
   */
  @NonNull
  public final CheckBoxCell documentsAccepted;

  @NonNull
  public final TextView documentsDisclaimer;

  @NonNull
  public final TextView documentsHint;

  @NonNull
  public final LoanFormTextCell effectiveInterestRateAmount;

  @NonNull
  public final DocumentView generalTerms;

  @NonNull
  public final DocumentView informationForm;

  @NonNull
  public final LoanFormTextCell interestRateAmount;

  @NonNull
  public final LoanFormTextCell interestRateType;

  @NonNull
  public final LoanFormTextCell loanDisbursement;

  @NonNull
  public final LoanFormTextCell monthlyAnnuityAmount;

  @NonNull
  public final DocumentView priorNotice;

  @NonNull
  public final LoanFormTextCell processingFee;

  @NonNull
  public final LoanFormTextCell repaymentMethod;

  @NonNull
  public final DocumentView repaymentScheduleDraft;

  @NonNull
  public final DocumentView smallBankingDictionary;

  @NonNull
  public final Button submitRequest;

  /**
   * Holds the ViewToolbarBinding that bind builds from the view with id toolbarLayout, not that
   * view itself, so the toolbar is reached through the nested binding.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found; the
   * constructor just stores the references in parameter order.
   */
  private ActivityPreApprovedLoanInformativeOfferBinding(@NonNull LinearLayout rootView,
      @NonNull DocumentView agreementDraft, @NonNull LoanFormTextCell amountToBePaid,
      @NonNull Button cancelRequest, @NonNull LoanFormTextCell capitalAmount,
      @NonNull LoanFormTextCell deadline, @NonNull CheckBoxCell documentsAccepted,
      @NonNull TextView documentsDisclaimer, @NonNull TextView documentsHint,
      @NonNull LoanFormTextCell effectiveInterestRateAmount, @NonNull DocumentView generalTerms,
      @NonNull DocumentView informationForm, @NonNull LoanFormTextCell interestRateAmount,
      @NonNull LoanFormTextCell interestRateType, @NonNull LoanFormTextCell loanDisbursement,
      @NonNull LoanFormTextCell monthlyAnnuityAmount, @NonNull DocumentView priorNotice,
      @NonNull LoanFormTextCell processingFee, @NonNull LoanFormTextCell repaymentMethod,
      @NonNull DocumentView repaymentScheduleDraft, @NonNull DocumentView smallBankingDictionary,
      @NonNull Button submitRequest, @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.agreementDraft = agreementDraft;
    this.amountToBePaid = amountToBePaid;
    this.cancelRequest = cancelRequest;
    this.capitalAmount = capitalAmount;
    this.deadline = deadline;
    this.documentsAccepted = documentsAccepted;
    this.documentsDisclaimer = documentsDisclaimer;
    this.documentsHint = documentsHint;
    this.effectiveInterestRateAmount = effectiveInterestRateAmount;
    this.generalTerms = generalTerms;
    this.informationForm = informationForm;
    this.interestRateAmount = interestRateAmount;
    this.interestRateType = interestRateType;
    this.loanDisbursement = loanDisbursement;
    this.monthlyAnnuityAmount = monthlyAnnuityAmount;
    this.priorNotice = priorNotice;
    this.processingFee = processingFee;
    this.repaymentMethod = repaymentMethod;
    this.repaymentScheduleDraft = repaymentScheduleDraft;
    this.smallBankingDictionary = smallBankingDictionary;
    this.submitRequest = submitRequest;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which holds because bind cast the root to
   * that type before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflater builds no layout parameters for the root,
   * and the caller must place the returned root in a hierarchy itself.
   */
  @NonNull
  public static ActivityPreApprovedLoanInformativeOfferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards. With true, inflate would
   * return parent, and bind would then search and cast the parent instead of the layout's own
   * root. Passing parent still lets the inflater create layout parameters that suit it.
   */
  @NonNull
  public static ActivityPreApprovedLoanInformativeOfferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre_approved_loan_informative_offer, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with parent null this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set to that resource, so when a lookup returns null the break leaves
   * the labeled block with id naming the view that failed, and the code after the block reports
   * it. For example, if agreementDraft is found but amountToBePaid is not, the break happens with
   * id equal to R.id.amountToBePaid, the exception names it, and none of the later ids are looked
   * up.
   */
  @NonNull
  public static ActivityPreApprovedLoanInformativeOfferBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String declared after the block share a spelling, but Java keeps labels
    // and variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.agreementDraft;
      // The result type is inferred from the assignment, so a view with this id but of another
      // class fails here with ClassCastException instead of producing null.
      DocumentView agreementDraft = ViewBindings.findChildViewById(rootView, id);
      if (agreementDraft == null) {
        break missingId;
      }

      id = R.id.amountToBePaid;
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

      id = R.id.deadline;
      LoanFormTextCell deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.documentsAccepted;
      CheckBoxCell documentsAccepted = ViewBindings.findChildViewById(rootView, id);
      if (documentsAccepted == null) {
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

      id = R.id.generalTerms;
      DocumentView generalTerms = ViewBindings.findChildViewById(rootView, id);
      if (generalTerms == null) {
        break missingId;
      }

      id = R.id.informationForm;
      DocumentView informationForm = ViewBindings.findChildViewById(rootView, id);
      if (informationForm == null) {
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

      id = R.id.priorNotice;
      DocumentView priorNotice = ViewBindings.findChildViewById(rootView, id);
      if (priorNotice == null) {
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

      id = R.id.repaymentScheduleDraft;
      DocumentView repaymentScheduleDraft = ViewBindings.findChildViewById(rootView, id);
      if (repaymentScheduleDraft == null) {
        break missingId;
      }

      id = R.id.smallBankingDictionary;
      DocumentView smallBankingDictionary = ViewBindings.findChildViewById(rootView, id);
      if (smallBankingDictionary == null) {
        break missingId;
      }

      id = R.id.submitRequest;
      Button submitRequest = ViewBindings.findChildViewById(rootView, id);
      if (submitRequest == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because it is only handed to ViewToolbarBinding.bind; that call's
      // result, not this view, is what the instance keeps.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Bound last, after every direct lookup above has succeeded, so this nested bind is never
      // attempted while an earlier required view is absent.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException here even though every lookup succeeded.
      return new ActivityPreApprovedLoanInformativeOfferBinding((LinearLayout) rootView,
          agreementDraft, amountToBePaid, cancelRequest, capitalAmount, deadline,
          documentsAccepted, documentsDisclaimer, documentsHint, effectiveInterestRateAmount,
          generalTerms, informationForm, interestRateAmount, interestRateType, loanDisbursement,
          monthlyAnnuityAmount, priorNotice, processingFee, repaymentMethod,
          repaymentScheduleDraft, smallBankingDictionary, submitRequest, binding_toolbarLayout);
    }
    // Reached only through a break; getResourceName turns the integer id into its full
    // package:type/entry name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
