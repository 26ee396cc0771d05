package com.taltevio.erste.data.utils

import java.math.BigInteger
import java.security.MessageDigest

object HashUtil {

    /**
     * Creates a hash from the token
     *
     * @param currentLocalKey token to hash
     * @param salt prepended to the token before hashing
     * @return salted token hashed with sha 256 algorithm, as lowercase hex
     */
    fun hashToken(currentLocalKey: String, salt: String) =
        MessageDigest.getInstance("SHA-256")
            .digest((salt + currentLocalKey).toByteArray())
            .joinToString("") { "%02x".format(it) }

    /**
     * Signum 1 keeps the digest positive. toString drops leading zeros, so padding restores all 32
     * hex digits, for example "0a1b…" instead of "a1b…".
     */
    fun md5(input: String) = BigInteger(
        1,
        MessageDigest.getInstance("MD5").digest(input.toByteArray())
    ).toString(16).padStart(32, '0')
}
