/*
 * Loads one account's details for the "other account" screen and hands them to the view. fetchData
 * builds a request from the account, asks for the details and, only for deposit and savings
 * accounts, chains a second call for the authorized users before showing the combined result. The
 * work runs on the IO scheduler and the results arrive on the callback scheduler. Every
 * subscription goes through the shared CompositeDisposable, which cancel clears.
 */
package com.taltevio.erste.ui.accounts.details.other

import com.taltevio.erste.data.interactors.accounts.FetchAccountAuthorizedUsersInteractor
import com.taltevio.erste.data.interactors.accounts.FetchAccountDetailsInteractor
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.accounts.details.AccountDetailsPresenter
import com.taltevio.erste.ui.accounts.details.AuthorizedUserModel
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.enums.AccountDetailType
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.retrofit.model.requests.AccountDetailsRequest
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OtherAccountDetailsPresenter @Inject constructor(
    private val view: OtherAccountDetailsMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    private val compositeDisposable: CompositeDisposable,
    private val fetchAccountAuthorizedUsersInteractor: FetchAccountAuthorizedUsersInteractor,
    private val fetchAccountDetailsInteractor: FetchAccountDetailsInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : OtherAccountDetailsMvp.Presenter {

    /**
     * Holds the account from the most recent fetchData call; each call overwrites it.
     */
    private var account: Account? = null

    override fun cancel() {
        // clear() disposes the pending requests but keeps the container usable, so fetchData can
        // be called again after cancel.
        compositeDisposable.clear()
    }

    override fun fetchData(
        account: Account
    ) {
        this.account = account
        // The account is identified by its number or IBAN together with its currency number.
        val request = AccountDetailsRequest().apply {
            setAccountNumber(account.accountNumberOrIban)
            setCurrencyCode(account.currencyNumber)
        }
        view.showLoader()
        fetchAccountDetailsInteractor
            .execute(request)
            .flatMap { response ->
                // Authorized users are only fetched for deposit and savings accounts
                when (response.accountType) {
                    // For these types the users are mapped to models one by one and collected, so
                    // a response with 3 users gives 3 models and one with none gives an empty
                    // list, not null.
                    AccountDetailType.DEPOSIT_ACCOUNT,
                    AccountDetailType.SAVINGS_ACCOUNT ->
                        fetchAccountAuthorizedUsersInteractor.execute(account.accountNumberOrIban)
                            .flattenAsObservable { it.authorizedUsers }
                            .map { AuthorizedUserModel(it.name, it.formattedDate) }
                            .toList()
                            .map { AccountDetailsPresenter.AccountDetailsWrapper(response, it) }
                    else -> Single.just(AccountDetailsPresenter.AccountDetailsWrapper(response, null))
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object :
                ErrorHandlingSingleObserver<AccountDetailsPresenter.AccountDetailsWrapper>(
                    errorListener,
                    compositeDisposable
                ) {
                override fun onSuccess(
                    wrapper: AccountDetailsPresenter.AccountDetailsWrapper
                ) {
                    view.hideLoader()
                    view.showData(wrapper, account)
                }

                override fun onError(
                    e: Throwable
                ) {
                    // An expired session goes to its own view path; all other errors are passed to
                    // the base observer and its error listener.
                    when (e) {
                        is UserNotLoggedInException -> view.showSessionExpired()
                        else -> super.onError(e)
                    }
                }
            })
    }
}
