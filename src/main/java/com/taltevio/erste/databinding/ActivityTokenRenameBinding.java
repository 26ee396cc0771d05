/*
 * Binds the token rename layout: a LinearLayout root with an EditText, its TextView label, a
 * submit button and a toolbar. inflate creates the tree, and bind resolves the four IDs in order.
 * bind throws a NullPointerException that names the first missing one instead of returning a
 * partly filled holder.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivityTokenRenameBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view under this ID must be an EditText or a subclass. Otherwise
   * the typed lookup result fails with ClassCastException when assigned in bind.
   */
  public final EditText name;

  public final TextView nameLabel;

  public final MaterialButton submit;

  public final MaterialToolbar toolbar;

  private ActivityTokenRenameBinding(LinearLayout rootView, EditText name,
      TextView nameLabel, MaterialButton submit,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.name = name;
    this.nameLabel = nameLabel;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTokenRenameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the root joins parent only through addView when
   * attachToParent is true.
   */
  public static ActivityTokenRenameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_token_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTokenRenameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTokenRenameBinding((LinearLayout) rootView, name, nameLabel, submit,
          toolbar);
    }
    // Reached only by a break, so id names the lookup that returned null, for example name when
    // the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
