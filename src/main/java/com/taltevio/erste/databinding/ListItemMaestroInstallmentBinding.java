/*
 * Binds one installment row: a ConstraintLayout with text for amount, description, due date and
 * processing date, three line views and a spacer, four guidelines, and paid and not-paid
 * indicators. The inflate overloads build the row and pass it to bind. bind looks up all fourteen
 * children in a fixed order and, at the first null, throws a NullPointerException naming that id.
 * The private constructor runs only when every lookup succeeds, so each public field of a returned
 * binding is non-null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMaestroInstallmentBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout; all the fields below are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * bottomLine, middleLine and topLine are plain Views, so this binding offers no type-specific
   * API for them.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomSpace;

  /**
   * The four Guideline fields are bound like any other view, so removing one from the layout makes
   * bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline contentHorizontalGuideline;

  @NonNull
  public final Guideline contentVerticalGuideline;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final Guideline indicatorVerticalGuideline;

  @NonNull
  public final Guideline lineVerticalGuideline;

  @NonNull
  public final View middleLine;

  /**
   * notPaidIndicator is a plain View while paidIndicator is an ImageView, so only the paid
   * indicator offers image setters through this binding.
   */
  @NonNull
  public final View notPaidIndicator;

  @NonNull
  public final ImageView paidIndicator;

  @NonNull
  public final TextView processingDate;

  @NonNull
  public final View topLine;

  /**
   * The parameter order matches the order in which bind looks the views up, which is alphabetical
   * by id name.
   */
  private ListItemMaestroInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull View bottomLine, @NonNull View bottomSpace,
      @NonNull Guideline contentHorizontalGuideline, @NonNull Guideline contentVerticalGuideline,
      @NonNull TextView description, @NonNull TextView dueDate,
      @NonNull Guideline indicatorVerticalGuideline, @NonNull Guideline lineVerticalGuideline,
      @NonNull View middleLine, @NonNull View notPaidIndicator, @NonNull ImageView paidIndicator,
      @NonNull TextView processingDate, @NonNull View topLine) {
    this.rootView = rootView;
    this.amount = amount;
    this.bottomLine = bottomLine;
    this.bottomSpace = bottomSpace;
    this.contentHorizontalGuideline = contentHorizontalGuideline;
    this.contentVerticalGuideline = contentVerticalGuideline;
    this.description = description;
    this.dueDate = dueDate;
    this.indicatorVerticalGuideline = indicatorVerticalGuideline;
    this.lineVerticalGuideline = lineVerticalGuideline;
    this.middleLine = middleLine;
    this.notPaidIndicator = notPaidIndicator;
    this.paidIndicator = paidIndicator;
    this.processingDate = processingDate;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMaestroInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMaestroInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that match
    // that parent, while attaching is done below only on request.
    View root = inflater.inflate(R.layout.list_item_maestro_installment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMaestroInstallmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order; the first null breaks out with id still
    // holding that lookup's resource id.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The typed result of findChildViewById is cast on assignment, so a view with this id but
      // another type would throw ClassCastException here rather than break out.
      id = R.id.contentHorizontalGuideline;
      Guideline contentHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.contentVerticalGuideline;
      Guideline contentVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dueDate;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.indicatorVerticalGuideline;
      Guideline indicatorVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (indicatorVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.lineVerticalGuideline;
      Guideline lineVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.middleLine;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.notPaidIndicator;
      View notPaidIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notPaidIndicator == null) {
        break missingId;
      }

      id = R.id.paidIndicator;
      ImageView paidIndicator = ViewBindings.findChildViewById(rootView, id);
      if (paidIndicator == null) {
        break missingId;
      }

      id = R.id.processingDate;
      TextView processingDate = ViewBindings.findChildViewById(rootView, id);
      if (processingDate == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ListItemMaestroInstallmentBinding((ConstraintLayout) rootView, amount, bottomLine,
          bottomSpace, contentHorizontalGuideline, contentVerticalGuideline, description, dueDate,
          indicatorVerticalGuideline, lineVerticalGuideline, middleLine, notPaidIndicator,
          paidIndicator, processingDate, topLine);
    }
    // id holds the lookup that failed, so the message names that resource, e.g.
    // "com.taltevio.erste:id/topLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
