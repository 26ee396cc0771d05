package com.taltevio.erste.jobs

import com.taltevio.erste.EbcApplication
import com.taltevio.erste.di.modules.PublicHostModule
import hr.taltevio.data.proxies.SoapProxy
import standin.bank.StandInBank

/**
 * Starts the stand-in bank (stubs/standin/bank) on a free loopback port and points the app's settings at it, as its
 * settings code does: the stored environment URL (REST, net banking, DSI, PKI, PSD2), the SOAP endpoint built from
 * it, and the public host. Call it after the application is created and before a screen opens.
 */
object StandIn {
    fun start(): StandInBank {
        val bank = StandInBank()
        val url = bank.start()
        EbcApplication.preferences().setEnvironmentUrl(url)
        SoapProxy.endPointUrl = "$url/websvcmobile.asmx"
        PublicHostModule.url = url
        return bank
    }
}
