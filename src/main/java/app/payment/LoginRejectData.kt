/*
 * Same shape as LoginData, but the last login step's action id goes into a one-entry map under key
 * g21.
 */
package app.payment

import api.CountedPacker
import api.PackStringLambda
import api.Packable

data class LoginRejectData(
        val lastLoginStepAppActionId:String
) : Packable {

    override fun pack(packer: CountedPacker) {
        packer.writeMap(1) {
            writeField("g21", lastLoginStepAppActionId, PackStringLambda(this))
        }
    }

}
