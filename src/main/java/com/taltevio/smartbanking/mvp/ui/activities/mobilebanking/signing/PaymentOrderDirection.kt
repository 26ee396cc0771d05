/*
 * Two-value enum naming a payment order's direction: INTERNAL or HUB.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing

enum class PaymentOrderDirection {
    INTERNAL, HUB
}
