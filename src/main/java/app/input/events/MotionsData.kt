/*
 * Holds a recorded stream of motion events as seven parallel lists, where one index across all
 * lists describes one event. It packs them as a seven-entry map written by MotionsDataWriter, and
 * its equality, hashing and text form cover the same seven lists in declaration order.
 */
package app.input.events

import api.CountedPacker
import api.Packable

class MotionsData(
    val actions: ArrayList<*>,
    val xs: ArrayList<*>,
    val ys: ArrayList<*>,
    val toolTypes: ArrayList<*>,
    val pressures: ArrayList<*>,
    val downTimes: ArrayList<*>,
    val eventTimes: ArrayList<*>
) : Packable {
    override fun pack(packer: CountedPacker) {
        // The literal 7 is the number of list properties, passed separately from the writer that
        // receives this instance.
        packer.writeMap(7, MotionsDataWriter(this))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotionsData) return false

        if (actions != other.actions) return false
        if (xs != other.xs) return false
        if (ys != other.ys) return false
        if (toolTypes != other.toolTypes) return false
        if (pressures != other.pressures) return false
        if (downTimes != other.downTimes) return false
        if (eventTimes != other.eventTimes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actions.hashCode()
        // This uses the usual 31-multiplier fold: if actions hashes to 1 and xs to 2, the running
        // value is 31 * 1 + 2 = 33 before ys is added, and Int overflow simply wraps.
        result = 31 * result + xs.hashCode()
        result = 31 * result + ys.hashCode()
        result = 31 * result + toolTypes.hashCode()
        result = 31 * result + pressures.hashCode()
        result = 31 * result + downTimes.hashCode()
        result = 31 * result + eventTimes.hashCode()
        return result
    }

    override fun toString(): String {
        return "MotionsData(actions=" + actions + ", x=" + xs + ", y=" + ys + ", toolTypes=" + toolTypes + ", pressures=" + pressures + ", downTimes=" + downTimes + ", eventTimes=" + eventTimes + ")"
    }
}
