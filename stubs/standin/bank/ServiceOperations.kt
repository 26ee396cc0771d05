/* Part of the stand-in bank (see StandInBank.kt): the operations of its service jobs (consents, the CRM inbox,
 * client contact details, an account's contact data and the digital signing inbox; the user settings, among them the
 * login e-mail notification, and CRM actions are Home's). Each client's data is kept in the `services` section of
 * bank.json under the client's id. */
package standin.bank

import org.json.JSONArray
import org.json.JSONObject

internal object ServiceOperations {
    fun register(bank: StandInBank) {
        val services = bank.data.getJSONObject("services")
        clients = bank.data.getJSONArray("clients")
        ServiceDsiOperations.register(bank)

        // Consents: the client's consents; a store sets isGiven/isDeclared of each one sent, found by its codes.
        bank.rest("GET", "/api/consent/v1.1/my/consents") { call ->
            StandInBank.json(services.of("consents", call.query["ecUserId"]))
        }
        bank.rest("GET", "/api/consent/v1.1/my/requiredConsents") { call ->
            StandInBank.json(services.of("consents", call.query["ecUserId"]).filter {
                it.getBoolean("isMandatory") && !it.getBoolean("isDeclared")
            })
        }
        bank.rest("PUT", "/api/consent/v1.1/my/consents") { call ->
            val request = call.json()
            val consents = services.of("consents", request.getString("ecUserId"))
            request.getJSONArray("consents").objects().forEach { sent ->
                consents.objects().filter {
                    val purpose = it.getJSONObject("purpose")
                    purpose.getString("purposeCode") == sent.getString("purposeCode") &&
                        purpose.getString("consentCode") == sent.optString("consentCode")
                }.forEach {
                    it.put("isGiven", sent.getBoolean("isGiven")).put("isDeclared", sent.getBoolean("isDeclared"))
                }
            }
            StandInBank.json(JSONObject().put("message", "OK"))
        }

        // CRM inbox: the client's messages; a delete removes one.
        bank.rest("GET", "/api/CRM/v1/messages") { call ->
            StandInBank.json(services.of("messages", call.query["ecUserId"]))
        }
        bank.rest("DELETE", "/api/CRM/v1/messages") { call ->
            val messages = services.of("messages", call.query["ecUserId"])
            val index = messages.objects().indexOfFirst { it.get("messageId").toString() == call.query["messageId"] }
            if (index < 0) StandInBank.json(JSONObject().put("message", "No such message"), 404) else {
                messages.remove(index)
                StandInBank.Answer(200, "application/json", "")
            }
        }

        // Client contact details (M_0701): ACTION "F" fetches; an update (format 0751) keeps each field sent.
        bank.soap("M_0701") { call ->
            val details = services.details(call.xml("MATKLI"))
            if (call.xml("ACTION") != "F") {
                CONTACT_FIELDS.forEach { name -> call.xml(name)?.let { details.put(name, it) } }
                if (call.xml("EMAILA") != null) details.put("MSTATV", 0)
            }
            soap("M_0701", call, details.keys().asSequence().joinToString("") { "<$it>${StandInBank.escape(details.get(it).toString())}</$it>" },
                message = if (call.xml("ACTION") == "F") "" else "Contact details saved")
        }
        bank.soap("M_DohvatiDrzaveiPozivneBrojeve") { call ->
            soap("M_DohvatiDrzaveiPozivneBrojeve", call, services.getJSONArray("dialingCodes").objects().joinToString("") { code ->
                "<DrzavaPozivniBroj>" + code.keys().asSequence().joinToString("") { "<$it>${code.getString(it)}</$it>" } + "</DrzavaPozivniBroj>"
            })
        }
        // Net banking: a token for the session sent; an account's contact data (by IBAN) read and saved with it.
        bank.rest("GET", "/nbapi/v1/sso/mbanking/token") { call ->
            val session = call.headers["session-id"]
            if (session.isNullOrEmpty()) StandInBank.json(JSONObject().put("message", "No session"), 401) else {
                val token = "nb-" + Integer.toHexString(session.hashCode())
                services.getJSONArray("netBankingTokens").put(token)
                StandInBank.json(JSONObject().put("id", session).put("username", "mbanking").put("token", token))
            }
        }
        bank.rest("GET", "/nbapi/v1/IbanAddressAndContactData") { call ->
            netBanking(services, call) { StandInBank.json(services.contactData(call.query["iban"])) }
        }
        bank.rest("POST", "/nbapi/v1/IbanAddressAndContactData") { call ->
            netBanking(services, call) {
                val sent = call.json()
                val data = services.contactData(sent.getString("iban"))
                val address = sent.getJSONObject("address")
                data.getJSONObject("address").apply {
                    listOf("street", "houseNumber", "additionalHouseNumber", "postalCode", "city", "countryId")
                        .forEach { put(it, address.get(it)) }
                    put("country", services.getJSONArray("countries").objects()
                        .firstOrNull { it.getString("id") == address.get("countryId").toString() }?.getString("naziv"))
                }
                data.put("emails", sent.getJSONArray("emails"))
                listOf("mobilePhone" to "mobile", "telephone" to "phone").forEach { (kept, given) ->
                    val phone = sent.getJSONObject(given)
                    data.put(kept, JSONObject().put("areaCode", phone.getString("prefix")).put("contactNumber", phone.getString("value")))
                }
                if (sent.getBoolean("removeFax")) data.remove("fax")
                StandInBank.json(JSONObject().put("message", "OK"))
            }
        }
        bank.rest("GET", "/nbapi/v2/PlacesAndCountries/countries") { call ->
            netBanking(services, call) { StandInBank.json(services.getJSONArray("countries")) }
        }
        bank.rest("GET", "/nbapi/v2/PlacesAndCountries/places") { call ->
            netBanking(services, call) { StandInBank.json(services.getJSONArray("places")) }
        }

        // E-mail verification: the e-mail sent is the client's contact e-mail; its status becomes "in verification".
        bank.soap(VERIFY) { call ->
            val details = services.details(call.xml("MATKLI"))
            if (details.optString("EMAILA") != call.xml("CONTACT_EMAIL")) {
                soap(VERIFY, call, null, 20, "The e-mail is not your contact e-mail", VERIFY_RESPONSE)
            } else {
                details.put("MSTATV", 1)
                soap(VERIFY, call, null, 0, "A verification link was sent to ${details.getString("EMAILA")}", VERIFY_RESPONSE)
            }
        }
    }

