/*
 * Part of the stand-in bank (see StandInBank.kt): the operations of its home jobs. The public API (remote config,
 * banners and their images, plain placeholders of one colour each, exchange rates, offers, ATMs and branches), Home's alert, the display-card login (a client's eleven-digit
 * user name, or a user of the home section acting for several clients, and any eight-digit one-time password), the
 * client and its session, the data preloaded at login, the CRM banners and saving options of the dashboard, user
 * settings, the password change (M_0104), blocking a user and logout.
 */
package standin.bank

import org.json.JSONArray
import org.json.JSONObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.imageio.ImageIO

internal object HomeOperations {
    fun register(bank: StandInBank) {
        val home = bank.data.getJSONObject("home").put("sessions", JSONObject())

        // Public API
        bank.rest("GET", "/smartphone/releases/android/{shortVersion}/{file}") { StandInBank.json(home.getJSONObject("config")) }
        bank.rest("GET", "/smartphone/huawei_banners.txt") { call ->
            StandInBank.json(JSONArray(home.getJSONArray("banners").objects().map { banner ->
                JSONObject(banner.toString()).put("image", imageUrl(call, banner.getString("image")))
            }))
        }
        // The images of the banners and offers: a plain placeholder each, one solid colour.
        bank.rest("GET", "/smartphone/{image}") { call ->
            home.getJSONObject("images").optString(call.path).takeIf { it.isNotEmpty() }?.let { colour ->
                val image = BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB)
                image.createGraphics().run { color = Color.decode(colour); fillRect(0, 0, image.width, image.height) }
                StandInBank.Answer(200, "image/png", "", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
            }
        }
        bank.rest("GET", "/api/v1/fx") {
            val rates = home.getJSONObject("rates")
            StandInBank.json(JSONObject().put("base", rates.getString("base")).put("date", rates.getString("date"))
                .put("number", rates.getInt("number")).put("currencies", JSONArray(rates.getJSONArray("currencies").objects().map {
                    JSONObject().put("code", it.getString("code")).put("name", it.getString("name")).put("unit", it.getInt("unit"))
                        .put("rates", JSONObject(it.toString()).apply { listOf("code", "name", "unit").forEach(::remove) })
                })))
        }
        bank.rest("GET", "/smartphone/ponude/ponude.json") { StandInBank.json(JSONObject().put("offers", home.getJSONArray("offers")).put("offersBanner", home.getJSONObject("offersBanner"))) }
        bank.rest("GET", "/api/v1/atms/mbanking") { StandInBank.json(JSONObject().put("atms", home.getJSONArray("atms"))) }
        bank.rest("GET", "/api/v1/resources/branches/mbanking") { StandInBank.json(JSONObject().put("branches", home.getJSONArray("branches"))) }
        // The bank's daily exchange-rate list, read at login: the list of the day asked for.
        bank.rest("GET", "/xmltl/{file}") { call ->
            val rates = home.getJSONObject("rates")
            val day = Regex("tl_(\\d{4})(\\d{2})(\\d{2})\\.xml").matchEntire(call.pathParams.getValue("file"))?.groupValues
            if (day == null) StandInBank.Answer(404, "text/plain", "") else StandInBank.xml(
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><tecajna><datum>${day[3]}.${day[2]}.${day[1]}</datum>" +
                    "<broj>${rates.getInt("number")}</broj>" + rates.getJSONArray("currencies").objects().map {
                    fun rate(name: String) = it.getDouble(name).toString().replace('.', ',')
                    "<valuta><sifra>${it.getString("code")}</sifra><opis>${it.getString("name")}</opis><jed>${it.getInt("unit")}</jed>" +
                        "<t1>${rate("buying")}</t1><t2>${rate("middle")}</t2><t3>${rate("selling")}</t3>" +
                        "<t4>${rate("buyingCash")}</t4><t5>${rate("sellingCash")}</t5><t6>${rate("middle")}</t6></valuta>"
                }.joinToString("") + "</tecajna>")
        }

        // CRM: Home's alert before login, the dashboard's banners after it.
        bank.rest("GET", "/api/CRM/v1/alerts") { StandInBank.json(home.getJSONArray("alerts")) }
        bank.rest("GET", "/api/CRM/v1/banners") { call ->
            StandInBank.json(JSONArray(home.getJSONArray("crmBanners").objects().filter { it.optString("ecUserId") == call.query["ecUserId"] }.map {
                JSONObject(it.toString()).apply { getJSONObject("bannerDetails").run { put("visual", imageUrl(call, getString("visual"))) } }
            }))
        }
        bank.rest("POST", "/api/CRM/v1/allinfo") { call ->
            // A message opened (MESSAGEOPEN, its id as resourceId) is read in the client's inbox (the services section).
            if (call.query["actionId"] == "MESSAGEOPEN") bank.data.getJSONObject("services").getJSONObject("messages").optJSONArray(call.query["ecUserId"])
                ?.objects()?.filter { it.get("messageId").toString() == call.query["resourceId"] }?.forEach { it.put("messageOpened", 1) }
            StandInBank.json(if (bank.clientById(call.query["ecUserId"]) != null) 1 else 0)
        }

        // User settings, kept per user and setting type; a type never stored answers an empty body (the app keeps its
        // defaults). The companion app's enrolment data (type 39) is the token part's.
        bank.rest("GET", "/api/settings/v1/my/settings") { call ->
            if (call.query["settingType"] == "39") return@rest null
            StandInBank.Answer(200, "application/json; charset=utf-8",
                home.getJSONObject("settings").optString("${call.query["ecUserId"]}/${call.query["settingType"]}"))
        }
        bank.rest("POST", "/api/settings/v1/my/settings") { call ->
            val request = call.json()
            home.getJSONObject("settings").put("${request.getString("ecUserId")}/${request.getInt("settingType")}", request.getString("settings"))
            StandInBank.Answer(200, "application/json", "")
        }

        // Login
        bank.soap("M_0110_new") { soap("M_0110_new", call = it, result = "<WORKIN>${if (home.getBoolean("working")) 1 else 0}</WORKIN>") }
        bank.soap("M_0101") { call ->
            val login = call.xml("USRNAM").orEmpty()
            val user = bank.user(login)
            if (user == null || !Regex("\\d{8}").matches(call.xml("PASWOR").orEmpty())) {
                soap("M_0101", call = call, error = "Neispravno korisničko ime ili jednokratna lozinka.")
            } else if (home.getJSONArray("blocked").let { blocked -> (0 until blocked.length()).any { blocked.getString(it) == login } }) {
                soap("M_0101", call = call, error = "Korisnički pristup je blokiran.")
            } else {
                val session = UUID.randomUUID().toString().replace("-", "").take(24)
                val clients = user.getJSONArray("clients")
                home.getJSONObject("sessions").put(session, JSONObject().put("login", login)
                    .put("client", if (clients.length() == 1) clients.getString(0) else ""))
                home.put("lastSession", session)
                soap("M_0101", session, "<NAZKOR>${StandInBank.escape(user.getString("name"))}</NAZKOR>" +
                    "<UGMBAN>${user.optInt("mbanking")}</UGMBAN><PASCHG>${if (user.optBoolean("passwordChange")) 1 else 0}</PASCHG>" +
                    "<SELUSR>${if (clients.length() == 1) 0 else 1}</SELUSR>")
            }
        }
        // Block own user access: the user name and its owner's full name must match; the user's logins are refused after.
        bank.soap("M_0002") { call ->
            val login = call.xml("USRNAM").orEmpty()
            val user = bank.user(login)
            if (user == null || !user.getString("name").equals(call.xml("IMEPRE").orEmpty().trim(), ignoreCase = true)) {
                soap("M_0002", call = call, error = "Korisnik s tim imenom i prezimenom nije pronađen.", correctable = true)
            } else {
                home.getJSONArray("blocked").put(login)
                soap("M_0002", call = call, result = "")
            }
        }
        bank.soap("M_0102") { call ->
            val client = bank.sessionClient(call) ?: return@soap soap("M_0102", call = call, error = "Sesija je istekla.")
            val user = bank.user(bank.session(call)!!.getString("login"))!!
            val names = client.getString("name").split(" ", limit = 2)
            val corporate = client.getString("type") == "corporate"
            val (postCode, city) = client.getString("address").substringAfterLast(", ").split(" ", limit = 2)
            soap("M_0102", bank.sessionId(call), listOf(
                "NAZIME" to names[0], "NAZPRE" to names.getOrElse(1) { "" }, "NAZKOR" to user.getString("name"), "NAZCLI" to client.getString("name"),
                "ADRESA" to client.getString("address"), "MJESTO" to city, "PTTBRO" to postCode, "NAZDRZ" to "Republika Hrvatska",
                "EMAILA" to client.getString("email"), "MOBBRO" to client.getString("phone"),
                "IDSERV" to client.getString("id"), "TIPCLI" to if (client.optBoolean("craft")) "3" else if (corporate) "1" else "0", "TIPUSR" to if (corporate) "1" else "0",
                "OIBKOR" to client.getString("oib"), "OIBKLI" to client.getString("oib"), "MATUSR" to client.getString("id"),
                "MATCLI" to client.getString("id"), "UGMBAN" to "${user.optInt("mbanking")}", "KREDIT" to "1", "OROCEN" to "1",
                "N14DOZ" to "1", "INVEST" to "1", "NETBAN" to "1", "MBANKI" to "1",
                "ECCARD" to "1", "FINHLT" to "1", "ZAKZAS" to if (corporate) "1" else "0"
            ).joinToString("") { (tag, value) -> "<$tag>${StandInBank.escape(value)}</$tag>" })
        }
        bank.soap("M_0106") { call ->
            val session = bank.session(call) ?: return@soap soap("M_0106", call = call, error = "Sesija je istekla.")
            val clients = bank.user(session.getString("login"))!!.getJSONArray("clients").let { ids -> (0 until ids.length()).map { ids.getString(it) } }
            if (call.xml("ACTION") == "C") {
                val chosen = call.xml("IDSERV")
                if (chosen !in clients) return@soap soap("M_0106", call = call, error = "Klijent nije dostupan.")
                session.put("client", chosen)
                soap("M_0106", bank.sessionId(call), "")
            } else {
                // One page of the bank's fixed-size table: the clients after the service id asked for, then empty rows
                // (no name, service id 0) when the list ends on it. MTKPRI 1: the client allows mToken access, as each
                // does unless the data marks it without ("mtokenAccess": false).
                val after = call.xml("IDSERV").orEmpty()
                val page = (if (after.isEmpty()) clients else clients.dropWhile { it != after }.drop(1)).take(CLIENT_PAGE)
                soap("M_0106", bank.sessionId(call), page.joinToString("") { id ->
                    val client = bank.clientById(id)!!
                    "<Output_0106><MATCLI>$id</MATCLI><NAZCLI>${StandInBank.escape(client.getString("name"))}</NAZCLI>" +
                        "<OIBKLI>${client.getString("oib")}</OIBKLI><IDSERV>$id</IDSERV>" +
                        "<TIPCLI>${if (client.getString("type") == "corporate") 1 else 0}</TIPCLI>" +
                        "<MTKPRI>${if (client.optBoolean("mtokenAccess", true)) 1 else 0}</MTKPRI></Output_0106>"
                } + "<Output_0106><MATCLI></MATCLI><NAZCLI></NAZCLI><IDSERV>0</IDSERV><TIPCLI></TIPCLI></Output_0106>".repeat(CLIENT_PAGE - page.size))
            }
        }
        // Activation at first use, for the user of the login that asked for it: a mobile number and an eight-digit one-time password.
        bank.soap("m_ugovaranje_mBankinga") { call ->
            val user = bank.session(call)?.let { bank.user(it.getString("login")) }
            val mobile = call.xml("MOBPOZ").orEmpty() + call.xml("MOBBRO").orEmpty()
            if (user == null || !Regex("\\d{8}").matches(call.xml("PASWOR").orEmpty()) || !Regex("\\d{6,}").matches(mobile)) {
                soap("m_ugovaranje_mBankinga", call = call, error = "Neispravan broj mobitela ili jednokratna lozinka.")
            } else { user.put("mbanking", 0).put("mobile", mobile); soap("m_ugovaranje_mBankinga", bank.sessionId(call), "") }
        }
        // Password change: the old password must be the user's, the new one given twice; the bank keeps the new one.
        bank.soap("M_0104") { call ->
            val user = bank.session(call)?.let { bank.user(it.getString("login")) }
                ?: return@soap soap("M_0104", call = call, error = "Sesija je istekla.")
            val new = call.xml("PASNW1").orEmpty()
            when {
                call.xml("PASOLD") != user.optString("password") -> soap("M_0104", call = call, error = "Neispravna stara lozinka.", correctable = true)
                new != call.xml("PASNW2") -> soap("M_0104", call = call, error = "Nove lozinke se ne podudaraju.", correctable = true)
                else -> { user.put("password", new).put("passwordChange", false); soap("M_0104", bank.sessionId(call), "") }
            }
        }
        bank.soap("M_0001") { call -> bank.session(call)?.put("client", "")?.put("login", ""); soap("M_0001", call = call, result = "") }

        // Data preloaded after login
        bank.soap("M_0201") { call ->
            val client = bank.sessionClient(call) ?: return@soap soap("M_0201", call = call, error = "Sesija je istekla.")
            soap("M_0201", bank.sessionId(call), "<NASTAV>0</NASTAV><PAMTIM></PAMTIM><T_0201>" +
                client.getJSONArray("accounts").objects().map { account -> accountRow(client, account) }.joinToString("") + "</T_0201>")
        }
        bank.soap("GetModelPla") { call ->
            soap("GetModelPla", call = call, result = "<ModeliPlacanja>" + home.getJSONArray("paymentModels").objects().map {
                "<modelPlacanja><name>${it.getString("name")}</name><value>${it.getString("value")}</value></modelPlacanja>"
            }.joinToString("") + "</ModeliPlacanja>")
        }
        bank.soap("GetSifOpPla") { call ->
            soap("GetSifOpPla", call = call, result = "<SifraOpisaPlacanja>" + home.getJSONArray("paymentCodes").objects().map {
                "<OpisPlacanja><name>${StandInBank.escape(it.getString("name"))}</name><value>${it.getString("value")}</value></OpisPlacanja>"
            }.joinToString("") + "</SifraOpisaPlacanja>")
        }
        bank.soap("PopisSifriNamjena") { call ->
            soap("PopisSifriNamjena", call = call, result = "<dsSifreNamjene>" + home.getJSONArray("purposeCodes").objects().map {
                "<SifreNamjene><ID>${it.getInt("id")}</ID><SIFRA>${it.getString("code")}</SIFRA>" +
                    "<NAZIV_VEZNE_OZNAKE_HR>${StandInBank.escape(it.getString("hr"))}</NAZIV_VEZNE_OZNAKE_HR>" +
                    "<DEFINICIJA_VEZNE_OZNAKE_HR>${StandInBank.escape(it.getString("hr"))}</DEFINICIJA_VEZNE_OZNAKE_HR>" +
                    "<NAZIV_VEZNE_OZNAKE_ENG>${it.getString("en")}</NAZIV_VEZNE_OZNAKE_ENG>" +
                    "<DEFINICIJA_VEZNE_OZNAKE_ENG>${it.getString("en")}</DEFINICIJA_VEZNE_OZNAKE_ENG></SifreNamjene>"
            }.joinToString("") + "</dsSifreNamjene>")
        }
        // The savings products on offer (the deposits list): each with its conditions (periods as months.days).
        bank.soap("M_Orocenja_GetProizvodi") { call ->
            soap("M_Orocenja_GetProizvodi", call = call, result = "<Orocenja>" + home.getJSONArray("savingOptions").objects().map { option ->
                "<Orocenje><ID_orocenja>${option.getInt("id")}</ID_orocenja><Naziv_orocenja>${StandInBank.escape(option.getString("name"))}</Naziv_orocenja>" +
                    "<Uvjeti_orocenja>" + option.getJSONArray("conditions").objects().map {
                        "<UvjetiProizvoda><Minimalni_period>${it.getString("minimalPeriod")}</Minimalni_period><Maksimalni_period>${it.getString("maximalPeriod")}</Maksimalni_period>" +
                            "<Minimalni_iznos>${it.getString("minimalAmount")}</Minimalni_iznos><Akronim_valute>${it.getString("currency")}</Akronim_valute>" +
                            "<Sifra_valute>${CURRENCY_NUMBERS[it.getString("currency")]}</Sifra_valute></UvjetiProizvoda>"
                    }.joinToString("") + "</Uvjeti_orocenja></Orocenje>"
            }.joinToString("") + "</Orocenja>")
        }
        bank.soap("M_1060") { call ->
            soap("M_1060", call = call, result = home.getJSONArray("banks").objects().map {
                "<Output_1060><NKSINS>${it.getString("code")}</NKSINS><NKSPAR>${it.getString("account")}</NKSPAR>" +
                    "<NAZBAN>${StandInBank.escape(it.getString("name"))}</NAZBAN><BICADR>${it.getString("bic")}</BICADR></Output_1060>"
            }.joinToString(""))
        }
    }

