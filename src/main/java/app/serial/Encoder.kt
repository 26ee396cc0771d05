/*
 * Defines how a single value is written: primitives, enums by index, and entry into structures or
 * inline values, with a serializers module exposed to serializers.
 */
package app.serial

import app.descriptors.Output
import app.serialization.SerializersModuleBase

interface Encoder {
    fun encodeByte(value: Byte)
    fun encodeString(value: String)
    fun encodeInt(value: Int)
    fun encodeBoolean(value: Boolean)
    fun beginStructure(descriptor: Output): FieldWriter
    fun encodeLong(value: Long)
    fun encodeDouble(value: Double)
    val serializersModule: SerializersModuleBase
    fun encodeShort(value: Short)
    fun encodeFloat(value: Float)
    fun beginInline(descriptor: Output): Encoder
    fun encodeChar(value: Char)
    fun encodeEnum(enumDescriptor: Output, index: Int)
    /**
     * Ignores the index and defaults to beginStructure, so implementers override it only when an
     * element needs different handling.
     */
    fun beginElement(descriptor: Output, index: Int): FieldWriter = beginStructure(descriptor)
}
