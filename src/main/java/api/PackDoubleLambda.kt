/*
 * Packs one Double field value as a MessagePack float.
 */
package api

class PackDoubleLambda(val writer: FieldWriter) : (Double) -> Unit {
  override operator fun invoke(value: Double) {
    writer.packer.packDouble(value)
  }
}
