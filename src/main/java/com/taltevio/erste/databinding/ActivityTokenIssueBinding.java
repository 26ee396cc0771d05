/*
 * Gives typed access to the eighteen required views of the activity_token_issue layout, among them
 * four code text parts, two labels, two dividers, two buttons, a progress bar, two scroll views
 * and a toolbar. inflate builds the view tree and passes its root to bind. bind looks up the views
 * one by one in the order their fields are declared, and the first lookup that returns null stops
 * the search and throws NullPointerException naming that ID. A returned binding therefore has
 * every field set and non-null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTokenIssueBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Four TextView fields named first to fourth part; they are declared and looked up
   * alphabetically, so codeFourthPart comes before codeSecondPart.
   */
  public final TextView codeFirstPart;

  public final TextView codeFourthPart;

  public final TextView codeSecondPart;

  public final TextView codeThirdPart;

  /**
   * A second ConstraintLayout, found by ID inside the root and separate from it.
   */
  public final ConstraintLayout codecContainer;

  public final MaterialButton confirm;

  /**
   * content and disclaimerWrapper are both NestedScrollView children, told apart only by ID.
   */
  public final NestedScrollView content;

  public final TextView disclaimer;

  public final NestedScrollView disclaimerWrapper;

  /**
   * Typed as plain View, so bind accepts any view type under this ID; only its absence fails.
   */
  public final View idCodeDivider;

  public final TextView idCodeLabel;

  public final TextView instructions;

  public final TextView instructionsHeader;

  public final MaterialButton proceedMigration;

  public final ProgressBar progressBar;

  public final View smsCodeDivider;

  public final TextView smsCodeLabel;

  public final MaterialToolbar toolbar;

  private ActivityTokenIssueBinding(ConstraintLayout rootView, TextView codeFirstPart,
      TextView codeFourthPart, TextView codeSecondPart, TextView codeThirdPart,
      ConstraintLayout codecContainer, MaterialButton confirm, NestedScrollView content,
      TextView disclaimer, NestedScrollView disclaimerWrapper, View idCodeDivider,
      TextView idCodeLabel, TextView instructions, TextView instructionsHeader,
      MaterialButton proceedMigration, ProgressBar progressBar, View smsCodeDivider,
      TextView smsCodeLabel, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.codeFirstPart = codeFirstPart;
    this.codeFourthPart = codeFourthPart;
    this.codeSecondPart = codeSecondPart;
    this.codeThirdPart = codeThirdPart;
    this.codecContainer = codecContainer;
    this.confirm = confirm;
    this.content = content;
    this.disclaimer = disclaimer;
    this.disclaimerWrapper = disclaimerWrapper;
    this.idCodeDivider = idCodeDivider;
    this.idCodeLabel = idCodeLabel;
    this.instructions = instructions;
    this.instructionsHeader = instructionsHeader;
    this.proceedMigration = proceedMigration;
    this.progressBar = progressBar;
    this.smsCodeDivider = smsCodeDivider;
    this.smsCodeLabel = smsCodeLabel;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenIssueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTokenIssueBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; parent only supplies the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_token_issue, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTokenIssueBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.codeFirstPart;
      // A view under this ID that is not a TextView throws ClassCastException instead of the
      // missing-view error; the same holds for each cast below.
      TextView codeFirstPart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeFirstPart == null) {
        break missingId;
      }

      id = R.id.codeFourthPart;
      TextView codeFourthPart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeFourthPart == null) {
        break missingId;
      }

      id = R.id.codeSecondPart;
      TextView codeSecondPart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeSecondPart == null) {
        break missingId;
      }

      id = R.id.codeThirdPart;
      TextView codeThirdPart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeThirdPart == null) {
        break missingId;
      }

      // Checked after the four code parts, matching the field order, in which codec sorts after
      // codeF, codeS and codeT.
      id = R.id.codecContainer;
      ConstraintLayout codecContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (codecContainer == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.disclaimerWrapper;
      NestedScrollView disclaimerWrapper =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerWrapper == null) {
        break missingId;
      }

      id = R.id.idCodeDivider;
      // No cast here, only a null check, as for smsCodeDivider below.
      View idCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (idCodeDivider == null) {
        break missingId;
      }

      id = R.id.idCodeLabel;
      TextView idCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idCodeLabel == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructionsHeader;
      TextView instructionsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionsHeader == null) {
        break missingId;
      }

      id = R.id.proceedMigration;
      MaterialButton proceedMigration =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (proceedMigration == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smsCodeDivider;
      View smsCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeDivider == null) {
        break missingId;
      }

      id = R.id.smsCodeLabel;
      TextView smsCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsCodeLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Nine TextView arguments, and pairs of MaterialButton, NestedScrollView and View arguments,
      // bind by position alone: swapping two of one type still compiles but points each field at
      // the other view.
      return new ActivityTokenIssueBinding((ConstraintLayout) rootView, codeFirstPart,
          codeFourthPart, codeSecondPart, codeThirdPart, codecContainer, confirm, content,
          disclaimer, disclaimerWrapper, idCodeDivider, idCodeLabel, instructions,
          instructionsHeader, proceedMigration, progressBar, smsCodeDivider, smsCodeLabel, toolbar);
    }
    // Only the first absent ID in lookup order is named: with codeThirdPart and codeSecondPart
    // both absent, the message names codeSecondPart, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
