/*
 * Contract between the invoice details screen and its presenter. The activity passes its intent
 * extras to Presenter.init and forwards the payment button and the e-mail menu item to
 * onInvoicePayment and sendToEmail. The presenter answers through the View methods.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details;

import androidx.annotation.NonNull;

import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.accounts.details.old.creditcards.detail.CreditCardDetailsModel;

public interface CreditCardInvoiceDetailsMvp {

    interface View extends BaseMvp.View {

        void showChargeDetails(@NonNull CreditCardChargeInvoiceDetailsModel chargeInvoiceDetailsModel);

        void showOpenInvoiceDetails(@NonNull CreditCardOpenInvoiceDetailsModel openInvoiceDetailsModel);

        void showRevolvingDetails(@NonNull CreditCardRevolvingInvoiceDetailsModel revolvingInvoiceDetailsModel);

        void showEmptyPlaceholder();

        void showTitle(String title);

        void showPaymentOption();

        void removePaymentOption();

        void showInvoiceDoesNotExistMessage();

        void showInvoiceSendingFailedMessage();

        void showSendToEmailOption();

        void navigateToCorporateInvoicePayment(@NonNull PaymentOrder paymentOrder);

        void navigateToRetailInvoicePayment(@NonNull PaymentOrder paymentOrder);

        void showInvoiceSentToEmailMessage();
    }

    interface Presenter extends BaseMvp.Presenter {

        /**
         * Called from the activity's init with the intent extras; partyId is 0 and payable is
         * false when those extras are absent.
         */
        void init(CreditCardInvoiceResource invoice, CreditCardDetailsModel creditCardDetailsModel, Long partyId, boolean payable);

        void onInvoicePayment();

        void sendToEmail();
    }
}
