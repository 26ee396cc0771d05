/*
 * Packs one payment's signature outcome as a two-entry map: the payment id as a string under g49,
 * and its state under g50 through the named-value packer.
 */
package app.payment

import api.CountedPacker
import api.PackNamedValueLambda
import api.PackStringLambda
import api.Packable

data class PaymentSignature(
        val appPaymentId: String,
        val paymentState: PaymentState2
) : Packable {

    override fun pack(packer: CountedPacker) {
        packer.writeMap(2) {
            writeField("g49", appPaymentId, PackStringLambda(this))
            writeField("g50", paymentState, PackNamedValueLambda(this))
        }
    }


}
