/*
 * Binds R.layout.activity_corporate_files_group, a LinearLayout root holding a ListView and a
 * toolbar. inflate creates the tree and passes it to bind. bind finds both views or throws a
 * NullPointerException naming the one that is absent.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCorporateFilesGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView filesList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCorporateFilesGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ListView filesList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.filesList = filesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateFilesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateFilesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. When attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_corporate_files_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateFilesGroupBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Only two lookups, files_list first and then toolbar. A layout lacking both reports
    // files_list, and toolbar is named only when files_list was found.
    missingId: {
      id = R.id.files_list;
      ListView filesList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (filesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The field filesList is filled from the id files_list found above. The root cast requires a
      // LinearLayout.
      return new ActivityCorporateFilesGroupBinding((LinearLayout) rootView, filesList, toolbar);
    }
    // Reached only via a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
