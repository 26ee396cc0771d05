/*
 * Extension helpers that render a byte array as a lowercase hex MD5 or SHA-256 digest, or read it
 * as US-ASCII text.
 */
package app.math

import java.security.MessageDigest

fun ByteArray.md5Hex(): String = MessageDigest.getInstance("MD5")
    .digest(this)
    .fold(StringBuilder()) { acc, b -> acc.append("%02x".format(b)) }
    .toString()

fun ByteArray.sha256Hex(): String = MessageDigest.getInstance("SHA-256")
    .digest(this)
    .fold(StringBuilder()) { acc, b -> acc.append("%02x".format(b)) }
    .toString()

fun ByteArray.asciiString(): String = toString(Charsets.US_ASCII)
