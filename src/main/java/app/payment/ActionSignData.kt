/*
 * Packs signing data for an app action as a five-entry map keyed g15 to g19: both action ids, the
 * factor index, the signature result and the security item type.
 */
package app.payment

import api.CountedPacker
import api.Packable
import api.PackIntLambda
import api.PackNamedValueLambda
import api.PackStringLambda

data class ActionSignData(
    val appActionId: String, // g15
    val signedAppActionId: String, // g16
    val factorIndex: Int, // g17
    val signatureResult: PaymentSignatureResult, // g18
    val securityItemType: SecurityItemType // g19
): Packable {
    override fun pack(packer: CountedPacker) {
        // Size 5 must track the five writeField calls.
        packer.writeMap(5) {
            writeField("g15", appActionId, PackStringLambda(this))
            writeField("g16", signedAppActionId, PackStringLambda(this))
            writeField("g17", factorIndex, PackIntLambda(this))
            writeField("g18", signatureResult, PackNamedValueLambda(this))
            writeField("g19", securityItemType, PackNamedValueLambda(this))
        }
    }
}
