/*
 * Gives typed access to the six required views of the activity_block_user layout, whose root must
 * be a ConstraintLayout. The inflate overloads create the view tree and always pass it to bind,
 * and bind also works on a tree inflated elsewhere. Either path ends in an immutable holder or in
 * an exception naming the first missing id. fullNameInput and usernameInput are both
 * ChangePinCell, so code that reads or fills either one works through that type.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.ChangePinCell;

public final class ActivityBlockUserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ChangePinCell fullNameInput;

  public final MaterialButton submitButton;

  public final TextView textViewDisclaimer;

  public final MaterialToolbar toolbar;

  public final ChangePinCell usernameInput;

  /**
   * Private, so only bind creates instances, after it has checked that every argument is non-null.
   */
  private ActivityBlockUserBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      ChangePinCell fullNameInput, MaterialButton submitButton, TextView textViewDisclaimer,
      MaterialToolbar toolbar, ChangePinCell usernameInput) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fullNameInput = fullNameInput;
    this.submitButton = submitButton;
    this.textViewDisclaimer = textViewDisclaimer;
    this.toolbar = toolbar;
    this.usernameInput = usernameInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBlockUserBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityBlockUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens on the next lines, so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.activity_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBlockUserBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both appBarLayout and toolbar are
      // absent, the message names appBarLayout because it is checked first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fullNameInput;
      ChangePinCell fullNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      ChangePinCell usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout, even
      // when all six children were found.
      return new ActivityBlockUserBinding((ConstraintLayout) rootView, appBarLayout, fullNameInput,
          submitButton, textViewDisclaimer, toolbar, usernameInput);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
