/*
 * Packs one Long field value using the packer's integer encoding.
 */
package api

class PackLongLambda(val writer: FieldWriter) : (Long) -> Unit {
  override operator fun invoke(value: Long) {
    writer.packer.packLong(value)
  }
}
