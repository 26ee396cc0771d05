package com.taltevio.erste.di.modules.bankingmodule

import com.taltevio.erste.data.storage.Preferences

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import javax.inject.Inject

class BankingUrlImpl @Inject constructor(
    private val preferences: Preferences
) : BankingUrl {

    /**
     * Returns the stored environment URL (the same host the SOAP endpoint is built from), parsing it
     * again on each call.
     */
    override fun provideUrl(): HttpUrl {
        return preferences.environmentUrl.toHttpUrl()
    }
}
