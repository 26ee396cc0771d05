/* Part of the stand-in bank (see StandInBank.kt): the digital signing inbox (DSI) of the service jobs. Its data is the
 * `services.dsi` section of bank.json: each client's signing contracts (their documents and signers), certificate and
 * FINA documents. A DSI call needs the bearer token that the bank's SSO gave for the user's mToken (else 401, as the app's
 * authenticator expects); signing needs the certificate's password (else the signing job ends with INVALID_PASSWORD), which the client chose when the certificate was
 * issued. A certificate is ordered with the user's data, issued with the password the client chose, and its certification
 * services contract (the PKI contract) is signed with the client's first signing after it; it can be revoked. The app sends
 * passwords encrypted with the bank's public key (a key pair made when the bank starts). Documents are one-page PDF files made from their titles. */
package standin.bank

import org.json.JSONArray
import org.json.JSONObject
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import javax.crypto.Cipher

internal object ServiceDsiOperations {
    private const val DSI = "/sign/api/{version}"
    private const val ACTIVE = 2 + 4 + 128
    private const val ARCHIVE = 8 + 16 + 32 + 64
    private const val SIGNED = 8
    private const val CANCELED = 16

    fun register(bank: StandInBank) {
        val dsi = bank.data.getJSONObject("services").getJSONObject("dsi")
        val tokens = JSONObject()
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        fun password(call: StandInBank.Call): String = try {
            Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
                .doFinal(Base64.getMimeDecoder().decode(call.json().optString("passwordForPrivateKey"))).toString(Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }

        // SSO: a one-time password of the user's active mToken gives a bearer token for the token's client.
        bank.rest("POST", "$DSI/sso") { call ->
            val sent = call.json()
            val client = bank.tokenUser(sent.optString("mTokenId").removePrefix("999999"))?.getJSONArray("clients")?.getString(0)?.let(bank::clientById)
            if (client == null || !Regex("\\d{8}").matches(sent.optString("userOTP"))) {
                StandInBank.json(JSONObject().put("message", "SSO refused"), 401)
            } else {
                val token = "dsi-${client.getString("id")}-${tokens.length() + 1}"
                tokens.put(token, client.getString("id"))
                StandInBank.json(JSONObject().put("access_token", token).put("token_type", "Bearer"))
            }
        }

        fun signed(method: String, path: String, answer: (StandInBank.Call, String) -> StandInBank.Answer) =
            bank.rest(method, path) { call ->
                val client = tokens.optString(call.headers["authorization"].orEmpty().removePrefix("Bearer "))
                if (client.isEmpty()) StandInBank.json(JSONObject().put("message", "Unauthorized"), 401) else answer(call, client)
            }

        signed("GET", "$DSI/signings") { call, client -> page(call, dsi.list("contracts", client), ACTIVE) }
        signed("GET", "$DSI/signings/archive") { call, client -> page(call, dsi.list("contracts", client), ARCHIVE) }
        signed("GET", "$DSI/signings/{signingId}") { call, client ->
            contract(dsi, client, call)?.let { StandInBank.json(withUrls(call, it)) } ?: notFound()
        }
        signed("GET", "$DSI/signings/{signingId}/documents") { call, client ->
            contract(dsi, client, call)?.let { contract -> StandInBank.json(JSONObject().put("files", files(call, contract))) } ?: notFound()
        }
        signed("GET", "$DSI/signings/{signingId}/documents/forsignature") { call, client ->
            contract(dsi, client, call)?.let { contract ->
                StandInBank.json(JSONObject().put("files", JSONArray(files(call, contract).objects().filterIndexed { i, _ ->
                    !contract.getJSONArray("documents").getJSONObject(i).getBoolean("isSigned")
                })))
            } ?: notFound()
        }
        signed("GET", "$DSI/signings/{signingId}/documents/{documentId}") { call, client ->
            contract(dsi, client, call)?.getJSONArray("documents")?.objects()
                ?.firstOrNull { it.getString("id") == call.pathParams["documentId"] }?.let { pdf(it.getString("title")) } ?: notFound()
        }
        // Signing: the documents not yet signed get the client's signature; the job's status tells the result.
        signed("POST", "$DSI/signings/{signingId}/documents/sign") { call, client ->
            val contract = contract(dsi, client, call) ?: return@signed notFound()
            val certificate = dsi.optJSONObject("certificates")?.optJSONObject(client)
            // A wrong password signs nothing: the job ends with the error on the client's signatures.
            val refused = certificate == null || certificate.getString("password") != password(call)
            val documents = contract.getJSONArray("documents").objects().filter { !it.getBoolean("isSigned") }
            if (!refused) {
                documents.forEach { document ->
                    document.put("isSigned", true)
                    document.getJSONArray("signatures").objects().filter { !it.getBoolean("isBankSigner") }
                        .forEach { it.put("hasSigned", true).put("signingTime", "2026-12-15T10:00:00Z") }
                }
                contract.put("status", SIGNED)
                certificate?.put("status", "CertificateValid")
            }
            val job = "job-${contract.getInt("id")}-${dsi.getJSONObject("jobs").length() + 1}"
            dsi.getJSONObject("jobs").put(job, JSONObject().put("completed", true).put("jobId", job).put("completionInfo",
                JSONObject().put("hasErrors", refused).put("redirectUrl", "").put("signingInfo", JSONObject()
                    .put("documents", JSONArray(documents.map { document ->
                        JSONObject().put("documentId", document.getString("id")).put("externalReference", contract.optString("processId"))
                            .put("signed", !refused).put("title", document.getString("title")).put("signatures", JSONArray(
                                document.getJSONArray("signatures").objects().map {
                                    JSONObject().put("bankSigner", it.getBoolean("isBankSigner")).put("identificationNumber", it.optString("fiscalNumber"))
                                        .put("newSignature", !it.getBoolean("isBankSigner") && !refused).put("refused", false)
                                        .put("errorCode", if (refused && !it.getBoolean("isBankSigner")) "INVALID_PASSWORD" else JSONObject.NULL)
                                        .put("personName", "${it.getString("firstName")} ${it.optString("lastName")}")
                                        .put("signatureDate", it.optString("signingTime"))
                                }))
                    })).put("externalReference", contract.optString("processId"))
                    .put("refusalReason", "").put("signingId", contract.getInt("id")).put("status", if (refused) "Error" else "Signed")
                    .put("statusText", if (refused) "Error" else "Signed").put("totalNewSignatures", if (refused) 0 else documents.size))))
            StandInBank.json(JSONObject().put("jobId", job))
        }
        bank.rest("GET", "$DSI/signings/job-status/{jobId}") { call ->
            dsi.getJSONObject("jobs").optJSONObject(call.pathParams["jobId"].orEmpty())?.let { StandInBank.json(it) } ?: notFound()
        }
        signed("POST", "$DSI/Signings/{signingId}/cancel") { call, client ->
            val contract = contract(dsi, client, call) ?: return@signed notFound()
            contract.put("status", CANCELED).put("refusalReason", call.json().optString("reason"))
            StandInBank.Answer(200, "application/json", "")
        }

        // Certificates: their status, the user's data for a new one, its issue with a password, and its revocation.
        signed("GET", "$DSI/pki/certificates/status") { _, client ->
            StandInBank.json(JSONObject().put("status", certificateStatus(dsi, client)))
        }
        signed("GET", "$DSI/pki/certificates") { _, client ->
            dsi.optJSONObject("certificates")?.optJSONObject(client)?.let { StandInBank.json(certificate(bank, client, it)) } ?: notFound()
        }
        signed("GET", "$DSI/Ibis/users") { _, client -> StandInBank.json(dsi.getJSONObject("users").getJSONObject(client)) }
        // The order of a new certificate: the user's data as the client confirmed it; no certificate until it is issued.
        signed("POST", "$DSI/pki/certificates") { call, client ->
            val sent = call.json()
            val user = dsi.getJSONObject("users").optJSONObject(client) ?: JSONObject().also { dsi.getJSONObject("users").put(client, it) }
            sent.keys().forEach { user.put(it, sent.get(it)) }
            dsi.getJSONObject("certificates").put(client, JSONObject().put("status", "NoCertificate").put("password", "").put("ordered", true))
            StandInBank.json(certificate(bank, client, dsi.getJSONObject("certificates").getJSONObject(client)))
        }
        signed("GET", "$DSI/pki/password-encryption-keys") { _, _ ->
            val key = keys.public as RSAPublicKey
            StandInBank.json(JSONObject().put("algorithm", "RSA").put("stringEncoding", "Base64").put("padding", "PKCS1")
                .put("modulus", Base64.getEncoder().encodeToString(key.modulus.toByteArray()))
                .put("exponent", Base64.getEncoder().encodeToString(key.publicExponent.toByteArray()))
                .put("publicKeyPem", "-----BEGIN PUBLIC KEY-----\n${Base64.getMimeEncoder().encodeToString(key.encoded)}\n-----END PUBLIC KEY-----"))
        }
        signed("POST", "$DSI/pki/certificates/issue") { call, client ->
            val kept = dsi.getJSONObject("certificates").optJSONObject(client)?.takeIf { it.optBoolean("ordered") }
                ?: return@signed StandInBank.json(JSONObject().put("message", "No certificate order"), 400)
            val password = password(call)
            if (password.isEmpty()) return@signed StandInBank.json(JSONObject().put("message", "No password"), 400)
            // Issued: its PKI contract is still to be read and signed.
            kept.put("status", "NoPkiContract").put("password", password).remove("ordered")
            StandInBank.json(JSONObject().put("cloudUserCertificate", certificate(bank, client, kept))
                .put("pkiContractDraftUrl", "${call.path.substringBefore("/pki/")}/Pki/certificates/pki-contract-draft"))
        }
        bank.rest("DELETE", "$DSI/pki/certificates") { call ->
            val client = tokens.optString(call.headers["authorization"].orEmpty().removePrefix("Bearer "))
            dsi.getJSONObject("certificates").optJSONObject(client)?.put("status", "NoCertificate")?.put("password", "")
            StandInBank.Answer(if (client.isEmpty()) 401 else 200, "application/json", "")
        }
        signed("GET", "$DSI/Pki/certificates/pki-contract-draft") { _, client -> pdf("PKI contract draft $client") }
        signed("GET", "$DSI/fina/pki-contract/documents") { call, _ ->
            StandInBank.json(JSONObject().put("files", JSONArray(dsi.getJSONArray("finaDocuments").objects().map {
                JSONObject().put("title", it.getString("title")).put("url", "${call.path}/${it.getString("id")}")
            })))
        }
        signed("GET", "$DSI/fina/pki-contract/documents/{id}") { call, _ ->
            dsi.getJSONArray("finaDocuments").objects().firstOrNull { it.getString("id") == call.pathParams["id"] }
                ?.let { pdf(it.getString("title")) } ?: notFound()
        }
    }

    private fun JSONObject.list(name: String, client: String): JSONArray =
        getJSONObject(name).optJSONArray(client) ?: JSONArray().also { getJSONObject(name).put(client, it) }

    private fun contract(dsi: JSONObject, client: String, call: StandInBank.Call): JSONObject? =
        dsi.list("contracts", client).objects().firstOrNull { it.getInt("id").toString() == call.pathParams["signingId"] }

    /** One page (counted from 0) of the contracts whose status is in [kind] and in the filter asked for, matching its name and dates. */
    private fun page(call: StandInBank.Call, contracts: JSONArray, kind: Int): StandInBank.Answer {
        val status = call.query["filterStatus"]?.toIntOrNull() ?: kind
        val name = call.query["filterNameDesc"].orEmpty()
        val from = call.query["fromDate"].orEmpty()
        val to = call.query["toDate"].orEmpty()
        val found = contracts.objects().filter {
            it.getInt("status") and kind and status != 0 &&
                (name.isEmpty() || it.optString("title").contains(name, true) || it.optString("description").contains(name, true)) &&
                (from.isEmpty() || it.getString("createdTime").take(10) >= from.take(10)) &&
                (to.isEmpty() || it.getString("createdTime").take(10) <= to.take(10))
        }
        val size = call.query["pageSize"]?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val number = call.query["page"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val pages = (found.size + size - 1) / size
        return StandInBank.json(JSONObject().put("data", JSONArray(found.drop(number * size).take(size).map { withUrls(call, it) }))
            .put("currentPage", number).put("pageSize", size).put("totalCount", found.size).put("totalPageCount", pages))
    }

    /** [contract] as the bank sends it: each document with the address it downloads from. */
    private fun withUrls(call: StandInBank.Call, contract: JSONObject) = JSONObject(contract.toString()).apply {
        getJSONArray("documents").objects().forEach {
            it.put("documentDownloadUrl", "${call.path.substringBefore("/signings")}/signings/${getInt("id")}/documents/${it.getString("id")}")
        }
    }

    private fun files(call: StandInBank.Call, contract: JSONObject) = JSONArray(contract.getJSONArray("documents").objects().map {
        JSONObject().put("mustRead", it.getBoolean("mustRead")).put("title", it.getString("title"))
            .put("url", "${call.path.substringBefore("/documents")}/documents/${it.getString("id")}")
    })

    private fun certificateStatus(dsi: JSONObject, client: String) =
        dsi.getJSONObject("certificates").optJSONObject(client)?.getString("status") ?: "NoCertificate"

    /** The client's certificate as the bank describes it: the user's data and, once issued, its details. */
    private fun certificate(bank: StandInBank, client: String, kept: JSONObject): JSONObject {
        val user = bank.data.getJSONObject("services").getJSONObject("dsi").getJSONObject("users").getJSONObject(client)
        val name = "CN=${user.optString("firstName")} ${user.optString("lastName")}, SERIALNUMBER=${user.optString("fiscalNumber")}, C=HR"
        val items = JSONArray(name.split(", ").map { JSONObject().put("key", it.substringBefore("=")).put("value", it.substringAfter("=")) })
        val issued = kept.getString("status") != "NoCertificate"
        return JSONObject().put("contractSigned", kept.getString("status") == "CertificateValid").put("dName", name).put("dNameItems", items).put("kliId", client.toInt())
            .put("orderDate", "2026-12-15").put("orderIdNumber", "ORD-$client").put("registrationDate", "2026-12-15")
            .put("status", kept.getString("status")).put("userData", JSONObject()
                .put("addressAppendixNumber", user.optString("addressAppendixNumber")).put("addressStreetName", user.optString("addressStreetName"))
                .put("addressStreetNumber", user.optString("addressStreetNumber")).put("birthCountry", "HR").put("birthTown", user.optString("townName"))
                .put("countryCode", "HR").put("dateOfBirth", user.optString("dateOfBirth")).put("documentCountryIssuer", "HR")
                .put("documentInstitutionIssuer", user.optString("identificationDocumentInstitutionIssuer"))
                .put("documentNumber", user.optString("identificationDocumentNumber")).put("documentTownIssuer", user.optString("townName"))
                .put("documentType", user.optString("identificationDocumentType")).put("documentValidTo", user.optString("identificationDocumentValidTo"))
                .put("email", user.optString("email")).put("firstName", user.optString("firstName")).put("fiscalNumber", user.optString("fiscalNumber"))
                .put("lastName", user.optString("lastName")).put("phoneNumber", user.optString("phoneNumber")).put("town", user.optString("townName"))
                .put("zipCode", user.optString("postalNumber")))
            .put("certificateInfo", if (!issued) JSONObject.NULL else JSONObject().put("certificateType", "Qualified").put("extensions", JSONArray())
                .put("issuerName", "CN=Stand-in CA, C=HR").put("issuerNameItems", JSONArray().put(JSONObject().put("key", "CN").put("value", "Stand-in CA")))
                .put("notAfter", "2028-12-15T00:00:00+0000").put("notBefore", "2026-12-15T00:00:00+0000").put("serialNumber", "5E$client").put("signatureAlgorithm", "SHA256withRSA")
                .put("status", "Valid").put("subjectName", name).put("subjectNameItems", items).put("thumbprint", "${client}AB12CD34"))
    }

    private fun notFound() = StandInBank.json(JSONObject().put("message", "Not found"), 404)

    /** A one-page PDF that shows [title]. */
    private fun pdf(title: String): StandInBank.Answer {
        val text = title.replace("\\", "").replace("(", "").replace(")", "")
        val stream = "BT /F1 18 Tf 72 720 Td ($text) Tj ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val body = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, it -> body.length.also { _ -> body.append("${i + 1} 0 obj\n$it\nendobj\n") } }
        val xref = body.length
        body.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { body.append(String.format("%010d 00000 n \n", it)) }
        body.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return StandInBank.Answer(200, "application/pdf", body.toString())
    }
}
