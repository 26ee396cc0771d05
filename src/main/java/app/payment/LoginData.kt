/*
 * Packs the last login step's action id as a one-entry map under key g20; the count 1 matches the
 * single field written.
 */
package app.payment

import api.CountedPacker
import api.PackStringLambda
import api.Packable

data class LoginData(
        val lastLoginStepAppActionId:String
) : Packable {

    override fun pack(packer: CountedPacker) {
        packer.writeMap(1) {
            writeField("g20", lastLoginStepAppActionId, PackStringLambda(this))
        }
    }

}
