package com.taltevio.erste.data.interactors.crm

import com.taltevio.erste.data.managers.root.RootChecker
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.retrofit.BankingApiService
import ja.b_2

/**
 * Needs the root checker as well as the service, because each notification carries the device's
 * root status.
 */
internal class NotifyLoginInteractorImpl(
    private val bankingApiService: BankingApiService,
    private val rootChecker: RootChecker
) : NotifyLoginInteractor {
    /**
     * Root status is read afresh on every call, before the request is built, so it reflects the
     * device at that moment.
     */
    override fun execute(param: String): b_2 =
        bankingApiService.notifyLogin(param, rootChecker.isDeviceRooted()).y(Bool.NO).s()
}
