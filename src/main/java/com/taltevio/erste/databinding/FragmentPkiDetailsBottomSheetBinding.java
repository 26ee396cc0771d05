/*
 * Binds the views of the fragment_pki_details_bottom_sheet layout, whose LinearLayout root holds
 * seven text views and two RecyclerViews, into one object with typed final fields. Both inflate
 * overloads inflate the layout and hand the root to bind. bind finds each view by id and either
 * constructs the binding or throws, naming the first id it could not find. An instance therefore
 * never holds a null view, and getRoot returns the same root the views were found under.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class FragmentPkiDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certMoreInfoUrlText;

  @NonNull
  public final TextView dateNotAfterText;

  @NonNull
  public final TextView dateNotBeforeText;

  @NonNull
  public final TextView infoSubtitle;

  @NonNull
  public final TextView infoTitle;

  /**
   * Found here only as a view. Its adapter and layout manager are not set anywhere in this class.
   */
  @NonNull
  public final RecyclerView issuerInfoList;

  @NonNull
  public final TextView issuerInfoTitle;

  @NonNull
  public final TextView serialNumberText;

  @NonNull
  public final RecyclerView subjectInfoList;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private FragmentPkiDetailsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certMoreInfoUrlText, @NonNull TextView dateNotAfterText,
      @NonNull TextView dateNotBeforeText, @NonNull TextView infoSubtitle,
      @NonNull TextView infoTitle, @NonNull RecyclerView issuerInfoList,
      @NonNull TextView issuerInfoTitle, @NonNull TextView serialNumberText,
      @NonNull RecyclerView subjectInfoList) {
    this.rootView = rootView;
    this.certMoreInfoUrlText = certMoreInfoUrlText;
    this.dateNotAfterText = dateNotAfterText;
    this.dateNotBeforeText = dateNotBeforeText;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
    this.issuerInfoList = issuerInfoList;
    this.issuerInfoTitle = issuerInfoTitle;
    this.serialNumberText = serialNumberText;
    this.subjectInfoList = subjectInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkiDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkiDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent serves only to give the root its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_pki_details_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkiDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // The nine lookups run in this order, and the first missing one ends the block. For example,
    // if dateNotAfterText and subjectInfoList are both absent, only dateNotAfterText is reported,
    // because it is checked earlier.
    missingId: {
      id = R.id.certMoreInfoUrlText;
      TextView certMoreInfoUrlText = ViewBindings.findChildViewById(rootView, id);
      if (certMoreInfoUrlText == null) {
        break missingId;
      }

      id = R.id.dateNotAfterText;
      TextView dateNotAfterText = ViewBindings.findChildViewById(rootView, id);
      if (dateNotAfterText == null) {
        break missingId;
      }

      id = R.id.dateNotBeforeText;
      TextView dateNotBeforeText = ViewBindings.findChildViewById(rootView, id);
      if (dateNotBeforeText == null) {
        break missingId;
      }

      id = R.id.infoSubtitle;
      TextView infoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitle == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.issuerInfoList;
      RecyclerView issuerInfoList = ViewBindings.findChildViewById(rootView, id);
      if (issuerInfoList == null) {
        break missingId;
      }

      id = R.id.issuerInfoTitle;
      TextView issuerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (issuerInfoTitle == null) {
        break missingId;
      }

      id = R.id.serialNumberText;
      TextView serialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberText == null) {
        break missingId;
      }

      id = R.id.subjectInfoList;
      RecyclerView subjectInfoList = ViewBindings.findChildViewById(rootView, id);
      if (subjectInfoList == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws a ClassCastException after all
      // lookups have succeeded.
      return new FragmentPkiDetailsBottomSheetBinding((LinearLayout) rootView, certMoreInfoUrlText,
          dateNotAfterText, dateNotBeforeText, infoSubtitle, infoTitle, issuerInfoList,
          issuerInfoTitle, serialNumberText, subjectInfoList);
    }
    // Converts the id of the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
