package api

import qc.q_2
import rc.p_2

/**
* Named values read from a MessagePack map, with typed getters.
*/
class PropertyMap {
  val properties: Map<String, p_2>

  constructor(properties: Map<String, p_2>) {
    this.properties = properties
  }

  constructor(unpacker: q_2) {
    val size = unpacker.Q()
    // A size of zero gives an empty map; a repeated name keeps its last value.
    properties = (0 until size).associate {
      unpacker.Y() to unpacker.a0()
    }
  }

  fun getBoolean(name: String): Boolean? {
    val value = properties[name] ?: return null

    // Null when the name is absent or this check fails, indistinguishably.
    return if (value.U()) {
      value.l().L()
    } else {
      null
    }
  }

  fun getLong(name: String): Long? {
    val value = properties[name] ?: return null

    // Null when the name is absent or this check fails, indistinguishably.
    return if (value.O()) {
      value.g().i()
    } else {
      null
    }
  }

  fun getStringList(name: String): ArrayList<String>? {
    val value = properties[name] ?: return null

    // One element failing conversion throws; the list is not partially returned.
    return if (value.T()) {
      val arrayValue = value.b().toList()

      val result = ArrayList<String>(arrayValue.size)
      arrayValue.forEach {
        result.add(it.k().h())
      }

      result
    } else {
      null
    }
  }
}
