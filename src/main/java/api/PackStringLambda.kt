package api

class PackStringLambda(val writer: FieldWriter) : (String) -> Unit {
  override operator fun invoke(s: String) {
    // Writes only the value; the field count is not changed here.
    writer.packer.packString(s)
  }
}
