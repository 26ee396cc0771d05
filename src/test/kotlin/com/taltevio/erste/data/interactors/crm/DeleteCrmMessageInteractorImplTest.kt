package com.taltevio.erste.data.interactors.crm

import androidx.viewbinding.ViewBinding
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.storage.Cache
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Completable
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Deleting an inbox message (MessageDetailsActivity): here, then at the bank, then the banners reload. */
@RunWith(RobolectricTestRunner::class)
class DeleteCrmMessageInteractorImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    private fun delete(bank: Completable) = DeleteCrmMessageInteractorImpl(
        fake(BankingApiService::class.java) { name, args -> calls += "$name ${args!![0]} ${args[1]}"; bank },
        object : BaseActivity() {
            init { attachBaseContext(app) }
            override val binding: ViewBinding get() = throw UnsupportedOperationException()
        },
        object : SessionHandler(app) {
            override fun isSessionInProgress() = true
            override fun getClientInfo() = Client().apply { serviceId = "svc-1" }
        },
        fake(Preferences::class.java) { name, _ -> if (name == "getCurrentLanguage") Language.ENGLISH else null },
        fake(Cache::class.java) { name, _ -> calls += name; if (name == "deleteMessage") Completable.complete() else null }
    ).execute(5L).test()


    @Test
    fun aFailureAtTheBankIsHandedOnAndTheBannersStay() {
        val failure = IOException("offline")
        delete(Completable.error(failure)).assertError(failure)

        assertEquals(listOf("deleteMessage", "deleteCrmMessage svc-1 5"), calls)
    }
}
