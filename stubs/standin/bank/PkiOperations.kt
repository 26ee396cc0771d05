/*
 * Part of the stand-in bank (see StandInBank.kt): the session client's PKI certificate: its validity and
 * details, and the signed certification-services contract (a small PDF naming the client and the certificate,
 * Base64 as the bank sends it); a client with no certificate gets 404.
 */
package standin.bank

import java.util.Base64

internal object PkiOperations {

    fun register(bank: StandInBank) {
        val certificates = bank.data.getJSONObject("exchange").getJSONObject("certificates")
        bank.rest("GET", "/api/PKI/v1/cert-valid-info") { call ->
            bank.sessionClient(call)?.let { certificates.optJSONObject(it.getString("id")) }?.let { StandInBank.json(it) }
                ?: StandInBank.Answer(404, "text/plain", "")
        }
        bank.rest("GET", "/api/PKI/v1/cert-contract") { call ->
            val client = bank.sessionClient(call)
            val certificate = client?.let { certificates.optJSONObject(it.getString("id")) }
            if (certificate == null || client == null || !certificate.optBoolean("contractIsSigned")) StandInBank.Answer(404, "text/plain", "")
            else StandInBank.Answer(200, "application/octet-stream", Base64.getEncoder().encodeToString(
                pdf("Ugovor o certifikacijskim uslugama (${call.headers["servicetype"]}): ${client.getString("name")}, " +
                    "certifikat ${certificate.getString("serialNumber")}").toByteArray(Charsets.ISO_8859_1)))
        }
    }

    /** A one-page PDF showing [text] (Latin-1). */
    private fun pdf(text: String): String {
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
