/* Part of the stand-in bank (see StandInBank.kt): the operations of its payment jobs. */
package standin.bank

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Answers the payment operations of the bank's mobile SOAP and REST interfaces entirely from the
 * in-memory data tree, where a real bank server would book payments in its own systems. Orders,
 * SEPA orders, templates, batch files, whitelist entries and mails are only JSON objects in the
 * payments section. Signing and debiting change that same tree, and every later listing reads it
 * back.
 */
internal object PaymentOperations {

    fun register(bank: StandInBank) {
        val payments = bank.data.getJSONObject("payments")

        // The recipient's name (and address) is asked where the bank cannot name the recipient: outside Croatia, a
        // private person's account (its number starts with 3) or an account the bank does not know; an invalid IBAN
        // asks nothing (the order's check refuses it).
        bank.soap("M_CheckSEPAfields") { call ->
            val iban = call.xml("IBNKOR").orEmpty().replace(" ", "")
            val ask = validIban(iban) && (!iban.startsWith("HR") || iban[11] == '3' || recipientName(bank, iban).isEmpty())
            soap("M_CheckSEPAfields", "<M_CheckSEPAfieldsResult>${if (ask) 1 else 0}</M_CheckSEPAfieldsResult>")
        }

        // Retail orders: FORMAT 0402/0401 verifies (fee, value date, challenge), 0452/0451 confirms it signed or
        // saves it for later signing; a confirmed order joins the client's orders; ACTION F shows a kept order.
        for ((op, confirm) in listOf("M_0402" to "0452", "M_0401" to "0451")) bank.soap(op) { call ->
            val input = inputFields(call, op)
            if (input["ACTION"] == "F") return@soap findOrder(payments, input)
                ?.let { soap(op, result(op, fieldsOf(it))) } ?: soap(op, "", "Nalog nije pronađen.", 7)
            val account = account(bank, input["DUGPAR"])
                ?: return@soap soap(op, "", "Račun platitelja nije pronađen.", 1)
            val recipient = input["IBNKOR"].orEmpty().ifEmpty { input["POTIBN"].orEmpty() }.ifEmpty { input["POTPAR"].orEmpty() }
            if (op == "M_0402" && !validIban(recipient.replace(" ", ""))) return@soap soap(op, "", "IBAN primatelja nije ispravan.", 11)
            // Between currencies (an exchange between own accounts) the bank's rate turns one side's amount into the other's.
            val to = input["POTVAL"].orEmpty().ifEmpty { currencyNumber((account(bank, recipient) ?: account).getString("currency")) }
            val rate = eurPer(bank, currencyNumber(account.getString("currency")), "buying").divide(eurPer(bank, to, "selling"), 6, RoundingMode.HALF_UP)
            val amount = cents(input["DUGIZN"]).takeIf { it > 0 }
                ?: BigDecimal.valueOf(cents(input["POTIZN"])).divide(rate, 0, RoundingMode.UP).toLong()
            val received = if (cents(input["DUGIZN"]) > 0) BigDecimal.valueOf(amount).multiply(rate).setScale(0, RoundingMode.DOWN).toLong() else cents(input["POTIZN"])
            if (amount <= 0) return@soap soap(op, "", "Iznos naloga mora biti veći od nule.", 2)
            if (amount > cents(account.getString("available"))) return@soap soap(op, "", "Nedovoljno raspoloživih sredstava.", 3)
            val fee = if (op == "M_0401") 0L else 30L
            val result = input.filterKeys { it in ORDER_FIELDS } + mapOf(
                "DUGPAR" to account.getString("number"), "DUGIBN" to account.getString("iban"), "DUGVAL" to currencyNumber(account.getString("currency")), "POTVAL" to to,
                "DUGIZN" to money(amount), "DUGHRK" to money(amount), "DUGDEV" to money(amount),
                "POTHRK" to money(BigDecimal.valueOf(received).multiply(eurPer(bank, to, "selling")).setScale(0, RoundingMode.HALF_UP).toLong()),
                "POTIZN" to money(received), "POTDEV" to money(received), "POTTEC" to rate.toPlainString().replace('.', ','), "NAKHRK" to money(fee), "IBNKOR" to recipient, "POTIBN" to recipient,
                "POTNAZ" to input["KRAPRI"].orEmpty().ifEmpty { recipientName(bank, recipient) },
                "PLATIO" to input["PLATIO"].orEmpty().ifEmpty { clientOf(bank, account).getString("name") },
                "DUGNAZ" to clientOf(bank, account).getString("name"),
                "DATVAL" to input["DATVAL"].orEmpty().ifEmpty { today() }, "PRIPOT" to "1", "WHIOPC" to "1",
                "CHALAN" to challenge(recipient, amount), "STATUS" to "0"
            )
            // The exchange's signing screen names the confirming format in the order's own fields (451).
            if (headField(call, "FORMAT") != confirm && input["FORMAT"] != confirm.drop(1)) return@soap soap(op, result(op, result))
            val later = input["POTTRA"] == "2"
            // Any response of eight or more characters signs the order, because validResponse
            // checks only the length and never compares it with the CHALAN challenge. A real
            // display-card or token check verifies the response against the challenge it was
            // given. The same holds at every other signing step here.
            if (!later && !validResponse(input["RESPON"])) return@soap soap(op, "", "Neispravan odgovor potpisa.", 4)
            val order = addOrder(payments, clientOf(bank, account), result + mapOf("STATUS" to if (later) "0" else "1",
                "FORMAT" to if (op == "M_0401") "0" else "452"))
            // The debit lowers both available and balance at once, whatever value date DATVAL
            // holds, and no booking entry is written. On a real account, an order dated for a
            // later day is not booked before that day.
            if (!later) debit(account, amount + fee)
            if (!later && op == "M_0401") account(bank, recipient)?.let { debit(it, -received) }
            soap(op, result(op, fieldsOf(order)),
                if (later) "Nalog je spremljen za kasnije potpisivanje." else "Nalog je uspješno zaprimljen.")
        }

        // Corporate national orders (M_0409): ENTER verifies and keeps the order unsigned, EDIT changes it, VIEW
        // and PRINT show it, and with FORMAT 0459 it is signed (VERIFY_SINGLE or ENTER with a response), kept for
        // later (NEVERI 1) or deleted (S); L asks for an instant payment's funds back.
        bank.soap("M_0409") { call ->
            val op = "M_0409"
            val input = inputFields(call, op)
            val action = input["ACTION"].orEmpty()
            val format = headField(call, "FORMAT")
            val kept = findOrder(payments, input)
            when {
                action == "F" || action == "G" -> return@soap kept?.let { soap(op, result(op, orderFields(it)),
                    if (action == "G") "Potvrda o provedbi poslana je na e-mail adresu." else "") } ?: soap(op, "", "Nalog nije pronađen.", 7)
                action == "S" -> {
                    if (kept == null || kept.optString("STATUS") != "0") return@soap soap(op, "", "Nalog se ne može obrisati.", 8)
                    removeOrder(payments, kept)
                    return@soap soap(op, result(op, orderFields(kept)), "Nalog je obrisan.")
                }
                action == "L" -> {
                    if (kept == null || kept.optString("STATUS") == "0") return@soap soap(op, "", "Povrat sredstava nije moguć.", 9)
                    kept.put("RETURN", "1")
                    return@soap soap(op, result(op, orderFields(kept)), "Zahtjev za povrat sredstava je zaprimljen.")
                }
            }
            if (format == "0459" && kept != null) {
                if (kept.optString("STATUS") != "0") return@soap soap(op, "", "Nalog je već potpisan.", 10)
                if (input["NEVERI"] == "1") return@soap soap(op, result(op, orderFields(kept)), "Nalog je spremljen za kasnije potpisivanje.")
                // As for retail orders, the response is checked only for its length, not against
                // the order's challenge.
                if (!validResponse(input["RESPON"])) return@soap soap(op, "", "Neispravan odgovor potpisa.", 4)
                kept.put("STATUS", "1")
                account(bank, kept.optString("DUGPAR"))?.let { debit(it, cents(kept.optString("DUGIZN")) + cents(kept.optString("NAKHRK"))) }
                return@soap soap(op, result(op, orderFields(kept)), "Nalog je uspješno potpisan.")
            }
            val account = account(bank, input["DUGPAR"]) ?: return@soap soap(op, "", "Račun platitelja nije pronađen.", 1)
            val amount = cents(input["DUGIZN"])
            if (amount <= 0) return@soap soap(op, "", "Iznos naloga mora biti veći od nule.", 2)
            if (amount > cents(account.getString("available"))) return@soap soap(op, "", "Nedovoljno raspoloživih sredstava.", 3)
            val iban = input["POTIBN"].orEmpty().replace(" ", "")
            if (!validIban(iban)) return@soap soap(op, "", "IBAN primatelja nije ispravan.", 11)
            val fields = input.filterKeys { it in ORDER_FIELDS } + mapOf("DUGPAR" to account.getString("number"), "DUGIBN" to account.getString("iban"),
                "DUGVAL" to currencyNumber(account.getString("currency")), "DUGIZN" to money(amount), "DUGHRK" to money(amount),
                "POTHRK" to money(amount), "NAKHRK" to money(if (input["ORDER_TYPE"] == "INSTANT_PAYMENT_OUT") 50 else 100), "POTIBN" to iban,
                "POTNAZ" to input["KRAPRI"].orEmpty().ifEmpty { recipientName(bank, iban) }, "DUGNAZ" to clientOf(bank, account).getString("name"),
                "DATVAL" to input["DATVAL"].orEmpty().ifEmpty { today() }, "DATDOK" to today(), "PRIPOT" to "1", "WHIOPC" to "1",
                "CHALAN" to challenge(iban, amount), "STATUS" to "0", "FORMAT" to "459")
            // The check (ENTER under 0409) keeps nothing: the order is kept when it is signed or kept for later (0459).
            val order = if (action == "P" && kept != null) kept.also { k -> fields.forEach { (key, value) -> k.put(key, value) } }
                else if (format == "0459") addOrder(payments, clientOf(bank, account), fields) else JSONObject(fields)
            // A new order sent with FORMAT 0459 is entered and signed, or kept for later (NEVERI 1), at once.
            if (format == "0459") return@soap if (input["NEVERI"] == "1") soap(op, result(op, orderFields(order)), "Nalog je spremljen za kasnije potpisivanje.")
                else if (!validResponse(input["RESPON"])) soap(op, "", "Neispravan odgovor potpisa.", 4).also { removeOrder(payments, order) }
                else { order.put("STATUS", "1"); debit(account, amount + cents(order.optString("NAKHRK"))); soap(op, result(op, orderFields(order)), "Nalog je uspješno potpisan.") }
            soap(op, result(op, orderFields(order)))
        }

        // The client's orders, newest first, a page at a time (M_0274 by status, M_0277 by the filter's period,
        // amounts, currency and recipient).
        for (op in listOf("M_0274", "M_0277")) bank.soap(op) { call ->
            val input = inputFields(call, op)
            val status = input["STATUS"].orEmpty()
            val min = cents(input["IZNOS1"]); val max = cents(input["IZNOS2"])
            val all = ownItems(bank, payments, "orders", clientByNumber(bank, input["MATKLI"]))
                .filter { status.isEmpty() || status == "-1" || it.optString("STATUS") == status }
                .filter { input["NATERE"].isNullOrEmpty() || it.optString("DUGPAR") == input["NATERE"] }
                .filter { input["UKOIBN"].isNullOrEmpty() || it.optString("POTIBN").contains(input["UKOIBN"]!!) }
                .filter { input["VALMIN"].isNullOrEmpty() || it.optString("DATVAL") >= input["VALMIN"]!! }
                .filter { input["VALMAX"].isNullOrEmpty() || it.optString("DATVAL") <= input["VALMAX"]!! }
                .filter { (min == 0L || cents(it.optString("DUGIZN")) >= min) && (max == 0L || cents(it.optString("DUGIZN")) <= max) }
                .sortedByDescending { it.optString("TRNDAT") + it.optString("TRNTIM") }
            val after = input["TRND50"].orEmpty() + input["TRNT50"].orEmpty()
            val rest = if (input["UPDOWN"] == "1" && after.isNotEmpty()) all.filter { it.optString("TRNDAT") + it.optString("TRNTIM") < after } else all
            val rows = input["ROWNUM"]?.toIntOrNull()?.takeIf { it > 0 } ?: PAGE
            val page = rest.take(rows)
            val items = page.joinToString("") { "<Tab_0274>" + elements(listItem(it)) + "</Tab_0274>" }
            soap(op, "<${op}Result><T_0274>$items</T_0274><BTNSTS>${if (rest.size > rows) 1 else 3}</BTNSTS>" + elements(mapOf(
                "TRNDA1" to (page.firstOrNull()?.optString("TRNDAT") ?: "00000000"), "TRNTI1" to (page.firstOrNull()?.optString("TRNTIM") ?: "000000000"),
                "TRND50" to (page.lastOrNull()?.optString("TRNDAT") ?: "00000000"), "TRNT50" to (page.lastOrNull()?.optString("TRNTIM") ?: "000000000"))) +
                "</${op}Result>")
        }

        // SEPA and cross-border orders and SEPA templates (orderType 443) share one REST operation: state 0 checks
        // (fees, value date, challenge), state 1 confirms (signed now, or kept for later); F views, S deletes,
        // V signs a kept order, G mails a confirmation, L recalls it.
        bank.rest("POST", "/api/Payments/International/v1/IntPaymentOrderTemplateRequest") { call ->
            val request = call.json()
            val template = request.optInt("orderType") == 443
            val list = if (template) "sepaTemplates" else "sepaOrders"
            val items = payments.optJSONArray(list) ?: JSONArray().also { payments.put(list, it) }
            val kept = items.rows().firstOrNull {
                if (template) it.optInt("templateId") == request.optInt("templateId") && request.optInt("templateId") != 0
                else it.optInt("transactionKey1") == request.optInt("transactionKey1") && it.optInt("transactionKey2") == request.optInt("transactionKey2")
            }
            val action = request.optString("action")
            if (action == "F") return@rest kept?.let { StandInBank.json(it) } ?: error("Nalog nije pronađen.", 404)
            if (action == "S") {
                if (kept == null || (!template && kept.optInt("transStatus") != 0)) return@rest error("Nalog se ne može obrisati.", 400)
                items.remove(items.rows().indexOf(kept))
                templatesList(payments).rows().indexOfFirst { it.optBoolean("sepa") && it.getString("TEMPLA") == kept.optInt("templateId").toString() }
                    .takeIf { template && it >= 0 }?.let { templatesList(payments).remove(it) }
                return@rest StandInBank.json(JSONObject(kept.toString()).put("outOrderMesage", if (template) "Predložak je obrisan." else "Nalog je obrisan."))
            }
            if (action == "G" || action == "L") {
                if (kept == null) return@rest error("Nalog nije pronađen.", 404)
                if (action == "L") kept.put("recall", 1)
                return@rest StandInBank.json(JSONObject(kept.toString()).put("outOrderMesage",
                    if (action == "L") "Zahtjev za povrat sredstava je zaprimljen." else "Potvrda je poslana na e-mail adresu."))
            }
            if (action == "V") {
                if (kept == null || kept.optInt("transStatus") != 0) return@rest error("Nalog se ne može potpisati.", 400)
                if (request.optInt("state") == 0) return@rest StandInBank.json(kept)
                return@rest signSepa(bank, kept, request.optInt("signRespon"))
            }
            if (template && request.optString("templateName").isBlank()) return@rest error("Unesite naziv predloška.", 400)
            val iban = request.optString("receipientAccount").replace(" ", "")
            if (!validIban(iban)) return@rest error("IBAN primatelja nije ispravan.", 400)
            if (request.optString("receipientName").isBlank()) return@rest error("Unesite naziv primatelja.", 400)
            val cover = request.optJSONArray("paymentCover")?.rows().orEmpty()
            val amount = (request.optDouble("currencyAmount", 0.0) * 100).toLong()
            if (!template && amount <= 0) return@rest error("Iznos naloga mora biti veći od nule.", 400)
            val payer = cover.firstNotNullOfOrNull { account(bank, it.optString("payerCoverAccountNumber")) }
                ?: ownAccounts(bank).firstOrNull() ?: return@rest error("Račun platitelja nije pronađen.", 400)
            if (!template && amount > cents(payer.getString("available"))) return@rest error("Nedovoljno raspoloživih sredstava.", 400)
            val fee = if (request.optBoolean("urgent")) 15.0 else if (iban.startsWith("HR")) 1.0 else 5.0
            val order = JSONObject(request.toString())
                .put("outSignShowSigning", !template).put("outSignUnlock", false).put("outSignChallenge", challenge(iban, amount).toInt())
                .put("outPayerFeeRegularAmount", fee).put("outPayerFeeUrgentAmount", 15.0).put("outPayerFeeTotalFeeAmount", fee)
                .put("outPaymentValutation", request.optInt("executionDate").takeIf { it > 0 } ?: today().toInt())
                .put("outEntererName", clientOf(bank, payer).getString("name")).put("outWhiteListOpc", 1)
                .put("receipentBankBIC", request.optString("receipentBankBIC").ifEmpty { bic(iban) })
                .put("paymentCover", JSONArray(listOf(JSONObject().put("payerCoverAccountNumber", payer.getString("number"))
                    .put("payerCoverAccountCurrency", currencyNumber(payer.getString("currency")).toInt())
                    .put("payerCoverAmount", amount / 100.0).put("outPayerCoverAmountInCurrency", amount / 100.0)
                    .put("outPayerCoverCoverAmountDomVal", amount / 100.0).put("outPayerCoverCoverMissingAmount", 0.0)
                    .put("outPayerCoverExchangeRate", 1.0))))
            if (request.optInt("state") == 0) return@rest StandInBank.json(order)
            // Confirmed: a template or order is kept (an edit replaces the kept one).
            if (kept != null) items.remove(items.rows().indexOf(kept))
            order.put("client", clientOf(bank, payer).getString("id"))
            if (template) {
                order.put("templateId", kept?.optInt("templateId") ?: (800001 + items.length())).put("outSignShowSigning", false)
                templatesList(payments).rows().filter { it.optBoolean("sepa") && it.getString("TEMPLA") == kept?.optInt("templateId")?.toString() }
                    .forEach { templatesList(payments).remove(templatesList(payments).rows().indexOf(it)) }
                items.put(order)
                templatesList(payments).put(JSONObject().put("client", order.getString("client")).put("type", "2")
                    .put("TEMPLA", order.getInt("templateId").toString()).put("OPITEM", order.optString("templateName"))
                    .put("POTNAZ", order.optString("receipientName")).put("POTIBN", iban).put("sepa", true))
                return@rest StandInBank.json(JSONObject(order.toString()).put("outOrderMesage", "Predložak je spremljen."))
            }
            order.put("transactionKey1", kept?.optInt("transactionKey1") ?: (today().toInt() - 20000000))
                .put("transactionKey2", kept?.optInt("transactionKey2") ?: (500001 + items.length()))
                .put("transStatus", 0).put("currencyDate", sepaDate(order.getInt("outPaymentValutation").toString()))
                .put("paymentDate", sepaDate(today())).put("currencyCode", request.optInt("paymentCurrencyCode", 978))
                .put("extOrderNo", "${order.getInt("transactionKey1")}${order.getInt("transactionKey2")}")
            items.put(order)
            if (request.optInt("signPeriod") == 2) return@rest StandInBank.json(JSONObject(order.toString())
                .put("outOrderMesage", "Nalog je spremljen za kasnije potpisivanje."))
            signSepa(bank, order, request.optInt("signRespon"))
        }
        // The BIC is not looked up in any bank directory but built from the IBAN itself. Each
        // digit of the four characters after the check digits becomes a letter from A for 0, then
        // the country and "2X" follow. A bank code of 1001 in a Croatian IBAN gives BAABHR2X, so
        // foreign or unknown banks get codes that may not exist.
        bank.rest("GET", "/api/Payments/International/v1/BICByIBANList") { call ->
            val iban = call.query["iban"].orEmpty().replace(" ", "")
            if (!validIban(iban)) error("IBAN nije ispravan.", 400) else StandInBank.json(JSONArray().put(JSONObject().put("bic", bic(iban))))
        }
        // The name comes only from this data's own accounts and its payments.recipients map; any
        // other valid IBAN answers an empty name rather than a name from a payee register.
        bank.rest("GET", "/api/VopVerification/v1/IbanCheckVOP") { call ->
            val iban = call.query["ibanNumber"].orEmpty().replace(" ", "")
            if (!validIban(iban)) error("IBAN nije ispravan.", 400)
            else StandInBank.json(JSONObject().put("ibanNumberName", recipientName(bank, iban)).put("message", "").put("errorCode", "0"))
        }
        // Verification of payee: the name given against the name the bank knows for the IBAN.
        bank.rest("POST", "/api/VopVerification/v1/VopVerification") { call ->
            val request = call.json()
            val known = recipientName(bank, request.optString("iban").replace(" ", ""))
            val given = request.optString("name").trim()
            val match = when {
                known.isEmpty() -> "NOT_POSSIBLE"
                known.equals(given, ignoreCase = true) -> "MATCH"
                known.contains(given, ignoreCase = true) && given.isNotEmpty() -> "CLOSE_MATCH"
                else -> "NO_MATCH"
            }
            StandInBank.json(JSONObject().put("partyNameMatch", match).put("matchedName", if (match == "CLOSE_MATCH") known else "")
                .put("customMessage", "").put("message", "").put("errorCode", "0"))
        }
        // The client's SEPA orders of a status, newest first, a page at a time; the filter adds an amount
        // (relation 1 up to, 2 from, else equal), a period and the recipient's name.
        for (path in listOf("TransactionOverview", "TransactionOverviewFilter")) bank.rest("GET", "/api/Payments/International/v1/$path") { call ->
            val q = call.query
            val amount = q["paymentAmount"]?.takeIf { it.isNotBlank() }?.let { cents(it) }
            val all = ownItems(bank, payments, "sepaOrders")
                .filter { q["transStatus"].isNullOrEmpty() || q["transStatus"] == "-1" || it.optInt("transStatus").toString() == q["transStatus"] }
                .filter { o -> amount == null || (o.optDouble("currencyAmount") * 100).toLong().let { a ->
                    when (q["paymentAmountRelation"]) { "1" -> a <= amount; "2" -> a >= amount; else -> a == amount } } }
                .filter { q["paymentDateFrom"].isNullOrBlank() || it.optString("currencyDate").take(10) >= q["paymentDateFrom"]!!.take(10) }
                .filter { q["paymentDateTo"].isNullOrBlank() || it.optString("currencyDate").take(10) <= q["paymentDateTo"]!!.take(10) }
                .filter { q["paymentRecipientName"].isNullOrBlank() || it.optString("receipientName").contains(q["paymentRecipientName"]!!, true) }
                .sortedByDescending { it.optInt("transactionKey2") }
            val from = q["rowNo"]?.toIntOrNull() ?: 0
            StandInBank.json(JSONObject().put("pagingIndicator", if (from + PAGE < all.size) 1 else 3)
                .put("transactions", JSONArray(all.drop(from).take(PAGE).map(::sepaListItem))))
        }
        // Group signing of SEPA orders: state 0 shows the challenge for the group, state 1 signs each.
        bank.rest("POST", "/api/Payments/International/v1/IntPaymentGroupSigning") { call ->
            val request = call.json()
            val keys = request.optJSONArray("transactionsList")?.rows().orEmpty().map { it.optInt("transactionKey1") to it.optInt("transactionKey2") }
            val orders = ownItems(bank, payments, "sepaOrders").filter { (it.optInt("transactionKey1") to it.optInt("transactionKey2")) in keys }
            if (orders.isEmpty() || orders.any { it.optInt("transStatus") != 0 }) return@rest error("Nalozi se ne mogu potpisati.", 400)
            val total = orders.sumOf { (it.optDouble("currencyAmount") * 100).toLong() }
            if (request.optInt("state") == 1) {
                // Group signing over REST accepts any signRespon other than 0. It is not compared
                // with the outSignChallenge answered in state 0, and, unlike the single SEPA
                // signing in signSepa and the SOAP group signing, it debits no account.
                if (request.optInt("signRespon") == 0) return@rest error("Neispravan odgovor potpisa.", 400)
                orders.forEach { it.put("transStatus", 1) }
            }
            StandInBank.json(JSONObject().put("bundleId", keys.hashCode() and 0xffffff).put("outSignChallenge", challenge("", total).toInt())
                .put("outSignShowSigning", if (request.optInt("state") == 0) 1 else 0).put("outSignUnlock", false).put("timout", 300)
                .put("transactions", JSONArray(orders.map(::sepaListItem))))
        }
        // Recall of an instant payment: the order (its transaction date and time, or its SEPA number) is marked.
        bank.rest("POST", "/api/v1/PaymentOrders/recall-instant-payment-order") { call ->
            val request = call.json()
            val number = request.optLong("orderNumber").toString()
            val order = ownItems(bank, payments, "orders").firstOrNull { it.optString("TRNDAT") + it.optString("TRNTIM") == number }
                ?: ownItems(bank, payments, "sepaOrders").firstOrNull { it.optString("extOrderNo") == number }
            if (order == null || request.optString("recallReason").isBlank())
                return@rest StandInBank.json(JSONObject().put("error", "Povrat sredstava nije moguć.").put("errorCode", 1)
                    .put("isFailure", true).put("isSuccess", false))
            order.put("recall", 1).put("recallReason", request.optString("recallReason"))
            StandInBank.json(JSONObject().put("error", "").put("errorCode", 0).put("isFailure", false).put("isSuccess", true))
        }
        // The mail is only appended to the payments section's mails list and is never sent
        // anywhere, unlike a real mail endpoint, which would deliver it to the recipient.
        bank.rest("POST", "/api/mail/v1/my/sendmail") { call ->
            val request = call.json()
            if (request.optString("recipient").isBlank() || request.optString("emailBody").isBlank()) return@rest error("Poruka nije potpuna.", 400)
            (payments.optJSONArray("mails") ?: JSONArray().also { payments.put("mails", it) }).put(request)
            StandInBank.json(JSONObject().put("message", "Poruka je poslana."))
        }

        // Group signing of national orders (M_0600): without a response (or -1, the app's check) it answers the group's challenge, with one
        // it signs each unsigned order of the group.
        bank.soap("M_0600") { call ->
            val op = "M_0600"
            val keys = Regex("<(?:\\w+:)?TRNDAT>([^<]*)</(?:\\w+:)?TRNDAT>\\s*<(?:\\w+:)?TRNTIM>([^<]*)<").findAll(call.body)
                .map { it.groupValues[1] to it.groupValues[2] }.toList()
            val orders = keys.mapNotNull { (date, time) -> findOrder(payments, mapOf("TRNDAT" to date, "TRNTIM" to time)) }
            if (orders.isEmpty() || orders.any { it.optString("STATUS") != "0" }) return@soap soap(op, "", "Nalozi se ne mogu potpisati.", 12)
            val total = orders.sumOf { cents(it.optString("DUGIZN")) }
            val response = inputFields(call, op)["RESPON"]?.takeIf { it != "-1" }
            if (!response.isNullOrEmpty()) {
                if (!validResponse(response)) return@soap soap(op, "", "Neispravan odgovor potpisa.", 4)
                orders.forEach { order -> order.put("STATUS", "1")
                    account(bank, order.optString("DUGPAR"))?.let { debit(it, cents(order.optString("DUGIZN")) + cents(order.optString("NAKHRK"))) } }
            }
            val rows = orders.joinToString("") { "<Tab_0600Out>" + elements(listItem(it) - "POTIBN" - "POZBR1" + ("DUGIBN" to it.optString("DUGPAR"))) + "</Tab_0600Out>" }
            soap(op, "<${op}Result>" + elements(mapOf("PRIPOT" to if (response.isNullOrEmpty()) "1" else "0", "OTKFOR" to "0",
                "CHALAN" to challenge(orders.first().optString("POTIBN"), total))) + "<T_0600Out>$rows</T_0600Out></${op}Result>",
                if (response.isNullOrEmpty()) "" else "Nalozi su uspješno potpisani.")
        }

        // Corporate batch files: the client's files of a type (M_0203: each file's whole-file row, VRSNAL 0, then its group's
        // row), a file's orders (M_0204 national, M_0206 international) and its signing (M_0611 on a valid file, VERTRN 0:
        // X answers the challenge, then signs with the response and the file is in signing, 2; S deletes, 3).
        bank.soap("M_0203") { call ->
            val input = inputFields(call, "M_0203")
            val type = input["KUNDEV"].orEmpty()
            val files = ownItems(bank, payments, "files", clientByNumber(bank, input["MATKLI"]))
                .filter { type.isEmpty() || it.optString("KUNDEV") == type }
            val rows = files.flatMap { file -> listOf(fileRow(file) + ("VRSNAL" to "0") + ("SGR_ID" to ""), fileRow(file)) }
                .joinToString("") { row -> "<Tab_0203>" + elements(row) + "</Tab_0203>" }
            soap("M_0203", "<M_0203Result><T_0203>$rows</T_0203><BTNSTS>3</BTNSTS>" + elements(mapOf(
                "PAKBR1" to (files.firstOrNull()?.optString("PAKBRO") ?: ""), "PAKGO1" to (files.firstOrNull()?.optString("PAKGOD") ?: ""),
                "PAKB50" to (files.lastOrNull()?.optString("PAKBRO") ?: ""), "PAKG50" to (files.lastOrNull()?.optString("PAKGOD") ?: ""))) +
                "</M_0203Result>")
        }
        for ((op, table) in listOf("M_0204" to "Tab_0274", "M_0206" to "Tab_0276")) bank.soap(op) { call ->
            val input = inputFields(call, op)
            val file = ownItems(bank, payments, "files", clientByNumber(bank, input["MATKLI"]))
                .firstOrNull { it.optString("PAKGOD") == input["PAKGOD"] && it.optString("PAKBRO") == input["PAKBRO"] }
                ?: return@soap soap(op, "", "Datoteka nije pronađena.", 13)
            // The invalid page (NEISPR 1) lists only the orders the bank flagged (SUMAUT 8).
            val orders = file.getJSONArray("orders").rows().filter { input["NEISPR"] != "1" || it.optString("SUMAUT") == "8" }
            val rows = orders.joinToString("") { order -> "<$table>" + elements(if (op == "M_0204") listItem(order) + ("ORDER_TYPE" to order.optString("ORDER_TYPE", "PAYMENT_OUT")) else mapOf(
                "TRNDAT" to order.optString("TRNDAT"), "TRNTIM" to order.optString("TRNTIM"), "DATVAL" to order.optString("DATVAL"),
                "PLATIT" to order.optString("DATVAL"), "KORIS1" to order.optString("POTNAZ"), "FORMAT" to order.optString("FORMAT", "0"),
                "IZNVAL" to order.optString("DUGIZN"), "AKRONI" to "EUR", "PORUKA" to "")) + "</$table>" }
            val list = if (op == "M_0204") "T_0274" else "T_0276"
            soap(op, "<${op}Result><$list>$rows</$list><BTNSTS>3</BTNSTS>" + elements(mapOf(
                "TRNDA1" to (orders.firstOrNull()?.optString("TRNDAT") ?: "00000000"), "TRNTI1" to (orders.firstOrNull()?.optString("TRNTIM") ?: "000000000"),
                "TRND50" to (orders.lastOrNull()?.optString("TRNDAT") ?: "00000000"), "TRNT50" to (orders.lastOrNull()?.optString("TRNTIM") ?: "000000000"))) +
                "</${op}Result>")
        }
        bank.soap("M_0611") { call ->
            val op = "M_0611"
            val input = inputFields(call, op)
            val files = payments.optJSONArray("files") ?: JSONArray()
            val file = files.rows().firstOrNull { it.optString("PAKGOD") == input["PAKGOD"] && it.optString("PAKBRO") == input["PAKBRO"] }
            if (file == null || file.optString("VERTRN") != "0") return@soap soap(op, "", "Datoteka se ne može obraditi.", 13)
            val total = file.getJSONArray("orders").rows().sumOf { cents(it.optString("DUGIZN")) }
            if (input["ACTION"] == "S") {
                file.put("VERTRN", "3")
                return@soap soap(op, result(op, mapOf("PRIPOT" to "0", "OTKFOR" to "0")), "Datoteka je stornirana.")
            }
            val response = input["RESPON"]
            if (response.isNullOrEmpty()) return@soap soap(op, result(op, mapOf("PRIPOT" to "1", "OTKFOR" to "0",
                "CHALAN" to challenge(file.optString("PAKBRO"), total))))
            if (!validResponse(response)) return@soap soap(op, "", "Neispravan odgovor potpisa.", 4)
            file.put("VERTRN", "2")
            file.getJSONArray("orders").rows().forEach { it.put("STATUS", "1") }
            soap(op, result(op, mapOf("PRIPOT" to "0", "OTKFOR" to "0")), "Datoteka je uspješno potpisana.")
        }

        // Trusted recipients: a page of the client's list (by first letter), an insert checked then confirmed signed,
        // a delete, and the recipients of the client's past orders to pick from.
        bank.rest("GET", "/api/Payments/WhiteList/v1/List") { call ->
            val letter = call.query["filterLetter"].orEmpty()
            val entries = ownItems(bank, payments, "whitelist")
                .filter { letter.isEmpty() || it.getString("recipientName").startsWith(letter, ignoreCase = true) }
                .sortedBy { it.getString("recipientName") }
            val after = call.query["pagging-id"].orEmpty()
            val from = if (after.isEmpty()) 0 else entries.indexOfFirst { it.getString("id") == after } + 1
            val page = entries.drop(from).take(PAGE)
            StandInBank.json(JSONObject().put("pagingIndicator", if (from + PAGE < entries.size) 1 else 3)
                .put("whitListEntries", JSONArray(page)))
        }
        bank.rest("POST", "/api/Payments/WhiteList/v1/Manage") { call ->
            val request = call.json()
            val whitelist = payments.optJSONArray("whitelist") ?: JSONArray().also { payments.put("whitelist", it) }
            val confirm = request.optInt("state") == 1
            when (request.optString("action")) {
                "I" -> {
                    val iban = request.optString("recipientIBAN")
                    if (!validIban(iban))
                        return@rest error("Neispravan IBAN primatelja.", 400)
                    if (!confirm) return@rest StandInBank.json(JSONObject().put("outSignShowSigning", true))
                    if (!validResponse(request.optString("signRespon")))
                        return@rest error("Neispravan potpis.", 401)
                    whitelist.put(JSONObject().put("id", "W${System.nanoTime()}").put("client", currentClient(bank).getString("id"))
                        .put("recipientName", request.optString("recipientName")).put("recipientIBAN", iban)
                        .put("entryDate", SimpleDateFormat("dd.MM.yyyy.", Locale.ROOT).format(Date())))
                    StandInBank.json(JSONObject().put("outSignShowSigning", false).put("outOrderMesage", "Primatelj je dodan na listu pouzdanih primatelja."))
                }
                "D" -> {
                    val index = whitelist.rows().indexOfFirst { it.getString("id") == request.optString("id") }
                    if (index < 0) return@rest error("Primatelj nije pronađen.", 404)
                    whitelist.remove(index)
                    StandInBank.json(JSONObject().put("outSignShowSigning", false).put("outOrderMesage", "Primatelj je uklonjen."))
                }
                else -> error("Nepoznata akcija.", 400)
            }
        }
        bank.rest("GET", "/api/Payments/WhiteList/v1/TransactionAccountsListHistory") { _ ->
            StandInBank.json(JSONArray(ownItems(bank, payments, "orders").map { it.optString("IBNKOR") to it.optString("POTNAZ") }
                .filter { it.first.isNotEmpty() }.distinct()
                .map { JSONObject().put("historicalTransactionId", it.first).put("historicalTransactionText", it.second) }))
        }
        // Templates (type 0 retail HUB, 1 corporate national, 2 internal): the client's list of a type, and each
        // type's details operation that views (F), creates (" "), edits (P) or deletes (S) one.
        bank.soap("M_0241") { call ->
            val input = inputFields(call, "M_0241")
            val letter = input["LETTER"].orEmpty().trim()
            val temtip = input["TEMTIP"].orEmpty().ifEmpty { "0" }
            val templates = templatesOf(bank, payments, input["MATKLI"])
                .filter { it.optString("type", "0") == temtip }
                .filter { letter.isEmpty() || it.optString("OPITEM").startsWith(letter, ignoreCase = true) }
                .sortedBy { it.optString("OPITEM") }
            val rows = templates.joinToString("") {
                "<Tab_0241>" + elements(mapOf("OPISNO" to it.optString("OPITEM"), "TEMPLA" to it.getString("TEMPLA"),
                    "POTNAZ" to it.optString("POTNAZ").ifEmpty { it.optString("KRAPRI") },
                    "UKORIS" to it.optString("POTIBN").ifEmpty { it.optString("POTPAR") })) + "</Tab_0241>"
            }
            soap("M_0241", "<M_0241Result><T_0241>$rows</T_0241><BTNSTS>0</BTNSTS>" +
                elements(mapOf("TEMPL1" to (templates.firstOrNull()?.getString("TEMPLA") ?: "0"), "OPISN1" to (templates.firstOrNull()?.optString("OPITEM") ?: " "),
                    "TEMP50" to (templates.lastOrNull()?.getString("TEMPLA") ?: "0"), "OPIS50" to (templates.lastOrNull()?.optString("OPITEM") ?: " "))) + "</M_0241Result>")
        }
        for ((op, type) in listOf("M_0441" to "0", "M_0442" to "1", "M_0440" to "2")) bank.soap(op) { call ->
            val input = inputFields(call, op)
            val templates = payments.optJSONArray("templates") ?: JSONArray().also { payments.put("templates", it) }
            val id = input["TEMPLA"].orEmpty()
            val index = templates.rows().indexOfFirst { it.getString("TEMPLA") == id }
            val fields = input.filterKeys { it !in setOf("ACTION", "FORMAT", "JEZICI", "MATKOR", "TIPKOR", "TIPKLI") }
            when (input["ACTION"].orEmpty().trim()) {
                "F" -> if (index < 0) soap(op, "", "Predložak nije pronađen.", 5)
                    else soap(op, result(op, templates.getJSONObject(index).let { t -> t.keySet().associateWith { t.getString(it) } }
                        + ("POTNAZ" to recipientName(bank, templates.getJSONObject(index).optString("POTIBN")))
                        // A retail template's IBAN is answered as the retail payment form reads it, in groups of four.
                        + if (op != "M_0441") emptyMap() else mapOf("POTIBN" to templates.getJSONObject(index).optString("POTIBN").replace(" ", "").chunked(4).joinToString(" "))))
                "S" -> if (index < 0) soap(op, "", "Predložak nije pronađen.", 5)
                    else { templates.remove(index); soap(op, result(op, emptyMap()), "Predložak je obrisan.") }
                else -> {
                    if (fields["OPITEM"].isNullOrBlank()) return@soap soap(op, "", "Unesite naziv predloška.", 6)
                    // A template is first checked (the operation's own format, e.g. 0442): answered as it would be kept, kept
                    // only once confirmed (0492, 0491, 0490).
                    if (headField(call, "FORMAT") == op.drop(2))
                        return@soap soap(op, result(op, fields.filterKeys { it != "MATKLI" } + ("POTNAZ" to recipientName(bank, fields["POTIBN"].orEmpty()))))
                    val template = if (index >= 0) templates.getJSONObject(index) else JSONObject()
                        .put("TEMPLA", (900001 + templates.length()).toString()).put("type", type)
                        .put("client", clientByNumber(bank, input["MATKLI"]).getString("id")).also { templates.put(it) }
                    fields.filterKeys { it != "TEMPLA" && it != "MATKLI" }.forEach { (key, value) -> template.put(key, value) }
                    soap(op, result(op, fieldsOf(template) + ("POTNAZ" to recipientName(bank, template.optString("POTIBN")))),
                        if (index >= 0) "Predložak je izmijenjen." else "Predložak je spremljen.")
                }
            }
        }
    }