    /** One row of the account list (M_0201): the account's area (1 current, 2 foreign, 101 savings, 201 loan, 401 card). */
    private fun accountRow(client: JSONObject, account: JSONObject): String {
        val area = mapOf("current" to 1, "foreign" to 2, "savings" to 101, "loan" to 201, "card" to 401)[account.getString("type")] ?: 1
        val currency = account.getString("currency")
        fun money(name: String) = account.getString(name).replace('.', ',')
        val fx = if (client.getString("type") == "corporate" && area <= 2) 1 else 0
        return "<Tab_0201><OPISNO>${StandInBank.escape(account.getString("name"))}</OPISNO><PODRAC>$area</PODRAC>" +
            "<SALDO1>0,00</SALDO1><SALDO2>${money("balance")}</SALDO2><SALDO3>0,00</SALDO3><SALDO4>${money("available")}</SALDO4>" +
            "<SIFVAL>${CURRENCY_NUMBERS[currency] ?: currency}</SIFVAL><ACRONY>$currency</ACRONY><SIFPAR>${account.getString("number")}</SIFPAR>" +
            "<NAZKLI>${StandInBank.escape(client.getString("name"))}</NAZKLI><INDVLA>V</INDVLA><INDISP>1</INDISP>" +
            "<IBANBR>${account.getString("iban")}</IBANBR><m_0401_isplata>1</m_0401_isplata><m_0401_uplata>1</m_0401_uplata>" +
            "<m_0402_isplata>${if (area == 1) 1 else 0}</m_0402_isplata><m_0403_isplata>${if (area == 1) 1 else 0}</m_0403_isplata>" +
            // A corporate client's current and foreign accounts buy and sell currency (the FX order, M_0415).
            "<m_0415_isplata>$fx</m_0415_isplata><m_0415_uplata>$fx</m_0415_uplata></Tab_0201>"
    }

