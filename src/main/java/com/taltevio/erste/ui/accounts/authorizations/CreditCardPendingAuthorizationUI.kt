/*
 * Parcelable UI copy of a pending-authorization response, so it can be put into bundles and
 * intents. The companion extension copies the four nullable fields across unchanged.
 */
package com.taltevio.erste.ui.accounts.authorizations

import android.os.Parcelable
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationResponse
import com.taltevio.erste.data.models.credit_cards.LPrometmB
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardPendingAuthorizationUI(
    val pendingAuthorizations: List<LPrometmB>?,
    val maxPages: Int?,
    val strTotalAuthorizationValue: String?,
    val totalAuthorization: Int?
) : Parcelable {

    companion object {

        /**
         * Used by the view model to turn each successful response into screen state; null fields
         * in the response stay null here.
         */
        fun CreditCardPendingAuthorizationResponse.asPendingAuthorization() =
            CreditCardPendingAuthorizationUI(
                pendingAuthorizations = pendingAuthorizations,
                maxPages = maxPages,
                strTotalAuthorizationValue = strTotalAuthorizationValue,
                totalAuthorization = totalAuthorization
            )
    }
}
