/*
 * Packs an Int list as an array header sized to it, then each element.
 */
package api

class PackIntListLambda(val writer: FieldWriter) : (List<Int>) -> Unit {
  override operator fun invoke(list: List<Int>) {
    writer.packer.packArrayHeader(list.size)
    for (value in list) {
      writer.packer.packInt(value)
    }
  }
}
