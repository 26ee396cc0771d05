/*
 * Packs one Int field value using the packer's integer encoding.
 */
package api

class PackIntLambda(val writer: FieldWriter) : (Int) -> Unit {
  override operator fun invoke(value: Int) {
    writer.packer.packInt(value)
  }
}
