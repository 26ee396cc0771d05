/*
 * Stand-in for the bank's servers, not a rebuilt bank: one HTTP server on a loopback port that answers the calls the
 * app's jobs make (the SOAP operations POSTed to /websvcmobile.asmx, picked by their SOAPAction, and the REST paths of
 * the banking, net banking, DSI, PKI, PSD2 and public APIs) from one small data file (bank.json beside this file) and
 * from the request. What a job sends is kept (received, and the data it changes) so that the lists that follow show
 * it. A call it does not know answers 404. The mToken server gets no stand-in.
 */
package standin.bank

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class StandInBank(dataFile: File = File("stubs/standin/bank/bank.json")) {

    /** The bank's data; operations read it and change it as the jobs send orders. */
    val data = JSONObject(dataFile.readText())

    /** Every call received, in order (tests read it while the server's threads add to it). */
    val received: MutableList<Call> = CopyOnWriteArrayList()

    private val soapOperations = mutableMapOf<String, (Call) -> Answer>()
    private val restOperations = mutableListOf<Triple<String, Regex, (Call) -> Answer?>>()
    private var server: HttpServer? = null

    /** One request: its method, path, query, headers and body; [operation] is the SOAPAction's name, if any. */
    class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String,
        val operation: String?
    ) {
        /** Path pieces matched by a REST pattern's {name} parts. */
        var pathParams: Map<String, String> = emptyMap()

        /** The text of the first element named [name] in an XML body (any namespace prefix), or null. */
        fun xml(name: String): String? =
            Regex("<(?:\\w+:)?$name(?:\\s[^>]*)?>(.*?)</(?:\\w+:)?$name>", RegexOption.DOT_MATCHES_ALL)
                .find(body)?.groupValues?.get(1)?.let(::unescape)

        fun json(): JSONObject = if (body.isBlank()) JSONObject() else JSONObject(body)

        override fun toString() = "$method $path${operation?.let { " ($it)" } ?: ""}"
    }

    /** An answer: its text [body], or [bytes] where it is binary (an image). */
    class Answer(val status: Int, val contentType: String, val body: String, val bytes: ByteArray = body.toByteArray())

    /** Answers the SOAP operation [name] (the last part of its SOAPAction). */
    fun soap(name: String, handler: (Call) -> Answer) {
        soapOperations[name] = handler
    }

    /**
     * Answers [method] on [pattern], a path whose {name} parts match one path segment each; a handler that answers
     * null leaves the call to the next one on the same path (one path, several query-selected operations).
     */
    fun rest(method: String, pattern: String, handler: (Call) -> Answer?) {
        val regex = Regex(pattern.split("/").joinToString("/") {
            if (it.startsWith("{") && it.endsWith("}")) "(?<${it.trim('{', '}')}>[^/]+)" else Regex.escape(it)
        })
        restOperations += Triple(method, regex, handler)
    }

    /** Starts on a free loopback port; returns the base URL (no trailing slash). */
    fun start(): String {
        OPERATIONS.forEach { it(this) }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        return "http://${http.address.hostString}:${http.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = uri.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { (key, values) -> key.lowercase() to values.first() }
        val action = headers["soapaction"]?.trim('"')?.substringAfterLast('/')
        val call = Call(exchange.requestMethod, uri.path, query, headers,
            exchange.requestBody.readBytes().toString(Charsets.UTF_8), action)
        received += call
        val answer = try {
            if (action != null) {
                soapOperations[action]?.invoke(call)
            } else {
                restOperations.firstNotNullOfOrNull { (method, regex, handler) ->
                    val match = regex.matchEntire(call.path)
                    if (method != call.method || match == null) null else {
                        call.pathParams = Regex("\\(\\?<(\\w+)>").findAll(regex.pattern)
                            .associate { it.groupValues[1] to match.groups[it.groupValues[1]]!!.value }
                        handler(call)
                    }
                }
            } ?: Answer(404, "text/plain", "Not found: $call")
        } catch (e: Exception) {
            Answer(500, "text/plain", "Stand-in error for $call: $e")
        }
        val bytes = answer.bytes
        exchange.responseHeaders.add("Content-Type", answer.contentType)
        exchange.sendResponseHeaders(answer.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        /** The operations of each part of the bank, registered at start. */
        private val OPERATIONS: List<(StandInBank) -> Unit> = listOf(
            HomeOperations::register,
            TokenOperations::register,
            AccountOperations::register,
            PaymentOperations::register,
            PaymentCorporateOperations::register,
            ServiceOperations::register,
            ExchangeOperations::register,
            FundOperations::register,
            PkiOperations::register
        )

        fun json(value: Any, status: Int = 200) = Answer(status, "application/json; charset=utf-8", value.toString())

        fun xml(body: String, status: Int = 200) = Answer(status, "text/xml; charset=utf-8", body)

        fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&apos;")

        fun unescape(text: String) = text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
            .replace("&apos;", "'").replace(Regex("&#(\\d+);")) { it.groupValues[1].toInt().toChar().toString() }.replace("&amp;", "&")
    }
}
