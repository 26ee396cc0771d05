package api

import qc.h_2
import serialization.Serializer2

class MsgPackSerializer: Serializer2() {
  override fun deserialize(bytes: ByteArray): Any {
    // Throws NullPointerException if h_2.b returns null.
    val unpacker = h_2.b(bytes)!!
    val result = UnpackerLambda.invoke(PropertyMap(unpacker))
    unpacker.close()
    return result
  }

  override fun serialize(obj: Any): ByteArray {
    // Any object that is not Packable throws ClassCastException here.
    val packable = obj as Packable
    val packer = h_2.a()!!
    packable.pack(CountedPacker(packer))
    packer.close()
    return packer.I()
  }
}
