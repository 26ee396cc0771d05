/*
 * Holds a decoded MessagePack map as name-to-Value pairs, filled either directly or by reading one
 * map from an unpacker. Typed getters return null when the name is absent or the stored value has
 * another type.
 */
package api

import org.msgpack.core.MessageUnpacker
import org.msgpack.value.Value

/**
* Named values read from a MessagePack map, with typed getters.
*/
class PropertyMap {
  val properties: Map<String, Value>

  constructor(properties: Map<String, Value>) {
    this.properties = properties
  }

  constructor(unpacker: MessageUnpacker) {
    val size = unpacker.unpackMapHeader()
    // Reads each key as a string; if a key repeats, the last value read is kept.
    properties = (0 until size).associate {
      unpacker.unpackString() to unpacker.unpackValue()
    }
  }

  fun getBoolean(name: String): Boolean? {
    val value = properties[name] ?: return null

    return if (value.isBooleanValue) {
      value.asBooleanValue().boolean
    } else {
      null
    }
  }

  fun getLong(name: String): Long? {
    val value = properties[name] ?: return null

    return if (value.isIntegerValue) {
      value.asIntegerValue().toLong()
    } else {
      null
    }
  }

  fun getStringList(name: String): ArrayList<String>? {
    val value = properties[name] ?: return null

    return if (value.isArrayValue) {
      val arrayValue = value.asArrayValue().list()

      val result = ArrayList<String>(arrayValue.size)
      arrayValue.forEach {
        // Each element must be a string, otherwise asStringValue throws instead of returning null.
        result.add(it.asStringValue().asString())
      }

      result
    } else {
      null
    }
  }
}
