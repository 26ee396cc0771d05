/*
 * Saves a given number of mToken entries, routes from an activity set up through resume, and
 * checks which screen the returned intent names. No token leads to activation, one token to one of
 * two logins depending on the banking flag, and two tokens to selection.
 */
package com.taltevio.erste.ui.token

import androidx.appcompat.app.AppCompatActivity
import com.taltevio.erste.ui.login.token.BankingTokenLoginActivity
import com.taltevio.erste.ui.token.activation.TokenActivationActivity
import com.taltevio.erste.ui.token.login.TokenLoginActivity
import com.taltevio.erste.ui.token.selection.TokenSelectionActivity
import com.taltevio.smartbanking.mtoken.TokenInfo
import com.taltevio.smartbanking.mtoken.TokenNamingHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The mToken entry (chains L and T): where the app goes by the tokens stored on this device. */
@RunWith(RobolectricTestRunner::class)
class TokenNavigationUtilTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun route(tokens: Int, banking: Boolean): String? {
        // Entries are numbered from 1; for example, three tokens give key1 to key3 with serials
        // ending 1 to 3, and zero gives an empty range and so an empty list.
        TokenNamingHelper.saveTokenList((1..tokens).map { TokenInfo("key$it", "name$it", "99999900$it") })
        // Null when the intent names no component.
        return TokenNavigationUtil.routeTokenNavigation(activity, banking).component?.className
    }

    @Test
    fun noTokenActivatesOneLogsInWithItAndSeveralAreChosenFrom() {
        assertEquals(TokenActivationActivity::class.java.name, route(0, true))
        assertEquals(BankingTokenLoginActivity::class.java.name, route(1, true))
        assertEquals(TokenLoginActivity::class.java.name, route(1, false))
        assertEquals(TokenSelectionActivity::class.java.name, route(2, false))
    }
}
