/*
 * Builds a Bundle from key-value pairs by calling the typed put method that matches each value's
 * runtime type. Branches are tried in order, so the first match wins: a String is stored with
 * putCharSequence, not putSerializable. Arrays are dispatched on their element class through
 * reflection. A value of any unsupported type throws IllegalArgumentException naming the key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable
import app.bundle.b_2

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // The size only presizes the bundle; a later pair with a duplicate key overwrites the earlier
    // one.
    return Bundle(pairs.size).apply {
        for ((key, value) in pairs) {
            when (value) {
                // A null is stored with putString, which keeps the key present with a null value
                // whatever type was meant.
                null -> putString(key, null)
                is Boolean -> putBoolean(key, value)
                is Byte -> putByte(key, value)
                is Char -> putChar(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Short -> putShort(key, value)
                is Bundle -> putBundle(key, value)
                is CharSequence -> putCharSequence(key, value)
                is Parcelable -> putParcelable(key, value)
                is BooleanArray -> putBooleanArray(key, value)
                is ByteArray -> putByteArray(key, value)
                is CharArray -> putCharArray(key, value)
                is DoubleArray -> putDoubleArray(key, value)
                is FloatArray -> putFloatArray(key, value)
                is IntArray -> putIntArray(key, value)
                is LongArray -> putLongArray(key, value)
                is ShortArray -> putShortArray(key, value)
                is Array<*> -> {
                    // This is the element class of the array's runtime type, not of its contents:
                    // an Array<Any> holding only Strings has Object as its component type, matches
                    // no branch below and throws.
                    val componentType = value::class.java.componentType
                    @Suppress("UNCHECKED_CAST") // Checked by reflection.
                    when {
                        // The !! cannot fail, because the value is known to be an array and an
                        // array class always has a component type.
                        Parcelable::class.java.isAssignableFrom(componentType!!) -> {
                            putParcelableArray(key, value as Array<Parcelable>)
                        }
                        // String is checked before CharSequence so that String arrays keep their
                        // precise type.
                        String::class.java.isAssignableFrom(componentType) -> {
                            putStringArray(key, value as Array<String>)
                        }
                        CharSequence::class.java.isAssignableFrom(componentType) -> {
                            putCharSequenceArray(key, value as Array<CharSequence>)
                        }
                        // Other serializable element types, such as an Array<Int>, are stored
                        // whole as a single serializable value.
                        Serializable::class.java.isAssignableFrom(componentType) -> {
                            putSerializable(key, value)
                        }
                        else -> {
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$key\"",
                            )
                        }
                    }
                }
                is Serializable -> putSerializable(key, value)
                is IBinder -> putBinder(key, value)
                is Size -> b_2.a(this, key, value)
                is SizeF -> b_2.b(this, key, value)
                else -> {
                    // Reached for any type not matched above, for example a plain non-serializable
                    // class.
                    val valueType = value::class.java.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
    }
}
