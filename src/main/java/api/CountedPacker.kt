/*
 * Packs a map whose declared header size is checked against the number of fields the block writes.
 */
package api

import org.msgpack.core.MessagePacker

class CountedPacker(val packer: MessagePacker) {
  fun writeMap(size: Int, pack: FieldWriter.() -> Unit) {
    packer.packMapHeader(size)

    val writer = FieldWriter(packer)
    pack.invoke(writer)

    if (writer.count != size) {
      throw RuntimeException("Declared number ($size) differs from reality (${writer.count})")
    }
  }
}
