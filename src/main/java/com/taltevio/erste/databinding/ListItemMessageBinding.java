/*
 * Binds the swipeable message row: inflate builds the layout and passes its root to bind, which
 * looks up each named child and returns one object holding typed references to them. The root is a
 * SwipeLayout, and the swipeLayout field holds that same root object, so getRoot and swipeLayout
 * return one view. Instances come only from inflate or bind, since the constructor is private.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SwipeLayout;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView title;

  private ListItemMessageBinding(@NonNull SwipeLayout rootView, @NonNull ImageView chevron,
      @NonNull LinearLayout container, @NonNull TextView delete, @NonNull ImageView icon,
      @NonNull TextView subtitle, @NonNull SwipeLayout swipeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.container = container;
    this.delete = delete;
    this.icon = icon;
    this.subtitle = subtitle;
    this.swipeLayout = swipeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent's layout params apply while
    // attaching stays optional; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; for example, if chevron and container are found but delete is not, the exception names
    // delete and the icon, subtitle and title lookups never run.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as swipeLayout, and the cast throws
      // ClassCastException if the layout's root is another type.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemMessageBinding((SwipeLayout) rootView, chevron, container, delete, icon,
          subtitle, swipeLayout, title);
    }
    // The numeric id is turned back into its resource name only to make the exception text
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