    /** The address of the stand-in's image at [path], on the host that [call] reached. */
    fun imageUrl(call: StandInBank.Call, path: String) = "http://${call.headers["host"]}$path"

    /** The rows of one page of the client list (M_0106). */
    private const val CLIENT_PAGE = 5

    private val CURRENCY_NUMBERS = mapOf("EUR" to "978", "USD" to "840", "GBP" to "826", "CHF" to "756")

    /**
     * A SOAP answer to [operation] in the bank's envelope: its head (an error code and message when [error] is given,
     * else 0, and the session) and its result. An error ends the session (format 0999), unless it is [correctable]: a
     * refusal that the user can put right is answered under the operation's own format, and the app shows it and stays.
     */
    fun soap(operation: String, session: String? = null, result: String = "", error: String? = null, call: StandInBank.Call? = null,
             correctable: Boolean = false): StandInBank.Answer {
        val now = Date()
        val head = "<head><UPDATE>${SimpleDateFormat("dd.MM.yyyy").format(now)}</UPDATE><UPDTIM>${SimpleDateFormat("HH:mm:ss").format(now)}</UPDTIM>" +
            "<ERRCOD>${if (error == null) 0 else 1}</ERRCOD><MSGCOD>0</MSGCOD><MESAGE>${StandInBank.escape(error.orEmpty())}</MESAGE>" +
            "<FORMAT>${if (error == null || correctable) operation.removePrefix("M_") else "0999"}</FORMAT>" +
            "<SESSIO>${session ?: call?.xml("SESSIO").orEmpty()}</SESSIO></head>"
        return StandInBank.xml("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
            "<soap:Body><${operation}Response xmlns=\"http://websvchrmobile\">$head" +
            (if (error == null) "<${operation}Result>$result</${operation}Result>" else "") +
            "</${operation}Response></soap:Body></soap:Envelope>")
    }
}

