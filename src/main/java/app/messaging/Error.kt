package app.messaging

import api.CountedPacker
import api.PackIntLambda
import api.PackStringLambda
import api.Packable

/**
 * An error reported to the server: its code and a text such as a stack trace.
 */
data class Error(val code: Int, val message: String) : Packable {
    override fun pack(packer: CountedPacker) {
        packer.writeMap(2) {
            writeField("c", code, PackIntLambda(this))
            writeField("m", message, PackStringLambda(this))
        }
    }
}
