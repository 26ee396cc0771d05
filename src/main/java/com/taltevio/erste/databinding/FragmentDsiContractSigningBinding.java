/*
 * Gives typed access to the contract signing screen: a toolbar, a certificate details card with
 * its text fields, two document containers, an agreement checkbox cell, a password input, and
 * confirm and cancel buttons, all under a LinearLayout root. inflate builds the tree from
 * fragment_dsi_contract_signing and passes it to bind. bind looks up all fifteen children in a
 * fixed order and either returns a complete binding or throws, naming the first ID it did not
 * find. Every field is final and is set only by the private constructor.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.dsi.signings.password.DsiPasswordInputView;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxPkiCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDsiContractSigningBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind casts the root view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxPkiCell agreementCheckBox;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CardView certificateDetailsCard;

  @NonNull
  public final TextView certificateName;

  @NonNull
  public final TextView certificateValidTime;

  @NonNull
  public final TextView clientInfo;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout finaDocumentsContainer;

  @NonNull
  public final TextView finaDocumentsContainerTitle;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView issuerName;

  @NonNull
  public final DsiPasswordInputView passwordInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only caller; the arguments arrive in the same order as bind's lookups,
   * and every one has already passed a null check.
   */
  private FragmentDsiContractSigningBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxPkiCell agreementCheckBox, @NonNull MaterialButton cancelButton,
      @NonNull CardView certificateDetailsCard, @NonNull TextView certificateName,
      @NonNull TextView certificateValidTime, @NonNull TextView clientInfo,
      @NonNull MaterialButton confirmButton, @NonNull LinearLayout documentsContainer,
      @NonNull TextView email, @NonNull LinearLayout finaDocumentsContainer,
      @NonNull TextView finaDocumentsContainerTitle, @NonNull TextView forgotPassword,
      @NonNull TextView issuerName, @NonNull DsiPasswordInputView passwordInput,
      @NonNull MaterialToolbar toolbar) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsiContractSigningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off, so the caller must place getRoot() in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsiContractSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false even when the caller wants attaching, so the parent only supplies
    // layout parameters. The explicit addView below then adds the root exactly once.
    View root = inflater.inflate(R.layout.fragment_dsi_contract_signing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with null, this throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDsiContractSigningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      // The search covers the root's children and their descendants but not the root itself. The
      // generic result is cast on assignment, so a wrong-typed view with this ID throws
      // ClassCastException instead of breaking out.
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
      DsiPasswordInputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The last lookup. toolbar is found the same way as the other children, so it must sit
      // inside the root LinearLayout and cannot be the root itself.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. A different root type throws
      // ClassCastException after all fifteen children have been found.
      return new FragmentDsiContractSigningBinding((LinearLayout) rootView, agreementCheckBox,
          cancelButton, certificateDetailsCard, certificateName, certificateValidTime, clientInfo,
          confirmButton, documentsContainer, email, finaDocumentsContainer,
          finaDocumentsContainerTitle, forgotPassword, issuerName, passwordInput, toolbar);
    }
    // Example: if email and toolbar are both absent, the block breaks at email, the ninth lookup,
    // so the message ends in id/email and toolbar is reported only once email exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
