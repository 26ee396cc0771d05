/*
 * Converts between bytes and messages: deserialize reads one top-level map into a PropertyMap and
 * turns it into a DownRequest, while serialize casts the message to Packable and packs it into a
 * buffer.
 */
package api

import org.msgpack.core.MessagePack
import serialization.Serializer2

class MsgPackSerializer: Serializer2() {
  override fun deserialize(bytes: ByteArray): Any {
    // Throws NullPointerException if newDefaultUnpacker returns null.
    val unpacker = MessagePack.newDefaultUnpacker(bytes)!!
    val result = UnpackerLambda.invoke(PropertyMap(unpacker))
    unpacker.close()
    return result
  }

  override fun serialize(message: Any): ByteArray {
    val packable = message as Packable
    val packer = MessagePack.newDefaultBufferPacker()!!
    packable.pack(CountedPacker(packer))
    packer.close()
    return packer.toByteArray()
  }
}
