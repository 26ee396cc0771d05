/*
 * Turns a payment deep link query into a PaymentOrder and decides where the user goes next. With a
 * session in progress it asks the view to open the payment directly. Otherwise it parks the order
 * in DeepLinkManager as a Payment deep link and routes to the login screen that matches the stored
 * preferred login method.
 */
package com.taltevio.erste.ui.deeplink.payment

import android.net.Uri
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import javax.inject.Inject

class PaymentDeepLinkPresenter @Inject constructor(
    private val view: PaymentDeepLinkMvp.View,
    private val deepLinkManager: DeepLinkManager,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences,
) : PaymentDeepLinkMvp.Presenter {

    private object Keys {
        const val IBAN = "recipientIBAN"
        const val MODEL = "model"
        const val REFERENCE_NUMBER = "referenceNumber"
        const val AMOUNT = "amount"
        const val PURPOSE_CODE = "purposeCode"
        const val DESCRIPTION = "description"
    }

    private fun parseData(data: String): PaymentOrder {
        // The leading question mark makes Uri parse the string as a query, so getQueryParameter
        // finds each key and decodes its value.
        val uri = Uri.parse("?$data")
        // Fields needed to build the payment order.
        val iban = uri.getQueryParameter(Keys.IBAN)
        val amount = uri.getQueryParameter(Keys.AMOUNT)
        // Every occurrence of HR is removed, so a model of HR01 becomes 01.
        val model = uri.getQueryParameter(Keys.MODEL)?.replace("HR", "")
        val referenceNumber = uri.getQueryParameter(Keys.REFERENCE_NUMBER)
        val purposeCode = uri.getQueryParameter(Keys.PURPOSE_CODE)
        val description = uri.getQueryParameter(Keys.DESCRIPTION)

        // Only the IBAN is required: a missing or empty one throws, while the other fields may be
        // null.
        if (iban.isNullOrEmpty()) throw IllegalStateException("Empty required field: ${Keys.IBAN}")

        return PaymentOrder.fromDeepLinkPayment(
            iban,
            amount,
            model,
            referenceNumber,
            purposeCode,
            description,
        )
    }

    override fun init(data: String) {
        val paymentOrder = parseData(data)
        if (sessionHandler.isSessionInProgress) {
            view.navigateToNewPayment(paymentOrder)
        } else {
            deepLinkManager.deepLink = DeepLink.Payment(paymentOrder)
            // Any preference other than mobile token or display card goes to login method
            // selection.
            when (preferences.getPreferredLoginMethod()) {
                LoginMethod.MOBILE_TOKEN -> view.navigateToTokenLogin()
                LoginMethod.DISPLAY_CARD -> view.navigateToDisplayCardLogin()
                else -> view.navigateToLoginMethodSelectionLogin()
            }
        }
    }
}
