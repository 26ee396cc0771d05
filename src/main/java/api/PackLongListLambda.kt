/*
 * Packs a Long list as an array header sized to it, then each element.
 */
package api

class PackLongListLambda(val writer: FieldWriter) : (List<Long>) -> Unit {
  override fun invoke(list: List<Long>) {
    writer.packer.packArrayHeader(list.size)
    for (value in list) {
      writer.packer.packLong(value)
    }
  }
}
