/* Part of the stand-in bank (see StandInBank.kt): the operations of its token jobs. */
package standin.bank

import org.json.JSONArray
import org.json.JSONObject
import standin.bank.StandInBank.Answer
import standin.bank.StandInBank.Call
import standin.bank.StandInBank.Companion.json
import standin.bank.StandInBank.Companion.xml

/** The user that logs in to banking with an active mToken, by its short serial (the app's user name for it). */
fun StandInBank.tokenUser(serial: String): JSONObject? {
    val token = data.getJSONObject("token").getJSONArray("tokens").objects()
        .firstOrNull { it.getString("serial") == serial && it.getInt("status") == 2 } ?: return null
    val clients = JSONArray().put(token.getString("client"))
    token.optJSONArray("clients")?.let { for (i in 0 until it.length()) clients.put(it.getString(i)) }
    return JSONObject().put("login", serial).put("name", clientById(token.getString("client"))!!.getString("name")).put("clients", clients)
}

/**
 * The bank's side of the mToken: token login, the client's token list and its changes (enable, rename, block,
 * delete), the notices the app sends after the token SDK's own work (activation, PIN change, recovery, issue),
 * fingerprint signing, the signing requests waiting for the token, PSD2 access requests and the companion app's
 * enrolment. Tokens are known by their short serial (the app sends it with or without the "999999" prefix); a
 * one-time password is taken as the token's (the mToken server that checks it gets no stand-in) but must be there.
 */
internal object TokenOperations {
    private const val ACTIVE = 2
    private const val INACTIVE = 1
    private const val BLOCKED = 3

