/*
 * Binds the four views of the notification file group details layout: a list, a progress
 * indicator, a toolbar and a header text. inflate creates the layout and passes its root to bind,
 * which looks up each view by id in order and throws at the first one missing. The constructor
 * runs only after all four are found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationFileGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is exposed directly; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tppNameHeader;

  private ActivityNotificationFileGroupDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderList, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tppNameHeader) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tppNameHeader = tppNameHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationFileGroupDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationFileGroupDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for building layout parameters; attachment happens separately so
    // that bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_notification_file_group_details, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationFileGroupDetailsBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup breaks out with id naming that view, so the error below identifies the
      // first missing one in this order.
      missingId: {
          id = R.id.orderList;
          RecyclerView orderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
          if (orderList == null) {
              break missingId;
          }

          id = R.id.progressBar;
          ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
          if (progressBar == null) {
              break missingId;
          }

          id = R.id.toolbar;
          MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
          if (toolbar == null) {
              break missingId;
          }

          id = R.id.tppNameHeader;
          TextView tppNameHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tppNameHeader == null) {
              break missingId;
          }

          // Reached only when all four lookups found views. The root must be a LinearLayout, or
          // this cast throws.
          return new ActivityNotificationFileGroupDetailsBinding((LinearLayout) rootView, orderList,
              progressBar, toolbar, tppNameHeader);
      }
      // Turns the numeric id into its resource name so the message names the view, for example the
      // tppNameHeader entry if that view alone is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
