/*
 * Tests the user settings manager against fake interactors. Fetching returns whatever fetched
 * holds, and storing appends the settings to stored. Email settings fail with EOFException.
 * Account settings reach the store only after a successful init, a store replaces that account's
 * entry, and init fails on errors other than EOFException.
 */
package com.taltevio.erste.data.settings

import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.EOFException

class UserSettingsManagerImplTest {

    /**
     * Every settings object passed to the store interactor, in order.
     */
    private val stored = mutableListOf<UserSettings>()
    /**
     * init completes with this EOFException, as the first test shows; a different error makes it
     * fail.
     */
    private var fetched: Single<UserSettings> = Single.error(EOFException())

    private val manager = UserSettingsManagerImpl(
        object : FetchUserSettingsInteractor {
            override fun execute(param: Unit) = fetched
        },
        object : FetchUserEmailSettingsInteractor {
            override fun execute(param: Unit): Single<UserLoginEmailNotificationSettings> = Single.error(EOFException())
        },
        object : StoreUserSettingsInteractor {
            override fun execute(settings: UserSettings) = Completable.fromAction { stored.add(settings) }
        },
        object : StoreUserEmailSettingsInteractor {
            override fun execute(param: Boolean) = Completable.complete()
        },
    )

    @Test
    fun storesGoRemoteOnlyAfterAFetchAndReplaceTheSameAccount() {
        // Before init, the store is not passed on to the interactor.
        manager.storeAccountSettings(AccountSettings("1", "EUR", false)).blockingAwait()
        assertTrue(stored.isEmpty())

        // init completes even though both fetches fail with EOFException.
        manager.init().blockingAwait()
        manager.storeAccountSettings(AccountSettings("1", "EUR", true)).blockingAwait()

        assertEquals(1, stored.size)
        // The list holds only this entry, not the earlier false one.
        assertEquals(listOf(AccountSettings("1", "EUR", true)), stored[0].accountsSettings)
    }

    @Test
    fun unknownAccountGetsDefaultAndOtherFetchErrorsFailInit() {
        // An account with no stored settings gets a default built from its number and currency,
        // with the flag true.
        assertEquals(AccountSettings("9", "HRK", true), manager.forAccount("9", "HRK"))

        fetched = Single.error(IllegalStateException())
        // blockingGet on a Completable returns the error instead of throwing it.
        assertTrue(manager.init().blockingGet() is IllegalStateException)
        // After a failed init, stores still do not reach the interactor.
        manager.storeAccountSettings(AccountSettings("1", "EUR", true)).blockingAwait()
        assertTrue(stored.isEmpty())
    }
}
