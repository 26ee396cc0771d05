package com.taltevio.erste.di.modules.bankingmodule

import com.taltevio.erste.data.storage.Preferences

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import javax.inject.Inject

class BankingUrlImpl @Inject constructor(
    private val preferences: Preferences
) : BankingUrl {

    /**
     * Returns the same fixed host on every call, parsing it again each time.
     */
    override fun provideUrl(): HttpUrl {
        return "https://mobile-api.example:443".toHttpUrl()
    }
}
