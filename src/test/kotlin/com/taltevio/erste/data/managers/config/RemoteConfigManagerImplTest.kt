/*
 * Tests the remote-config manager over the real fetch interactor. Only the public API service is
 * replaced, by a proxy that records each call's arguments and returns a given config. One test
 * covers the switch from the bundled config to a stored server config. The other covers the
 * what's-new flag, shown once for each latest version.
 */
package com.taltevio.erste.data.managers.config

import com.google.gson.Gson
import com.taltevio.erste.data.interactors.config.FetchRemoteConfigInteractorImpl
import com.taltevio.smartbanking.retrofit.PublicApiService
import com.taltevio.smartbanking.retrofit.model.RemoteConfig
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerImplTest {

    private val gson = Gson()
    /**
     * The argument list of each service call; one call is expected per reload.
     */
    private val requests = mutableListOf<List<Any?>>()

    /**
     * A minimal config that carries only update.latest_version.
     */
    private fun config(latestVersion: String) =
        gson.fromJson("""{"update":{"latest_version":"$latestVersion"}}""", RemoteConfig::class.java)

    /**
     * The app's manager over the real interactor; only the bank's public server is replaced.
     */
    private fun manager(served: RemoteConfig) = RemoteConfigManagerImpl(
        FetchRemoteConfigInteractorImpl(
            Proxy.newProxyInstance(PublicApiService::class.java.classLoader, arrayOf(PublicApiService::class.java)) { _, _, args ->
                requests += args.toList()
                Single.just(served)
            } as PublicApiService
        ),
        RuntimeEnvironment.getApplication(),
        gson
    )

    @Test
    fun theBundledConfigServesUntilTheServersIsStored() {
        val served = config("5.2.0")
        val manager = manager(served)

        // Before any reload the manager reads the bundled config, which names 5.1.0, so no newer
        // version is reported.
        assertEquals("5.1.0", manager.cachedRemoteConfig.update.latestVersion)
        assertFalse(manager.newerVersionExists())

        // reloadConfig only fetches; storing is left to the caller, done here with
        // setLatestUpdateConfig.
        manager.reloadConfig().doOnSuccess(manager::setLatestUpdateConfig).test().assertValue(served)

        // The single call carries these four fixed arguments, among them the version 5.1.0 and its
        // short form 5.1.
        assertEquals(listOf("smartphone", "5.1", "huawei", "5.1.0"), requests.single())
        assertEquals("5.2.0", manager.cachedRemoteConfig.update.latestVersion)
        // The stored 5.2.0 is above 5.1.0, so an update is now reported.
        assertTrue(manager.newerVersionExists())
    }

    @Test
    fun whatsNewShowsOncePerLatestVersion() {
        val manager = manager(config("5.2.0"))

        manager.setLatestUpdateConfig(config("5.2.0"))
        // The first read for a new latest version returns false and marks it shown; the next read
        // returns true.
        assertFalse(manager.isWhatsNewShown)
        assertTrue(manager.isWhatsNewShown)

        // Storing the same version again keeps the flag set.
        manager.setLatestUpdateConfig(config("5.2.0"))
        assertTrue(manager.isWhatsNewShown)

        // A different latest version resets the flag for one read.
        manager.setLatestUpdateConfig(config("5.3.0"))
        assertFalse(manager.isWhatsNewShown)
    }
}
