/*
 * Declares the inject method through which BankingTokenLoginActivity receives its dependencies.
 */
package com.taltevio.erste.ui.login.token

interface BankingTokenLoginComponent {
    fun inject(activity: BankingTokenLoginActivity)
}
