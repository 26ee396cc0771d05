/*
 * Packs Packables as an array, each element becoming its own size-checked map.
 */
package api

class PackPackableListLambda(val writer: FieldWriter) :
    (List<Packable>) -> Unit {
  override operator fun invoke(list: List<Packable>) {
    writer.packer.packArrayHeader(list.size)
    for (packable in list) {
      packable.pack(CountedPacker(writer.packer))
    }
  }
}
