/*
 * Part of the stand-in bank (see StandInBank.kt): the corporate client's FX order (M_0415). FORMAT 0415 verifies
 * an order (the other side's amount at the bank's rate of the day, the payer's available funds, a challenge for the
 * display card); 0465 confirms it, signed or kept to sign later, and moves the money of a signed one. Confirmed orders
 * are kept with the client's other orders (payments' orders, FORMAT 465), so the order lists (M_0274) show them.
 * ACTION F shows a kept order, S deletes an unsigned one, G sends its confirmation by e-mail.
 */
package standin.bank

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import standin.bank.PaymentOperations.cents
import standin.bank.PaymentOperations.money
import standin.bank.PaymentOperations.result
import standin.bank.PaymentOperations.soap

internal object ExchangeOperations {

    private const val OP = "M_0415"

    fun register(bank: StandInBank) {
        val payments = bank.data.getJSONObject("payments")
        bank.soap(OP) { call ->
            val input = PaymentOperations.inputFields(call, OP)
            val orders = payments.optJSONArray("orders") ?: JSONArray().also { payments.put("orders", it) }
            val kept = (0 until orders.length()).map { orders.getJSONObject(it) }.firstOrNull {
                it.optString("FORMAT") == "465" && it.getString("TRNDAT") == input["TRNDAT"] && it.getString("TRNTIM") == input["TRNTIM"]
            }
            when (input["ACTION"]) {
                "F" -> return@soap kept?.let { soap(OP, result(OP, fields(it))) } ?: soap(OP, "", "Nalog nije pronađen.", 7)
                "G" -> return@soap kept?.let { soap(OP, result(OP, fields(it)), "Potvrda je poslana na e-mail adresu.") }
                    ?: soap(OP, "", "Nalog nije pronađen.", 7)
                "S" -> return@soap if (kept == null || kept.getString("STATUS") != "0") soap(OP, "", "Nalog se ne može obrisati.", 8)
                    else { orders.remove((0 until orders.length()).first { orders.get(it) === kept }); soap(OP, result(OP, fields(kept)), "Nalog je obrisan.") }
            }
            val payer = PaymentOperations.account(bank, input["DUGPAR"]) ?: return@soap soap(OP, "", "Račun platitelja nije pronađen.", 1)
            val recipient = PaymentOperations.account(bank, input["POTPAR"]) ?: return@soap soap(OP, "", "Račun primatelja nije pronađen.", 1)
            val from = input["DUGVAL"].orEmpty().ifEmpty { PaymentOperations.currencyNumber(payer.getString("currency")) }
            val to = input["POTVAL"].orEmpty().ifEmpty { PaymentOperations.currencyNumber(recipient.getString("currency")) }
            if (from == to) return@soap soap(OP, "", "Valute naloga moraju biti različite.", 2)
            // EUR per unit of each side's currency at the bank's rate: it buys what the client sells, sells what it buys.
            val rates = bank.data.getJSONObject("home").getJSONObject("rates").getJSONArray("currencies")
            fun eurPer(code: String, side: String) = if (code == "978") BigDecimal.ONE else (0 until rates.length())
                .map { rates.getJSONObject(it) }.first { it.getString("code") == code }
                .let { BigDecimal(it.getString("unit")).divide(BigDecimal(it.getString(side)), 10, RoundingMode.HALF_UP) }
            val rate = eurPer(from, "buying").divide(eurPer(to, "selling"), 6, RoundingMode.HALF_UP)
            val asked = cents(input["DUGUJE"])
            val paid = if (asked > 0) asked else BigDecimal.valueOf(cents(input["POTRAZ"])).divide(rate, 0, RoundingMode.UP).toLong()
            val received = if (asked > 0) BigDecimal.valueOf(asked).multiply(rate).setScale(0, RoundingMode.DOWN).toLong() else cents(input["POTRAZ"])
            if (paid <= 0) return@soap soap(OP, "", "Iznos naloga mora biti veći od nule.", 2)
            if (paid > cents(payer.getString("available"))) return@soap soap(OP, "", "Nedovoljno raspoloživih sredstava.", 3)
            val client = PaymentOperations.clientOf(bank, payer)
            val name = client.getString("name")
            val order = JSONObject(input.filterKeys { it in listOf("OPISNO", "DATVAL", "MODPLA", "POZPLA", "MODELI", "POZBRO", "ISPISI") })
                .put("DUGPAR", payer.getString("number")).put("DUGVAL", from).put("DUGUJE", money(paid))
                .put("POTPAR", recipient.getString("number")).put("POTVAL", to).put("POTRAZ", money(received))
                .put("DATOBR", input["DATVAL"].orEmpty()).put("TERIZN", money(paid)).put("TERNAZ", name)
                .put("KORIZN", money(received)).put("KORNAZ", name).put("TIPVAL", "1")
                .put("NAKUPO", if (from == "978") 2 else if (to == "978") 1 else 3)
                .put("TECAJI", rate.toPlainString().replace('.', ',')).put("IZNNAK", money(0)).put("PRIPOT", 1).put("OTKFOR", 0)
                .put("CHALAN", PaymentOperations.challenge(recipient.getString("number"), paid))
                .put("FORMAT", "465").put("DUGIZN", money(paid)).put("DUGNAZ", name).put("client", client.getString("id"))
            if (PaymentOperations.headField(call, "FORMAT") != "0465") return@soap soap(OP, result(OP, fields(order)))

            // Confirmation: kept unsigned to sign later, or signed with the display card's response.
            val later = input["NEVERI"] == "1"
            if (!later && !PaymentOperations.validResponse(input["RESPON"])) return@soap soap(OP, result(OP, fields(order)), "Neispravan odgovor potpisa.", 1)
            if (kept != null) orders.remove((0 until orders.length()).first { orders.get(it) === kept })
            val now = Date()
            orders.put(order.put("STATUS", if (later) "0" else "1").put("PRIPOT", if (later) 1 else 0)
                .put("TRNDAT", input["TRNDAT"].orEmpty().ifEmpty { SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now) })
                .put("TRNTIM", input["TRNTIM"].orEmpty().ifEmpty { SimpleDateFormat("HHmmss", Locale.ROOT).format(now) }))
            if (!later) {
                move(payer, -paid)
                move(recipient, received)
            }
            soap(OP, result(OP, fields(order)), if (later) "Nalog je spremljen za kasnije potpisivanje." else "Nalog je uspješno potpisan.")
        }
    }

    /** The order's fields as the app reads them. */
    private fun fields(order: JSONObject) = PaymentOperations.fieldsOf(order)

    /** Adds [amount] (cents) to an account's balance and available amount. */
    private fun move(account: JSONObject, amount: Long) = listOf("balance", "available").forEach {
        account.put(it, PaymentOperations.plain(cents(account.getString(it)) + amount))
    }
}
