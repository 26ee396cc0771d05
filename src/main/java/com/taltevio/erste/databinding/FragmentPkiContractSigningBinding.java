/*
 * Holds typed references to the views of the fragment_pki_contract_signing layout. The root is a
 * LinearLayout holding an agreement checkbox cell, cancel and confirm buttons, a certificate card
 * with its text views, a documents container, a password input view and a toolbar. Callers either
 * inflate the layout with one of the inflate overloads, both of which end in bind, or pass an
 * already inflated root to bind directly. bind looks up every view by id and builds an instance
 * only when all are found, so each public field of a binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.pki.steps.password.PkiPasswordInputView;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxPkiCell;

public final class FragmentPkiContractSigningBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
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
  public final TextView forgotPassword;

  @NonNull
  public final TextView issuerName;

  @NonNull
  public final PkiPasswordInputView passwordInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. The fields are final and never reassigned after this point.
   */
  private FragmentPkiContractSigningBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxPkiCell agreementCheckBox, @NonNull MaterialButton cancelButton,
      @NonNull CardView certificateDetailsCard, @NonNull TextView certificateName,
      @NonNull TextView certificateValidTime, @NonNull TextView clientInfo,
      @NonNull MaterialButton confirmButton, @NonNull LinearLayout documentsContainer,
      @NonNull TextView forgotPassword, @NonNull TextView issuerName,
      @NonNull PkiPasswordInputView passwordInput, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.cancelButton = cancelButton;
    this.certificateDetailsCard = certificateDetailsCard;
    this.certificateName = certificateName;
    this.certificateValidTime = certificateValidTime;
    this.clientInfo = clientInfo;
    this.confirmButton = confirmButton;
    this.documentsContainer = documentsContainer;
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
  public static FragmentPkiContractSigningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to build root layout params from,
    // and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkiContractSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attachToRoot
    // is always false here. Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_pki_contract_signing, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent combined with true fails here with a
      // NullPointerException, before bind is reached.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPkiContractSigningBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each step stores its id in id before searching. The first null result breaks out of this
    // block, which skips the return and falls through to the code that reports that id. The order
    // below therefore decides which name is reported: if both cancelButton and toolbar are absent,
    // the lookups stop at cancelButton and the message names it.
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

      // Reached only when all twelve lookups succeeded. The cast requires the root itself to be a
      // LinearLayout and throws a ClassCastException otherwise, and that happens only after the
      // lookups.
      return new FragmentPkiContractSigningBinding((LinearLayout) rootView, agreementCheckBox,
          cancelButton, certificateDetailsCard, certificateName, certificateValidTime, clientInfo,
          confirmButton, documentsContainer, forgotPassword, issuerName, passwordInput, toolbar);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message ends in id/toolbar rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding with an absent view is never returned; callers get this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
