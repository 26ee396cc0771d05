/*
 * Packs one login step as a five-entry map holding the action id, optional user alias, factor
 * index, step result and security item type.
 */
package app.payment

import api.CountedPacker
import api.PackIntLambda
import api.PackNamedValueLambda
import api.PackStringLambda
import api.Packable

data class LoginStepData(
        val appActionId: String,
        val appUserAlias: String?,
        val loginFactorIndex: Int,
        val loginStepResult: PaymentLoginStepResult,
        val securityItemType: SecurityItemType
) : Packable {

    override fun pack(packer: CountedPacker) {
        // The count 5 must equal the writeField calls below, so adding or removing a field means
        // changing both.
        packer.writeMap(5) {
            writeField("g23", appActionId, PackStringLambda(this))
            // writeField is called even when appUserAlias is null, so this entry is always among
            // the five.
            writeField("g66", appUserAlias, PackStringLambda(this))
            writeField("g24", loginFactorIndex, PackIntLambda(this))
            writeField("g25", loginStepResult, PackNamedValueLambda(this))
            writeField("g26", securityItemType, PackNamedValueLambda(this))
        }
    }

}
