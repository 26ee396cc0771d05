/*
 * Packs a Float list as an array header followed by each element.
 */
package api

class PackFloatListLambda(val writer: FieldWriter) : (List<Float>) -> Unit {
  override operator fun invoke(list: List<Float>) {
    writer.packer.packArrayHeader(list.size)
    for (value in list) {
      writer.packer.packFloat(value)
    }
  }
}