    // --- SOAP ---

    /**
     * An answer to [op]: its head (the message and error code, under the operation's own format: a refusal the user can
     * put right is shown and the session goes on; only format 0999 ends it) and [body] inside the response element.
     */
    fun soap(op: String, body: String, message: String = "", errorCode: Int = 0) = StandInBank.xml(
        "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
            "<soap:Body><${op}Response xmlns=\"http://websvchrmobile\"><head>" +
            "<ERRCOD>$errorCode</ERRCOD><MSGCOD>$errorCode</MSGCOD><MESAGE>${StandInBank.escape(message)}</MESAGE><FORMAT>${op.removePrefix("M_")}</FORMAT>" +
            "<UPDATE>${SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(Date())}</UPDATE></head>$body</${op}Response></soap:Body></soap:Envelope>"
    )

    fun result(op: String, fields: Map<String, String>) = "<${op}Result>${elements(fields)}</${op}Result>"

    fun elements(fields: Map<String, String>) =
        fields.entries.joinToString("") { (key, value) -> "<$key>${StandInBank.escape(value)}</$key>" }

    fun headField(call: StandInBank.Call, name: String) =
        Regex("<(?:\\w+:)?$name(?:\\s[^>]*)?>([^<]*)<").find(call.xml("head").orEmpty())?.groupValues?.get(1)

