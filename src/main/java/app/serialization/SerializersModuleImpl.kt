/*
 * Looks up a polymorphic serializer for a value under a base class. It first tries the exact
 * runtime class in the base's serializer map, then falls back to the base's default provider. Only
 * polyBase2Serializers and polyBase2DefaultSerializerProvider are read here.
 */
package app.serialization

import app.serializer.BaseSerializer
import app.serializer.Serializer2
import kotlin.reflect.KClass

public class SerializersModuleImpl(
    private val class2ContextualFactory: Map<KClass<*>, Any>,
    val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, Serializer2>>,
    private val polyBase2DefaultSerializerProvider: Map<KClass<*>, Any>,
    private val polyBase2NamedSerializers: Map<KClass<*>, Any>,
    private val polyBase2DefaultDeserializerProvider: Map<KClass<*>, Any>,
    private val polymorphicEnabled: Boolean
) : SerializersModuleBase() {
    public override fun findPolymorphicSerializerOrNull(baseClass: KClass<*>, value: Any): BaseSerializer? {
        // A value that is not an instance of baseClass gets null before any map is checked.
        if (!baseClass.isInstance(value)) {
            return null
        }
        // If the default provider is not an (Any) -> BaseSerializer? function, as? yields null and
        // the result is null.
        @Suppress("UNCHECKED_CAST")
        return polyBase2Serializers[baseClass]?.get(value::class)
            ?: (polyBase2DefaultSerializerProvider.get(baseClass) as? (Any) -> BaseSerializer?)?.invoke(value)
    }
}
