/*
 * Supplies the banking endpoint's base URL as a parsed HttpUrl.
 */
package com.taltevio.erste.di.modules.bankingmodule

import okhttp3.HttpUrl

interface BankingUrl {
    fun provideUrl(): HttpUrl
}
