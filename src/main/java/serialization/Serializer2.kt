package serialization

/**
 * Turns messages into bytes and back.
 */
abstract class Serializer2 {
    abstract fun serialize(message: Any): ByteArray

    abstract fun deserialize(bytes: ByteArray): Any
}
