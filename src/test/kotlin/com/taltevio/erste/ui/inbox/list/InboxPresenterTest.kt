package com.taltevio.erste.ui.inbox.list

import com.taltevio.erste.data.managers.crm.messages.MessagesManager
import com.taltevio.erste.data.models.crm.CrmMessage
import com.taltevio.erste.data.models.crm.CrmMessageType
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Robolectric: SessionHandler reads the application's component when it is built. */
@RunWith(RobolectricTestRunner::class)
class InboxPresenterTest {

    private fun message(id: Long, daysAgo: Int) = CrmMessage(
        id, CrmMessageType.USER, 0, Bool.NO, "header $id", "body", "", "",
        DateTime.now().minusDays(daysAgo), null, null, Bool.NO, 0, Bool.YES
    )

    @Test
    fun messagesAreListedNewestFirstAndADeletedOneDisappears() {
        val stored = mutableListOf(message(1, 3), message(2, 1))
        val manager = object : MessagesManager {
            override fun fetchMessage(messageId: Long) = Maybe.empty<CrmMessage>()
            override fun fetchLatestUnreadMessage() = Maybe.empty<CrmMessage>()
            override fun fetchLatestUnreadImportantMessage() = Maybe.empty<CrmMessage>()
            override fun fetchVisibleMessages(force: Boolean) = Maybe.just<List<CrmMessage>>(stored.toList())
            override fun deleteMessage(messageId: Long) = Completable.fromAction { stored.removeAll { it.id == messageId } }
            override fun getUnreadMessageCount() = io.reactivex.Single.just(0L)
        }
        val shown = mutableListOf<List<Long>>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InboxMvp.View::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "showMessages") shown += (args[0] as List<CrmMessage>).map { it.id }
            null
        } as InboxMvp.View
        val errors = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseMvp.ErrorListener::class.java)) { _, _, _ -> null }
            as BaseMvp.ErrorListener
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
        }
        val presenter = InboxPresenter(
            view, errors, session, manager, Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable()
        )

        presenter.init()
        presenter.onDeleteMessage(stored[1])

        assertEquals(listOf(listOf(2L, 1L), listOf(1L)), shown)
    }
}
