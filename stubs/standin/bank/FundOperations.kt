/*
 * Part of the stand-in bank (see StandInBank.kt): the investment and pension funds of the session's client
 * (M_0257, M_0251), a fund account's transactions (M_0258, one page after the transaction asked for), the
 * client's funds contract (its terms accepted, then signed with the PKI contract, then given as a PDF) and legal
 * representatives, and the funds on offer with their request form (REST, api/EAMFunds): a purchase or sale is
 * checked (state 0, with a challenge for the mToken's signature), then, signed (state 1), booked on the client's
 * fund account and its paying account.
 */
package standin.bank

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import standin.bank.PaymentOperations.cents
import standin.bank.PaymentOperations.money

internal object FundOperations {

    fun register(bank: StandInBank) {
        val exchange = bank.data.getJSONObject("exchange")
        fun rows(section: String, key: String?) = exchange.getJSONObject(section).optJSONArray(key.orEmpty())?.objects().orEmpty()
        fun elements(row: JSONObject) = row.keySet().joinToString("") { "<$it>${StandInBank.escape(row.get(it).toString())}</$it>" }

        for ((op, section) in listOf("M_0257" to "investmentFunds", "M_0251" to "pensionFunds")) bank.soap(op) { call ->
            val client = bank.sessionClient(call) ?: return@soap HomeOperations.soap(op, call = call, error = "Sesija je istekla.")
            HomeOperations.soap(op, bank.sessionId(call), rows(section, client.getString("id"))
                .joinToString("") { "<Output_${op.removePrefix("M_")}>${elements(it)}</Output_${op.removePrefix("M_")}>" })
        }
        bank.soap("M_0258") { call ->
            val client = bank.sessionClient(call) ?: return@soap HomeOperations.soap("M_0258", call = call, error = "Sesija je istekla.")
            val fund = rows("investmentFunds", client.getString("id")).firstOrNull { it.getString("BRORAC") == call.xml("SIFRAC") }
                ?: return@soap HomeOperations.soap("M_0258", call = call, error = "Fond nije pronađen.")
            val all = rows("fundTransactions", fund.getString("BRORAC"))
            val after = call.xml("IDTR50").orEmpty()
            val page = (if (after.isEmpty()) all else all.dropWhile { it.getString("IDZAHT") != after }.drop(1)).take(PAGE)
            HomeOperations.soap("M_0258", bank.sessionId(call), "<T_0258>" + page.joinToString("") { "<Tab_0258>${elements(it)}</Tab_0258>" } +
                "</T_0258><IDTRA1>${page.firstOrNull()?.getString("IDZAHT").orEmpty()}</IDTRA1><SALDO1>0</SALDO1>" +
                "<IDTR50>${page.lastOrNull()?.getString("IDZAHT").orEmpty()}</IDTR50><SALD50>0</SALD50>" +
                "<BTNSTS>${if (page.isNotEmpty() && page.last() !== all.last()) 1 else 3}</BTNSTS>")
        }
        bank.rest("GET", "/api/EAMFunds/v1/contract/info") { call ->
            StandInBank.json(exchange.getJSONObject("fundContracts").optJSONObject(call.query["ecUserId"].orEmpty()) ?: JSONObject().put("status", 0))
        }
        bank.rest("GET", "/api/EAMFunds/v1/contract/info-text") { StandInBank.json(JSONObject().put("contractInfoText", exchange.getString("fundTermsText"))) }
        // Accepted terms are kept; the contract is signed with the PKI contract for the funds (PkiOperations).
        bank.rest("POST", "/api/EAMFunds/v1/contract/pki") { call ->
            val client = bank.sessionClient(call) ?: return@rest error("Sesija je istekla.")
            if (!call.json().optBoolean("termsCheckboxIndicator")) return@rest error("Uvjeti nisu prihvaćeni.")
            exchange.getJSONObject("fundContracts").put(client.getString("id"), JSONObject().put("status", 0).put("termsAccepted", true))
            StandInBank.Answer(200, "application/json", "")
        }
        bank.rest("GET", "/api/EAMFunds/v1/contract/") { call ->
            val client = bank.sessionClient(call) ?: return@rest error("Sesija je istekla.")
            val contract = exchange.getJSONObject("fundContracts").optJSONObject(call.query["ecUserId"].orEmpty())
                ?.takeIf { it.optInt("status") == 1 } ?: return@rest error("Ugovor nije potpisan.")
            StandInBank.Answer(200, "application/pdf",
                PkiOperations.pdf("Ugovor o ulaganju u fondove: ${client.getString("name")}, ${contract.getString("date_of_contract")}"))
        }
        bank.rest("GET", "/api/EAMFunds/v1/legalRepresentatives") { StandInBank.json(exchange.getJSONArray("legalRepresentatives")) }
        bank.rest("GET", "/api/EAMFunds/v1/generalInfo") { StandInBank.json(exchange.getJSONArray("fundsOnOffer")) }
        bank.rest("GET", "/api/EAMfunds/v1/ddlData") { StandInBank.json(exchange.getJSONObject("fundRequestData")) }
        bank.rest("GET", "/api/EAMfunds/v1/documentation/{documentType}/{fundId}") { call ->
            val fund = call.pathParams["fundId"]
            if (exchange.getJSONArray("fundsOnOffer").objects().none { it.getString("id") == fund }) return@rest error("Fond nije pronađen.")
            val base = "https://www.example.com/fondovi/$fund"
            StandInBank.json(JSONObject().put("gdprInfo", "$base/privatnost.pdf").put("prospectus", "$base/prospekt.pdf")
                .put("privacyStatement", "Izjava o privatnosti: *NAME_INFO_ADDRESS*")
                .put("document", "$base/${call.pathParams["documentType"]}.pdf"))
        }
        bank.rest("POST", "/api/EAMFunds/v1/requestForm") { call ->
            val request = call.json()
            val client = bank.sessionClient(call) ?: return@rest error("Sesija je istekla.")
            val holding = rows("investmentFunds", client.getString("id")).firstOrNull { it.getString("IDFOND") == request.optInt("fundId").toString() }
                ?: return@rest error("Fond nije pronađen.")
            val purchase = request.optString("action") == "K"
            val account = PaymentOperations.account(bank, request.optString(if (purchase) "chargeAccNumber" else "benefitAccNumber"))
                ?.takeIf { client.getJSONArray("accounts").objects().any { own -> own === it } } ?: return@rest error("Račun nije pronađen.")
            val price = BigDecimal.valueOf(cents(holding.getString("CIJUDJ")), 2)
            val held = number(holding.getString("BROUDJ"))
            val units = if (!purchase && request.optBoolean("allFundUnits")) held
                else if (!purchase && request.has("sharesNumber")) BigDecimal.valueOf(request.getDouble("sharesNumber")).setScale(4, RoundingMode.DOWN)
                else BigDecimal.valueOf(request.optDouble("amount", 0.0)).divide(price, 4, RoundingMode.DOWN)
            val amount = units.multiply(price).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toLong()
            if (units.signum() <= 0) return@rest error("Iznos mora biti veći od nule.")
            if (purchase && amount > cents(account.getString("available"))) return@rest error("Nedovoljno raspoloživih sredstava.")
            if (!purchase && units > held) return@rest error("Nemate dovoljno udjela.")
            val answer = JSONObject(request.toString()).put("amountCurrency", amount / 100.0).put("showSigning", 1).put("paymentOrderStatus", 0)
                .put("challenge", PaymentOperations.challenge(account.getString("number"), amount).toInt())
            if (request.optInt("state") == 0) return@rest StandInBank.json(answer)
            if (!PaymentOperations.validResponse(request.optString("response"))) return@rest error("Neispravan odgovor potpisa.")

            // Signed: the fund account's units and the paying (or paid) account move at the day's share price; the fund's
            // transaction is marked 1 (UPLISP) for a purchase, 2 for a sale.
            val left = if (purchase) held + units else held - units
            val transactions = exchange.getJSONObject("fundTransactions").optJSONArray(holding.getString("BRORAC"))
                ?: JSONArray().also { exchange.getJSONObject("fundTransactions").put(holding.getString("BRORAC"), it) }
            val id = transactions.objects().maxOfOrNull { it.getString("IDZAHT").toLong() }?.plus(1) ?: 5001L
            transactions.put(JSONObject().put("IDZAHT", id.toString()).put("DATTRA", PaymentOperations.today())
                .put("VRSTRA", if (purchase) "Uplata" else "Isplata").put("BROUDJ", shares(units)).put("CIJUDJ", holding.getString("CIJUDJ"))
                .put("IZNDOM", money(amount)).put("IZNVAL", money(amount)).put("ACRONY", "EUR").put("STANJE", shares(left))
                .put("UPLISP", if (purchase) "1" else "2"))
            holding.put("BROUDJ", shares(left)).put("UDJDOM", money(left.multiply(price).movePointRight(2).toLong()))
                .put("UDJVAL", money(left.multiply(price).movePointRight(2).toLong()))
            PaymentOperations.debit(account, if (purchase) amount else -amount)
            StandInBank.json(answer.put("paymentOrderStatus", 1))
        }
    }

    private fun error(message: String) = PaymentOperations.error(message, 400)

    /** A number of units as the bank writes it ("152,3456") and back. */
    private fun shares(value: BigDecimal): String = DecimalFormat("#,##0.0000", DecimalFormatSymbols(Locale.GERMAN)).format(value)

    private fun number(text: String) = BigDecimal(text.replace(".", "").replace(',', '.'))

    private const val PAGE = 20
}
