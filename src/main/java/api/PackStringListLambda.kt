/*
 * Packs a String list as an array header followed by each string.
 */
package api

class PackStringListLambda(val writer: FieldWriter) :
    (List<String>) -> Unit {
  override fun invoke(list: List<String>) {
    writer.packer.packArrayHeader(list.size)
    for (value in list) {
      writer.packer.packString(value)
    }
  }
}
