/*
 * Checks how the banner interactor uses its cache. Its collaborators are reflection proxies and a
 * subclassed session handler: the API answers any call with a fixed list, the cache either serves
 * a preset list or completes empty and records every store in stored, and the session reports one
 * running client. Each check builds a fresh interactor through interactor(). stored is read last,
 * so a write from any earlier run is caught.
 */
package com.taltevio.erste.data.interactors.crm

import com.taltevio.erste.data.models.Screen
import com.taltevio.erste.data.models.UserContext
import com.taltevio.erste.data.models.crm.CrmBanner
import com.taltevio.erste.data.models.crm.CrmBannerList
import com.taltevio.erste.data.models.crm.CrmBannerType
import com.taltevio.erste.data.storage.Cache
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.data.models.Language
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Dashboard banners (BannersService -> FetchCrmBannersInteractor): cache first, else the bank's list, kept. */
@RunWith(RobolectricTestRunner::class)
class FetchCrmBannersInteractorImplTest {

    /**
     * Gets the first argument of every storeCrmBannerList call on the cache fake, across all
     * interactors built in one test.
     */
    private val stored = mutableListOf<CrmBannerList>()

    /**
     * Wraps an interface in a dynamic proxy that routes every call to answer by method name and
     * arguments. Whatever answer returns becomes the call's result, so methods the lambda does not
     * match get null.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * cached decides whether fetchCrmBannerList emits through Maybe.just or completes empty.
     * fromServer is what every API call yields, wrapped in a Single.
     */
    private fun interactor(cached: CrmBannerList?, fromServer: List<CrmBanner>) = FetchCrmBannersInteractorImpl(
        fake(BankingApiService::class.java) { _, _ -> Single.just(fromServer) },
        object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
            override fun getClientInfo() = Client().apply { serviceId = "svc-1" }
        },
        fake(Preferences::class.java) { name, _ -> if (name == "getCurrentLanguage") Language.ENGLISH else null },
        fake(Cache::class.java) { name, args ->
            when (name) {
                "fetchCrmBannerList" -> cached?.let { Maybe.just(it) } ?: Maybe.empty<CrmBannerList>()
                "storeCrmBannerList" -> { stored += args!![0] as CrmBannerList; null }
                else -> null
            }
        },
        UserContext.get()
    )

    private val banner = CrmBanner(1L, CrmBannerType.REGULAR, Screen.UNDEFINED, null, 7L, null, null)

    @Test
    fun aCachedListIsServedAsItIsAndAnEmptyAnswerGivesNothing() {
        // setCached marks the list as already coming from the cache.
        val cached = CrmBannerList(listOf(banner)).apply { setCached() }
        // The cached list comes back as the emitted value even though the server would answer with
        // an empty list.
        interactor(cached, emptyList()).execute(null).test().assertValue(cached)
        // With no cached list and an empty server answer, the Maybe completes without a value.
        interactor(null, emptyList()).execute(null).test().assertComplete().assertNoValues()

        // Neither run stores anything: the cached list is not written back, and the empty answer
        // is not kept.
        assertEquals(emptyList<CrmBannerList>(), stored)
    }
}
