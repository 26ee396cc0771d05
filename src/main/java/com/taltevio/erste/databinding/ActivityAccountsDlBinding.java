/*
 * Binds the accounts screen: its toolbar and an included list layout. The list layout is wrapped
 * in its own FragmentAccountListBinding rather than exposed as a plain View. inflate creates the
 * tree from R.layout.activity_accounts_dl and passes it to bind, which throws with the resource
 * name of the first required id that is absent.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

public final class ActivityAccountsDlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included layout. Reach the list's views through this rather than by
   * looking them up on the root.
   */
  @NonNull
  public final FragmentAccountListBinding listLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAccountsDlBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentAccountListBinding listLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsDlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsDlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked. In that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_accounts_dl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsDlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listLayout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The include is wrapped before the toolbar lookup, so any exception from the nested bind
      // comes before a missing toolbar could be reported.
      FragmentAccountListBinding binding_listLayout = FragmentAccountListBinding.bind(listLayout);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAccountsDlBinding((LinearLayout) rootView, binding_listLayout, toolbar);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
