/*
 * Reads required Parcelable, Parcelable-list or Serializable extras from an Intent, throwing
 * IllegalArgumentException naming the key when the extra is missing or null.
 */
package com.taltevio.erste.extensions

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

fun <T : Parcelable> Intent.getParcelableListOrThrow(key: String): List<T> {
    return getParcelableArrayListExtra<T>(key) ?: throw IllegalArgumentException("Key: $key missing.")
}

fun <T : Parcelable> Intent.getParcelableOrThrow(key: String): T {
    return getParcelableExtra(key) ?: throw IllegalArgumentException("Key: $key missing.")
}

fun <T : Serializable> Intent.getSerializableOrThrow(key: String): T {
    return getSerializableExtra(key) as? T ?: throw IllegalArgumentException("Key: $key missing.")
}
