/*
 * Reports a login to the banking API, along with whether RootChecker finds the device rooted.
 */
package com.taltevio.erste.data.interactors.crm

import com.taltevio.erste.data.managers.root.RootChecker
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Completable
import javax.inject.Inject

internal class NotifyLoginInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val rootChecker: RootChecker
) : NotifyLoginInteractor {
    /**
     * Root status is read when execute runs, not on subscribe. API errors become Bool.NO, so the
     * Completable still completes when the call fails.
     */
    override fun execute(param: String): Completable =
        bankingApiService.notifyLogin(param, rootChecker.isDeviceRooted()).onErrorReturnItem(Bool.NO).ignoreElement()
}
