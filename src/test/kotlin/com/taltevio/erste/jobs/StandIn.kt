package com.taltevio.erste.jobs

import android.Manifest
import android.provider.Settings
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.security.beltetra.BeltetraSdk
import com.taltevio.erste.di.modules.PublicHostModule
import hr.taltevio.data.proxies.SoapProxy
import org.robolectric.Shadows.shadowOf
import standin.beltetra.BeltetraStandIn
import standin.bank.StandInBank

/**
 * Starts the stand-in bank (stubs/standin/bank) on a free loopback port and points the app's settings at it, as its
 * settings code does: the stored environment URL (REST, net banking, DSI, PKI, PSD2), the SOAP endpoint built from
 * it, the public host, and the fraud-detection SDK's server (its stand-in, stubs/standin/beltetra). Call it after the application is created and before a screen opens. It also does the
 * host's part (the device's ANDROID_ID, the app's device id; notifications allowed, as the user's answer to the login
 * screen's permission request) and hands the graph a new [TokenDouble] (a device with no
 * mToken until the test gives it tokens).
 */
object StandIn {
    fun start(): StandInBank {
        val app = EbcApplication.instance
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1c0a9e3b7d2468")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        TokenDouble.reset()
        val bank = StandInBank()
        val url = bank.start()
        EbcApplication.preferences().setEnvironmentUrl(url)
        SoapProxy.endPointUrl = "$url/websvcmobile.asmx"
        PublicHostModule.url = url
        BeltetraSdk.url = BeltetraStandIn.url
        return bank
    }
}
