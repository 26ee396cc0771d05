/*
 * Checks that a failed store of the e-mail login notification setting shows a communication error
 * and leaves the shown value unchanged. The view model sits on a real UserSettingsManagerImpl with
 * fake interactors. The general settings fetch never emits, so only the e-mail fetch, which reads
 * server, can set the state. The e-mail store completes or fails as storeResult says, and only on
 * success records the value and updates server.
 */
package com.taltevio.erste.ui.email

import com.taltevio.erste.data.settings.FetchUserEmailSettingsInteractor
import com.taltevio.erste.data.settings.FetchUserSettingsInteractor
import com.taltevio.erste.data.settings.StoreUserEmailSettingsInteractor
import com.taltevio.erste.data.settings.StoreUserSettingsInteractor
import com.taltevio.erste.data.settings.UserLoginEmailNotificationSettings
import com.taltevio.erste.data.settings.UserSettings
import com.taltevio.erste.data.settings.UserSettingsManagerImpl
import com.taltevio.erste.ui.shared.mvvm.ErrorState
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** Robolectric: the view model publishes through LiveData. The bank's e-mail setting is held in [server]. */
@RunWith(RobolectricTestRunner::class)
class EmailLoginNotificationViewModelTest {

    /**
     * Starts false, so the setting first shown is false.
     */
    private var server = false
    /**
     * Filled only from doOnComplete, so it lists successful stores only.
     */
    private val stored = mutableListOf<Boolean>()
    /**
     * Read each time the store interactor's execute is called, so a value set before the store
     * takes effect.
     */
    private var storeResult = Completable.complete()

    /**
     * Lazy, so the view model and its first fetch are created on first use, after the test has set
     * storeResult.
     */
    private val viewModel by lazy {
        EmailLoginNotificationViewModel(
            UserSettingsManagerImpl(
                object : FetchUserSettingsInteractor { override fun execute(param: Unit) = Single.never<UserSettings>() },
                object : FetchUserEmailSettingsInteractor {
                    // fromCallable reads server at subscription time, so any later fetch would see
                    // a value written by a successful store.
                    override fun execute(param: Unit) = Single.fromCallable { UserLoginEmailNotificationSettings(server) }
                },
                object : StoreUserSettingsInteractor { override fun execute(settings: UserSettings) = Completable.complete() },
                object : StoreUserEmailSettingsInteractor {
                    override fun execute(param: Boolean) = storeResult.doOnComplete { stored += param; server = param }
                },
            ),
            Schedulers.trampoline(), Schedulers.trampoline()
        )
    }

    @Test
    fun aFailedStoreShowsTheErrorAndKeepsTheShownSetting() {
        // Set before viewModel is first touched on the next line.
        storeResult = Completable.error(IOException())
        viewModel.onChangeSendingEmailLoginNotification(true)

        assertEquals(ErrorState.CommunicationError, viewModel.viewCommonStateRender().value!!.errorState)
        // The view state still holds the false fetched from server, not the requested true.
        assertEquals(EmailLoginNotificationStates(false), viewModel.viewStateRender().value)
        // doOnComplete never ran, so nothing was recorded.
        assertEquals(emptyList<Boolean>(), stored)
    }
}