    /** The leaf elements under the request's operation element (its inp block, or the element itself). */
    fun inputFields(call: StandInBank.Call, op: String): Map<String, String> {
        val body = call.xml("inp") ?: call.xml(op) ?: ""
        return Regex("<(?:\\w+:)?(\\w+)(?:\\s[^>]*)?>([^<]*)</(?:\\w+:)?\\1>").findAll(body)
            .associate { it.groupValues[1] to StandInBank.unescape(it.groupValues[2]) }
    }

    // --- data ---

    /** A REST error as the app reads it (MessageResponse). */
    fun error(message: String, status: Int) =
        StandInBank.json(JSONObject().put("errorCode", status).put("messageCode", status).put("message", message), status)

    const val PAGE = 20

    /** The client of the session (the home part's sessions: the one opened last), else the first client. */
    fun currentClient(bank: StandInBank): JSONObject {
        val home = bank.data.optJSONObject("home")
        val session = home?.optJSONObject("sessions")?.optJSONObject(home.optString("lastSession"))?.optString("client").orEmpty()
        return clients(bank).firstOrNull { it.getString("id") == session } ?: clients(bank).first()
    }

    /** The client with the bank's client number [number] (its id), else the client of the session. */
    fun clientByNumber(bank: StandInBank, number: String?): JSONObject =
        clients(bank).firstOrNull { it.getString("id") == number?.trim() } ?: currentClient(bank)

