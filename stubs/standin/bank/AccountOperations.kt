/* Part of the stand-in bank (see StandInBank.kt): the operations of its account jobs. */
package standin.bank

import org.json.JSONArray
import org.json.JSONObject
import standin.bank.HomeOperations.soap
import standin.bank.StandInBank.Call
import standin.bank.StandInBank.Companion.escape
import standin.bank.StandInBank.Companion.json

internal object AccountOperations {
    fun register(bank: StandInBank) {
        val data = bank.data.getJSONObject("accounts")

        // Account activity: the transactions of one account, newest first, a page at a time; a next page continues
        // after the ordinal (REDB50) of the last one the app holds.
        bank.soap("M_0202") { call ->
            val account = call.xml("SIFPAR")
            val all = transactions(bank, account).filter { matches(it, call) }
            val after = call.xml("REDB50").orEmpty().toIntOrNull() ?: 0
            val page = all.filter { it.getInt("ordinal") > after }.take(data.getInt("pageSize"))
            val more = all.any { it.getInt("ordinal") > (page.lastOrNull()?.getInt("ordinal") ?: after) }
            val (incoming, outgoing) = all.partition { it.getString("amount").toBigDecimal().signum() > 0 }
            soap("M_0202", call = call, result = fields(
                "BTNSTS" to if (more) "1" else "3",
                "STANJA" to money(accountOf(bank, account)?.optString("balance") ?: "0"),
                "BROJ_UPLATA" to incoming.size, "IZNOS_UPLATA" to money(sum(incoming)),
                "BROJ_ISPLATA" to outgoing.size, "IZNOS_ISPLATA" to money(sum(outgoing).removePrefix("-"))
            ) + list("T_0202", "Tab_0202", page) {
                fields("DATDOK" to it.getString("date"), "DATVAL" to it.getString("date"),
                    "IZNOSI" to money(it.getString("amount").removePrefix("-")), "KOMSAL" to money(it.getString("balance")),
                    "OPISNO" to it.getString("description"), "DUGPOT" to if (it.getString("amount").startsWith("-")) 0 else 1,
                    "REDBRO" to it.getInt("ordinal"), "EXTMQT" to it.optInt("flag"), "GODNAL" to it.getString("date").take(4),
                    "RBRNAL" to it.getInt("ordinal"))
            })
        }

        // Transaction details: the one transaction of the account with the ordinal asked for.
        bank.soap("M_0223") { call ->
            val transaction = transactions(bank, call.xml("SIFPAR"))
                .firstOrNull { it.getInt("ordinal").toString() == call.xml("REDBRO") }
                ?: return@soap soap("M_0223", call = call, error = "Transakcija nije pronađena.")
            soap("M_0223", call = call, result = fields("IZNNAL" to money(transaction.getString("amount").removePrefix("-")),
                "ORDER_TYPE" to transaction.optString("orderType"), "PLATIT" to transaction.optString("payer"),
                "PRIMAT" to transaction.optString("recipient"), "NATERT" to transaction.optString("payerAccount"),
                "UKORST" to transaction.optString("recipientAccount"), "MOPOOD" to transaction.optString("reference")))
        }

        // Account details: the IBAN and the account's entry, kept under the answer's element names (TIPPAR its type); what
        // each element means depends on the type, as the type's screen reads it. Amounts (IZNO*) are written as the others.
        bank.soap("M_0226") { call ->
            val account = accountOf(bank, call.xml("SIFPAR")) ?: return@soap soap("M_0226", call = call, error = "Račun nije pronađen.")
            val details = data.getJSONObject("details").optJSONObject(account.getString("number")) ?: JSONObject().put("TIPPAR", "0")
            soap("M_0226", call = call, result = fields("TEXT01" to account.getString("iban"), *details.keySet().sorted()
                .map { it to details.getString(it).let { value -> if (it.startsWith("IZNO")) money(value) else value } }.toTypedArray()))
        }

        // Authorised users and MasterCard users of an account: one page each.
        bank.soap("M_0227") { call ->
            val users = data.getJSONObject("authorisedUsers").optJSONArray(accountOf(bank, call.xml("SIFPAR"))?.getString("number")).objects()
            soap("M_0227", call = call, result = fields("BTNSTS" to 3, "INTBR1" to 0, "INTB50" to 0) + list("T_0227", "Tab_0227", users) {
                fields("NAZPUN" to it.getString("name"), "VAZIDO" to it.getString("validUntil"), "TIPPUN" to it.getString("type"))
            })
        }
        bank.soap("M_0228") { call ->
            val users = data.getJSONObject("masterCardUsers").optJSONArray(accountOf(bank, call.xml("SIFPAR"))?.getString("number")).objects()
            soap("M_0228", call = call, result = fields("BTNSTS" to 3, "TIPKA1" to 0, "TIPK50" to 0, "SIFKO1" to 0, "SERBR1" to 0, "SIFK50" to 0, "SERB50" to 0) +
                list("T_0228", "Tab_0228", users) { fields("NAZKAR" to it.getString("name"), "KRVZMA" to it.getString("cardExpiry")) })
        }

        // Chargeable items: the orders announced on the account and not yet booked.
        bank.soap("M_0264") { call ->
            val announced = data.getJSONObject("announced").optString(accountOf(bank, call.xml("SIFPAR"))?.getString("number").orEmpty(), "0")
            soap("M_0264", call = call, result = fields("NAJAVA" to money(announced)))
        }

        // Corporate account statement and monthly fee invoice: the bank keeps the order and sends it to the e-mail given.
        bank.soap("M_0603") { call ->
            order(data, "statementOrders", call, "SIFPAR", "DATEOD", "DATEDO", "BROIOD", "BROIDO", "ADRESA", "TIPIZV", "SORTIZ")
            sent(soap("M_0603", call = call, result = ""), "Izvod je poslan na adresu ${call.xml("ADRESA")}.")
        }
        bank.soap("M_0703") { call ->
            order(data, "invoiceOrders", call, "SIFPAR", "MJEFAK", "GODFAK", "EMAILA")
            sent(soap("M_0703", call = call, result = ""), "Račun za ${call.xml("MJEFAK")}/${call.xml("GODFAK")} je poslan na adresu ${call.xml("EMAILA")}.")
        }

        // The financial-health report: its address, a page of this stand-in for the session's client.
        bank.rest("GET", "/api/FH/v1/url") { call ->
            val client = bank.sessionClient(call)?.getString("id") ?: return@rest json(JSONObject(), 401)
            json(JSONObject().put("fhURL", "http://${call.headers["host"]}${data.getString("financialHealthPath")}?client=$client"))
        }
        bank.rest("GET", data.getString("financialHealthPath")) { call ->
            StandInBank.Answer(200, "text/html; charset=utf-8", "<html><body><h1>Financijsko zdravlje</h1><p>${escape(bank.clientById(call.query["client"])?.getString("name").orEmpty())}</p></body></html>")
        }

        // Security limits and instant-payment limits of the user (ecUserId); a saved limit replaces the one kept.
        bank.rest("GET", "/api/limits/v1/my/limits") { call ->
            data.getJSONObject("limits").optJSONObject(call.query["ecUserId"])?.let { json(it) } ?: json(JSONObject(), 404)
        }
        bank.rest("GET", "/api/iplimits/v1/my/iplimits") { call ->
            val limit = data.getJSONObject("ipLimits").optJSONObject(call.query["ecUserId"])
            json(JSONObject().put("instantPaymentLimits", JSONArray().apply { limit?.let { put(it) } }).put("errorCode", 0).put("message", ""))
        }
        bank.rest("POST", "/api/iplimits/v1/my/iplimits") { call ->
            val request = call.json()
            val user = bank.sessionClient(call)?.getString("id") ?: return@rest json(JSONObject(), 401)
            val limits = data.getJSONObject("ipLimits")
            val removed = request.getString("tipLimita") == "UKLONI"
            // The amount comes in hundredths, e.g. "200000 EUR".
            val amount = if (removed) "" else request.getString("iznos").filter(Char::isDigit)
            limits.put(user, JSONObject().put("iznos", amount).put("preciznost", 2)
                .put("tipLimita", if (removed) "BEZ_LIMITA" else request.getString("tipLimita"))
                .put("iznosPreostalo", amount).put("valuta", "EUR"))
            json(JSONObject().put("errorCode", 0).put("message", if (removed) "Limit je uklonjen." else "Limit je spremljen."))
        }

        // Credit cards of the session's client: card accounts (parties), their cards, invoices, transactions (a page at a
        // time, of one card and one invoice, or not yet invoiced for invoice 0) and pending authorisations.
        fun parties(call: Call) = data.getJSONObject("creditCards").optJSONArray(bank.sessionClient(call)?.getString("id")).objects()
        fun party(call: Call) = parties(call).firstOrNull { it.getLong("id_Partija").toString() == call.query["id_Partija"] }
        fun withoutLists(party: JSONObject) = JSONObject(party.toString()).apply { listOf("cards", "invoices", "transactions", "pending").forEach { remove(it) } }
        bank.rest("GET", "/api/ECC/v2/dohvatipartije") { call -> json(JSONArray(parties(call).map(::withoutLists))) }
        bank.rest("GET", "/api/ECC/v2/dohvatikartice") { call -> json(party(call)?.getJSONArray("cards") ?: JSONArray()) }
        bank.rest("GET", "/api/ECC/v2/dohvatiracune") { call -> json(party(call)?.getJSONArray("invoices") ?: JSONArray()) }
        bank.rest("GET", "/api/ECC/v2/dohvatineplaceneracune") { call ->
            json(JSONArray(parties(call).flatMap { it.getJSONArray("invoices").objects() }.filter { !it.getBoolean("isPlaceno") }))
        }
        bank.rest("GET", "/api/ECC/v2/dohvatipromet") { call ->
            val card = call.query["id_Kartica"].orEmpty()
            val invoice = call.query["id_Faktura"].orEmpty().ifEmpty { "0" }
            val all = party(call)?.getJSONArray("transactions").objects()
                .filter { (card.isEmpty() || it.getLong("id_Kartica").toString() == card) && it.getLong("id_Faktura").toString() == invoice }
            val size = data.getInt("pageSize")
            // Pages count from 0.
            val page = call.query["BrojStranice"]?.toIntOrNull() ?: 0
            json(JSONObject().put("maxBroStr", maxOf(1, (all.size + size - 1) / size)).put("lPrometmB", JSONArray(all.drop(page * size).take(size))))
        }
        bank.rest("GET", "/api/ECC/v2/dohvativiseceautorizacije") { call ->
            val card = call.query["id_Kartica"].orEmpty()
            val pending = party(call)?.getJSONArray("pending").objects().filter { card.isEmpty() || it.getLong("id_Kartica").toString() == card }
            val total = pending.fold(java.math.BigDecimal.ZERO) { sum, it -> sum + amountOf(it.getString("strIznosTerecenja")) }
            json(JSONObject().put("lPrometmB", JSONArray(pending)).put("maxBroStr", 1).put("totalAutorizacija", pending.size)
                .put("strTotalAutorizacija", money(total.setScale(2).toPlainString())))
        }
        bank.rest("POST", "/api/ECC/v2/posaljiracunemailom") { call ->
            val sent = party(call)?.getJSONArray("invoices").objects().any { it.getLong("id_Faktura").toString() == call.query["id_Faktura"] }
            if (sent) (data.optJSONArray("invoicesSent") ?: JSONArray().also { data.put("invoicesSent", it) }).put(call.query["id_Faktura"])
            json(JSONObject().put("success", sent))
        }
        // Pre-approved cash loan: the offer of the session's client, branch cities and branches, the four steps of the
        // contract (calculation, request for an offer, the offer with its challenge, the signed contract), cancelling it,
        // and the address of each loan document.
        fun offer(call: Call) = data.getJSONObject("preApprovedLoans").optJSONObject(bank.sessionClient(call)?.getString("id"))
        bank.rest("GET", "/smartphone/preapproved-banner.txt") { call ->
            json(JSONObject(data.getJSONObject("preApprovedLoanBanner").toString()).run { put("image", HomeOperations.imageUrl(call, getString("image"))) })
        }
        bank.soap("KZAH_KreditiInfo") { call ->
            val offer = offer(call)
            soap("KZAH_KreditiInfo", call = call, result = if (offer == null) fields("O_GOTOVINSKI_ZAJAM" to 0, "O_GRESKA" to 0) else fields(
                "O_MIN_ROK" to offer.getInt("minMonths"), "O_MAX_ROK" to offer.getInt("maxMonths"), "O_MIN_IZNOS" to offer.getInt("minAmount"),
                "O_MAX_IZNOS" to offer.getInt("maxAmount"), "O_GRESKA" to 0, "O_GOTOVINSKI_ZAJAM" to 1))
        }
        val branches = data.getJSONArray("branches").objects()
        bank.soap("KZAH_DohvatiMjestaPoslovnica") { call ->
            soap("KZAH_DohvatiMjestaPoslovnica", call = call, result = branches.distinctBy { it.getString("cityId") }
                .joinToString("") { "<Output_Mjesta>" + fields("mje_id" to it.getString("cityId"), "mje_naziv" to it.getString("city")) + "</Output_Mjesta>" })
        }
        bank.soap("KZAH_DohvatiPoslovnicePoMjestu") { call ->
            soap("KZAH_DohvatiPoslovnicePoMjestu", call = call, result = branches.filter { it.getString("cityId") == call.xml("mje_id") }.joinToString("") {
                "<Output_Poslovnice>" + fields("mje_id" to it.getString("cityId"), "mje_naziv" to it.getString("city"), "pos_id" to it.getString("id"),
                    "pos_naziv" to it.getString("name"), "pos_adresa" to it.getString("address")) + "</Output_Poslovnice>"
            })
        }
        bank.soap("KZAH_UgovaranjeKoraci_2") { call ->
            val client = bank.sessionClient(call) ?: return@soap soap("KZAH_UgovaranjeKoraci_2", call = call, error = "Sesija je istekla.")
            val offer = offer(call) ?: return@soap soap("KZAH_UgovaranjeKoraci_2", call = call, error = "Nemate unaprijed odobreni kredit.")
            val step = call.xml("SCREEN_STEP")!!.toInt()
            val amount = amountOf(call.xml("L_IZNOS_501").orEmpty().ifEmpty { "0" })
            val months = call.xml("L_ROK_501").orEmpty().toIntOrNull() ?: 0
            if (amount < offer.getInt("minAmount").toBigDecimal() || amount > offer.getInt("maxAmount").toBigDecimal() ||
                months < offer.getInt("minMonths") || months > offer.getInt("maxMonths")) {
                return@soap soap("KZAH_UgovaranjeKoraci_2", call = call, error = "Iznos ili rok nisu u granicama ponude.")
            }
            val monthly = offer.getString("interestRate").toBigDecimal().divide(1200.toBigDecimal(), java.math.MathContext.DECIMAL64)
            val annuity = amount * monthly / (java.math.BigDecimal.ONE - (java.math.BigDecimal.ONE + monthly).pow(-months, java.math.MathContext.DECIMAL64))
            val fee = amount * offer.getString("feePercent").toBigDecimal() / 100.toBigDecimal()
            val branch = branches.firstOrNull { it.getString("id") == call.xml("L_POSLOVNICA_ID_501") }
            val account = client.getJSONArray("accounts").objects().first { it.getString("type") == "current" }
            val contracts = data.optJSONObject("loanContracts") ?: JSONObject().also { data.put("loanContracts", it) }
            if (step == 4) {
                if (call.xml("L_RESPON_501").isNullOrEmpty()) return@soap soap("KZAH_UgovaranjeKoraci_2", call = call, error = "Ugovor nije potpisan.")
                contracts.put(client.getString("id"), JSONObject().put("amount", amount.toPlainString()).put("months", months)
                    .put("branch", branch?.getString("id")).put("signed", true))
            } else if (step >= 2) {
                contracts.put(client.getString("id"), JSONObject().put("amount", amount.toPlainString()).put("months", months).put("branch", branch?.getString("id")))
            }
            fun text(value: java.math.BigDecimal) = money(value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString())
            val answer = soap("KZAH_UgovaranjeKoraci_2", call = call, result = fields("L_IZNOS_501" to text(amount), "L_IZNOS_NAKNADE_501" to text(fee),
                "L_IZNOS_ZA_ISPLATU_501" to text(amount - fee), "L_ROK_501" to months, "L_VRSTA_STOPE_501" to 0,
                "L_IZNOS_FIKSNE_STOPE_501" to money(offer.getString("interestRate")), "L_EKS" to money(offer.getString("effectiveRate")),
                "L_IZNOS_ANUITETA_501" to text(annuity), "L_POSLOVNICA_NAME_501" to branch?.getString("name"), "L_POSLOVNICA_ID_501" to branch?.getString("id"),
                "L_VALUTA_501" to "EUR", "L_BROJ_RACUNA_501" to account.getString("number"), "L_IBAN_TEKUCI_RACUN_501" to account.getString("iban"),
                "L_E_MAIL_501" to (call.xml("L_E_MAIL_501")?.ifEmpty { null } ?: client.getString("email")),
                "L_CHALAN_501" to if (step == 3) "%08d".format(Math.floorMod((client.getString("id") + amount + months).hashCode(), 100_000_000)) else null))
            // The signed contract's answer tells the client, in its head's message, where the loan is paid.
            if (step == 4) sent(answer, "Ugovor je potpisan. Iznos kredita bit će isplaćen na račun ${account.getString("iban")}.") else answer
        }
        bank.soap("KZAH_Cancel_REQUESTS") { call ->
            bank.sessionClient(call)?.let { data.optJSONObject("loanContracts")?.remove(it.getString("id")) }
            soap("mToken_aktivacija_info", call = call, result = "")
        }
        // A loan document asked to be mailed (mailPDF) is sent to the client's e-mail, the head's message telling where;
        // otherwise the answer is the document's path on this bank's host, which the app puts after the banking host.
        bank.soap("KZAH_DohvatiDokumentaciju_URL") { call ->
            if (call.xml("mailPDF") == "true") {
                val client = bank.sessionClient(call) ?: return@soap soap("KZAH_DohvatiDokumentaciju_URL", call = call, error = "Sesija je istekla.")
                order(data, "loanDocumentsSent", call, "dok_tip", "dok_partija")
                return@soap sent(soap("KZAH_DohvatiDokumentaciju_URL", call = call, result = ""), "Dokument je poslan na adresu ${client.getString("email")}.")
            }
            soap("KZAH_DohvatiDokumentaciju_URL", call = call, result = escape(
                data.getString("documentsPath") + "?dok_tip=" + call.xml("dok_tip") + "&dok_partija=" + call.xml("dok_partija").orEmpty()))
        }
        bank.rest("GET", data.getString("documentsPath")) { call ->
            StandInBank.Answer(200, "application/pdf", PkiOperations.pdf("Dokumentacija kredita ${call.query["dok_tip"]}: ${call.query["dok_partija"]}"))
        }
        // The marketplace's financing products, for a holder of a net-banking token (issued by the services part).
        bank.rest("GET", "/nbapi/v2/Financing/products") { call ->
            val tokens = bank.data.optJSONObject("services")?.optJSONArray("netBankingTokens")
            val token = call.headers["authorization"].orEmpty().substringAfter(' ')
            if (tokens == null || (0 until tokens.length()).none { tokens.getString(it) == token }) json(JSONObject().put("message", "Unauthorized"), 401)
            else json(data.getJSONArray("financingProducts"))
        }
        // Savings: the tax (interest) transactions of a savings account, and the agreement and payment table of a
        // saving sent to the client's e-mail.
        bank.soap("M_0231") { call ->
            val items = data.getJSONObject("taxTransactions").optJSONArray(accountOf(bank, call.xml("SIFPAR"))?.getString("number")).objects()
            soap("M_0231", call = call, result = fields("BTNSTS" to 3) + list("T_0231", "Tab_0231", items) {
                fields("DATDOK" to it.getString("date"), "DATVAL" to it.getString("date"), "OPIKON" to it.getString("description"),
                    "IZNVAL" to it.getString("amount"))
            })
        }
        for ((operation, key) in listOf("M_Orocenja_SendUgovor" to "agreementsSent", "M_Orocenja_SendOtplatniPlan" to "paymentTablesSent")) {
            bank.soap(operation) { call ->
                val client = bank.sessionClient(call) ?: return@soap soap(operation, call = call, error = "Sesija je istekla.")
                order(data, key, call, "ECDATA_ID", "DUGPAR", "ID_OROC")
                sent(soap(operation, call = call, result = ""), "Dokument je poslan na adresu ${client.getString("email")}.")
            }
        }
    }

