/*
 * Checks that the token-status deserializer maps a numeric key to its status and gives INVALID for
 * an unknown number or a non-numeric string.
 */
package com.taltevio.erste.data.network.converters.gson.deserializers

import com.google.gson.GsonBuilder
import com.taltevio.erste.data.models.token.TokenStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class TokenStatusDeserializerTest {

    private val gson = GsonBuilder().registerTypeAdapter(TokenStatus::class.java, TokenStatusDeserializer()).create()

    @Test
    fun readsKeysAndFallsBackToInvalid() {
        assertEquals(TokenStatus.ACTIVE, gson.fromJson("2", TokenStatus::class.java))
        // 7 matches no status, so the fallback applies.
        assertEquals(TokenStatus.INVALID, gson.fromJson("7", TokenStatus::class.java))
        assertEquals(TokenStatus.INVALID, gson.fromJson("\"x\"", TokenStatus::class.java))
    }
}
