/*
 * Loads the details of one account and pushes them to the view field by field. init stores the
 * account and checks the session. If the session is live, it shows the name and starts a single
 * RxJava chain. That chain fetches the account details first, and the returned account type
 * decides whether authorized users, MasterCard users plus the amount in announcement, or nothing
 * more is fetched, all packed into an AccountDetailsWrapper. The chain runs on the IO scheduler
 * and delivers on the callback scheduler, where showAccountDetails picks a show method by type;
 * those methods read both the response and the stored account.
 */
package com.taltevio.erste.ui.accounts.details

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.interactors.accounts.FetchAccountAuthorizedUsersInteractor
import com.taltevio.erste.data.interactors.accounts.FetchAccountDetailsInteractor
import com.taltevio.erste.data.interactors.accounts.FetchAmountInAnnouncementInteractor
import com.taltevio.erste.data.interactors.accounts.FetchMasterCardUsersInteractor
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.toNewMoney
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.enums.AccountDetailType
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.retrofit.model.requests.AccountDetailsRequest
import com.taltevio.smartbanking.retrofit.model.requests.AmountInAnnouncementRequest
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

class AccountDetailsPresenter @Inject constructor(
    private val view: AccountDetailsMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    private val preferences: Preferences,
    private val sessionHandler: SessionHandler,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable,
    private val fetchAccountDetailsInteractor: FetchAccountDetailsInteractor,
    private val fetchAccountAuthorizedUsersInteractor: FetchAccountAuthorizedUsersInteractor,
    private val fetchMasterCardUsersInteractor: FetchMasterCardUsersInteractor,
    private val fetchAmountInAnnouncementInteractor: FetchAmountInAnnouncementInteractor
) : AccountDetailsMvp.Presenter {

    /**
     * Set only in init and read by every fetch and show method, so init must run first or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var account: Account

    override fun init(account: Account) {
        this.account = account

        // The account is stored before this check, but with no live session no request is made and
        // not even the name is shown.
        if (!sessionHandler.isSessionInProgress) {
            view.showSessionExpired()
            return
        }

        view.showAccountName(account.name)
        fetchAccountDetails()
    }

    /**
     * Disposing the CompositeDisposable stops any running request, and in RxJava anything added to
     * it afterwards is disposed at once, so a later init would deliver nothing.
     */
    override fun cancel() = compositeDisposable.dispose()

    private fun fetchAccountDetails() {
        // The account number or IBAN and the currency number key this request, and the same values
        // are reused for every follow-up request.
        val accountDetailsRequest = AccountDetailsRequest().apply {
            setAccountNumber(account.accountNumberOrIban)
            setCurrencyCode(account.currencyNumber)
        }

        fetchAccountDetailsInteractor.execute(accountDetailsRequest)
            .flatMap { accountDetailsResponse ->
                when (accountDetailsResponse.accountType) {
                    // These four types also load authorized users; each is mapped to its name and
                    // formatted date, and toList yields an empty list when there are none. FOREIGN
                    // is not listed, so it takes the else branch and its authorizedUsers stay
                    // null.
                    AccountDetailType.DEBIT,
                    AccountDetailType.GYRO,
                    AccountDetailType.DEPOSIT_ACCOUNT,
                    AccountDetailType.SAVINGS_ACCOUNT ->
                        fetchAccountAuthorizedUsersInteractor.execute(account.accountNumberOrIban)
                            .flattenAsObservable { it.authorizedUsers }
                            .map { AuthorizedUserModel(it.name, it.formattedDate) }
                            .toList()
                            .map {
                                AccountDetailsWrapper(
                                    accountDetails = accountDetailsResponse,
                                    authorizedUsers = it
                                )
                            }

                    AccountDetailType.BUSINESS -> {
                        // MasterCard users reuse AuthorizedUserModel, with the user and card
                        // expiry in place of name and date.
                        val usersRequest = fetchMasterCardUsersInteractor.execute(account.accountNumberOrIban)
                            .flattenAsObservable { it.masterCardUsers }
                            .map { AuthorizedUserModel(it.user, it.cardExpiry) }
                            .toList()
                        val amountRequest = AmountInAnnouncementRequest().apply {
                            setAccountNumber(account.accountNumberOrIban)
                            setCurrencyCode(account.currencyNumber)
                        }
                        val amountInAnnouncementRequest = fetchAmountInAnnouncementInteractor.execute(amountRequest)

                        // zip subscribes to both requests and builds the wrapper only when both
                        // succeed; if either fails, the whole chain goes to onError.
                        Single.zip(usersRequest, amountInAnnouncementRequest, { users, amount ->
                            AccountDetailsWrapper(
                                accountDetails = accountDetailsResponse,
                                masterCardUsers = users,
                                amountInAnnouncement = amount.orderInAnnouncementAmount
                            )
                        })
                    }

                    else -> Single.just(AccountDetailsWrapper(accountDetails = accountDetailsResponse))
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<AccountDetailsWrapper>(errorListener, compositeDisposable) {
                override fun onError(error: Throwable) {
                    // A user who is no longer logged in is shown the expired session
                    if (error is UserNotLoggedInException) {
                        view.showSessionExpired()
                        return
                    }

                    // Let parent handle it
                    super.onError(error)
                }

                // All fields are filled before the progress is hidden. The tutorial flag is stored
                // before the tutorial is shown, so later loads skip it.
                override fun onSuccess(value: AccountDetailsWrapper) {
                    showAccountDetails(value)
                    view.hideProgressAndShowData()

                    if (!preferences.isIbanTutorialSeen) {
                        preferences.setIbanTutorialSeen()
                        view.showTutorial(formatStaticNationalIban(account.iban))
                    }
                }
            })
    }

    /**
     * Only the fields matching the fetch path for the account type are filled; the rest stay null,
     * which the show methods treat as nothing to display.
     */
    data class AccountDetailsWrapper(
        val accountDetails: AccountDetailsResponse,
        val authorizedUsers: List<AuthorizedUserModel>? = null,
        val masterCardUsers: List<AuthorizedUserModel>? = null,
        val amountInAnnouncement: Money? = null
    )

    /**
     * Runs the block only for a non-null, non-empty value that is not "0"; for example "0" and ""
     * are skipped while "3" is passed on.
     */
    private fun String?.ifNotEmpty(block: (String) -> Unit) {
        if (this.isNotNullOrEmpty() && this != "0") {
            block(this!!)
        }
    }

    /**
     * Skips a zero amount; for example a value with 2500 cents is passed to the block, one with 0
     * cents is not.
     */
    private fun Money.ifNotZero(block: (Money) -> Unit) {
        if (this.cents != 0L) {
            block(this)
        }
    }

    /**
     * Converts the data-layer Money to the presenter Money. A null value becomes zero in the
     * account's currency symbol, and that default reads account on each call.
     */
    private fun hr.taltevio.data.data_types.Money?.newMoneyWithDefault(default: Money = Money(0, account.currencySymbol)): Money {
        return this?.let { it.toNewMoney() } ?: default
    }

    private fun showAccountDetails(accountDetailsWrapper: AccountDetailsWrapper) {
        // Logs the type and shows an error that leaves the screen.
        fun onUnknownType(type: AccountDetailType?) {
            Timber.e("Attempting to show account details for invalid type [%s]", type)
            view.showUnknownErrorAndExit()
        }

        // FOREIGN shares the gyro layout. NOT_SUPPORTED, B2B and a missing type all end in the
        // error exit.
        when (accountDetailsWrapper.accountDetails.accountType) {
            AccountDetailType.DEBIT ->
                showDebitAccountDetails(
                    accountDetails = accountDetailsWrapper.accountDetails,
                    authorizedUsers = accountDetailsWrapper.authorizedUsers
                )

            AccountDetailType.GYRO, AccountDetailType.FOREIGN ->
                showGyroOrForeignAccountDetails(
                    accountDetails = accountDetailsWrapper.accountDetails,
                    authorizedUsers = accountDetailsWrapper.authorizedUsers
                )

            AccountDetailType.DEPOSIT_ACCOUNT -> TODO()
            AccountDetailType.SAVINGS_ACCOUNT -> TODO()

            AccountDetailType.BUSINESS ->
                showBusinessAccountDetails(
                    accountDetails = accountDetailsWrapper.accountDetails,
                    masterCardUsers = accountDetailsWrapper.masterCardUsers,
                    amountInAnnouncement = accountDetailsWrapper.amountInAnnouncement
                )

            AccountDetailType.ACCOUNT_WITH_BOOKLET -> TODO()
            AccountDetailType.LOANS -> TODO()
            AccountDetailType.GUARANTEES -> TODO()
            AccountDetailType.SAVING_DEPOSITS -> TODO()
            AccountDetailType.LEGAL_ENTITY_LOAN -> TODO()
            AccountDetailType.LEGAL_ENTITY_SAVINGS -> TODO()
            AccountDetailType.CASH_LOAN -> TODO()

            AccountDetailType.NOT_SUPPORTED,
            AccountDetailType.B2B,
            null ->
                onUnknownType(accountDetailsWrapper.accountDetails.accountType)
        }
    }

    /**
     * For business accounts, text1 holds the IBAN, date1 the opening date and amount1 the interest
     * rate. The overdraft uses amount3 for its rate and date2 and date3 for its validity.
     */
    private fun showBusinessAccountDetails(
        accountDetails: AccountDetailsResponse,
        masterCardUsers: List<AuthorizedUserModel>?,
        amountInAnnouncement: Money?
    ) {
        accountDetails.text1?.let {
            view.showIban(formatStaticNationalIban(it))
        }

        accountDetails.date1?.let {
            view.showAccountOpeningDate(it)
        }

        view.showBalance(account.balance.newMoneyWithDefault())

        // The announced amount's currency is overwritten in place with the account's symbol before
        // display.
        amountInAnnouncement?.apply {
            currency = account.currencySymbol
            view.showAmountInAnnouncement(this)
        }

        view.showAvailableAmount(account.amountAvailable.newMoneyWithDefault())
        accountDetails.amount1?.let {
            view.showInterestRate(it.toString())
        }

        if (!masterCardUsers.isNullOrEmpty()) {
            view.showMasterCardBusinessUsers(masterCardUsers)
        }

        // Overdraft info is shown only when an approved loan exists. The used amount is the
        // absolute balance in the balance's own symbol, so a balance of -1500 shows 1500.
        if (account.approvedLoan.value != 0L) {
            view.showBusinessOverdraftInfo(
                BusinessAccountOverdraftInfo(
                    amount = account.approvedLoan!!.toNewMoney(),
                    interestRate = accountDetails.amount3.toString(),
                    validFrom = accountDetails.date2,
                    validUntil = accountDetails.date3,
                    usedAmount = Money(Math.abs(account.balance.value), account.balance.currencySymbol)
                )
            )
        }
    }

    /**
     * Fields shared by the debit and gyro or foreign layouts; balance, reserved and available
     * amounts come from the stored account, not the response.
     */
    private fun showCommonBasicData(accountDetails: AccountDetailsResponse) {
        view.showAccountOwner(account.clientName)

        // IBAN
        accountDetails.text1?.let {
            view.showIban(formatStaticNationalIban(it))
        }

        accountDetails.date1?.let {
            view.showAccountOpeningDate(it)
        }

        // Only the owner sees the card expiration date.
        if (account.isOwner) {
            accountDetails.shortDate1?.let {
                view.showCardExpirationDate(it)
            }
        }

        // Shows the currency number and symbol joined by one space.
        view.showCurrency("${account.currencyNumber} ${account.currencySymbol}")
        view.showBalance(account.balance.newMoneyWithDefault())
        view.showAmountReservedForPayment(account.forBilling.newMoneyWithDefault())
        view.showAvailableAmount(account.amountAvailable.newMoneyWithDefault())
    }

    private fun showDebitAccountDetails(
        accountDetails: AccountDetailsResponse,
        authorizedUsers: List<AuthorizedUserModel>?
    ) {
        showCommonBasicData(accountDetails)

        // The number of issued checks is hidden when it is null, empty or "0".
        accountDetails.wholeNumberAmount1?.ifNotEmpty {
            view.showNumberOfIssuedChecks(it)
        }

        // Unlike amount3 and amount4, this limit is shown even when zero, after its currency is
        // overwritten with the account's symbol.
        accountDetails.amount2?.apply {
            currency = account.currencySymbol
            view.showMaestroPlusInstallmentLimit(this)
        }

        accountDetails.amount3?.ifNotZero {
            view.showPrivilegedCurrencyRateLimit(it)
        }

        accountDetails.amount4?.ifNotZero {
            view.showUnusedPrivilegedCurrencyRateLimit(it)
        }

        // Authorized users are shown only to the owner and only when the list is non-empty.
        if (account.isOwner && !authorizedUsers.isNullOrEmpty()) {
            view.showAuthorizedUsers(authorizedUsers)
        }

        // Unlike the business layout, the overdraft rate here comes from amount1.
        if (account.approvedLoan.value != 0L) {
            view.showOverdraftInfo(
                AccountOverdraftInfo(
                    amount = account.approvedLoan!!.toNewMoney(),
                    validFrom = accountDetails.date2,
                    validUntil = accountDetails.date3,
                    interestRate = accountDetails.amount1.toString()
                )
            )
        }
    }

    /**
     * Same as the debit layout minus issued checks, the Maestro limit and overdraft info. For
     * FOREIGN, authorizedUsers is always null because that type fetches no users.
     */
    private fun showGyroOrForeignAccountDetails(
        accountDetails: AccountDetailsResponse,
        authorizedUsers: List<AuthorizedUserModel>?
    ) {
        showCommonBasicData(accountDetails)

        accountDetails.amount3?.ifNotZero {
            view.showPrivilegedCurrencyRateLimit(it)
        }

        accountDetails.amount4?.ifNotZero {
            view.showUnusedPrivilegedCurrencyRateLimit(it)
        }

        if (account.isOwner && !authorizedUsers.isNullOrEmpty()) {
            view.showAuthorizedUsers(authorizedUsers)
        }
    }
}
