/*
 * Binds a menu row: a ConstraintLayout with an icon, a title, additional info text, a chevron and
 * a guideline. inflate builds the row and hands it to bind, which checks the five children in
 * order. bind throws a NullPointerException naming the first missing id, so every returned binding
 * has each field set.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final ImageView chevron;

  /**
   * A guideline only positions other views, yet bind treats it as required like the rest.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * The field is menuIcon but the layout id is menu_icon; bind maps one to the other.
   */
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView title;

  private ListItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo, @NonNull ImageView chevron,
      @NonNull Guideline guideline2, @NonNull ImageView menuIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.chevron = chevron;
    this.guideline2 = guideline2;
    this.menuIcon = menuIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView below attaches when asked.
    View root = inflater.inflate(R.layout.list_item_menu, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMenuBinding bind(@NonNull View rootView) {
    int id;
    // Checks run additionalInfo, chevron, guideline2, menu_icon, title and stop at the first null.
    missingId: {
      id = R.id.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top-level view is not a ConstraintLayout.
      return new ListItemMenuBinding((ConstraintLayout) rootView, additionalInfo, chevron,
          guideline2, menuIcon, title);
    }
    // id is the first lookup that returned null, e.g. "com.taltevio.erste:id/menu_icon" when the
    // icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
