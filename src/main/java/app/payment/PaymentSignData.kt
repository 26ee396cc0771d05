/*
 * Packs a payment signing result as a four-entry map, handing the whole object to
 * PaymentSignWriter, which writes its fields.
 */
package app.payment

import api.CountedPacker
import api.Packable

data class PaymentSignData(
        val appActionId: String,
        val signatureResult: SignStepData,
        val securityItemType: SecurityItemType,
        val payments: List<PaymentSignature>
) : Packable {

    override fun pack(packer: CountedPacker) {
        packer.writeMap(4, PaymentSignWriter(this))
    }

}
