/*
 * Wraps the fragment_pki_password_rules_bottom_sheet layout, whose root is a ConstraintLayout
 * rather than a LinearLayout. It keeps one final field per view with an id: twelve text views and
 * one plain View. The inflate overloads inflate this layout and pass its root to bind. bind checks
 * the thirteen ids one after another and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class FragmentPkiPasswordRulesBottomSheetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoBrief;

  @NonNull
  public final TextView infoSubtitleTitle1;

  @NonNull
  public final TextView infoSubtitleTitle2;

  @NonNull
  public final TextView infoSubtitleTitle3;

  @NonNull
  public final TextView infoSubtitleTitle4;

  @NonNull
  public final TextView infoTitle1;

  @NonNull
  public final TextView infoTitle2;

  @NonNull
  public final TextView infoTitle3;

  @NonNull
  public final TextView infoTitle4;

  @NonNull
  public final TextView lengthRule1;

  @NonNull
  public final TextView lengthRule2;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so bind accepts any kind of view under this id. Callers need a cast to
   * reach any subclass method.
   */
  @NonNull
  public final View view;

  /**
   * Private; reached only from bind after all thirteen lookups succeed, so no field is ever null.
   */
  private FragmentPkiPasswordRulesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoBrief, @NonNull TextView infoSubtitleTitle1,
      @NonNull TextView infoSubtitleTitle2, @NonNull TextView infoSubtitleTitle3,
      @NonNull TextView infoSubtitleTitle4, @NonNull TextView infoTitle1,
      @NonNull TextView infoTitle2, @NonNull TextView infoTitle3, @NonNull TextView infoTitle4,
      @NonNull TextView lengthRule1, @NonNull TextView lengthRule2, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.infoBrief = infoBrief;
    this.infoSubtitleTitle1 = infoSubtitleTitle1;
    this.infoSubtitleTitle2 = infoSubtitleTitle2;
    this.infoSubtitleTitle3 = infoSubtitleTitle3;
    this.infoSubtitleTitle4 = infoSubtitleTitle4;
    this.infoTitle1 = infoTitle1;
    this.infoTitle2 = infoTitle2;
    this.infoTitle3 = infoTitle3;
    this.infoTitle4 = infoTitle4;
    this.lengthRule1 = lengthRule1;
    this.lengthRule2 = lengthRule2;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkiPasswordRulesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkiPasswordRulesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params, while attachToRoot
    // false keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_pki_password_rules_bottom_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPkiPasswordRulesBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Lookups run in the order below, and each one records its id first. The first miss breaks out
    // of the block, so with both infoTitle2 and view missing, the message names infoTitle2.
    missingId: {
      id = R.id.infoBrief;
      TextView infoBrief = ViewBindings.findChildViewById(rootView, id);
      if (infoBrief == null) {
        break missingId;
      }

      id = R.id.infoSubtitleTitle1;
      TextView infoSubtitleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleTitle1 == null) {
        break missingId;
      }

      id = R.id.infoSubtitleTitle2;
      TextView infoSubtitleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleTitle2 == null) {
        break missingId;
      }

      id = R.id.infoSubtitleTitle3;
      TextView infoSubtitleTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleTitle3 == null) {
        break missingId;
      }

      id = R.id.infoSubtitleTitle4;
      TextView infoSubtitleTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleTitle4 == null) {
        break missingId;
      }

      id = R.id.infoTitle1;
      TextView infoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle1 == null) {
        break missingId;
      }

      id = R.id.infoTitle2;
      TextView infoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle2 == null) {
        break missingId;
      }

      id = R.id.infoTitle3;
      TextView infoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle3 == null) {
        break missingId;
      }

      id = R.id.infoTitle4;
      TextView infoTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle4 == null) {
        break missingId;
      }

      id = R.id.lengthRule1;
      TextView lengthRule1 = ViewBindings.findChildViewById(rootView, id);
      if (lengthRule1 == null) {
        break missingId;
      }

      id = R.id.lengthRule2;
      TextView lengthRule2 = ViewBindings.findChildViewById(rootView, id);
      if (lengthRule2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The last lookup. If only this id is absent, all twelve text views were found but no
      // binding is returned.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups. The cast fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPkiPasswordRulesBottomSheetBinding((ConstraintLayout) rootView, infoBrief,
          infoSubtitleTitle1, infoSubtitleTitle2, infoSubtitleTitle3, infoSubtitleTitle4,
          infoTitle1, infoTitle2, infoTitle3, infoTitle4, lengthRule1, lengthRule2, title, view);
    }
    // Looks up the full package:type/entry name of the id that failed, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
