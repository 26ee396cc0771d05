/*
 * Writes a map header with the entry count, then each key followed by its value.
 */
package api

/**
* Packing String to String maps.
*/
class PackStringMapLambda(val writer: FieldWriter) : (Map<String, String>) -> Unit {
  override operator fun invoke(map: Map<String, String>) {
    writer.packer.packMapHeader(map.size)
    for ((key, value) in map.entries) {
      writer.packer.packString(key)
      writer.packer.packString(value)
    }
  }
}
