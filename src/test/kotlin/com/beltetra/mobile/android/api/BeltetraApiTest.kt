package com.beltetra.mobile.android.api

import account.AlreadyStartedException
import account.HttpBasicAuthCredentials
import account.BssidPermissionSupplier
import account.StartCallback
import account.StartParameters
import android.util.Base64
import api.PropertyMap
import app.config.ConnectionSettings
import app.crypto.PemKeyLoader
import app.flow.OverlayAppRecord
import app.flow.SdkController
import app.flow.SdkInstance
import app.messaging.DownRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.msgpack.value.ValueFactory
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.KeyPairGenerator
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

@RunWith(RobolectricTestRunner::class)
class BeltetraApiTest {

    // The key value format: the DER bytes of the public key, each raised by a byte of "CHANGEME",
    // in Base64 (what PemKeyLoader.parsePemPublicKey undoes).
    private fun keyValue(): String {
        val der = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair().public.encoded
        val mask = "CHANGEME".toByteArray()
        val raised = ByteArray(der.size) { (der[it] + mask[it % mask.size]).toByte() }
        return Base64.encodeToString(raised, Base64.NO_WRAP)
    }

    private val trustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }

    @Test
    fun startsQueuesScreensAndStops() {
        val parameters = StartParameters(
            context = RuntimeEnvironment.getApplication(),
            url = "http://localhost:9/",
            keyValue = keyValue(),
            trustManager = trustManager,
            callback = object : StartCallback {
                override fun onCookiesResult(cookies: Map<String, String>) {}
            },
        )
        BeltetraApi.start(parameters)
        assertThrows(AlreadyStartedException::class.java) { BeltetraApi.start(parameters) }

        BeltetraApi.screen("payments")
        val pools = (OverlayAppRecord.instance as SdkController).instance!!.storeGroup
        var queued = emptyList<app.messaging.UpMessage>()
        for (attempt in 1..50) {
            queued = pools.upMessagesPool.drain() + pools.upMessagesPoolV2.drain()
            if (queued.isNotEmpty()) break
            Thread.sleep(100)
        }
        assertEquals("a4", queued.single().type)
        assertTrue(queued.single().args.any { it.key == "d3" && it.value == "payments" })

        BeltetraApi.stop()
        assertThrows(BssidPermissionSupplier::class.java) { BeltetraApi.screen("payments") }
    }

    @Test
    fun collectsTheDataTheServerAsksFor() {
        val settings = ConnectionSettings(
            "http://localhost:9/", 0, HttpBasicAuthCredentials(), PemKeyLoader.parsePemPublicKey(keyValue()),
            false, emptySet(), trustManager, {},
        )
        val instance = SdkInstance(RuntimeEnvironment.getApplication(), settings, 0)
        val keys = ValueFactory.newArray(ValueFactory.newString("sensors"), ValueFactory.newString("unknown"))

        instance.collectorManager.processMessages(DownRequest(PropertyMap(mapOf("d" to keys))))

        val responses = ArrayList<String>()
        val messages = ArrayList<app.messaging.UpMessage>()
        for (attempt in 1..50) {
            // The data is queued before the message that announces it: both are waited for.
            responses += instance.storeGroup.responsesPoolV2.drain()
            messages += instance.storeGroup.upMessagesPoolV2.drain()
            if (responses.size == 2 && messages.isNotEmpty()) break
            Thread.sleep(100)
        }
        assertEquals(2, responses.size)
        assertTrue(responses.any { it.startsWith("{\"sensors\":{\"sensors\":") })
        assertEquals("a5", messages.single().type)
    }
}
