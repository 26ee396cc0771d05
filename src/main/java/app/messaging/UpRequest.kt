package app.messaging

import api.CountedPacker
import api.PackLongLambda
import api.PackPackableListLambda
import api.Packable

/**
 * One request to the server: the messages, the collected data and the errors it carries, stamped
 * with the time it is sent.
 */
class UpRequest(
    val messages: List<UpMessage>,
    val responses: List<Packable>,
    val errors: List<Error>,
) : Packable {
    var timestampMs = System.currentTimeMillis()
        private set

    fun refreshTimestamp() {
        timestampMs = System.currentTimeMillis()
    }

    override fun pack(packer: CountedPacker) {
        packer.writeMap(4) {
            writeField("m", messages, PackPackableListLambda(this))
            writeField("r", responses, PackPackableListLambda(this))
            writeField("e", errors, PackPackableListLambda(this))
            writeField("ts", timestampMs, PackLongLambda(this))
        }
    }
}
