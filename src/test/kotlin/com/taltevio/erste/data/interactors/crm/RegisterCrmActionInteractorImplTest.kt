/*
 * Checks that a CRM action is sent with the client's service id, the target id and the action.
 * Only a YES answer then clears the cached banner and message lists. Every fake writes into the
 * one calls list, so the order of the API call and the two clears is asserted, not just their
 * presence. register builds the interactor around a bare BaseActivity attached to the test
 * application and runs a single BANNER_DISMISS request to completion.
 */
package com.taltevio.erste.data.interactors.crm

import androidx.viewbinding.ViewBinding
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.Screen
import com.taltevio.erste.data.models.UserContext
import com.taltevio.erste.data.models.crm.CrmAction
import com.taltevio.erste.data.models.crm.CrmActionRequest
import com.taltevio.erste.data.storage.Cache
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A banner or message action (dismiss, open) is told to the bank; when it says YES, banners and inbox reload. */
@RunWith(RobolectricTestRunner::class)
class RegisterCrmActionInteractorImplTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds an entry of the form "name arg0 arg2 arg3" for each API call and a bare method name
     * for each cache call, in the order they happen.
     */
    private val calls = mutableListOf<String>()

    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * Builds the interactor so that the bank's answer is answer, then asserts the returned stream
     * completes whatever that answer is.
     */
    private fun register(answer: Bool) = RegisterCrmActionInteractorImpl(
        object : BaseActivity() {
            // attachBaseContext gives the activity the application as its context without
            // launching it. binding is not expected to be read, so it throws if it is.
            init { attachBaseContext(app) }
            override val binding: ViewBinding get() = throw UnsupportedOperationException()
        },
        fake(BankingApiService::class.java) { name, args -> calls += "$name ${args!![0]} ${args[2]} ${args[3]}"; Single.just(answer) },
        object : SessionHandler(app) {
            // A running session whose client has service id svc-1, which the API call is expected
            // to carry as its first argument.
            override fun isSessionInProgress() = true
            override fun getClientInfo() = Client().apply { serviceId = "svc-1" }
        },
        fake(Preferences::class.java) { name, _ -> if (name == "getCurrentLanguage") Language.ENGLISH else null },
        fake(Cache::class.java) { name, _ -> calls += name; null },
        UserContext.get()
    ).execute(CrmActionRequest(Screen.UNDEFINED, 7L, CrmAction.BANNER_DISMISS)).test().assertComplete()


    @Test
    fun yesClearsTheCachedBannersAndMessagesForTheirServicesToReload() {
        // The bank accepts the dismissal.
        register(Bool.YES)

        // The API call carries svc-1, the id 7 and the action as the string BANNERDISMISS. Banners
        // are cleared before messages.
        assertEquals(listOf("registerCrmAction svc-1 7 BANNERDISMISS", "clearBannerList", "clearMessageList"), calls)
    }

    @Test
    fun noLeavesTheCachesAlone() {
        // The bank refuses the dismissal.
        register(Bool.NO)

        // Only the API call is made; neither cache is cleared.
        assertEquals(listOf("registerCrmAction svc-1 7 BANNERDISMISS"), calls)
    }
}
