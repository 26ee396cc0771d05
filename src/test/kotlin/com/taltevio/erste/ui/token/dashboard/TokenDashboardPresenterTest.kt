/*
 * Starts TokenDashboardPresenter with a signing deep link pending and checks that init only hands
 * off to the sign-notification list. Every recorder logs into one shared name list, so an equal
 * single-entry list also proves that no OTP was generated and no other view or error call was
 * made. The interactor stub keeps its requests to show that none was sent.
 */
package com.taltevio.erste.ui.token.dashboard

import com.taltevio.erste.data.interactors.georgego.AuthGeorgeGoInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.AuthGeorgeGoRequest
import com.taltevio.erste.data.models.AuthGeorgeGoResponse
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class TokenDashboardPresenterTest {

    private val calls = mutableListOf<String>()
    private val requests = mutableListOf<AuthGeorgeGoRequest>()
    private val deepLinkManager = DeepLinkManager()

    /** Records the names of the methods called; returns the given answers for the named ones. */
    private inline fun <reified T> recorder(answers: Map<String, Any> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // Methods not named in answers return null.
            answers[method.name]
        } as T

    /**
     * All three schedulers are trampoline, so whatever init subscribes to has run before init
     * returns.
     */
    private val presenter = TokenDashboardPresenter(
        recorder<TokenDashboardMvp.View>(),
        recorder<BaseMvp.ErrorListener>(),
        null,
        recorder<TokenManager>(mapOf("generateOtp" to Single.just("123456"))),
        null,
        null,
        Schedulers.trampoline(),
        Schedulers.trampoline(),
        Schedulers.trampoline(),
        CompositeDisposable(),
        deepLinkManager,
        object : AuthGeorgeGoInteractor {
            override fun execute(type: AuthGeorgeGoRequest): Single<AuthGeorgeGoResponse> {
                requests += type
                return Single.just(AuthGeorgeGoResponse())
            }
        },
        null,
    )

    @Test
    fun signingLinkOpensTheNotificationListWhichConsumesIt() {
        val link = DeepLink.SignNotification(
            SignNotification.Core(
                "SN1", "T1", arrayOf("m"), SignNotificationType.UNKNOWN, null, "", null, null, null, null, null, null,
                jwtType = ""
            )
        )
        // The link is set on the shared manager before init, which is where the presenter picks it
        // up.
        deepLinkManager.deepLink = link

        presenter.init()

        assertEquals(listOf("navigateToSignNotifications"), calls)
        // The same instance stays in the manager, so the dashboard leaves consuming it to the
        // notification list.
        assertSame(link, deepLinkManager.deepLink)
        assertEquals(emptyList<AuthGeorgeGoRequest>(), requests)
    }
}
