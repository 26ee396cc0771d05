/*
 * Binds the activity_set_token_credentials layout: inflate creates it, and bind finds four
 * required views by id under a LinearLayout root, throwing a NullPointerException that names the
 * first id not found, in declaration order.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivitySetTokenCredentialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSubmit;

  /**
   * The field is the camel-case form of the layout id mtoken_name; bind looks it up with
   * R.id.mtoken_name.
   */
  @NonNull
  public final EditText mtokenName;

  /**
   * Bound as a plain FrameLayout; bind only checks that a FrameLayout carries this id and does not
   * look inside it.
   */
  @NonNull
  public final FrameLayout pinFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySetTokenCredentialsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSubmit, @NonNull EditText mtokenName,
      @NonNull FrameLayout pinFragmentContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.mtokenName = mtokenName;
    this.pinFragmentContainer = pinFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetTokenCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTokenCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the layout root, not the parent, comes back for bind; a
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_token_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTokenCredentialsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw below with id still set to that lookup, for example
    // R.id.pinFragmentContainer when only the container is absent.
    missingId: {
      id = R.id.buttonSubmit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.mtoken_name;
      EditText mtokenName = ViewBindings.findChildViewById(rootView, id);
      if (mtokenName == null) {
        break missingId;
      }

      id = R.id.pinFragmentContainer;
      FrameLayout pinFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups succeed, so a root of another type fails
      // with a ClassCastException rather than the missing-view message.
      return new ActivitySetTokenCredentialsBinding((LinearLayout) rootView, buttonSubmit,
          mtokenName, pinFragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
