/*
 * Binds a scrollable form with a title, two FormTextInputCell inputs, two FormRadioGroupCell
 * groups, a separate LinearLayout container and a continue button. Callers get instances only
 * through inflate or bind. inflate creates the tree from the layout resource, and bind resolves
 * all eight children before calling the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first absent ID in its lookup order, and no partial binding is
 * returned.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormRadioGroupCell;
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFundLegalRepresentativeBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; it is the view handed to bind, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final FormRadioGroupCell radioGroupFirst;

  @NonNull
  public final FormRadioGroupCell radioGroupSecond;

  @NonNull
  public final FormTextInputCell representativeFirst;

  @NonNull
  public final FormTextInputCell representativeSecond;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout secondRepresentativeContainer;

  @NonNull
  public final TextView title;

  private FragmentFundLegalRepresentativeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton continueBtn, @NonNull FormRadioGroupCell radioGroupFirst,
      @NonNull FormRadioGroupCell radioGroupSecond,
      @NonNull FormTextInputCell representativeFirst,
      @NonNull FormTextInputCell representativeSecond, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout secondRepresentativeContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.radioGroupFirst = radioGroupFirst;
    this.radioGroupSecond = radioGroupSecond;
    this.representativeFirst = representativeFirst;
    this.representativeSecond = representativeSecond;
    this.scrollView = scrollView;
    this.secondRepresentativeContainer = secondRepresentativeContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundLegalRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes from the resource are not
    // turned into layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundLegalRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters; attachToParent true requires it to be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_fund_legal_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundLegalRepresentativeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // If scrollView is missing but every ID checked before it exists, id still holds
    // R.id.scrollView when the block is left, and the error names scrollView;
    // secondRepresentativeContainer and title are never checked.
    missingId: {
      id = R.id.continueBtn;
      MaterialButton continueBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.radioGroupFirst;
      // FormRadioGroupCell is cast from the found view, so a different view class under this ID
      // throws ClassCastException rather than being reported as missing.
      FormRadioGroupCell radioGroupFirst = (FormRadioGroupCell) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFirst == null) {
        break missingId;
      }

      id = R.id.radioGroupSecond;
      FormRadioGroupCell radioGroupSecond = (FormRadioGroupCell) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSecond == null) {
        break missingId;
      }

      id = R.id.representativeFirst;
      FormTextInputCell representativeFirst = (FormTextInputCell) ViewBindings.findChildViewById(rootView, id);
      if (representativeFirst == null) {
        break missingId;
      }

      id = R.id.representativeSecond;
      FormTextInputCell representativeSecond = (FormTextInputCell) ViewBindings.findChildViewById(rootView, id);
      if (representativeSecond == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondRepresentativeContainer;
      LinearLayout secondRepresentativeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRepresentativeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed, so every field of the new binding is
      // non-null; the root cast fails if the layout's root is not a LinearLayout.
      return new FragmentFundLegalRepresentativeBinding((LinearLayout) rootView, continueBtn,
          radioGroupFirst, radioGroupSecond, representativeFirst, representativeSecond, scrollView,
          secondRepresentativeContainer, title);
    }
    // getResourceName maps the last ID tried to its package:type/name string, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