    fun templatesOf(bank: StandInBank, payments: JSONObject, clientNumber: String?): List<JSONObject> {
        val client = clientByNumber(bank, clientNumber).getString("id")
        return (payments.optJSONArray("templates") ?: JSONArray()).rows().filter { it.optString("client") == client }
    }

    /** The current client's items of a payments list. */
    fun ownItems(bank: StandInBank, payments: JSONObject, list: String, owner: JSONObject = currentClient(bank)): List<JSONObject> {
        val client = owner.getString("id")
        return (payments.optJSONArray(list) ?: JSONArray()).rows().filter { it.optString("client") == client }
    }

    fun clients(bank: StandInBank): List<JSONObject> = bank.data.getJSONArray("clients").rows()

    /** The account whose number or IBAN is [number] (or ends the IBAN). */
    fun account(bank: StandInBank, number: String?): JSONObject? {
        val key = number?.replace(" ", "")?.takeIf { it.isNotEmpty() } ?: return null
        return clients(bank).flatMap { it.getJSONArray("accounts").rows() }
            .firstOrNull { it.getString("number") == key || it.getString("iban") == key || it.getString("iban").endsWith(key) }
    }

    fun clientOf(bank: StandInBank, account: JSONObject): JSONObject =
        clients(bank).first { client -> client.getJSONArray("accounts").rows().any { it === account } }