    /** The account with this number or IBAN, from the shared clients. */
    fun accountOf(bank: StandInBank, numberOrIban: String?): JSONObject? =
        bank.data.getJSONArray("clients").objects().flatMap { it.getJSONArray("accounts").objects() }
            .firstOrNull { it.getString("number") == numberOrIban || it.getString("iban") == numberOrIban }

    /** The account's transactions, newest first, each with its ordinal and the balance after it. */
    private fun transactions(bank: StandInBank, numberOrIban: String?): List<JSONObject> {
        val account = accountOf(bank, numberOrIban) ?: return emptyList()
        var balance = account.getString("balance").toBigDecimal()
        return bank.data.getJSONObject("accounts").getJSONObject("transactions").optJSONArray(account.getString("number")).objects()
            .sortedByDescending { it.getString("date") }
            .mapIndexed { index, transaction ->
                JSONObject(transaction.toString()).put("ordinal", index + 1).put("balance", balance.toPlainString())
                    .also { balance -= transaction.getString("amount").toBigDecimal() }
            }
    }

    /** The filter of the transaction list: period, keyword, amounts and direction. */
    private fun matches(transaction: JSONObject, call: Call): Boolean {
        val date = transaction.getString("date")
        val amount = transaction.getString("amount").toBigDecimal()
        return call.xml("SORTOD").let { it.isNullOrEmpty() || date >= it } &&
            call.xml("SORTDO").let { it.isNullOrEmpty() || date <= it } &&
            call.xml("OPIS").let { it.isNullOrEmpty() || transaction.getString("description").contains(it, ignoreCase = true) } &&
            call.xml("ODIZN").let { it.isNullOrEmpty() || amount.abs() >= amountOf(it) } &&
            call.xml("DOIZN").let { it.isNullOrEmpty() || amount.abs() <= amountOf(it) } &&
            // The direction: 0 all, 1 outgoing, 2 incoming.
            call.xml("SMJER").let { it.isNullOrEmpty() || it == "0" || (it == "2") == (amount.signum() > 0) }
    }

