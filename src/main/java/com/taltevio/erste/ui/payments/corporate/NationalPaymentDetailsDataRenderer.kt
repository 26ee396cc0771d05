/*
 * Fills a national payment details view from a corporate payment item, looking up the payer
 * account first. If that lookup throws UserNotLoggedInException, the view shows session expiry and
 * nothing else is rendered. Optional fields are trimmed and shown only when they are non-empty.
 * The recipient name is first set from the recipient field, then overwritten by the real creditor
 * name when one is present.
 */
package com.taltevio.erste.ui.payments.corporate

import com.taltevio.erste.extensions.ifNotEmpty
import com.taltevio.erste.extensions.ifNotNullOrEmpty
import com.taltevio.erste.ui.payments.NationalPaymentDetailsBaseView
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.generated.models.BaseAccount
import com.taltevio.smartbanking.helpers.AccountHelper
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest
import javax.inject.Inject

class NationalPaymentDetailsDataRenderer @Inject constructor(
        private val view: NationalPaymentDetailsBaseView
) {

    fun render(request: PaymentOrderDetailsRequest, response: CorporatePaymentItem) {
        val payerAccount: BaseAccount?
        try {
            // Looks up the payer account by number, passing the fixed code 978; a null result
            // skips only the account name below.
            payerAccount = AccountHelper.getAccountByNumber(request.getPayerAccountNumber(), "978")
        } catch (e: UserNotLoggedInException) {
            view.showSessionExpired()
            return
        }

        view.showAmount(response.amount.toString())
        view.showPayerName(response.debtor)

        if("INSTANT_PAYMENT_OUT" == response.orderTypeIP) view.showPaymentType(InstantPaymentStatus.INSTANT_PAYMENT_OUT.stringResId)
        else view.showPaymentType(InstantPaymentStatus.PAYMENT_OUT.stringResId);

        if (payerAccount != null) view.showPayerAccountName(payerAccount.name)
        view.showPayerReferenceCode(response.debitModel)
        response.debitReferenceNumber.ifNotEmpty() { referenceNumber ->
            view.showPayerReferenceNumber(referenceNumber.trim())
        }
        view.showRecipientName(response.recipient)

        // Because the address check is nested, the real creditor address appears only when a real
        // creditor name is also present.
        response.realCreditor.ifNotEmpty() { recipientName ->
            view.showRecipientName(recipientName.trim())

            response.realCreditorAddress.ifNotEmpty() { recipientAddress ->
                view.showRecipientAddress(recipientAddress.trim())
            }
        }

        view.showRecipientAccountNumber(formatStaticNationalIban(response.iban))
        view.showRecipientReferenceCode(response.demandModel)
        response.demandReferenceNumber.ifNotEmpty() { demandReferenceNumber ->
            view.showRecipientReferenceNumber(demandReferenceNumber.trim())
        }
        view.showDescription(response.description.trim())
        // A null from DateHelper.toString is replaced by an empty string, so the view always
        // receives text.
        view.showExecutionDate(DateHelper.toString(response.currencyDate) ?: "")
        response.purposeCode.ifNotEmpty() { purposeCode ->
            view.showPurposeCode(purposeCode.trim())
        }
        // Unlike the other optional fields, the LEI number may be null, so it uses the null-aware
        // check.
        response.leiRecipientNumber.ifNotNullOrEmpty() { leiRecipientNumber ->
            view.showLeiRecipientNumber(leiRecipientNumber.trim())
        }
    }

}
