/*
 * Packs a NamedValue as its name string only; nothing else is written.
 */
package api

class PackNamedValueLambda(val writer: FieldWriter) :
    (NamedValue) -> Unit {
  override operator fun invoke(namedValue: NamedValue) {
    writer.packer.packString(namedValue.name)
  }
}
