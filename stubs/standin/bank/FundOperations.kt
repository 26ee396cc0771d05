/*
 * Part of the stand-in bank (see StandInBank.kt): the investment and pension funds of the session's client
 * (M_0257, M_0251), a fund account's transactions (M_0258, one page after the transaction asked for), and the
 * client's funds contract and legal representatives (REST, api/EAMFunds).
 */
package standin.bank

import org.json.JSONObject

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
        bank.rest("GET", "/api/EAMFunds/v1/legalRepresentatives") { StandInBank.json(exchange.getJSONArray("legalRepresentatives")) }
    }

    private const val PAGE = 20
}