    /** An amount as the app writes it, "1.234,56" (or plain "1234.56"). */
    private fun amountOf(text: String) = (if (text.contains(',')) text.replace(".", "").replace(",", ".") else text).toBigDecimal()

    private fun sum(transactions: List<JSONObject>) =
        transactions.fold(java.math.BigDecimal.ZERO) { total, it -> total + it.getString("amount").toBigDecimal() }.toPlainString()

    /** Keeps an order the bank received: the given request elements, under [key] of the section. */
    private fun order(data: JSONObject, key: String, call: Call, vararg names: String) {
        val order = JSONObject()
        names.forEach { order.put(it, call.xml(it).orEmpty()) }
        (data.optJSONArray(key) ?: JSONArray().also { data.put(key, it) }).put(order)
    }

    /** An answer that tells, in its head's message, where the bank sent what was ordered. */
    private fun sent(answer: StandInBank.Answer, message: String) =
        StandInBank.xml(answer.body.replace("<MESAGE></MESAGE>", "<MESAGE>${escape(message)}</MESAGE>"))

    /** Bank amounts in bank.json are written "1520.45"; the SOAP answers write them "1520,45". */
    fun money(amount: String) = amount.replace('.', ',')

    fun JSONArray?.objects(): List<JSONObject> = if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }

    fun fields(vararg values: Pair<String, Any?>) =
        values.filter { it.second != null }.joinToString("") { (name, value) -> "<$name>${escape(value.toString())}</$name>" }

    fun list(name: String, entry: String, items: List<JSONObject>, fields: (JSONObject) -> String) =
        "<$name>" + items.joinToString("") { "<$entry>${fields(it)}</$entry>" } + "</$name>"
}
