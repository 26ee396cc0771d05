/*
 * Gives an exchange-order screen typed access to its date, description, account, currency and
 * amount cells, a confirmation checkbox, a submit button and a toolbar. inflate creates the tree
 * and passes it to bind. bind resolves the ids in alphabetical order and builds an instance only
 * when every one is found; otherwise it throws a NullPointerException naming the first absent id.
 * The private constructor means bind is the only way to get an instance, and every public field is
 * final and non-null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.presenters.view.EditTextPresenterCell;
import co.taltevio.presenters.view.MoneyPresenterCell;
import co.taltevio.presenters.view.TextPickablePresenterCell;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;
import com.taltevio.erste.ui.shared.views.cells.ErsteDatePresenterCell;
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell;
import com.taltevio.erste.ui.shared.views.cells.TextPickableCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.activity_create_exchange_order: eleven required views under a LinearLayout root,
 * mixing presenter cells from co.taltevio.presenters.view with the app's own cell types.
 */
public final class ActivityCreateExchangeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErsteDatePresenterCell date;

  @NonNull
  public final EditTextPresenterCell description;

  @NonNull
  public final CheckBoxCell emailConfirmation;

  /**
   * Shares its type with recipientAccount, so the cast in bind cannot catch the two ids being
   * swapped in the layout.
   */
  @NonNull
  public final TextPickableCell payerAccount;

  /**
   * Typed MoneyInputCell, while withdrawAmount is a MoneyPresenterCell. Code written for one
   * amount field does not apply to the other as-is.
   */
  @NonNull
  public final MoneyInputCell payerAmount;

  /**
   * Shares TextPickablePresenterCell with withdrawCurrency. The two differ only by the id they are
   * looked up under.
   */
  @NonNull
  public final TextPickablePresenterCell payerCurrency;

  @NonNull
  public final TextPickableCell recipientAccount;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MoneyPresenterCell withdrawAmount;

  @NonNull
  public final TextPickablePresenterCell withdrawCurrency;

  /**
   * Parameter order follows the alphabetical lookup order in bind. Several parameters share a
   * type, so the call in bind has to match this order by hand.
   */
  private ActivityCreateExchangeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ErsteDatePresenterCell date, @NonNull EditTextPresenterCell description,
      @NonNull CheckBoxCell emailConfirmation, @NonNull TextPickableCell payerAccount,
      @NonNull MoneyInputCell payerAmount, @NonNull TextPickablePresenterCell payerCurrency,
      @NonNull TextPickableCell recipientAccount, @NonNull MaterialButton submitButton,
      @NonNull MaterialToolbar toolbar, @NonNull MoneyPresenterCell withdrawAmount,
      @NonNull TextPickablePresenterCell withdrawCurrency) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.emailConfirmation = emailConfirmation;
    this.payerAccount = payerAccount;
    this.payerAmount = payerAmount;
    this.payerCurrency = payerCurrency;
    this.recipientAccount = recipientAccount;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.withdrawAmount = withdrawAmount;
    this.withdrawCurrency = withdrawCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateExchangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. getRoot() must then be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateExchangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_exchange_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateExchangeOrderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order from date to withdrawCurrency. A layout lacking only submitButton
    // passes seven lookups and breaks at the eighth with id equal to R.id.submitButton. toolbar,
    // withdrawAmount and withdrawCurrency are then never checked.
    missingId: {
      id = R.id.date;
      ErsteDatePresenterCell date = (ErsteDatePresenterCell) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      EditTextPresenterCell description = (EditTextPresenterCell) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailConfirmation;
      CheckBoxCell emailConfirmation = (CheckBoxCell) ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmation == null) {
        break missingId;
      }

      id = R.id.payerAccount;
      TextPickableCell payerAccount = (TextPickableCell) ViewBindings.findChildViewById(rootView, id);
      if (payerAccount == null) {
        break missingId;
      }

      id = R.id.payerAmount;
      // The cast expects a MoneyInputCell, not the MoneyPresenterCell used for withdrawAmount. A
      // view of the other type under this id throws ClassCastException.
      MoneyInputCell payerAmount = (MoneyInputCell) ViewBindings.findChildViewById(rootView, id);
      if (payerAmount == null) {
        break missingId;
      }

      id = R.id.payerCurrency;
      TextPickablePresenterCell payerCurrency = (TextPickablePresenterCell) ViewBindings.findChildViewById(rootView, id);
      if (payerCurrency == null) {
        break missingId;
      }

      id = R.id.recipientAccount;
      TextPickableCell recipientAccount = (TextPickableCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientAccount == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdrawAmount;
      MoneyPresenterCell withdrawAmount = (MoneyPresenterCell) ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount == null) {
        break missingId;
      }

      id = R.id.withdrawCurrency;
      TextPickablePresenterCell withdrawCurrency = (TextPickablePresenterCell) ViewBindings.findChildViewById(rootView, id);
      if (withdrawCurrency == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The root cast requires a
      // LinearLayout, and argument order must match the constructor.
      return new ActivityCreateExchangeOrderBinding((LinearLayout) rootView, date, description,
          emailConfirmation, payerAccount, payerAmount, payerCurrency, recipientAccount,
          submitButton, toolbar, withdrawAmount, withdrawCurrency);
    }
    // Reached only through a break. id names the single lookup that failed, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
