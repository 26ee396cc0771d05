/*
 * Gives typed access to the views of the activity_predictive_analytics layout. inflate builds the
 * layout and hands the root to bind, which checks each required id in a fixed order. bind
 * constructs the instance only when every id resolves; otherwise it throws with the name of the
 * first id that failed. Unlike the pre-approved loan and products bindings, the toolbar is held
 * directly as a MaterialToolbar rather than through a nested binding. The root here is a
 * ConstraintLayout.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.taltevio.presenters.view.EditTextPresenterCell;
import co.taltevio.presenters.view.MoneyPresenterCell;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;
import com.taltevio.erste.ui.shared.views.cells.legacy.LegacyTextPickablePresenterCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPredictiveAnalyticsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so the layout's root element must
   * be one or binding fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoneyPresenterCell amount;

  @NonNull
  public final HeaderCell chooseReplyHeader;

  @NonNull
  public final LegacyTextPickablePresenterCell currency;

  @NonNull
  public final EditTextPresenterCell email;

  @NonNull
  public final CheckBoxCell emailCheck;

  @NonNull
  public final HeaderCell headerCell;

  @NonNull
  public final EditTextPresenterCell note;

  @NonNull
  public final CheckBoxCell phoneMobileCheck;

  @NonNull
  public final EditTextPresenterCell phoneOrMobile;

  /**
   * Bound from the id submit_button, the only field in this class whose name differs from its id's
   * spelling, so a search for submitButton in the layout will not find it.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Held as the toolbar view itself, so none of the toolbar's contents are looked up or checked by
   * this class.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPredictiveAnalyticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoneyPresenterCell amount, @NonNull HeaderCell chooseReplyHeader,
      @NonNull LegacyTextPickablePresenterCell currency, @NonNull EditTextPresenterCell email,
      @NonNull CheckBoxCell emailCheck, @NonNull HeaderCell headerCell,
      @NonNull EditTextPresenterCell note, @NonNull CheckBoxCell phoneMobileCheck,
      @NonNull EditTextPresenterCell phoneOrMobile, @NonNull MaterialButton submitButton,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.chooseReplyHeader = chooseReplyHeader;
    this.currency = currency;
    this.email = email;
    this.emailCheck = emailCheck;
    this.headerCell = headerCell;
    this.note = note;
    this.phoneMobileCheck = phoneMobileCheck;
    this.phoneOrMobile = phoneOrMobile;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPredictiveAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPredictiveAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind works on the layout's own root rather than on parent.
    View root = inflater.inflate(R.layout.activity_predictive_analytics, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run in order, and each sets id first, so a null result breaks out with id
   * naming that view. For example, if email is absent, then amount, chooseReplyHeader and currency
   * have already been found, the break happens with id equal to R.id.email, and no later ids are
   * checked.
   */
  @NonNull
  public static ActivityPredictiveAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      MoneyPresenterCell amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.chooseReplyHeader;
      HeaderCell chooseReplyHeader = ViewBindings.findChildViewById(rootView, id);
      if (chooseReplyHeader == null) {
        break missingId;
      }

      id = R.id.currency;
      LegacyTextPickablePresenterCell currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.email;
      EditTextPresenterCell email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailCheck;
      CheckBoxCell emailCheck = ViewBindings.findChildViewById(rootView, id);
      if (emailCheck == null) {
        break missingId;
      }

      id = R.id.headerCell;
      HeaderCell headerCell = ViewBindings.findChildViewById(rootView, id);
      if (headerCell == null) {
        break missingId;
      }

      id = R.id.note;
      EditTextPresenterCell note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.phoneMobileCheck;
      CheckBoxCell phoneMobileCheck = ViewBindings.findChildViewById(rootView, id);
      if (phoneMobileCheck == null) {
        break missingId;
      }

      id = R.id.phoneOrMobile;
      EditTextPresenterCell phoneOrMobile = ViewBindings.findChildViewById(rootView, id);
      if (phoneOrMobile == null) {
        break missingId;
      }

      // A failure at this step reports the resource name ending in submit_button, not
      // submitButton.
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id that is not a MaterialToolbar throws ClassCastException at this
      // assignment instead of taking the null branch.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityPredictiveAnalyticsBinding((ConstraintLayout) rootView, amount,
          chooseReplyHeader, currency, email, emailCheck, headerCell, note, phoneMobileCheck,
          phoneOrMobile, submitButton, subtitle, title, toolbar);
    }
    // Converts the failing id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
