/*
 * Gives typed access to the views of fragment_pki_password_definition. Its LinearLayout root holds
 * a toolbar, a NestedScrollView, a certificate card with its text views, two password input views,
 * a disclaimer checkbox cell, error and warning texts and two buttons. A binding is obtained
 * through either inflate overload, which inflates the layout and then delegates to bind, or
 * through bind on an existing root. bind resolves all fourteen views by id in a fixed order and
 * constructs the instance only if every one is present; otherwise it throws with the resource name
 * of the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.pki.steps.password.PkiPasswordInputView;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxPkiCell;

public final class FragmentPkiPasswordDefinitionBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout; it is distinct from scrollView, which is found
   * by its own id.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final CheckBoxPkiCell disclaimerCheckbox;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView issuerName;

  /**
   * passwordInput and passwordRepeat have the same type but separate ids, so swapping those ids in
   * the layout swaps which field refers to which view.
   */
  @NonNull
  public final PkiPasswordInputView passwordInput;

  @NonNull
  public final PkiPasswordInputView passwordRepeat;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView warningText;

  /**
   * Private and called only from bind, so every field below is guaranteed non-null and stays fixed
   * for the binding's lifetime.
   */
  private FragmentPkiPasswordDefinitionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull CardView certificateDetailsCard,
      @NonNull TextView certificateName, @NonNull TextView certificateValidTime,
      @NonNull TextView clientInfo, @NonNull MaterialButton confirmButton,
      @NonNull CheckBoxPkiCell disclaimerCheckbox, @NonNull TextView errorText,
      @NonNull TextView issuerName, @NonNull PkiPasswordInputView passwordInput,
      @NonNull PkiPasswordInputView passwordRepeat, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.certificateDetailsCard = certificateDetailsCard;
    this.certificateName = certificateName;
    this.certificateValidTime = certificateValidTime;
    this.clientInfo = clientInfo;
    this.confirmButton = confirmButton;
    this.disclaimerCheckbox = disclaimerCheckbox;
    this.errorText = errorText;
    this.issuerName = issuerName;
    this.passwordInput = passwordInput;
    this.passwordRepeat = passwordRepeat;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkiPasswordDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which yields a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkiPasswordDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent. bind needs
    // that root to find the child ids and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_pki_password_definition, parent, false);
    if (attachToParent) {
      // Attaches only on request. If attachToParent is true while parent is null, this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after any addView, so a missing view is reported only after the root has already joined
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPkiPasswordDefinitionBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // The fourteen lookups share id. The first null result leaves the block with id still holding
    // that lookup's id, and the lines after the block report it.
    missingId: {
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

      id = R.id.disclaimerCheckbox;
      CheckBoxPkiCell disclaimerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerCheckbox == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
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

      // Checked after passwordInput, so if both password views are missing the message names
      // passwordInput.
      id = R.id.passwordRepeat;
      PkiPasswordInputView passwordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeat == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only if all fourteen views were found. The cast expects the root itself to be a
      // LinearLayout and throws a ClassCastException otherwise.
      return new FragmentPkiPasswordDefinitionBinding((LinearLayout) rootView, cancelButton,
          certificateDetailsCard, certificateName, certificateValidTime, clientInfo, confirmButton,
          disclaimerCheckbox, errorText, issuerName, passwordInput, passwordRepeat, scrollView,
          toolbar, warningText);
    }
    // getResourceName maps the failed id to its package:type/entry name, for example one ending in
    // id/warningText when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
