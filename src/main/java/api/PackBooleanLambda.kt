/*
 * Packs one Boolean field value as a MessagePack boolean.
 */
package api

class PackBooleanLambda(val writer: FieldWriter) : (Boolean) -> Unit {
  override operator fun invoke(value: Boolean) {
    writer.packer.packBoolean(value)
  }
}
