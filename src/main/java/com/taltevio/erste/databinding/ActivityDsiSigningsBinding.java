/*
 * Binds the activity_dsi_signings layout to typed references for its LinearLayout root and fifteen
 * child views. Callers either call inflate, which builds the view tree and hands the new root to
 * bind, or call bind directly on a tree that is already inflated. bind looks up every required
 * child by id and calls the private constructor only when all fifteen are found, so every public
 * field of a returned instance is non-null. If any child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partly filled object.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.pki.steps.password.PkiPasswordInputView;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxPkiCell;

public final class ActivityDsiSigningsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose return type is LinearLayout, so callers
   * need no cast.
   */
  private final LinearLayout rootView;

  /**
   * The lookup in bind is generic and takes its type from the local variable, so a child with this
   * id that is not a CheckBoxPkiCell fails at that assignment with a ClassCastException rather
   * than a null check.
   */
  public final CheckBoxPkiCell agreementCheckBox;

  public final MaterialButton cancelButton;

  public final CardView certificateDetailsCard;

  public final TextView certificateName;

  public final TextView certificateValidTime;

  public final TextView clientInfo;

  public final MaterialButton confirmButton;

  public final LinearLayout documentsContainer;

  public final TextView email;

  public final LinearLayout finaDocumentsContainer;

  public final TextView finaDocumentsContainerTitle;

  public final TextView forgotPassword;

  public final TextView issuerName;

  public final PkiPasswordInputView passwordInput;

  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which passes references it has
   * already checked for null.
   */
  private ActivityDsiSigningsBinding(LinearLayout rootView, CheckBoxPkiCell agreementCheckBox,
      MaterialButton cancelButton, CardView certificateDetailsCard, TextView certificateName,
      TextView certificateValidTime, TextView clientInfo, MaterialButton confirmButton,
      LinearLayout documentsContainer, TextView email, LinearLayout finaDocumentsContainer,
      TextView finaDocumentsContainerTitle, TextView forgotPassword, TextView issuerName,
      PkiPasswordInputView passwordInput, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.cancelButton = cancelButton;
    this.certificateDetailsCard = certificateDetailsCard;
    this.certificateName = certificateName;
    this.certificateValidTime = certificateValidTime;
    this.clientInfo = clientInfo;
    this.confirmButton = confirmButton;
    this.documentsContainer = documentsContainer;
    this.email = email;
    this.finaDocumentsContainer = finaDocumentsContainer;
    this.finaDocumentsContainerTitle = finaDocumentsContainerTitle;
    this.forgotPassword = forgotPassword;
    this.issuerName = issuerName;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is returned
   * unattached.
   */
  public static ActivityDsiSigningsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is then called
   * on it directly.
   */
  public static ActivityDsiSigningsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view as the layout's own root,
    // which bind needs. The parent still supplies layout params, and attachToParent alone decides
    // attachment; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_dsi_signings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of field name, so when several children are missing the
   * exception names the alphabetically first one. For example, if both email and toolbar are
   * absent, the message names email.
   */
  public static ActivityDsiSigningsBinding bind(View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.agreementCheckBox;
      CheckBoxPkiCell agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.certificateDetailsCard;
      CardView certificateDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsCard == null) {
        break missingId;
      }

      id = R.id.certificateName;
      TextView certificateName = ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      id = R.id.certificateValidTime;
      TextView certificateValidTime = ViewBindings.findChildViewById(rootView, id);
      if (certificateValidTime == null) {
        break missingId;
      }

      id = R.id.clientInfo;
      TextView clientInfo = ViewBindings.findChildViewById(rootView, id);
      if (clientInfo == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.documentsContainer;
      LinearLayout documentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainer == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.finaDocumentsContainer;
      LinearLayout finaDocumentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (finaDocumentsContainer == null) {
        break missingId;
      }

      id = R.id.finaDocumentsContainerTitle;
      TextView finaDocumentsContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (finaDocumentsContainerTitle == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.issuerName;
      TextView issuerName = ViewBindings.findChildViewById(rootView, id);
      if (issuerName == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      PkiPasswordInputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Assumes the tree's root is a LinearLayout; a view of any other type throws
      // ClassCastException here, and only after all fifteen lookups have passed.
      return new ActivityDsiSigningsBinding((LinearLayout) rootView, agreementCheckBox,
          cancelButton, certificateDetailsCard, certificateName, certificateValidTime, clientInfo,
          confirmButton, documentsContainer, email, finaDocumentsContainer,
          finaDocumentsContainerTitle, forgotPassword, issuerName, passwordInput, toolbar);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the package:type/entry form, so a missing cancelButton produces a message ending in
    // "id/cancelButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