    fun recipientName(bank: StandInBank, iban: String) = account(bank, iban)?.let { clientOf(bank, it).getString("name") }
        ?: bank.data.getJSONObject("payments").optJSONObject("recipients")?.optString(iban).orEmpty()

    /** The fields an order keeps from its request (what the client entered). */
    val ORDER_FIELDS = setOf("DUGPAR", "DUGVAL", "DUGIZN", "POTINS", "POTPAR", "POTIZN", "POTVAL", "MODELI", "POZBRO", "MODEL1",
        "POZBR1", "MODEL2", "POZBR2", "VEZOZN", "OPISNO", "PLATIO", "DATVAL", "IBNKOR", "POTIBN", "SIFNAM", "KRAPRI", "ADRPRI",
        "ISPISI", "TEMPLA", "LEIPRI", "LEIPLA", "ORDER_TYPE")

    /** Keeps an order for the client's lists; it is known by its transaction date and time (TRNDAT, TRNTIM). */
    fun addOrder(payments: JSONObject, client: JSONObject, fields: Map<String, String>): JSONObject {
        val orders = payments.optJSONArray("orders") ?: JSONArray().also { payments.put("orders", it) }
        val order = JSONObject(fields).put("client", client.getString("id")).put("TRNDAT", today())
            .put("TRNTIM", SimpleDateFormat("HHmmss", Locale.ROOT).format(Date()) + (100 + orders.length()).toString())
        orders.put(order)
        return order
    }

