package app.flow

import account.HttpBasicAuthCredentials
import app.config.ConnectionSettings
import app.event.Screen
import app.messaging.EventCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.KeyPairGenerator
import javax.net.ssl.TrustManager

@RunWith(RobolectricTestRunner::class)
class ScreenTrackActionTest {

    @Test
    fun screenOutsideSensorFilterIsQueuedAtOnceUnlessItsCategoryIsDisabled() {
        val key = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair().public
        val settings = ConnectionSettings(
            "http://localhost:9/", 0, HttpBasicAuthCredentials(), key, false, emptySet(), object : TrustManager {}, {},
        )
        val instance = SdkInstance(RuntimeEnvironment.getApplication(), settings, 0)
        val pools = instance.storeGroup
        val manager = SdkController()

        instance.config.config.actionsDisabled = setOf(EventCategory.SCREEN.name)
        SdkController.runAction(manager, instance, Screen("payments"), EventCategory.SCREEN)
        assertTrue(pools.upMessagesPool.drain().isEmpty() && pools.upMessagesPoolV2.drain().isEmpty())

        instance.config.config.actionsDisabled = emptySet()
        instance.config.config.screenWithSensorsFilterPatterns = listOf(Regex("login"))
        ScreenTrackAction("payments", manager)(instance)
        val queued = pools.upMessagesPool.drain() + pools.upMessagesPoolV2.drain()
        assertEquals("a4", queued.single().type)
        assertTrue(queued.single().args.any { it.key == "d3" && it.value == "payments" })
    }
}