    fun register(bank: StandInBank) {
        val section = bank.data.getJSONObject("token")
        val tokens = section.getJSONArray("tokens")
        val notifications = section.getJSONArray("signNotifications")

        fun token(serial: String?): JSONObject? =
            tokens.objects().firstOrNull { it.getString("serial") == serial?.removePrefix("999999") }

        fun client(id: String): JSONObject = bank.clientById(id)!!

        /** The token that [serial] names with a one-time password, or the error the bank answers. */
        fun signedBy(serial: String?, otp: String?, then: (JSONObject) -> Answer): Answer {
            val token = token(serial) ?: return message(410, 18010, "mToken nije pronađen.")
            return when {
                otp.isNullOrBlank() -> message(401, 1, "Jednokratna zaporka nije ispravna.")
                token.getInt("status") == BLOCKED -> message(409, 17000, "mToken je blokiran. Upišite PIN za oporavak.")
                else -> then(token)
            }
        }

        fun notification(call: Call, then: (JSONObject, JSONObject) -> Answer): Answer =
            signedBy(call.pathParams["tsn"], call.pathParams["otp"]) { token ->
                val found = notifications.objects().firstOrNull {
                    it.getString("transaction_id") == call.pathParams["id"] && it.getString("client") in clients(token)
                } ?: return@signedBy message(404, 2, "Zahtjev za potpisivanje nije pronađen.")
                then(token, found)
            }

        bank.rest("POST", "/api/mToken/v1/mTokenLogin") { call ->
            val body = call.json()
            signedBy(body.optString("mTokenId"), body.optString("userOtp")) { token ->
                if (token.getInt("status") != ACTIVE) return@signedBy message(401, 3, "mToken nije aktivan.")
                json(MESSAGE_OK)
            }
        }
        bank.rest("GET", "/api/mToken/v1/tokens") { call ->
            signedBy(call.query["mTokenId"], call.query["userOtp"]) { token ->
                json(JSONArray(tokens.objects().filter { it.getString("client") == token.getString("client") }.map {
                    JSONObject().put("mTokenId", it.getString("serial")).put("mTokenStatus", it.getInt("status"))
                        .put("mTokenKey", it.optString("key")).put("mTokenDisplayName", it.optString("name"))
                        .put("lastDateLogin", it.optString("lastLogin")).put("mobId", it.optString("device"))
                }))
            }
        }
        bank.rest("POST", "/api/mToken/v1/EnableToken") { call ->
            val body = call.json()
            signedBy(body.optString("mTokenId"), body.optString("userOtp")) { enabler ->
                val target = token(body.optString("mTokenIdTarget"))
                    ?.takeIf { it.getString("client") == enabler.getString("client") }
                    ?: return@signedBy message(404, 18011, "mToken nije pronađen.")
                target.put("status", ACTIVE)
                json(message("mToken ${target.optString("name")} je omogućen."))
            }
        }
        bank.soap("mTokenPromjeniNazivMTokena") { call ->
            val token = token(call.xml("broj_tokena"))
            val name = call.xml("naziv").orEmpty()
            when {
                token == null -> soapAnswer("mTokenPromjeniNazivMTokena", 20, "mToken nije pronađen.", "")
                call.xml("user_OTP").isNullOrBlank() -> soapAnswer("mTokenPromjeniNazivMTokena", 20, "Jednokratna zaporka nije ispravna.", "")
                else -> {
                    token.put("name", name)
                    soapAnswer("mTokenPromjeniNazivMTokena", 0, "mToken je preimenovan u $name.", "<naziv>${StandInBank.escape(name)}</naziv>")
                }
            }
        }
        bank.soap("mToken_blokada") { call ->
            val token = token(call.xml("p_mtokid_old"))
            val blocker = call.xml("p_mtokid_blocker")?.let { token(it) }
            when {
                token == null -> soapAnswer("mToken_blokada", 20, "mToken nije pronađen.", "")
                blocker != null && blocker.getString("client") != token.getString("client") ->
                    soapAnswer("mToken_blokada", 20, "mToken ne pripada korisniku.", "")
                call.xml("p_akcija") == "3" -> { // the app sends BlockMobileToken.Action's value: 3 deletes
                    tokens.remove(tokens.objects().indexOf(token))
                    soapAnswer("mToken_blokada", 0, "mToken ${token.optString("name")} je obrisan.", "")
                }
                else -> {
                    token.put("status", BLOCKED)
                    soapAnswer("mToken_blokada", 0, "mToken ${token.optString("name")} je blokiran.", "")
                }
            }
        }
        bank.rest("POST", "/api/mToken/v1/mTokenActivationInfo") { call ->
            val body = call.json()
            val codes = section.getJSONArray("activationCodes")
            val code = codes.objects().firstOrNull { it.getString("code") == body.optString("activationCodes") }
                ?: return@rest message(401, 18020, "Aktivacijski kod nije ispravan.")
            codes.remove(codes.objects().indexOf(code))
            tokens.put(JSONObject().put("serial", body.getString("mTokenId").removePrefix("999999"))
                .put("client", code.getString("client")).put("name", body.optString("mTokenDisplayName"))
                .put("key", body.optString("mTokenKey")).put("status", ACTIVE).put("lastLogin", "")
                .put("device", call.headers["deviceid"].orEmpty()))
            json(message("mToken ${body.optString("mTokenDisplayName")} je aktiviran."))
        }
        bank.rest("POST", "/api/mToken/v1/ActivateMTM") { call ->
            val body = call.json()
            val issuer = token(body.optString("mTokenIdOld")) ?: return@rest message(410, 18010, "mToken nije pronađen.")
            section.getJSONArray("activationCodes")
                .put(JSONObject().put("code", body.getString("activationCodes")).put("client", issuer.getString("client")))
            json(MESSAGE_OK)
        }
        for (path in listOf("ChangeMPinInfo", "RecoveryInfo")) {
            bank.rest("POST", "/api/mToken/v1/$path") { call ->
                val body = call.json()
                val token = token(body.optString("mTokenId")) ?: return@rest message(410, 18010, "mToken nije pronađen.")
                if (path == "RecoveryInfo" && body.optInt("status") == 1) token.put("status", ACTIVE) // Bool.YES's key
                json(MESSAGE_OK)
            }
        }
        bank.rest("POST", "/api/biometrics/activation/fingerprint") { call ->
            val body = call.json()
            signedBy(body.optString("mTokenId"), body.optString("userOtp")) { token ->
                token.put("fingerprint", true)
                json(MESSAGE_OK)
            }
        }
        bank.rest("DELETE", "/api/biometrics/activation/fingerprint") { call ->
            val token = token(call.query["mTokenId"]) ?: return@rest message(410, 18010, "mToken nije pronađen.")
            token.put("fingerprint", false)
            json(MESSAGE_OK)
        }

        // Signing requests waiting for the token (the banking API and the PSD2 API spell the paths differently).
        for (path in listOf("/api/Notifications/v1/Active/{tsn}/{otp}", "/api/notifications/v1/active/{tsn}/{otp}")) {
            bank.rest("GET", path) { call ->
                signedBy(call.pathParams["tsn"], call.pathParams["otp"]) { token ->
                    json(JSONArray(notifications.objects().filter {
                        it.getString("client") in clients(token) && it.getString("status") == "sent"
                    }.map { resource(it) }))
                }
            }
        }
        for (path in listOf("/api/Notifications/v1/Details/{tsn}/{otp}/{id}", "/api/notifications/v1/details/{tsn}/{otp}/{id}")) {
            bank.rest("GET", path) { call ->
                notification(call) { _, found ->
                    val payer = client(found.getString("client"))
                    val detail = { order: JSONObject ->
                        JSONObject().put("description", order.optString("description")).put("amount", order.getString("amount"))
                            .put("date", found.getString("date")).put("currency", order.getString("currency"))
                            .put("payer_name", payer.getString("name")).put("payer_iban", found.getString("payer_iban"))
                            .put("recipient_name", order.getString("recipient_name"))
                            .put("recipient_iban", order.getString("recipient_iban"))
                            .put("recipient_mode_reference", order.optString("reference"))
                    }
                    val orders = found.optJSONArray("orders")
                    json(if (orders == null) detail(found) else JSONObject()
                        .put("groupHeader", JSONObject().put("group_name", found.getString("group_name"))
                            .put("date", found.getString("date")).put("channel", found.optString("channel"))
                            .put("amount", found.getString("amount")).put("currency", found.getString("currency")))
                        .put("items", JSONArray(orders.objects().map(detail))))
                }
            }
        }
        bank.rest("GET", "/api/Payments/Domestic/v1/PushInfo/{tsn}/{otp}/{id}") { call ->
            notification(call) { _, found ->
                json(JSONObject().put("status", found.getString("status")).put("push_expired", found.optBoolean("expired"))
                    .put("status_description", found.optString("status_description", null)))
            }
        }

        // PSD2: the third party's request names which client and accounts the user grants it.
        bank.rest("GET", "/api/psd2/v1/clients/{tsn}/{otp}") { call ->
            signedBy(call.pathParams["tsn"], call.pathParams["otp"]) { token ->
                json(JSONArray(clients(token).map {
                    JSONObject().put("ecsId", it).put("clientName", client(it).getString("name"))
                }))
            }
        }
        bank.rest("POST", "/api/psd2/v1/clients/{tsn}/{otp}") { call ->
            val body = call.json()
            notification(withId(call, body.optString("transactionId"))) { token, found ->
                if (body.optString("ecsId") !in clients(token)) return@notification message(403, 4, "Klijent nije dostupan.")
                found.put("ecsId", body.getString("ecsId"))
                Answer(204, "application/json", "")
            }
        }
        bank.rest("GET", "/api/psd2/v1/accounts/{tsn}/{otp}/{id}") { call ->
            notification(call) { _, found ->
                val accounts = client(found.optString("ecsId", found.getString("client"))).getJSONArray("accounts")
                json(JSONObject().put("validUntil", found.optString("validUntil")).put("multipleAccess", found.optBoolean("multipleAccess"))
                    .put("accounts", JSONArray(accounts.objects().filter { it.getString("type") == "current" }.map {
                        JSONObject().put("accountId", it.getString("iban")).put("displayText", "${it.getString("name")} ${it.getString("iban")}")
                    })))
            }
        }
        bank.rest("POST", "/api/psd2/v1/accounts/{tsn}/{otp}") { call ->
            val body = call.json()
            notification(withId(call, body.optString("transactionId"))) { _, found ->
                val ibans = client(found.optString("ecsId", found.getString("client"))).getJSONArray("accounts").objects().map { it.getString("iban") }
                val chosen = body.optJSONArray("accounts")?.objects().orEmpty().map { it.getString("accountId") }
                if (chosen.isEmpty() || !ibans.containsAll(chosen)) return@notification message(400, 5, "Odabrani račun nije dostupan.")
                found.put("accounts", JSONArray(chosen))
                Answer(204, "application/json", "")
            }
        }

        // The companion app: its enrolment data (settings type 39) and the authorisation of its sign link.
        bank.rest("GET", "/api/settings/v1/my/settings") { call ->
            if (call.query["settingType"] != "39") return@rest null
            val user = call.query["ecUserId"]
            val client = bank.data.getJSONArray("clients").objects()
                .firstOrNull { it.optString("serviceId", it.getString("id")) == user || it.getString("id") == user }
                ?: return@rest message(404, 2, "Korisnik nije pronađen.")
            json(section.getJSONObject("george").getJSONObject(client.getString("id")))
        }
        bank.rest("PUT", "/api/GGO/v1/enrolment/signRequest") { call ->
            val body = call.json()
            val request = section.getJSONArray("georgeSignRequests").objects().firstOrNull { it.getString("signId") == body.optString("signId") }
            when {
                request == null -> message(404, 6, "Zahtjev za prijavu nije pronađen.")
                body.optInt("otp", 0) == 0 -> message(401, 1, "Jednokratna zaporka nije ispravna.")
                else -> {
                    request.put("authorized", true)
                    json(JSONObject())
                }
            }
        }
    }