    fun findOrder(payments: JSONObject, input: Map<String, String>): JSONObject? =
        (payments.optJSONArray("orders") ?: JSONArray()).rows().firstOrNull {
            it.optString("TRNDAT") == input["TRNDAT"] && it.optString("TRNTIM") == input["TRNTIM"]
        }

    fun removeOrder(payments: JSONObject, order: JSONObject) {
        val orders = payments.getJSONArray("orders")
        orders.remove(orders.rows().indexOf(order))
    }

    fun fieldsOf(item: JSONObject): Map<String, String> =
        item.keySet().filter { it.uppercase() == it }.associateWith { item.get(it).toString() }

    /** A national order as M_0409 answers it: a plain order's type where it has none, a pending order's challenge. */
    fun orderFields(order: JSONObject): Map<String, String> = mapOf("ORDER_TYPE" to "PAYMENT_OUT") + (if (order.optString("STATUS") != "0") emptyMap()
        else mapOf("PRIPOT" to "1", "CHALAN" to challenge(order.optString("POTIBN"), cents(order.optString("DUGIZN"))))) + fieldsOf(order)

    /** An order as a row of the order lists (Tab_0274). */
    fun listItem(order: JSONObject) = mapOf(
        "TRNDAT" to order.optString("TRNDAT"), "TRNTIM" to order.optString("TRNTIM"), "DATVAL" to order.optString("DATVAL"),
        "DATDOK" to order.optString("TRNDAT"), "DUGVAL" to order.optString("DUGVAL"), "POTVAL" to order.optString("POTVAL", order.optString("DUGVAL")),
        "DUGPAR" to order.optString("DUGPAR"), "DUGUJE" to order.optString("DUGIZN"), "POTRAZ" to order.optString("DUGIZN"),
        "DUGHRK" to order.optString("DUGIZN"), "POTPAR" to order.optString("POTPAR"), "POTIBN" to order.optString("POTIBN"),
        "DUGIBN" to order.optString("DUGIBN"), "OPISNO" to order.optString("OPISNO"), "DUGNAZ" to order.optString("DUGNAZ"),
        "MODEL1" to order.optString("MODELI", order.optString("MODEL2")), "POZBR1" to order.optString("POZBRO", order.optString("POZBR2")),
        "FORMAT" to order.optString("FORMAT", "0"), "STATUS" to order.optString("STATUS"), "SUMAUT" to order.optString("SUMAUT", "0"))

