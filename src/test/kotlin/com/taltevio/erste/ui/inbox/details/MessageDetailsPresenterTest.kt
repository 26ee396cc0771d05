/*
 * Tests MessageDetailsPresenter with every collaborator built as a reflective proxy that logs each
 * method name into one list. The Cache, delete and register-action proxies answer
 * Completable.complete(), and the session reports a session in progress. open() builds a USER
 * message with id 7 and body "body" and passes it to init. The test compares the whole recorded
 * call order after a delete.
 */
package com.taltevio.erste.ui.inbox.details

import com.taltevio.erste.data.interactors.crm.DeleteCrmMessageInteractor
import com.taltevio.erste.data.interactors.crm.RegisterCrmActionInteractor
import com.taltevio.erste.data.models.crm.CrmMessage
import com.taltevio.erste.data.models.crm.CrmMessageType
import com.taltevio.erste.data.storage.Cache
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The bank's messages outside the inbox (a banner or the important-message popup): a read message is shown as it is; a delete goes to the server. */
@RunWith(RobolectricTestRunner::class)
class MessageDetailsPresenterTest {

    /**
     * Shared by every proxy, so it records how view calls and interactor calls interleave.
     */
    private val calls = mutableListOf<String>()

    /**
     * A call with one argument is logged as name(argument); calls with none or several arguments
     * are logged by name only.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.singleOrNull()?.let { "($it)" } ?: "")
            answer(m.name)
        } as T

    private fun open(read: Bool, fromInbox: Boolean): MessageDetailsPresenter {
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
        }
        // id 7 is the value expected in execute(7); the read flag comes from the caller.
        val message = CrmMessage(7, CrmMessageType.USER, 0, read, "header", "body", "", "", null, null, null, Bool.NO, 0, Bool.YES)
        return MessageDetailsPresenter(
            fake(), fake(), session, fake<Cache> { Completable.complete() }, fake<DeleteCrmMessageInteractor> { Completable.complete() },
            fake<RegisterCrmActionInteractor> { Completable.complete() }, Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable()
        ).apply { init(message, fromInbox) }
    }

    @Test
    fun aReadMessageIsNotRegisteredAgainAndOutsideTheInboxTheServerDeletesIt() {
        open(Bool.YES, fromInbox = false).onDeleteMessage()

        // The read message loads its body with no registration call, then the delete runs with id
        // 7 between showLoader and hideLoader and exits with success.
        assertEquals(listOf("loadDetails(body)", "showLoader", "execute(7)", "hideLoader", "exitWithSuccess"), calls)
    }
}
