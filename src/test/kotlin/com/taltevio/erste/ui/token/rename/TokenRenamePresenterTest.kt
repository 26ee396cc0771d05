/*
 * Checks that the rename presenter enables submit only for a name that is neither empty nor the
 * token's current name, and that submitting renames at the bank before renaming on the token.
 * Fakes log method names with their String arguments, and trampoline schedulers keep everything
 * synchronous.
 */
package com.taltevio.erste.ui.token.rename

import com.taltevio.smartbanking.mtoken.TokenInfo
import com.taltevio.smartbanking.retrofit.model.requests.TokenRenameRequest
import com.taltevio.smartbanking.retrofit.model.response.TokenRenameResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class TokenRenamePresenterTest {

    private val calls = mutableListOf<String>()

    /** Records each call with its String arguments; the bank renames any token, answering "renamed". */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            calls += m.name + (a?.filterIsInstance<String>()?.takeIf { it.isNotEmpty() } ?: "")
            // Only String arguments are logged, so execute, called with a TokenRenameRequest,
            // shows as its bare name.
            when {
                m.name == "getCurrentToken" -> Single.just(TokenInfo("key", "Phone", "9999991234"))
                m.name == "generateOtp" -> Single.just("654321")
                a?.firstOrNull() is TokenRenameRequest -> Single.just(TokenRenameResponse().apply { head.message = "renamed" })
                m.returnType == Completable::class.java -> Completable.complete()
                else -> null
            }
        } as T

    @Test
    fun onlyANewNameCanBeSubmittedAndItIsSavedAtTheBankThenOnTheToken() {
        val presenter = Schedulers.trampoline().let { TokenRenamePresenter(fake(), fake(), fake(), it, it, it, CompositeDisposable(), fake()) }
        presenter.init()
        // Empty and the current name Phone both disable; only the new name enables.
        listOf("", "Phone", "Work phone").forEach { presenter.onNameChanged(it) }
        assertEquals(listOf("disableSubmit", "disableSubmit", "enableSubmit"), calls.filter { it.endsWith("Submit") })

        calls.clear()
        presenter.onSubmit("Work phone")

        // The OTP is generated before the request, the token's name changes after the bank's
        // execute, and the bank's message renamed is shown.
        assertEquals(
            listOf("showLoader", "generateOtp", "execute", "changeCurrentTokenDisplayName[Work phone]", "hideLoader", "showMessageAndNavigateHome[renamed]"),
            calls
        )
    }
}
