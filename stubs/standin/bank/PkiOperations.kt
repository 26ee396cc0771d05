/*
 * Part of the stand-in bank (see StandInBank.kt): the session client's PKI certificate: its validity and
 * details, and the signed certification-services contract (a small PDF naming the client and the certificate,
 * Base64 as the bank sends it); a client with no certificate gets 404. A client without one obtains it: the
 * flow's texts and documents (`exchange.pki` in bank.json), the client's data, the certificate's order, its
 * password (sent encrypted with the bank's public key, a key pair made when the bank starts), which issues the
 * certificate suspended, and the contract signed with that password, which makes it valid (and signs the funds
 * contract of a client who accepted its terms); activation, revocation and a cancelled flow.
 */
package standin.bank

import org.json.JSONArray
import org.json.JSONObject
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Cipher

internal object PkiOperations {

    fun register(bank: StandInBank) {
        val certificates = bank.data.getJSONObject("exchange").getJSONObject("certificates")
        val pki = bank.data.getJSONObject("exchange").getJSONObject("pki")
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val notFound = StandInBank.Answer(404, "text/plain", "")
        fun refused(message: String) = StandInBank.json(JSONObject().put("errorCode", 400).put("messageCode", 0).put("message", message), 400)
        fun password(call: StandInBank.Call): String = try {
            Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
                .doFinal(Base64.getMimeDecoder().decode(call.json().optString("password"))).toString(Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
        fun certificate(call: StandInBank.Call) = bank.sessionClient(call)?.let { certificates.optJSONObject(it.getString("id")) }
        fun subject(client: JSONObject) = JSONArray().put(JSONObject().put("name", "CN").put("value", client.getString("name")))
            .put(JSONObject().put("name", "SERIALNUMBER").put("value", "PNOHR-${client.getString("oib")}"))
            .put(JSONObject().put("name", "C").put("value", "HR"))

        bank.rest("GET", "/api/PKI/v1/cert-valid-info") { call ->
            certificate(call)?.let { StandInBank.json(JSONObject(it, it.keySet().minus("password").toTypedArray())) } ?: notFound
        }
        bank.rest("GET", "/api/PKI/v1/info-text") { StandInBank.json(pki.getJSONObject("texts")) }
        bank.rest("GET", "/api/PKI/v1/client-data") { call ->
            val client = bank.sessionClient(call) ?: return@rest notFound
            fun row(name: String, value: String) = JSONObject().put("name", name).put("value", value)
            val person = JSONArray().put(row("Ime i prezime", client.getString("name"))).put(row("OIB", client.getString("oib")))
                .put(row("Adresa", client.getString("address"))).put(row("E-mail", client.getString("email")))
            StandInBank.json(JSONObject().put("retailData", person)
                .put("corporateData", if (client.getString("type") == "corporate") person else JSONObject.NULL)
                .put("disclamerCheckRequestScreen", pki.getJSONObject("texts").getString("disclamerCheckRequestScreen")))
        }
        bank.rest("GET", "/api/PKI/v1/client-documents/{step}") { call ->
            val documents = pki.getJSONObject("documents").optJSONArray(call.pathParams["step"]) ?: return@rest notFound
            StandInBank.json(JSONObject().put("documents", JSONArray(documents.objects().map {
                JSONObject().put("key", it.getString("title")).put("value", "http://${call.headers["host"]}/api/PKI/v1/documents/${it.getString("id")}.pdf")
            })))
        }
        bank.rest("GET", "/api/PKI/v1/documents/{id}") { call ->
            val documents = pki.getJSONObject("documents")
            documents.keys().asSequence().flatMap { documents.getJSONArray(it).objects() }.firstOrNull { "${it.getString("id")}.pdf" == call.pathParams["id"] }
                ?.let { StandInBank.Answer(200, "application/pdf", pdf(it.getString("title"))) } ?: notFound
        }
        bank.rest("POST", "/api/PKI/v1/cert-initiate") { call ->
            val client = bank.sessionClient(call) ?: return@rest notFound
            if (!call.json().optBoolean("termsCheckboxIndicator")) return@rest refused("Uvjeti nisu prihvaćeni.")
            val texts = pki.getJSONObject("texts")
            StandInBank.json(JSONObject().put("certInfo", "${client.getString("name")}, ${client.getString("address")}")
                .put("certInfoExtended", subject(client)).put("passwordInfoText", texts.getString("passwordInfoText"))
                .put("disclamerCheckPasswordScreen", texts.getString("disclamerCheckPasswordScreen"))
                .put("subjectAlternativeNameEmail", client.getString("email")).put("moreCertInfoURL", texts.getString("moreCertInfoURL"))
                .put("certDurationMonths", pki.getInt("certDurationMonths")))
        }
        bank.rest("GET", "/api/PKI/v1/cert-password-keys") {
            val key = keys.public as RSAPublicKey
            StandInBank.json(JSONObject().put("algorithm", "RSA").put("stringEncoding", "Base64").put("padding", "PKCS1")
                .put("modulus", Base64.getEncoder().encodeToString(key.modulus.toByteArray()))
                .put("exponent", Base64.getEncoder().encodeToString(key.publicExponent.toByteArray()))
                .put("publicKeyPem", "-----BEGIN PUBLIC KEY-----\n${Base64.getMimeEncoder().encodeToString(keys.public.encoded)}\n-----END PUBLIC KEY-----"))
        }
        // The certificate's order with its password: the certificate is issued, suspended until its contract is signed.
        bank.rest("POST", "/api/PKI/v1/cert-request") { call ->
            val client = bank.sessionClient(call) ?: return@rest notFound
            val password = password(call)
            if (!call.json().optBoolean("termsCheckboxIndicator") || !Regex("\\d{6}").matches(password)) return@rest refused("Lozinka nije ispravna.")
            val from = LocalDateTime.now().withSecond(0).withNano(0)
            val date = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            certificates.put(client.getString("id"), JSONObject().put("certInfo", "${client.getString("name")}, ${client.getString("address")}")
                .put("certificateType", pki.getString("certificateType")).put("certInfoExtended", subject(client))
                .put("dtNotBefore", from.format(date)).put("dtNotAfter", from.plusMonths(pki.getLong("certDurationMonths")).format(date))
                .put("issuerName", pki.getString("issuer")).put("issuerExtended", JSONArray().put(JSONObject().put("name", "CN").put("value", pki.getString("issuer"))))
                .put("serialNumber", "4A7F${client.getString("id")}")
                .put("status", "Suspended").put("contractIsSigned", false).put("certificateExtensions", JSONArray())
                .put("subjectAlternativeNameEmail", client.getString("email")).put("password", password))
            val texts = pki.getJSONObject("texts")
            StandInBank.json(JSONObject().put("signingInfoText", texts.getString("signingInfoText"))
                .put("dislamerCheckSigningScreen", texts.getString("disclamerCheckSignScreen")))
        }
        bank.rest("PUT", "/api/PKI/v1/cert-contract-sign") { call ->
            val certificate = certificate(call) ?: return@rest notFound
            if (certificate.getString("password") != password(call)) return@rest refused("Pogrešna lozinka certifikata.")
            certificate.put("status", "Valid").put("contractIsSigned", true)
            bank.data.getJSONObject("exchange").getJSONObject("fundContracts").optJSONObject(bank.sessionClient(call)!!.getString("id"))
                ?.takeIf { call.headers["servicetype"] == "InvestmentFunds" && it.optBoolean("termsAccepted") }
                ?.put("status", 1)?.put("date_of_contract", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
            StandInBank.Answer(200, "application/json", "")
        }
        bank.rest("POST", "/api/PKI/v1/cert-activate") { call ->
            certificate(call)?.put("status", "Valid")?.let { StandInBank.Answer(200, "application/json", "") } ?: notFound
        }
        bank.rest("POST", "/api/PKI/v1/cert-revoke") { call ->
            bank.sessionClient(call)?.let { certificates.remove(it.getString("id")) }?.let { StandInBank.Answer(200, "application/json", "") } ?: notFound
        }
        // A cancelled flow keeps what was issued (a suspended certificate waits for its activation).
        bank.rest("POST", "/api/PKI/v1/cert-cancelflow/{step}") { call ->
            if (call.pathParams["step"] in setOf("Request", "ContractSigning")) StandInBank.Answer(200, "application/json", "") else notFound
        }
        bank.rest("GET", "/api/PKI/v1/cert-contract") { call ->
            val client = bank.sessionClient(call)
            val certificate = certificate(call)
            if (certificate == null || client == null || !certificate.optBoolean("contractIsSigned")) notFound
            else StandInBank.Answer(200, "application/octet-stream", Base64.getEncoder().encodeToString(
                pdf("Ugovor o certifikacijskim uslugama (${call.headers["servicetype"]}): ${client.getString("name")}, " +
                    "certifikat ${certificate.getString("serialNumber")}").toByteArray(Charsets.ISO_8859_1)))
        }
    }

    /** A one-page PDF showing [text] (Latin-1). */
    fun pdf(text: String): String {
        val line = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val stream = "BT /F1 12 Tf 40 800 Td ($line) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { index, body -> out.length.also { out.append("${index + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        return out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toString()
    }
}