    private var clients = JSONArray()

    private const val VERIFY = "M_0701_MAIL_VERIFY"
    private const val VERIFY_RESPONSE = "M_0701_email_verify_response"

    /** The M_0701 fields an update may change. */
    private val CONTACT_FIELDS = listOf("STSPRT", "FAXBRO", "FAXPOZ", "TELBRO", "TELPOZ", "MOBBRO", "MOBPOZ", "MOBDRZ",
        "EMAILA", "GODIZV", "STCTEL", "NAKIZV", "PTTKON", "MJEKON", "ADRKON")

    private fun JSONObject.details(matNumber: String?) = getJSONObject("contactDetails").getJSONObject(clientId(matNumber))

    /**
     * A SOAP answer to [operation] as the app's models read it: soap:Body/<operation>Response holds the head (the
     * error code, the message, the format and the session the request sent) and, unless null, <operation>Result.
     */
    private fun soap(operation: String, call: StandInBank.Call, result: String?, error: Int = 0, message: String = "",
                     response: String = "${operation}Response") =
        StandInBank.xml("""<?xml version="1.0" encoding="utf-8"?><soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/">""" +
            """<soap:Body><$response xmlns="http://websvchrmobile"><head><ERRCOD>$error</ERRCOD><MSGCOD>$error</MSGCOD>""" +
            """<MESAGE>${StandInBank.escape(message)}</MESAGE><FORMAT>${call.xml("FORMAT").orEmpty()}</FORMAT>""" +
            """<SESSIO>${call.xml("SESSIO").orEmpty()}</SESSIO></head>""" +
            (result?.let { "<${operation}Result>$it</${operation}Result>" } ?: "") +
            "</$response></soap:Body></soap:Envelope>")

    /** The id of the client that [userId] (its id or the service id the login gave it) names. */
    fun clientId(userId: String?): String = clients.objects()
        .firstOrNull { client -> listOf("id", "serviceId", "matNumber").any { client.optString(it) == userId } }?.getString("id") ?: userId.orEmpty()

    /** The list [name] kept for the client [userId] names (created empty for a client with none). */
    fun JSONObject.of(name: String, userId: String?): JSONArray {
        val lists = optJSONObject(name) ?: JSONObject().also { put(name, it) }
        return lists.optJSONArray(clientId(userId)) ?: JSONArray().also { lists.put(clientId(userId), it) }
    }

    /** Answers [answer] to a call that carries a net-banking token the bank gave, else 401. */
    private fun netBanking(services: JSONObject, call: StandInBank.Call, answer: () -> StandInBank.Answer): StandInBank.Answer {
        val tokens = services.getJSONArray("netBankingTokens").let { tokens -> (0 until tokens.length()).map { tokens.getString(it) } }
        return if (tokens.any { call.headers["authorization"]?.endsWith(it) == true }) answer()
        else StandInBank.json(JSONObject().put("message", "Unauthorized"), 401)
    }

    /** The contact data kept for the account [iban]; first asked, it is the holder's address, e-mail and phone. */
    private fun JSONObject.contactData(iban: String?): JSONObject {
        val kept = optJSONObject("accountContactData") ?: JSONObject().also { put("accountContactData", it) }
        return kept.optJSONObject(iban.orEmpty()) ?: run {
            val client = clients.objects().first { client ->
                client.getJSONArray("accounts").objects().any { it.getString("iban") == iban }
            }
            val (street, place) = client.getString("address").split(", ")
            val (postalCode, city) = place.split(" ", limit = 2)
            val phone = client.getString("phone")
            JSONObject()
                .put("address", JSONObject().put("street", street.substringBeforeLast(" ")).put("houseNumber", street.substringAfterLast(" "))
                    .put("additionalHouseNumber", "").put("postalCode", postalCode).put("city", city).put("countryId", 191)
                    .put("country", "Republika Hrvatska").put("clientId", client.getInt("id")))
                .put("emails", JSONArray().put(client.getString("email")))
                .put("mobilePhone", JSONObject().put("areaCode", phone.substring(4, 6)).put("contactNumber", phone.substring(6)))
                .also { kept.put(iban.orEmpty(), it) }
        }
    }

    private fun JSONArray.filter(keep: (JSONObject) -> Boolean) = JSONArray(objects().filter(keep))
}
