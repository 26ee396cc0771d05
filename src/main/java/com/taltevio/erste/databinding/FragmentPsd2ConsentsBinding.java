/*
 * Binds the fragment_psd2_consents layout, which mixes plain widgets, custom form cells and a
 * nested toolbar that has its own binding. Callers inflate through either inflate overload or hand
 * an existing root to bind. bind resolves eight children in a fixed order, wraps the toolbar view
 * in its own binding, and throws a NullPointerException naming the first id it could not find, so
 * a returned binding never holds a null field.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;
import com.taltevio.erste.ui.shared.views.cells.FormDateInputCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPsd2ConsentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout consentsContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final CheckBoxCell multipleAccessCheckBox;

  /**
   * Holds the nested binding rather than the toolbar's root view, so callers reach the toolbar's
   * children through it.
   */
  @NonNull
  public final ViewGradientToolbarBinding toolbarLayout;

  @NonNull
  public final FormDateInputCell validUntilDate;

  private FragmentPsd2ConsentsBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull LinearLayout consentsContainer, @NonNull TextView headerText,
      @NonNull ImageView infoButton, @NonNull CheckBoxCell multipleAccessCheckBox,
      @NonNull ViewGradientToolbarBinding toolbarLayout,
      @NonNull FormDateInputCell validUntilDate) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.consentsContainer = consentsContainer;
    this.headerText = headerText;
    this.infoButton = infoButton;
    this.multipleAccessCheckBox = multipleAccessCheckBox;
    this.toolbarLayout = toolbarLayout;
    this.validUntilDate = validUntilDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsd2ConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is created detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsd2ConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs for its
    // LinearLayout cast; parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_psd2_consents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsd2ConsentsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after any break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.consentsContainer;
      LinearLayout consentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (consentsContainer == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.multipleAccessCheckBox;
      CheckBoxCell multipleAccessCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (multipleAccessCheckBox == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View so it can be handed to the nested binding's bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built before validUntilDate is looked up, so if the toolbar is present but validUntilDate
      // is missing, this nested binding is created and then dropped when the exception is thrown.
      ViewGradientToolbarBinding binding_toolbarLayout = ViewGradientToolbarBinding.bind(toolbarLayout);

      id = R.id.validUntilDate;
      FormDateInputCell validUntilDate = ViewBindings.findChildViewById(rootView, id);
      if (validUntilDate == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new FragmentPsd2ConsentsBinding((LinearLayout) rootView, cancelButton, confirmButton,
          consentsContainer, headerText, infoButton, multipleAccessCheckBox, binding_toolbarLayout,
          validUntilDate);
    }
    // Example: if infoButton and validUntilDate are both absent, the lookup breaks at infoButton,
    // so id still holds R.id.infoButton and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
