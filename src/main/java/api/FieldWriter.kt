package api

import org.msgpack.core.MessagePacker

class FieldWriter(val packer: MessagePacker) {
  // Number of fields written, checked against the declared map size
  var count: Int = 0

  fun <V : Any> writeField(name: String, value: V?, pack: (V) -> Unit) {
    packer.packString(name)
    // A null value still writes its name and counts as one field.
    if (value != null) {
      pack.invoke(value)
    } else {
      packer.packNil()
    }

    // If pack throws, the field is not counted.
    count++
  }
}