/** The objects of a JSON array. */
fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

/** A client of the data by its id (the service id that the app sends as ecUserId). */
fun StandInBank.clientById(id: String?): JSONObject? =
    data.getJSONArray("clients").objects().firstOrNull { it.getString("id") == id }

/** A display-card user by the login it types: a client of the data, or a user of the home section; an mToken by its serial. */
fun StandInBank.user(login: String): JSONObject? {
    tokenUser(login)?.let { return it }
    val clients = data.getJSONArray("clients")
    clients.objects().firstOrNull { it.optString("login") == login }?.let {
        return JSONObject().put("login", login).put("name", it.getString("name")).put("clients", JSONArray().put(it.getString("id")))
    }
    val users = data.getJSONObject("home").getJSONArray("users")
    return users.objects().firstOrNull { it.getString("login") == login }
}

/** The session of a call: the one its head names (SESSIO), else the one opened last (the legacy calls send a fixed id). */
fun StandInBank.sessionId(call: StandInBank.Call): String? {
    val home = data.getJSONObject("home")
    val sessions = home.optJSONObject("sessions") ?: JSONObject().also { home.put("sessions", it) }
    return call.xml("SESSIO")?.takeIf { sessions.has(it) } ?: home.optString("lastSession").takeIf { sessions.has(it) }
}

fun StandInBank.session(call: StandInBank.Call): JSONObject? =
    sessionId(call)?.let { data.getJSONObject("home").getJSONObject("sessions").getJSONObject(it) }?.takeIf { it.getString("login").isNotEmpty() }

/** The client that a call's session acts for, or null before login or a client is chosen. */
fun StandInBank.sessionClient(call: StandInBank.Call): JSONObject? = session(call)?.let { clientById(it.getString("client")) }
