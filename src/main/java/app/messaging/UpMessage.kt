package app.messaging

import api.CountedPacker
import api.PackPackableLambda
import api.PackPackableListLambda
import api.PackStringLambda
import api.Packable

/**
 * A message to the server: its type, its arguments and, for the frontend messages, its data.
 */
data class UpMessage(
    val type: String,
    val args: List<UpMessageArg> = emptyList(),
    val data: Packable? = null,
) : Packable {
    override fun pack(packer: CountedPacker) {
        packer.writeMap(3) {
            writeField("t", type, PackStringLambda(this))
            writeField("a", args, PackPackableListLambda(this))
            writeField("d", data, PackPackableLambda(this))
        }
    }
}