    fun signSepa(bank: StandInBank, order: JSONObject, response: Int): StandInBank.Answer {
        // As with the SOAP orders, the response number passes on length alone, so any eight-digit
        // or longer value signs the order and debits the cover account with the amount plus the
        // total fee.
        if (!validResponse(response.toString())) return error("Neispravan odgovor potpisa.", 400)
        order.put("transStatus", 1).put("signRespon", response)
        account(bank, order.getJSONArray("paymentCover").getJSONObject(0).optString("payerCoverAccountNumber"))
            ?.let { debit(it, ((order.optDouble("currencyAmount") + order.optDouble("outPayerFeeTotalFeeAmount")) * 100).toLong()) }
        return StandInBank.json(JSONObject(order.toString()).put("outSignShowSigning", false).put("outOrderMesage", "Nalog je uspješno potpisan."))
    }

    fun sepaListItem(order: JSONObject) = JSONObject().put("currencyAcronym", order.optString("paymentMode").ifEmpty { "EUR" })
        .put("currencyAmount", order.optDouble("currencyAmount")).put("currencyCode", order.optInt("currencyCode", 978))
        .put("currencyDate", order.optString("currencyDate")).put("extOrderNo", order.optString("extOrderNo"))
        .put("message", "").put("orderMark", 0).put("paymentDate", order.optString("paymentDate"))
        .put("receipientName", order.optString("receipientName")).put("remark", order.optString("paymentDescription"))
        .put("templateId", order.optInt("templateId")).put("transStatus", order.optInt("transStatus"))
        .put("transactionKey1", order.optInt("transactionKey1")).put("transactionKey2", order.optInt("transactionKey2"))
        .put("userInternalNumber", 1).put("orderTypeInstantPayment", order.optString("orderTypeInstantPayment"))
        .put("recall", order.optInt("recall")).put("service", 0)

