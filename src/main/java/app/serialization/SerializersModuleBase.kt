package app.serialization

import app.serializer.BaseSerializer
import kotlin.reflect.KClass

/**
 * Base serializers module used to obtain a serializer at runtime.
 */
public sealed class SerializersModuleBase {

    /**
     * Sealed, so every subclass lives in this package and module.
     */
    public abstract fun findPolymorphicSerializerOrNull(baseClass: KClass<*>, value: Any): BaseSerializer?
}
