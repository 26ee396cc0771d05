/*
 * Holds typed references to the views of the fragment_pki_personal_data layout, so callers read
 * fields instead of repeating findViewById. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up ten required children by id, stops at the first one it cannot find and
 * throws, so a returned instance has every field non-null. All fields are final and set once in
 * the private constructor, so the binding reflects the view tree as it was when bind ran.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxPkiCell;
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPkiPersonalDataBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxPkiCell agreementCheckBox;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout corporateContainer;

  @NonNull
  public final HeaderCellLarge corporateDataHeader;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final FormTextInputCell emailCell;

  @NonNull
  public final LinearLayout retailContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private FragmentPkiPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxPkiCell agreementCheckBox, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmButton, @NonNull LinearLayout corporateContainer,
      @NonNull HeaderCellLarge corporateDataHeader, @NonNull LinearLayout documentsContainer,
      @NonNull FormTextInputCell emailCell, @NonNull LinearLayout retailContainer,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.corporateContainer = corporateContainer;
    this.corporateDataHeader = corporateDataHeader;
    this.documentsContainer = documentsContainer;
    this.emailCell = emailCell;
    this.retailContainer = retailContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkiPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached and its own layout_* attributes
    // are not turned into layout params; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkiPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout's own root rather than parent;
    // parent still supplies layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_pki_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkiPersonalDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found and the error path can name it.
    int id;
    // Each lookup either stores a found view or breaks out of this block, and the checks run in a
    // fixed alphabetical order, so only the first missing view is reported; for example, if both
    // cancelButton and title are absent, the lookup stops at cancelButton and the message names
    // it.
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

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.corporateContainer;
      LinearLayout corporateContainer = ViewBindings.findChildViewById(rootView, id);
      if (corporateContainer == null) {
        break missingId;
      }

      id = R.id.corporateDataHeader;
      HeaderCellLarge corporateDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (corporateDataHeader == null) {
        break missingId;
      }

      id = R.id.documentsContainer;
      LinearLayout documentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainer == null) {
        break missingId;
      }

      id = R.id.emailCell;
      FormTextInputCell emailCell = ViewBindings.findChildViewById(rootView, id);
      if (emailCell == null) {
        break missingId;
      }

      id = R.id.retailContainer;
      LinearLayout retailContainer = ViewBindings.findChildViewById(rootView, id);
      if (retailContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new FragmentPkiPersonalDataBinding((LinearLayout) rootView, agreementCheckBox,
          cancelButton, confirmButton, corporateContainer, corporateDataHeader, documentsContainer,
          emailCell, retailContainer, title, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the
    // NullPointerException message identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
