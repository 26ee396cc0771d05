/*
 * Binds a row rooted in a LinearLayout with day, workTimeInterval and consultingTimeInterval text
 * views. inflate builds the layout and passes it to bind. bind returns only when all three views
 * are found and otherwise throws, naming the missing one.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListitemWorktimeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView consultingTimeInterval;

  public final TextView day;

  public final TextView workTimeInterval;

  private ListitemWorktimeBinding(LinearLayout rootView,
      TextView consultingTimeInterval, TextView day,
      TextView workTimeInterval) {
    this.rootView = rootView;
    this.consultingTimeInterval = consultingTimeInterval;
    this.day = day;
    this.workTimeInterval = workTimeInterval;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListitemWorktimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemWorktimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the row, not parent, and attaching by hand keeps it that
    // way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_worktime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemWorktimeBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order is consultingTimeInterval, day, workTimeInterval. If both day and
      // workTimeInterval are missing, the break after day fires first and the message names day.
      id = R.id.consultingTimeInterval;
      TextView consultingTimeInterval = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consultingTimeInterval == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.workTimeInterval;
      TextView workTimeInterval = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workTimeInterval == null) {
        break missingId;
      }

      return new ListitemWorktimeBinding((LinearLayout) rootView, consultingTimeInterval, day,
          workTimeInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
