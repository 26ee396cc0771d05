/*
 * Builds an HTML table for a return-funds request email, in English or Croatian, with one labelled
 * row per field. Each builder escapes every field value through escapeHtml and passes the label
 * and value to its row helper, which appends a shaded two-cell row. The table tag opens before the
 * first row and closes after the last, so rows must be appended in between.
 */
package com.taltevio.erste.ui.payments.corporate.details

/**
 * Arguments map to rows in declaration order, and an empty string still produces a row with an
 * empty value cell.
 */
fun buildEmailBodyEN(
	imePrezime: String,
	transakcijskiBroj: String,
	status: String,
	platitelj: String,
	primatelj: String,
	pozivNaBroj: String,
	iznos: String,
	datumValute: String,
	napomena: String,
	razlog: String
): String {
	val builder = StringBuilder()
	builder.append("<table cellspacing=\"2\" cellpadding=\"2\" style=\"color:#003366;font-size:12px; font-family:arial;\">")
	appendRowEn(builder, "Client", escapeHtml(imePrezime))
	appendRowEn(builder, "Transaction number", escapeHtml(transakcijskiBroj))
	// Escaping runs before the bold tags are added, so only the <b> wrapper is markup; status A<B
	// becomes <b>A&lt;B</b>.
	appendRowEn(builder, "Order status", "<b>${escapeHtml(status)}</b>")
	appendRowEn(builder, "Payer's account", escapeHtml(platitelj))
	appendRowEn(builder, "Recipient's account", escapeHtml(primatelj))
	appendRowEn(builder, "Reference number", escapeHtml(pozivNaBroj))
	appendRowEn(builder, "Amount", escapeHtml(iznos))
	appendRowEn(builder, "Date of execution", escapeHtml(datumValute))
	appendRowEn(builder, "Note", escapeHtml(napomena))
	appendRowEn(builder, "Reason for the return request", escapeHtml(razlog))
	builder.append("</table>")
	return builder.toString()
}

/**
 * The value is appended verbatim, so callers must escape it first; the status row relies on this
 * to keep its bold tags. Labels are fixed literals and are inserted unescaped.
 */
private fun appendRowEn(builder: StringBuilder, label: String, value: String) {
	builder.append("<tr><td bgcolor=\"#CFE8F9\" width=\"150px\" style=\"padding:3px;\">$label</td>")
	builder.append("<td bgcolor=\"#E1F0FB\" width=\"650px\" style=\"padding:3px;\">$value</td></tr>")
}

/**
 * Produces the same ten-row layout and styling as the English builder; only the label text
 * differs.
 */
fun buildEmailBodyHR(
	imePrezime: String,
	transakcijskiBroj: String,
	status: String,
	platitelj: String,
	primatelj: String,
	pozivNaBroj: String,
	iznos: String,
	datumValute: String,
	napomena: String,
	razlog: String
): String {
	val builder = StringBuilder()
	builder.append("<table cellspacing=\"2\" cellpadding=\"2\" style=\"color:#003366;font-size:12px; font-family:arial;\">")
	appendRowHr(builder, "Naziv klijenta", escapeHtml(imePrezime))
	appendRowHr(builder, "ID naloga", escapeHtml(transakcijskiBroj))
	appendRowHr(builder, "Status naloga", "<b>${escapeHtml(status)}</b>")
	appendRowHr(builder, "Račun platitelja", escapeHtml(platitelj))
	appendRowHr(builder, "Račun primatelja", escapeHtml(primatelj))
	appendRowHr(builder, "Poziv na broj", escapeHtml(pozivNaBroj))
	appendRowHr(builder, "Iznos", escapeHtml(iznos))
	appendRowHr(builder, "Datum valute", escapeHtml(datumValute))
	appendRowHr(builder, "Napomena", escapeHtml(napomena))
	appendRowHr(builder, "Razlog zahtjeva za povrat", escapeHtml(razlog))
	builder.append("</table>")
	return builder.toString()
}

/**
 * Appends the same markup as appendRowEn.
 */
private fun appendRowHr(builder: StringBuilder, label: String, value: String) {
	builder.append("<tr><td bgcolor=\"#CFE8F9\" width=\"150px\" style=\"padding:3px;\">$label</td>")
	builder.append("<td bgcolor=\"#E1F0FB\" width=\"650px\" style=\"padding:3px;\">$value</td></tr>")
}

/**
 * Replaces the five HTML-significant characters with entities so field text cannot open tags or
 * leave a quoted attribute; Tom & "Jo" becomes Tom &amp; &quot;Jo&quot;.
 */
private fun escapeHtml(value: String): String {
	// The capacity is sized to the input, which fits plain text; each entity adds characters, and
	// the builder then grows.
	val out = StringBuilder(value.length)
	for (c in value) {
		when (c) {
			'&' -> out.append("&amp;")
			'<' -> out.append("&lt;")
			'>' -> out.append("&gt;")
			'"' -> out.append("&quot;")
			'\'' -> out.append("&#39;")
			else -> out.append(c)
		}
	}
	return out.toString()
}
