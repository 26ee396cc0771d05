/*
 * Binds the activity_work_time layout, whose root is a LinearLayout, to a nested toolbar binding
 * and a RecyclerView. The inflate overloads build the tree and then call bind. bind looks up the
 * toolbar child and wraps it in ViewToolbarBinding, then looks up the list. If either is absent,
 * it throws NullPointerException naming the id that was being looked up.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class ActivityWorkTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView workTimeList;

  private ActivityWorkTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding toolbarLayout, @NonNull RecyclerView workTimeList) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.workTimeList = workTimeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so parent only lends layout parameters. attachToParent true
    // then adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkTimeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout != null) {
        // The nested toolbar binding is created before the list lookup, so its checks run before
        // workTimeList is looked for.
        ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);
        id = R.id.workTimeList;
        RecyclerView workTimeList = ViewBindings.findChildViewById(rootView, id);
        if (workTimeList != null) {
          // The root must be a LinearLayout, or this cast fails with ClassCastException instead of
          // the missing-view error.
          return new ActivityWorkTimeBinding((LinearLayout) rootView, binding_toolbarLayout, workTimeList);
        }
        break missingId;
      }
      break missingId;
    }
    // Example: if the toolbar is found but the list is not, id is R.id.workTimeList, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
