/*
 * Carries proximity readings as four index-aligned lists, one entry per sample, and packs them
 * into a four-entry map under the keys x, t, covered and timestamp_utc. Each list is written with
 * a list lambda matched to its element type, and equality and hashing cover the same four lists in
 * declaration order.
 */
package app.input.events

import api.CountedPacker
import api.PackBooleanListLambda
import api.PackFloatListLambda
import api.PackLongListLambda
import api.Packable

class ProximityData(
    val xs: ArrayList<Float>,
    val times: ArrayList<Long>,
    val covered: ArrayList<Boolean>,
    val timestampsUtc: ArrayList<Long>
) : Packable {
    override fun pack(packer: CountedPacker) {
        // The declared count of 4 must equal the number of writeField calls below, one per list.
        packer.writeMap(4) {
            writeField(
                "x",
                xs,
                PackFloatListLambda(this)
            )
            writeField(
                "t",
                times,
                PackLongListLambda(this)
            )
            writeField(
                "covered",
                covered,
                PackBooleanListLambda(this)
            )
            writeField(
                "timestamp_utc",
                timestampsUtc,
                PackLongListLambda(this)
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProximityData) return false

        if (xs != other.xs) return false
        if (times != other.times) return false
        if (covered != other.covered) return false
        if (timestampsUtc != other.timestampsUtc) return false

        return true
    }

    override fun hashCode(): Int {
        // ArrayList equality and hashing are element-wise, so two instances holding equal readings
        // in the same order compare equal and hash alike.
        var result = xs.hashCode()
        result = 31 * result + times.hashCode()
        result = 31 * result + covered.hashCode()
        result = 31 * result + timestampsUtc.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProximityData(x=" + xs + ", t=" + times + ", covered=" + covered + ", timestampUtc=" + timestampsUtc + ")"
    }
}
