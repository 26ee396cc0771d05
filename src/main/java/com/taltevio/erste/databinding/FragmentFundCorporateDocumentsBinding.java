/*
 * Binds a layout holding a continue button and a CheckBoxCell, giving callers typed, non-null
 * references to both. inflate builds the view tree from the layout resource and delegates to bind,
 * which looks up the two children, casts them and passes them to the private constructor. A
 * missing child ends bind with a NullPointerException naming its ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFundCorporateDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final CheckBoxCell generalTerms;

  private FragmentFundCorporateDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton continueBtn, @NonNull CheckBoxCell generalTerms) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.generalTerms = generalTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundCorporateDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundCorporateDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_fund_corporate_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundCorporateDocumentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // continueBtn is checked before generalTerms; if both are absent, only continueBtn is named in
    // the error.
    missingId: {
      id = R.id.continueBtn;
      MaterialButton continueBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.generalTerms;
      CheckBoxCell generalTerms = (CheckBoxCell) ViewBindings.findChildViewById(rootView, id);
      if (generalTerms == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout ends in
      // ClassCastException here.
      return new FragmentFundCorporateDocumentsBinding((LinearLayout) rootView, continueBtn,
          generalTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
