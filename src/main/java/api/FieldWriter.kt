package api

import qc.b_2

class FieldWriter(val packer: b_2) {
  // Number of fields written, checked against the declared map size
  var count: Int = 0

  fun <V : Any> writeField(name: String, value: V?, pack: (V) -> Unit) {
    packer.u(name)
    // A null value still writes its name and counts as one field.
    if (value != null) {
      pack.invoke(value)
    } else {
      packer.s()
    }

    // If pack throws, the field is not counted.
    count++
  }
}
