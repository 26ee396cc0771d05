/*
 * Checks the ordered calls the PIN-change presenter makes on proxy collaborators that log into
 * calls. Each submit builds a fresh presenter on trampoline schedulers, so all Rx work ends inside
 * onSubmit. changeResult is read when changeCurrentTokenPin is called, so it must be set before
 * submit.
 */
package com.taltevio.erste.ui.token.pin.change

import com.taltevio.erste.data.managers.token.exceptions.TokenBlockedException
import com.taltevio.erste.data.managers.token.exceptions.TokenPinValidationException
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.token.TokenPinChangeRequest
import com.taltevio.smartbanking.mtoken.TokenInfo
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken
import com.taltevio.smartbanking.retrofit.model.response.BlockMobileTokenResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class TokenPinChangePresenterTest {

    private val calls = mutableListOf<String>()
    private var changeResult = Completable.complete()

    /** Records each call with its arguments; Completables complete unless the PIN change is answered otherwise. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            val arg = a?.singleOrNull()
            // A lone BlockMobileToken logs its reason and serial; other arguments print as a list
            // such as [key, 1111], and a call without arguments adds nothing.
            calls += m.name + (if (arg is BlockMobileToken) "[${arg.actionReason} ${arg.tokenToBlockSerialNumber}]" else a?.toList() ?: "")
            when {
                m.name == "getCurrentToken" -> Single.just(TokenInfo("key", "name", "9999991234"))
                m.name == "changeCurrentTokenPin" -> changeResult
                arg is BlockMobileToken -> Single.just(BlockMobileTokenResponse())
                arg is TokenPinChangeRequest -> Single.just(MessageResponse.empty())
                m.returnType == Completable::class.java -> Completable.complete()
                // Primitive boolean methods get false, since a proxy returning null for a
                // primitive return type makes the call throw.
                m.returnType == java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    /** The screen: the keyboard's registration sets each field to "", then the three PINs are typed and submitted. */
    private fun submit(current: String, new: String, confirmation: String, fromBankingSettings: Boolean = true) {
        // Trampoline runs scheduled work on the calling thread.
        val trampoline = Schedulers.trampoline()
        TokenPinChangePresenter(fake(), fake(), fake(), fake(), fake(), trampoline, trampoline, trampoline, CompositeDisposable(), fake(), fake())
            .apply {
                TokenPinChangeStep.values().forEach { onPinChanged("", it) }
                init(fromBankingSettings)
                onPinChanged(current, TokenPinChangeStep.CURRENT)
                onPinChanged(new, TokenPinChangeStep.NEW)
                onPinChanged(confirmation, TokenPinChangeStep.NEW_CONFIRMATION)
                // Leaves only what onSubmit triggers in the log.
                calls.clear()
                onSubmit()
            }
    }

    @Test
    fun pinFromBankingSettingsIsChangedOnTheUnlockedTokenAndTheBankIsTold() {
        submit("1111", "2222", "2222")

        // The bank request carries 1234, the last four digits of the fake serial 9999991234.
        assertEquals(
            listOf(
                "showLoader", "unlock[key, 1111]", "changeCurrentTokenPin[1111, 2222]",
                "execute[TokenPinChangeRequest(serialNumber=1234)]", "hideLoader", "containsPin[9999991234]",
                "showSuccessMessageAndNavigateHome"
            ),
            calls.filter { it != "release" }
        )
        // release may come at any point, so it is counted, exactly once, rather than placed in the
        // order.
        assertEquals(1, calls.count { it == "release" })
    }

    @Test
    fun unconfirmedPinIsRefusedBeforeTheToken() {
        submit("1111", "2222", "2223")
        // 2222 against 2223 stops before the loader and before any token call.
        assertEquals(listOf("disableSubmit", "showNewPinNotConfirmedError"), calls)
    }

    @Test
    fun wrongCurrentPinLogsOutAndTooManyWrongPinsBlockTheToken() {
        changeResult = Completable.error(TokenPinValidationException())
        // Outside banking settings no unlock or bank request appears, and a rejected PIN ends in
        // logout.
        submit("1111", "2222", "2222", fromBankingSettings = false)
        assertEquals(listOf("showLoader", "changeCurrentTokenPin[1111, 2222]", "hideLoader", "showIncorrectPinMessageAndLogout"), calls)

        changeResult = Completable.error(TokenBlockedException())
        // This submit clears the log again, so takeLast(3) reads only the blocked run: the block
        // notice uses reason WRONG_PIN_AT_PIN_CHANGE and serial 1234, and the message uses the
        // token name.
        submit("1111", "2222", "2222", fromBankingSettings = false)
        assertEquals(
            listOf("execute[WRONG_PIN_AT_PIN_CHANGE 1234]", "hideLoader", "showPinBlockedErrorAndNavigateHome[name]"),
            calls.takeLast(3)
        )
    }
}
