/*
 * Writes the length as a binary header, then the raw bytes unchanged.
 */
package api

/**
* Serializing a byte array
*/
class PackByteArrayLambda(val writer: FieldWriter) : (ByteArray) -> Unit {
  override operator fun invoke(bytes: ByteArray) {
    writer.packer.packBinaryHeader(bytes.size)
    writer.packer.writePayload(bytes)
  }
}
