/*
 * Checks how the client-selection presenter prepares its list: proxy collaborators store their
 * last arguments in args, and the prepared list is read from the onClientAccountsPrepared call.
 * The expected list has a citizens header with its clients, then a business header with its
 * clients, each sorted by name.
 */
package com.taltevio.smartbanking.mvp.presenters.impl

import com.taltevio.erste.R
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.retrofit.model.ClientAccount
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Client selection (ClientAccountSelectionActivity's presenter) with fakes of the interfaces it is handed. */
@RunWith(RobolectricTestRunner::class)
class ClientAccountPresenterImplTest {

    /**
     * Last arguments per method name; a repeated call overwrites them.
     */
    private val args = mutableMapOf<String, List<Any?>>()
    private val app = RuntimeEnvironment.getApplication()

    /** Records each call's arguments. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            args[m.name] = a?.toList() ?: emptyList()
            // Primitive boolean methods get false because a proxy cannot return null for them.
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private val presenter = Schedulers.trampoline().let {
        ClientAccountPresenterImpl(
            fake(), fake(), fake(), fake(), SessionHandler.getInstance(app), fake(), FingerprintSettingsHandler(fake(), fake(), fake(), it),
            fake(), fake(), fake(), it, it, it, CompositeDisposable(), app, fake(), fake()
        )
    }

    private fun account(id: String?, type: String?, name: String?) =
        ClientAccount().apply { serviceId = id; clientType = type; clientName = name }

    @Test
    fun clientsAreGroupedCitizensFirstSortedCroatianAndTheCurrentAndEmptyOnesLeftOut() {
        // Types 0 and 5 are expected under citizens, and 1 and 3 under business. The entry with id
        // 7 (the third argument is 007), the one with id 0, the one with no type and the null
        // entry are all missing.
        presenter.prepareClientList(
            app,
            listOf(
                account("1", "0", "Žarko"), account("2", "1", "Beta d.o.o."), account("3", "5", "Ana"), account("7", "0", "Current"),
                account("4", "3", "Alfa"), account("5", "0", "Čedo"), account("0", "0", "Zero"), account("6", null, "No type"), null
            ),
            "007"
        )

        // The !! fails the test if the presenter never reported a list.
        @Suppress("UNCHECKED_CAST")
        val shown = (args["onClientAccountsPrepared"]!![0] as List<ClientAccount>).map { it.clientName }
        assertEquals(listOf(app.getString(R.string.label_citizens), "Ana", "Čedo", "Žarko", app.getString(R.string.label_business), "Alfa", "Beta d.o.o."), shown)
    }

    @Test
    fun aClientWithoutANameIsLeftOutInsteadOfBreakingTheSort() {
        // A client with no name is dropped, and the rest is still sorted.
        presenter.prepareClientList(app, listOf(account("1", "0", "Ana"), account("2", "0", null)), "007")

        @Suppress("UNCHECKED_CAST")
        val shown = (args["onClientAccountsPrepared"]!![0] as List<ClientAccount>).map { it.clientName }
        assertEquals(listOf(app.getString(R.string.label_citizens), "Ana"), shown)
    }
}
