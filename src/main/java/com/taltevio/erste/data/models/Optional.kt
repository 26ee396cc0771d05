package com.taltevio.erste.data.models

/**
 * Wrapper around a value that may be null.
 */
class Optional<T> private constructor(private val value: T?) {

    /**
     * Returns null for an empty instance. Callers must handle that case themselves.
     */
    fun get() = value

    companion object {

        /**
         * Creates an instance holding null.
         */
        @JvmStatic
        fun <T> empty() = Optional<T>(null)

        /**
         * Creates an instance holding the given value.
         */
        @JvmStatic
        fun <T> of(value: T) = Optional(value)
    }
}
