/*
 * Closed set of pending navigation targets that a notification or link can resolve to; most
 * variants carry the parsed signing notification core, while others carry a sign id string or a
 * payment order.
 */
package com.taltevio.erste.ui.deeplink

import com.taltevio.erste.data.models.PaymentOrder

sealed class DeepLink {
    class SignNotification(val payload: com.taltevio.erste.data.models.token.SignNotification.Core) : DeepLink()
    class Psd2SignNotification(val notification: com.taltevio.erste.data.models.token.SignNotification.Core) : DeepLink()
    class MasterCardAppLink(val notification: com.taltevio.erste.data.models.token.SignNotification.Core) : DeepLink()
    class GeorgeGo(val signId: String) : DeepLink()
    class Payment(val paymentOrder: PaymentOrder) : DeepLink()
    class DSINotification(val notification: com.taltevio.erste.data.models.token.SignNotification.Core) : DeepLink()
}
