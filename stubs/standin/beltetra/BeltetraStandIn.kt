/*
 * Stand-in for the fraud-detection SDK's server, not the vendor's server: one HTTP server on a loopback port that
 * takes the SDK's start (an init message whose d20 carries the SDK's AES key, wrapped with the public key of
 * src/main/assets/tmSdkKeyProduction.pem; server-key.pem beside this file is its private half), hands the device a
 * device-tag cookie (kept per ANDROID_ID) and a new visit cookie, and answers each message, encrypted with that AES
 * key, with an empty MessagePack map (no data asked for, no restart). What it receives is kept for tests to read.
 */
package standin.beltetra

import org.msgpack.core.MessagePack
import org.msgpack.value.Value
import java.io.DataInputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread

object BeltetraStandIn {

    /** One message received: its type and arguments ("a3" is the SDK's start). */
    class Message(val type: String, val args: Map<String, String>)

    /** Every message received, in order. */
    val received: MutableList<Message> = CopyOnWriteArrayList()

    private val privateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(
        File("stubs/standin/beltetra/server-key.pem").readText().replace(Regex("-----[A-Z ]+-----"), ""))))
    private val deviceTags = ConcurrentHashMap<String, String>()
    private val visitKeys = ConcurrentHashMap<String, ByteArray>()

    /**
     * The SDK's address on this machine: the server starts once, on a free loopback port. It speaks plain HTTP/1.1 on
     * its own socket, as the JDK's HttpServer rewrites header names (Set-Cookie, X-Checksum-NG) that the SDK reads as
     * they are written.
     */
    val url: String by lazy {
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) { while (true) server.accept().let { socket -> thread(isDaemon = true) { socket.use(::answer) } } }
        "http://${server.inetAddress.hostAddress}:${server.localPort}/mb/android"
    }

    private fun answer(socket: Socket) {
        val input = DataInputStream(socket.getInputStream().buffered())
        val head = generateSequence { input.readHttpLine() }.takeWhile { it.isNotEmpty() }.drop(1)
            .map { it.substringBefore(":").lowercase() to it.substringAfter(":").trim() }.toList()
        val body = ByteArray(head.firstOrNull { it.first == "content-length" }?.second?.toInt() ?: 0).also(input::readFully)
        val cookies = head.filter { it.first == "cookie" }.flatMap { it.second.split(";") }
            .map { it.trim().split("=", limit = 2) }.filter { it.size == 2 }.associate { it[0] to it[1] }
        val visitKey = cookies[VISIT_COOKIE]?.let(visitKeys::get)
        val messages = messages(if (visitKey != null) crypt(Cipher.DECRYPT_MODE, visitKey, body) else body)
        received += messages
        val start = messages.firstOrNull { it.type == "a3" }
        val key = if (start != null) unwrap(start.args.getValue("d20")) else visitKey
        val output = socket.getOutputStream()
        if (key == null) {
            output.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        val headers = StringBuilder("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nConnection: close\r\n")
        if (start != null) {
            val device = start.args["d29"].orEmpty()
            val tag = deviceTags.getOrPut(device) { UUID.randomUUID().toString().replace("-", "") }
            val visit = UUID.randomUUID().toString().replace("-", "")
            visitKeys[visit] = key
            headers.append("Set-Cookie: $DEVICE_COOKIE=$tag\r\nSet-Cookie: $VISIT_COOKIE=$visit; Max-Age=1800\r\n")
            headers.append("X-Checksum-NG: ").append(Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-512").digest(DEVICE_COOKIE.toByteArray()))).append("\r\n")
        }
        val empty = MessagePack.newDefaultBufferPacker().apply { packMapHeader(0); close() }.toByteArray()
        val reply = crypt(Cipher.ENCRYPT_MODE, key, empty)
        output.write(headers.append("Content-Length: ${reply.size}\r\n\r\n").toString().toByteArray() + reply)
        output.flush()
    }

    /** One line of an HTTP head, without its CRLF. */
    private fun DataInputStream.readHttpLine(): String =
        generateSequence { read().takeIf { it >= 0 } }.takeWhile { it != '\n'.code }.map { it.toChar() }.joinToString("").trimEnd('\r')

    /** The messages of an upload: a map whose "m" lists maps of a type "t" and arguments "a" ({"k", "v"} maps). */
    private fun messages(body: ByteArray): List<Message> {
        val request = MessagePack.newDefaultUnpacker(body).unpackValue().asMapValue().map()
        fun Map<Value, Value>.field(name: String) = entries.firstOrNull { it.key.asStringValue().asString() == name }?.value
        return request.field("m")?.takeIf { it.isArrayValue }?.asArrayValue()?.list().orEmpty().map { message ->
            val fields = message.asMapValue().map()
            Message(fields.field("t")!!.asStringValue().asString(), fields.field("a")?.takeIf { it.isArrayValue }?.asArrayValue()?.list().orEmpty().associate { arg ->
                val pair = arg.asMapValue().map()
                pair.field("k")!!.asStringValue().asString() to pair.field("v")!!.asStringValue().asString()
            })
        }
    }

    /** The SDK's AES key from d20: Base64 of the key wrapped with RSA-OAEP (SHA-256 and MGF1 SHA-256). */
    private fun unwrap(d20: String): ByteArray = Cipher.getInstance("RSA/ECB/OAEPPadding").run {
        init(Cipher.DECRYPT_MODE, privateKey, OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT))
        doFinal(Base64.getMimeDecoder().decode(d20))
    }

    /** AES-CBC with the 16-byte IV ahead of the cipher text, as the SDK writes and reads its bodies. */
    private fun crypt(mode: Int, key: ByteArray, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        return if (mode == Cipher.ENCRYPT_MODE) {
            val iv = ByteArray(16).also(SecureRandom()::nextBytes)
            cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            iv + cipher.doFinal(data)
        } else {
            cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(data.copyOf(16)))
            cipher.doFinal(data.copyOfRange(16, data.size))
        }
    }

    private const val DEVICE_COOKIE = "device"
    private const val VISIT_COOKIE = "visit"
}
