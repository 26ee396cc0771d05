/*
 * Gives typed access to the views of the activity_report_missing_card layout: a LinearLayout root
 * with six MissingCardView children and one MaterialToolbar. Both inflate overloads build the view
 * tree and pass it to bind, which looks up every required child by id and only then calls the
 * private constructor, so no public field of a returned instance is null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.contact.missing_card.MissingCardView;

public final class ActivityReportMissingCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MissingCardView diners;

  public final MissingCardView maestro;

  public final MissingCardView mastercard;

  public final MissingCardView mastercardBusiness;

  public final MaterialToolbar toolbar;

  public final MissingCardView visa;

  public final MissingCardView visaElectron;

  private ActivityReportMissingCardBinding(LinearLayout rootView,
      MissingCardView diners, MissingCardView maestro,
      MissingCardView mastercard, MissingCardView mastercardBusiness,
      MaterialToolbar toolbar, MissingCardView visa,
      MissingCardView visaElectron) {
    this.rootView = rootView;
    this.diners = diners;
    this.maestro = maestro;
    this.mastercard = mastercard;
    this.mastercardBusiness = mastercardBusiness;
    this.toolbar = toolbar;
    this.visa = visa;
    this.visaElectron = visaElectron;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReportMissingCardBinding inflate(LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityReportMissingCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_report_missing_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportMissingCardBinding bind(View rootView) {
    // On the first missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // Lookups follow the field order, so with several views absent the message names the first
      // one reached: if maestro and visa are both missing, it names maestro.
      id = R.id.diners;
      MissingCardView diners = ViewBindings.findChildViewById(rootView, id);
      if (diners == null) {
        break missingId;
      }

      id = R.id.maestro;
      MissingCardView maestro = ViewBindings.findChildViewById(rootView, id);
      if (maestro == null) {
        break missingId;
      }

      id = R.id.mastercard;
      MissingCardView mastercard = ViewBindings.findChildViewById(rootView, id);
      if (mastercard == null) {
        break missingId;
      }

      id = R.id.mastercardBusiness;
      MissingCardView mastercardBusiness = ViewBindings.findChildViewById(rootView, id);
      if (mastercardBusiness == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visa;
      MissingCardView visa = ViewBindings.findChildViewById(rootView, id);
      if (visa == null) {
        break missingId;
      }

      id = R.id.visaElectron;
      MissingCardView visaElectron = ViewBindings.findChildViewById(rootView, id);
      if (visaElectron == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityReportMissingCardBinding((LinearLayout) rootView, diners, maestro,
          mastercard, mastercardBusiness, toolbar, visa, visaElectron);
    }
    // Converts the int id into its package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
