/*
 * Binds the consent details layout: eight required children, covering four texts, two LinearLayout
 * containers, a confirm button and the toolbar. inflate builds the tree from
 * R.layout.activity_consent_details and passes the root to bind. bind looks up each id in order
 * and throws on the first one missing, or else wraps all eight in a new binding.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

public final class ActivityConsentDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView channelInfo;

  public final TextView channelsDisclaimer;

  /**
   * Exposed as a LinearLayout, like communicationChannels, so callers can add, remove or inspect
   * child views in it through ViewGroup methods.
   */
  public final LinearLayout channelsDisclaimerContainer;

  public final LinearLayout communicationChannels;

  public final MaterialButton confirm;

  public final TextView statement;

  public final TextView title;

  public final MaterialToolbar toolbar;

  /**
   * Stores references only. Four parameters are TextView and two are LinearLayout, so the argument
   * order must match the field names exactly, because a swap would compile.
   */
  private ActivityConsentDetailsBinding(LinearLayout rootView,
      TextView channelInfo, TextView channelsDisclaimer,
      LinearLayout channelsDisclaimerContainer,
      LinearLayout communicationChannels, MaterialButton confirm,
      TextView statement, TextView title, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.channelInfo = channelInfo;
    this.channelsDisclaimer = channelsDisclaimer;
    this.channelsDisclaimerContainer = channelsDisclaimerContainer;
    this.communicationChannels = communicationChannels;
    this.confirm = confirm;
    this.statement = statement;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityConsentDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConsentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is done by the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consent_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up channelInfo first and toolbar last, and the first absent id ends the lookups.
   */
  public static ActivityConsentDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.channelInfo;
      TextView channelInfo = ViewBindings.findChildViewById(rootView, id);
      if (channelInfo == null) {
        break missingId;
      }

      id = R.id.channelsDisclaimer;
      TextView channelsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (channelsDisclaimer == null) {
        break missingId;
      }

      id = R.id.channelsDisclaimerContainer;
      LinearLayout channelsDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelsDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.communicationChannels;
      LinearLayout communicationChannels = ViewBindings.findChildViewById(rootView, id);
      if (communicationChannels == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = ViewBindings.findChildViewById(rootView, id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight views exist. rootView must be a LinearLayout, or the cast
      // throws.
      return new ActivityConsentDetailsBinding((LinearLayout) rootView, channelInfo,
          channelsDisclaimer, channelsDisclaimerContainer, communicationChannels, confirm,
          statement, title, toolbar);
    }
    // The id left in the variable is the one that failed, so its resource name identifies the
    // missing view in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
