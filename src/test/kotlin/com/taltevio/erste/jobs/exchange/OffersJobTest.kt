package com.taltevio.erste.jobs.exchange

import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewCompat
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.clickRow
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.accounts.views
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.services.login
import com.taltevio.erste.jobs.services.openMenuItem
import com.taltevio.erste.ui.funds.FundsActivity
import com.taltevio.erste.ui.marketplace.MarketplaceActivity
import com.taltevio.erste.ui.products.ProductsActivity
import com.taltevio.erste.ui.shared.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The bank's offers (each opens its page or screen) and the financing marketplace, from the dashboard's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OffersJobTest.DocumentStartScripts::class])
class OffersJobTest {

    /**
     * An empty compose rule launches no activity; it only provides waitUntil and node lookups over
     * Compose content that the screens started by the test show.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The host's WebView (Robolectric has no Chromium) takes the marketplace's document-start script and runs none; it keeps the origins each bridge is offered to. */
    @Implements(className = "androidx.webkit.WebViewCompat", isInAndroidSdk = false)
    class DocumentStartScripts {
        // The companion holds the shadowed static methods, so Robolectric routes WebViewCompat's
        // static calls here.
        companion object {
            /**
             * Keyed by listener name, and each value is the origin set of the latest registration
             * under that name; it is never cleared here, and the test compares the whole map.
             */
            val bridges = mutableMapOf<String, Set<String>>()

            /**
             * Returns a handler whose body is empty, so the script is dropped and nothing runs at
             * document start.
             */
            @Implementation
            @JvmStatic
            fun addDocumentStartJavaScript(webView: WebView, script: String, origins: Set<String>) = ScriptHandler { }

            @Implementation
            @JvmStatic
            fun addWebMessageListener(webView: WebView, name: String, origins: Set<String>, listener: WebViewCompat.WebMessageListener) {
                // A later registration under the same name replaces the earlier origins.
                bridges[name] = origins
            }
        }
    }

    @Test
    fun opensOffersAndTheMarketplace() {
        val bank = StandIn.start()
        val dashboard = login(bank)
        // Offer labels follow the app's current language, so each expected text is picked by it.
        val croatian = EbcApplication.preferences().currentLanguage == Language.CROATIAN
        val products = openMenuItem(dashboard, R.string.offers, ProductsActivity::class.java)

        // A card offer is not open to a display-card login: the app says so.
        shown(products, if (croatian) "Stambeni kredit" else "Housing loan")
        // With a display-card login, the card offer only raises the info dialog and starts no
        // screen.
        clickRow(products, if (croatian) "Kreditne kartice" else "Credit cards")
        assertTrue(products.getString(R.string.displaycard_info_message) in dialogTexts())
        // The dialog is answered so the next click reaches the list.
        answerDialog()
        clickRow(products, if (croatian) "Investicijski fondovi" else "Investment funds")
        // Only the started intent is taken; the funds screen itself is never built.
        nextIntent(products, FundsActivity::class.java)
        clickRow(products, if (croatian) "Stambeni kredit" else "Housing loan")
        val page = nextIntent(products, WebViewActivity::class.java)
        assertEquals("https://www.example.com/stambeni-kredit", page.getStringExtra("co.taltevio.erste:URL"))
        // Opening the list and three offer clicks still make exactly one request for the offers
        // file.
        assertEquals(1, bank.received.count { it.path == "/smartphone/ponude/ponude.json" })

        // The marketplace's page gets the net-banking token that the bank gave this session.
        val marketplace = openMenuItem(dashboard, R.string.ebc_marketplace_menu_title, MarketplaceActivity::class.java)
        val sso = bank.received.first { it.path == "/nbapi/v1/sso/mbanking/token" }
        val token = bank.data.getJSONObject("services").getJSONArray("netBankingTokens").let { it.getString(it.length() - 1) }
        var page2: String? = null
        // Polls for up to 10,000 ms; the WebView may not exist yet, so it is looked up again on
        // every pass. page2 keeps the HTML last given to loadDataWithBaseURL.
        compose.waitUntil(10_000) {
            page2 = views(marketplace.window.decorView).filterIsInstance<WebView>().firstOrNull()
                ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
            page2?.contains(token) == true
        }
        compose.onNodeWithText(marketplace.getString(R.string.ebc_marketplace_menu_title)).assertExists()
        // The native bridge is offered to the marketplace's own origin alone, not to any page the view goes to or frames.
        val webView = views(marketplace.window.decorView).filterIsInstance<WebView>().first()
        // Null means the bridge was not added as a plain JavaScript interface, which every page
        // the view loads would see.
        assertEquals(null, shadowOf(webView).getJavascriptInterface("mobileBridge"))
        // The expected origin is the loaded base URL with a trailing slash removed, so a base
        // ending in "/" must match the registered origin without it.
        assertEquals(mapOf("mobileBridge" to setOf(shadowOf(webView).lastLoadDataWithBaseURL.baseUrl.removeSuffix("/"))), DocumentStartScripts.bridges)
        // The token request must have carried a non-empty session header.
        assertTrue(sso.headers["session-id"]!!.isNotEmpty())
        assertTrue(page2!!.contains("marketplace?caller=mbankingweb-android-5.1.0"))
        bank.stop()
    }
}
