/*
 * By default, every primitive write is funnelled into the single abstract encodeValue, and each
 * indexed field write is gated by shouldEncode. Subclasses supply encodeValue and may override
 * shouldEncode to skip fields. The descriptor-and-index primitive overloads are final, so no
 * single type can bypass that filter. Structures and inline values reuse this same encoder, so
 * nested fields reach the same encodeValue.
 */
package app.serial

import app.descriptors.Output
import app.encoders.BssidPermissionSupplier
import app.serializers.BaseSerializer

abstract class BaseEncoder : Encoder, FieldWriter {
    /**
     * Returning false drops the element at that index; the default keeps every element.
     */
    open fun shouldEncode(descriptor: Output, index: Int): Boolean = true
    /**
     * Hands control to the serializer, which calls back into this encoder's encode methods.
     */
    open fun encodeSerializableValue(
        serializer: BaseSerializer,
        value: Any?
    ) {
        serializer.serialize(this, value)
    }

    override fun encodeDouble(value: Double) = encodeValue(value)
    override fun encodeByte(value: Byte) = encodeValue(value)
    final override fun encodeBoolean(descriptor: Output, index: Int, value: Boolean) {
        if (shouldEncode(descriptor, index)) encodeBoolean(value)
    }

    final override fun encodeChar(descriptor: Output, index: Int, value: Char) {
        if (shouldEncode(descriptor, index)) encodeChar(value)
    }

    final override fun encodeInt(descriptor: Output, index: Int, value: Int) {
        if (shouldEncode(descriptor, index)) encodeInt(value)
    }

    final override fun encodeLong(descriptor: Output, index: Int, value: Long) {
        if (shouldEncode(descriptor, index)) encodeLong(value)
    }

    override fun beginRecord(descriptor: Output) {
        // no-op
    }

    /**
     * Returns this encoder itself, so a nested structure writes through the same encodeValue.
     */
    override fun beginStructure(descriptor: Output) = this
    override fun beginInline(descriptor: Output) = this
    final override fun encodeByte(descriptor: Output, index: Int, value: Byte) {
        if (shouldEncode(descriptor, index)) encodeByte(value)
    }

    override fun encodeLong(value: Long) = encodeValue(value)
    final override fun encodeFloat(descriptor: Output, index: Int, value: Float) {
        if (shouldEncode(descriptor, index)) encodeFloat(value)
    }

    /**
     * The enum is written as the index passed in; for example, index 2 goes to encodeValue as the
     * Int 2.
     */
    override fun encodeEnum(enumDescriptor: Output, index: Int) = encodeValue(index)
    final override fun encodeShort(descriptor: Output, index: Int, value: Short) {
        if (shouldEncode(descriptor, index)) encodeShort(value)
    }

    override fun encodeShort(value: Short) = encodeValue(value)
    override fun encodeBoolean(value: Boolean) = encodeValue(value)
    override fun encodeFloat(value: Float) = encodeValue(value)
    override fun encodeChar(value: Char) = encodeValue(value)

    /**
     * A skipped element still needs an encoder to receive its writes, so the noOp instance from
     * BssidPermissionSupplier's companion is returned. Otherwise an inline encoder is opened for
     * the element's own descriptor.
     */
    final override fun beginArray(descriptor: Output, index: Int): Encoder =
        if (shouldEncode(descriptor, index)) beginInline(descriptor.getElementDescriptor(index))
        else BssidPermissionSupplier.Companion.noOp

    final override fun encodeDouble(descriptor: Output, index: Int, value: Double) {
        if (shouldEncode(descriptor, index)) encodeDouble(value)
    }

    final override fun encodeString(descriptor: Output, index: Int, value: String) {
        if (shouldEncode(descriptor, index)) encodeString(value)
    }

    override fun encodeInt(value: Int) = encodeValue(value)

    /**
     * Unlike the primitive overloads this is not final, so subclasses may change how whole
     * serializable elements are filtered.
     */
    override fun encodeSerializableElement(
        descriptor: Output,
        index: Int,
        serializer: BaseSerializer,
        value: Any?
    ) {
        if (shouldEncode(descriptor, index)) encodeSerializableValue(serializer, value)
    }

    override fun encodeString(value: String) = encodeValue(value)

    // Every primitive value ends up here.
    abstract fun encodeValue(value: Any)
}
