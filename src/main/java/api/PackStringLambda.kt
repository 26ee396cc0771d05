/*
 * Packs one String field value as a MessagePack string.
 */
package api

class PackStringLambda(val writer: FieldWriter) : (String) -> Unit {
  override operator fun invoke(value: String) {
    writer.packer.packString(value)
  }
}
