/*
 * Runs the companion app's onboarding and then a sign link, in one test against the bank started
 * for that test. One token is added through TokenDouble and a further token is written straight
 * into the bank's data. Onboarding picks the first token and takes its PIN, then requires a token
 * to be deleted before it goes on. The bank's recorded calls show which serial was blocked and
 * which logged in. A deep link with a sign id then opens the token login, and after the PIN the
 * bank's sign request is marked authorized.
 */
package com.taltevio.erste.jobs.token

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.token.TokenJobs.await
import com.taltevio.erste.jobs.token.TokenJobs.awaitDialog
import com.taltevio.erste.jobs.token.TokenJobs.calls
import com.taltevio.erste.jobs.token.TokenJobs.next
import com.taltevio.erste.jobs.token.TokenJobs.open
import com.taltevio.erste.jobs.token.TokenJobs.row
import com.taltevio.erste.ui.deeplink.georgego.GeorgeGoDeepLinkActivity
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.georgego.GeorgeOnboardingActivity
import com.taltevio.erste.ui.georgego.token.deletion.GeorgeTokenDeletionFragment
import com.taltevio.erste.ui.token.dashboard.TokenDashboardActivity
import com.taltevio.erste.ui.token.login.TokenLoginActivity
import com.taltevio.smartbanking.mtoken.TokenNamingHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The companion app's onboarding picks the mToken, and the client deletes one of three tokens; its sign link is then authorised with that token. */
@RunWith(RobolectricTestRunner::class)
class GeorgeGoJobTest {
    private val bank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun onboardingPicksTheTokenAndItsSignLinkIsAuthorised() {
        val app = RuntimeEnvironment.getApplication()
        TokenDouble.instance.addToken("tk-1234567", "9999991234567", "Anin mobitel", "2580")
        // A third token of the client: one is deleted before the companion app gets its own.
        bank.data.getJSONObject("token").getJSONArray("tokens").put(JSONObject().put("serial", "5678901").put("client", "1001").put("name", "Tablet").put("status", 2).put("device", "device-ana-5"))
        val onboarding = Robolectric.buildActivity(GeorgeOnboardingActivity::class.java, Intent(app, GeorgeOnboardingActivity::class.java)).setup().get()
        // The token list is waited for before its Anin mobitel row is clicked.
        row(await("the token list") { onboarding.findViewById<RecyclerView>(R.id.tokenList) }, "Anin mobitel").performClick()
        onboarding.findViewById<View>(R.id.confirmButton).performClick()
        await("the PIN entry") { onboarding.findViewById<PinView>(R.id.pinView) }.editText.setText("2580")
        val deletion = await("the token deletion") { onboarding.supportFragmentManager.fragments.filterIsInstance<GeorgeTokenDeletionFragment>().firstOrNull()?.view }
        // Confirm stays disabled until a token to delete is picked, and picking Tablet enables it.
        assertFalse(deletion.findViewById<View>(R.id.confirmButton).isEnabled)
        row(deletion.findViewById<RecyclerView>(R.id.tokenList), "Tablet").performClick()
        assertTrue(deletion.findViewById<View>(R.id.confirmButton).isEnabled)
        deletion.findViewById<View>(R.id.confirmButton).performClick()
        // Waits until TokenNamingHelper holds the token kept for the companion app, so the bank's
        // calls are complete before they are checked.
        await("the token kept for the companion app") { TokenNamingHelper.georgeActivationToken }
        // The deleted token's serial, 5678901, must be the one in the only mToken_blokada call,
        // and the picked serial 1234567 the one in the only mTokenLogin call.
        assertEquals("5678901", calls(bank, "mToken_blokada").single().xml("p_mtokid_old"))
        assertEquals("1234567", JSONObject(calls(bank, "mTokenLogin").single().body).getString("mTokenId"))

        // The sign id GGO-5521 in the link must reach the bank unchanged as signId.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("example-mbanking://georgego?sign_id=GGO-5521"))
        val deepLink = Robolectric.buildActivity(GeorgeGoDeepLinkActivity::class.java, link).setup().get()
        val login = open(deepLink, TokenLoginActivity::class.java)
        login.findViewById<PinView>(R.id.pinView).editText.setText("2580")
        open(login, TokenDashboardActivity::class.java)
        // The OK dialog is awaited so the sign request has been handled before the bank's data is
        // read.
        awaitDialog(app.getString(R.string.ok))
        assertEquals("GGO-5521", JSONObject(calls(bank, "/api/GGO/v1/enrolment/signRequest").single().body).getString("signId"))
        assertTrue(bank.data.getJSONObject("token").getJSONArray("georgeSignRequests").getJSONObject(0).getBoolean("authorized"))
    }
}
