/*
 * Writes recorded touches as seven named list fields, one per touch attribute, each handed to the
 * list packer of its element type.
 */
package app.input.events

import api.FieldWriter
import api.PackFloatListLambda
import api.PackLongListLambda
import api.PackStringListLambda

class MotionsDataWriter(val data: MotionsData) : Function1<FieldWriter, Unit> {
    /**
     * These are unchecked casts to generic lists, so element types are not verified at run time; a
     * wrong element would only fail inside the packer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(writer: FieldWriter) {
        writer.writeField("actions", data.actions as List<String>, PackStringListLambda(writer))
        writer.writeField("x", data.xs as List<Float>, PackFloatListLambda(writer))
        writer.writeField("y", data.ys as List<Float>, PackFloatListLambda(writer))
        writer.writeField("toolTypes", data.toolTypes as List<String>, PackStringListLambda(writer))
        writer.writeField("pressures", data.pressures as List<Float>, PackFloatListLambda(writer))
        writer.writeField("downTimes", data.downTimes as List<Long>, PackLongListLambda(writer))
        writer.writeField("eventTimes", data.eventTimes as List<Long>, PackLongListLambda(writer))
    }
}