    fun sepaDate(yyyyMMdd: String) = "${yyyyMMdd.take(4)}-${yyyyMMdd.substring(4, 6)}-${yyyyMMdd.substring(6, 8)}T00:00:00"

    /** A bank's BIC made from its IBAN: the bank code's first digits as letters, then the country. */
    fun bic(iban: String) = iban.substring(4, 8).map { if (it.isDigit()) 'A' + (it - '0') else it.uppercaseChar() }
        .joinToString("") + iban.take(2) + "2X"

    fun ownAccounts(bank: StandInBank) = currentClient(bank).getJSONArray("accounts").rows()

    fun templatesList(payments: JSONObject) = payments.optJSONArray("templates") ?: JSONArray().also { payments.put("templates", it) }

    /** A file as a row of the file list (Tab_0203): its totals by state. */
    fun fileRow(file: JSONObject): Map<String, String> {
        val orders = file.getJSONArray("orders").rows()
        val signed = orders.filter { it.optString("STATUS") != "0" }
        return mapOf("PAKGOD" to file.optString("PAKGOD"), "PAKBRO" to file.optString("PAKBRO"), "DATVAL" to file.optString("DATVAL"),
            "UKUBRO" to orders.size.toString(), "UKUIZN" to money(orders.sumOf { cents(it.optString("DUGIZN")) }),
            "IZVBRO" to signed.size.toString(), "IZVIZN" to money(signed.sumOf { cents(it.optString("DUGIZN")) }),
            "VERBRO" to orders.size.toString(), "VERIZN" to money(orders.sumOf { cents(it.optString("DUGIZN")) }),
            "ERRBRO" to "0", "ERRIZN" to money(0), "STOBRO" to "0", "VERTRN" to file.optString("VERTRN"),
            "VRSNAL" to file.optString("VRSNAL", "1"), "SGR_ID" to file.optString("SGR_ID"), "BBK_ID" to file.optString("BBK_ID"),
            "ID_POR" to file.optString("ID_POR"), "PN2IND" to "0")
    }

    /** Euros per unit of the currency [code] at the bank's [side] rate of the day (the home part's rate list). */
    fun eurPer(bank: StandInBank, code: String, side: String): BigDecimal = if (code == "978") BigDecimal.ONE else
        bank.data.getJSONObject("home").getJSONObject("rates").getJSONArray("currencies").let { rates -> (0 until rates.length())
            .map { rates.getJSONObject(it) }.first { it.getString("code") == code }
            .let { BigDecimal(it.getString("unit")).divide(BigDecimal(it.getString(side)), 10, RoundingMode.HALF_UP) } }

    fun debit(account: JSONObject, cents: Long) {
        account.put("available", plain(cents(account.getString("available")) - cents))
        account.put("balance", plain(cents(account.getString("balance")) - cents))
    }

    /** An IBAN with a valid ISO 7064 check. */
    fun validIban(iban: String) = iban.matches(Regex("[A-Z]{2}\\d{2}[A-Z0-9]{11,30}")) &&
        java.math.BigInteger((iban.substring(4) + iban.take(4)).map { if (it.isLetter()) (it - 'A' + 10).toString() else it.toString() }
            .joinToString("")).mod(java.math.BigInteger.valueOf(97)).toInt() == 1

    fun currencyNumber(code: String) = when (code) { "USD" -> "840"; "CHF" -> "756"; "GBP" -> "826"; else -> "978" }

    /** Cents of an amount written as "1.234,56" (the app's Money) or "1234.56" (the data file). */
    fun cents(text: String?): Long {
        val value = text?.trim().orEmpty().ifEmpty { return 0 }
        val plain = if (value.contains(',')) value.replace(".", "").replace(',', '.') else value
        return plain.toBigDecimal().movePointRight(2).toLong()
    }

    fun money(cents: Long): String = String.format(Locale.GERMAN, "%,.2f", cents / 100.0)

    fun plain(cents: Long): String = java.math.BigDecimal.valueOf(cents, 2).toPlainString()

    fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(Date())

    /** The display card's challenge: eight digits from the recipient and the amount. */
    fun challenge(recipient: String, amount: Long) = (recipient.filter(Char::isDigit).takeLast(4) + (amount % 10000).toString().padStart(4, '0'))

    /** A display card's (or token's) response: eight digits or more. */
    fun validResponse(response: String?) = response != null && response.length >= 8

    private fun JSONArray.rows(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
}
