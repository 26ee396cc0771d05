/*
 * Packs a Boolean list as an array header followed by each element.
 */
package api

class PackBooleanListLambda(val writer: FieldWriter) : (List<Boolean>) -> Unit {
  override operator fun invoke(list: List<Boolean>) {
    writer.packer.packArrayHeader(list.size)
    for (value in list) {
      writer.packer.packBoolean(value)
    }
  }
}
