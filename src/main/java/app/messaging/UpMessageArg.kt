package app.messaging

import api.CountedPacker
import api.PackStringLambda
import api.Packable

/**
 * One key and value of a message to the server.
 */
data class UpMessageArg(val key: String, val value: String) : Packable {
    override fun pack(packer: CountedPacker) {
        packer.writeMap(2) {
            writeField("k", key, PackStringLambda(this))
            writeField("v", value, PackStringLambda(this))
        }
    }
}
