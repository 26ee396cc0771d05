package api

/**
* Serializing of a Packable as a nested value.
*/
class PackPackableLambda(val writer: FieldWriter) : (Packable) -> Unit {

  override operator fun invoke(packable: Packable) {
    // Nested fields are counted separately from the outer FieldWriter's count.
    packable.pack(CountedPacker(writer.packer))
  }
}
