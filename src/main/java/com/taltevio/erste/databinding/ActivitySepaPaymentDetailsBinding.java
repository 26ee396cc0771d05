/*
 * Binds the views of the activity_sepa_payment_details layout to typed fields, so callers reach
 * each view without repeated id lookups. The inflate overloads build the layout from the resource
 * and then delegate to bind. bind finds all twenty-three required child views by id under a
 * LinearLayout root, and only then calls the private constructor. If any view cannot be found,
 * bind stops at the first gap in its fixed lookup order and throws a NullPointerException naming
 * that view's resource id, so a returned binding always holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.payments.PaymentDetailsHeaderView;
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell;

public final class ActivitySepaPaymentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind was given, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once by the constructor; the NonNull marks hold
   * because bind reaches the constructor only after each lookup has returned a view.
   */
  @NonNull
  public final TextInputLayoutCell bic;

  @NonNull
  public final TextInputLayoutCell fee;

  /**
   * Typed as PaymentDetailsHeaderView, so the layout must declare that class or a subclass under
   * this id; a different view type there fails in bind with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final PaymentDetailsHeaderView headerView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextInputLayoutCell orderType;

  @NonNull
  public final TextInputLayoutCell payerAccount;

  @NonNull
  public final TextInputLayoutCell payerName;

  @NonNull
  public final TextInputLayoutCell payerReferenceCode;

  @NonNull
  public final TextInputLayoutCell payerReferenceNumber;

  @NonNull
  public final TextInputLayoutCell purposeCode;

  @NonNull
  public final TextInputLayoutCell recipientAccountNumber;

  @NonNull
  public final TextInputLayoutCell recipientAddress;

  @NonNull
  public final TextInputLayoutCell recipientBankName;

  @NonNull
  public final TextInputLayoutCell recipientCity;

  @NonNull
  public final TextInputLayoutCell recipientCountry;

  @NonNull
  public final TextInputLayoutCell recipientLeiNumber;

  @NonNull
  public final TextInputLayoutCell recipientName;

  @NonNull
  public final MaterialButton signPayment;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The card and the three vopResponseMessage text views are separate fields, each found by its
   * own id from the layout root, so code can reach a text view directly without going through the
   * card.
   */
  @NonNull
  public final MaterialCardView vopResponseMessage;

  @NonNull
  public final TextView vopResponseMessageDisclaimerText;

  @NonNull
  public final TextView vopResponseMessageText;

  @NonNull
  public final TextView vopResponseMessageTitle;

  /**
   * Private, so bind is the only way to build an instance; the argument order matches the field
   * order, and the call at the end of bind must stay in step with it.
   */
  private ActivitySepaPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayoutCell bic, @NonNull TextInputLayoutCell fee,
      @NonNull PaymentDetailsHeaderView headerView, @NonNull ImageView infoIcon,
      @NonNull TextInputLayoutCell orderType, @NonNull TextInputLayoutCell payerAccount,
      @NonNull TextInputLayoutCell payerName, @NonNull TextInputLayoutCell payerReferenceCode,
      @NonNull TextInputLayoutCell payerReferenceNumber, @NonNull TextInputLayoutCell purposeCode,
      @NonNull TextInputLayoutCell recipientAccountNumber,
      @NonNull TextInputLayoutCell recipientAddress,
      @NonNull TextInputLayoutCell recipientBankName,
      @NonNull TextInputLayoutCell recipientCity, @NonNull TextInputLayoutCell recipientCountry,
      @NonNull TextInputLayoutCell recipientLeiNumber,
      @NonNull TextInputLayoutCell recipientName, @NonNull MaterialButton signPayment,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView vopResponseMessage,
      @NonNull TextView vopResponseMessageDisclaimerText,
      @NonNull TextView vopResponseMessageText, @NonNull TextView vopResponseMessageTitle) {
    this.rootView = rootView;
    this.bic = bic;
    this.fee = fee;
    this.headerView = headerView;
    this.infoIcon = infoIcon;
    this.orderType = orderType;
    this.payerAccount = payerAccount;
    this.payerName = payerName;
    this.payerReferenceCode = payerReferenceCode;
    this.payerReferenceNumber = payerReferenceNumber;
    this.purposeCode = purposeCode;
    this.recipientAccountNumber = recipientAccountNumber;
    this.recipientAddress = recipientAddress;
    this.recipientBankName = recipientBankName;
    this.recipientCity = recipientCity;
    this.recipientCountry = recipientCountry;
    this.recipientLeiNumber = recipientLeiNumber;
    this.recipientName = recipientName;
    this.signPayment = signPayment;
    this.toolbar = toolbar;
    this.vopResponseMessage = vopResponseMessage;
    this.vopResponseMessageDisclaimerText = vopResponseMessageDisclaimerText;
    this.vopResponseMessageText = vopResponseMessageText;
    this.vopResponseMessageTitle = vopResponseMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the concrete
    // root class without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySepaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Covers the detached case: with no parent the inflater has no parent layout params to apply,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySepaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params, but always with attach
    // false: with true, LayoutInflater returns the parent instead of the layout root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_sepa_payment_details, parent, false);
    // Attaching is done by hand after inflation, so a true flag requires a non-null parent to call
    // addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySepaPaymentDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed, which the code below turns into a resource name.
    int id;
    // Each null check jumps to the end of this block, while success returns from inside it, so the
    // code after the block runs only when a required view is absent.
    missingId: {
      // Lookups run in field order and stop at the first gap: if both fee and toolbar were absent,
      // the exception would name fee, since fee is checked earlier.
      id = R.id.bic;
      // ViewBindings.findChildViewById searches below rootView and returns null when no descendant
      // has the id; its generic return takes its type from this variable, so the cast happens
      // here.
      TextInputLayoutCell bic = ViewBindings.findChildViewById(rootView, id);
      if (bic == null) {
        break missingId;
      }

      id = R.id.fee;
      TextInputLayoutCell fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.headerView;
      PaymentDetailsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextInputLayoutCell orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.payerAccount;
      TextInputLayoutCell payerAccount = ViewBindings.findChildViewById(rootView, id);
      if (payerAccount == null) {
        break missingId;
      }

      id = R.id.payerName;
      TextInputLayoutCell payerName = ViewBindings.findChildViewById(rootView, id);
      if (payerName == null) {
        break missingId;
      }

      id = R.id.payerReferenceCode;
      TextInputLayoutCell payerReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceCode == null) {
        break missingId;
      }

      id = R.id.payerReferenceNumber;
      TextInputLayoutCell payerReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceNumber == null) {
        break missingId;
      }

      id = R.id.purposeCode;
      TextInputLayoutCell purposeCode = ViewBindings.findChildViewById(rootView, id);
      if (purposeCode == null) {
        break missingId;
      }

      id = R.id.recipientAccountNumber;
      TextInputLayoutCell recipientAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (recipientAccountNumber == null) {
        break missingId;
      }

      id = R.id.recipientAddress;
      TextInputLayoutCell recipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipientBankName;
      TextInputLayoutCell recipientBankName = ViewBindings.findChildViewById(rootView, id);
      if (recipientBankName == null) {
        break missingId;
      }

      id = R.id.recipientCity;
      TextInputLayoutCell recipientCity = ViewBindings.findChildViewById(rootView, id);
      if (recipientCity == null) {
        break missingId;
      }

      id = R.id.recipientCountry;
      TextInputLayoutCell recipientCountry = ViewBindings.findChildViewById(rootView, id);
      if (recipientCountry == null) {
        break missingId;
      }

      id = R.id.recipientLeiNumber;
      TextInputLayoutCell recipientLeiNumber = ViewBindings.findChildViewById(rootView, id);
      if (recipientLeiNumber == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextInputLayoutCell recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.signPayment;
      MaterialButton signPayment = ViewBindings.findChildViewById(rootView, id);
      if (signPayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vopResponseMessage;
      MaterialCardView vopResponseMessage = ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessage == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageDisclaimerText;
      TextView vopResponseMessageDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageDisclaimerText == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageText;
      TextView vopResponseMessageText = ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageText == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageTitle;
      TextView vopResponseMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after every child was found; a root of another
      // type passes all the lookups and then fails here with a ClassCastException.
      return new ActivitySepaPaymentDetailsBinding((LinearLayout) rootView, bic, fee, headerView,
          infoIcon, orderType, payerAccount, payerName, payerReferenceCode, payerReferenceNumber,
          purposeCode, recipientAccountNumber, recipientAddress, recipientBankName, recipientCity,
          recipientCountry, recipientLeiNumber, recipientName, signPayment, toolbar,
          vopResponseMessage, vopResponseMessageDisclaimerText, vopResponseMessageText,
          vopResponseMessageTitle);
    }
    // Converts the numeric id into its resource name, such as "com.taltevio.erste:id/fee", so the
    // message identifies the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked exception, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