    private val MESSAGE_OK = message(null)

    private fun message(text: String?) = JSONObject().put("errorCode", 0).put("messageCode", 0).put("message", text ?: JSONObject.NULL)

    private fun message(status: Int, code: Int, text: String) =
        json(JSONObject().put("errorCode", status).put("messageCode", code).put("message", text), status)

    /** The clients that the token's user acts for: its own first. */
    private fun clients(token: JSONObject): List<String> =
        listOf(token.getString("client")) + token.optJSONArray("clients")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()

    /** The PSD2 confirmations carry the transaction in the body, not the path. */
    private fun withId(call: Call, id: String) = call.also { it.pathParams = it.pathParams + ("id" to id) }

    private fun resource(notification: JSONObject): JSONObject {
        val resource = JSONObject()
        for (key in notification.keys()) if (key !in setOf("client", "status", "orders", "details", "payer_iban")) resource.put(key, notification.get(key))
        // The list's amount is read by the app's MoneyParser: a decimal comma (the details show the bank's amount as it is).
        notification.optString("amount", null)?.let { resource.put("amount", it.replace('.', ',')) }
        return resource
    }

    private fun soapAnswer(operation: String, errorCode: Int, message: String, result: String) = xml(
        "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
            "<soap:Body><${operation}Response xmlns=\"http://websvchrmobile\"><head xmlns=\"http://websvchrdev\">" +
            "<ERRCOD>$errorCode</ERRCOD><MSGCOD>$errorCode</MSGCOD><MESAGE>${StandInBank.escape(message)}</MESAGE><FORMAT>$operation</FORMAT>" +
            "</head><${operation}Result xmlns=\"http://websvchrdev\">$result</${operation}Result></${operation}Response></soap:Body></soap:Envelope>"
    )
}
