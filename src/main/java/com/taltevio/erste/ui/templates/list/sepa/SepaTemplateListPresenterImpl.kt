/*
 * Loads a client's templates and the international dialing codes in parallel, then serves search
 * filtering and template detail lookups to the view. init builds the list request from the client
 * and starts both fetches, sharing one loader through the ongoingRequests counter so the loader
 * hides only when both have answered. The fetched templates are kept in templateList and filtered
 * by name into filteredList. A detail fetch maps the template into a payment order request and
 * enriches the result with the paying account name and the recipient's country name, taken from
 * the dialing-code data.
 */
package com.taltevio.erste.ui.templates.list.sepa

import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor
import com.taltevio.erste.data.interactors.sepa.IntPaymentOrderTemplateInteractor
import com.taltevio.erste.data.interactors.templates.TemplateListInteractor
import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.data.models.contact.InternationalDialingCodesRequest
import com.taltevio.erste.data.models.contact.InternationalDialingCodesResponse
import com.taltevio.erste.data.models.network.TemplateListRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.erste.data.models.template.Template
import com.taltevio.erste.data.models.template.TemplateListResponse
import com.taltevio.erste.data.utils.StringUtils
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.payments.ActionOrder
import com.taltevio.erste.ui.payments.ErrorResponse
import com.taltevio.erste.ui.payments.OrderType
import com.taltevio.erste.ui.payments.PaymentState
import com.taltevio.erste.ui.payments.mapper.IntPaymentOrderTemplateMapper
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateRequest
import com.taltevio.erste.ui.shared.InternationalCountryCodesHardcoded
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import hr.taltevio.data.core.Store
import hr.taltevio.data.errors.Error
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class SepaTemplateListPresenterImpl @Inject constructor(private val view: SepaTemplateListView,
                                    private val templateListInteractor: TemplateListInteractor,
                                    private val templateDetailsInteractor: IntPaymentOrderTemplateInteractor,
                                    private val countriesInteractor: FetchInternationalDialingCodesInteractor,
                                    @IO private val ioScheduler: Scheduler,
                                    @Callback private val callbackScheduler: Scheduler)
    : SepaTemplateListPresenter {

    /**
     * Counts the fetches still running under the shared loader: init adds one for the template
     * list and fetchCountryCodes adds one, so the loader hides only after the second answer,
     * whichever comes first.
     */
    private val ongoingRequests = AtomicInteger(0)

    private var client: Client? = null
    private var request: TemplateListRequest? = null
    private var templateType = 0
    private var languageId: String? = null
    private var lastFetchedDetailsId: String? = null

    /**
     * Paired by index with countryNames, and mapCountryCodes zips the two together, so both lists
     * must keep the same order.
     */
    private var countryCodeList: MutableList<InternationalDialingCode> = mutableListOf()
    private var countryNames: MutableList<String> = mutableListOf()
    private var templateList: MutableList<Template> = mutableListOf()
    /**
     * Reused across searches: cleared and refilled on each call, never replaced.
     */
    private val filteredList: MutableList<Template> = mutableListOf()

    /**
     * Kept trimmed and lowercased so a search typed before the template list arrives can be
     * reapplied in the success callback.
     */
    private var currentQuery: String = ""

    /**
     * Must run before any other call, since it sets the client and builds the request that every
     * later fetch relies on.
     */
    override fun init(client: Client, templateType: Int, languageId: String?) {
        this.client = client
        this.templateType = templateType
        this.languageId = languageId

        request = TemplateListRequest().also {
            it.templateType = templateType
        }
        request?.clientType = client.clientType
        request?.clientNumber = client.matNumberClient
        request?.userType = client.userType
        request?.userNumber = client.matNumberUser
        request?.languageId = languageId
        request?.serviceId = client.serviceId

        view.showLoader()
        ongoingRequests.incrementAndGet()

        templateListInteractor.fetchTemplates(request, templateListListener)

        fetchCountryCodes()
    }

    /**
     * Each callback lowers ongoingRequests through checkAndHideLoader before updating the view, so
     * a failure still releases the shared loader.
     */
    private val templateListListener = object : ResponseListener<TemplateListResponse> {

        override fun fail(errors: ArrayList<Error>) {
            checkAndHideLoader()
            view.showEmptyView(false)
            Timber.d(errors[0].message)
        }

        override fun success(response: TemplateListResponse) {
            checkAndHideLoader()
            view.notifyInitialDataReceived()

            val templates = response.templates
            templateList = filterTemplates(templates)
            // A list whose first entry has id "0" is shown as empty, as is a list with nothing
            // left after filterTemplates.
            if (templateList.isNotEmpty() && templateList[0].templateId != "0") {
                view.hideEmptyView()
                view.showTemplates(templateList)
                if (currentQuery.isNotEmpty()) {
                    searchFilterList(currentQuery)
                }
            } else {
                view.showEmptyView(false)
            }
        }
    }

    /**
     * Hides the loader only when this call brings the counter down to zero.
     */
    private fun checkAndHideLoader() {
        if (ongoingRequests.decrementAndGet() == 0) {
            view.hideLoader()
        }
    }

    private fun fetchCountryCodes() {
        ongoingRequests.incrementAndGet()
        countriesInteractor
                .execute(InternationalDialingCodesRequest())
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(object : SingleObserver<InternationalDialingCodesResponse> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(response: InternationalDialingCodesResponse) {
                        checkAndHideLoader()
                        // Uses the hardcoded country list when the response carries no dialing
                        // codes.
                        countryCodeList = response.dialingCodes
                                ?: InternationalCountryCodesHardcoded.getCountryNames()

                        countryCodeList.map {
                            //If croatia, place it at beginning
                            if (it.equals("385")) {
                                countryCodeList.remove(it)
                                countryCodeList.add(0, it)
                            }
                        }

                        var hrCountry = ""

                        for (country in InternationalCountryCodesHardcoded.getCountryNames()) {
                            hrCountry = country.nameCroatian
                        }

                        // Rebuilt in the same order as countryCodeList, falling back to hrCountry
                        // for any code that has no Croatian name.
                        countryNames = ArrayList()
                        countryCodeList.forEach {
                            countryNames.add(it.nameCroatian ?: hrCountry)
                        }
                    }

                    override fun onError(e: Throwable) {
                        checkAndHideLoader()
                        Timber.e(e)
                    }
                })
    }

    /**
     * Keeps only templates whose id is non-empty and not INVALID_ID, preserving their order.
     */
    private fun filterTemplates(templates: List<Template>): MutableList<Template> {
        val newTemplatesList = mutableListOf<Template>()
        for (template in templates) {
            if (StringUtils.isNotEmpty(template.templateId) && template.templateId != INVALID_ID) {
                newTemplatesList.add(template)
            }
        }
        return newTemplatesList
    }

    /**
     * A UserNotLoggedInException shows the session-expired screen and yields null instead of
     * propagating.
     */
    private fun getPayingAccounts(): Store<Account>? {
        return try {
            AccountUtils.getPayingDomesticAccounts(null)
        } catch (e: UserNotLoggedInException) {
            view.showSessionExpired()
            null
        }
    }

    /**
     * Name of the first paying domestic account, or "" when there is none or the session has
     * expired.
     */
    val accountName: String
        get() {
            val payingAccounts = getPayingAccounts()
            return if (payingAccounts != null && payingAccounts.size() > 0) {
                payingAccounts[0].name
            } else {
                ""
            }
        }

    /**
     * Scans every code-name pair, so the last pair whose code matches wins. For example, 385
     * returns the name paired with the dialing code whose countryCode parses to 385, or "" when no
     * pair matches.
     */
    private fun getCountryFromCountryCode(code: Int): String {
        var countryName = ""
        for ((key, value) in mapCountryCodes()) {
            if (key.countryCode.toInt() == code)
                countryName = value
        }
        return countryName
    }

    override fun resetOriginalList() {
        currentQuery = ""
        view.resetOriginalList(templateList)
    }

    /**
     * Matching is a case-insensitive substring test on the trimmed name: the query " Rent "
     * becomes "rent" and matches "Monthly RENT". An empty query shows the whole list, and
     * templates with a null name never match.
     */
    override fun searchFilterList(query: String) {
        currentQuery = query.trim().lowercase(Locale.ROOT)
        filteredList.clear()
        if (currentQuery.isEmpty()) {
            filteredList.addAll(templateList)
        } else {
            for (template in templateList) {
                if (template.name?.trim()?.lowercase(Locale.ROOT)?.contains(currentQuery) == true) {
                    filteredList.add(template)
                }
            }
        }
        if (filteredList.isEmpty()) {
            view.showEmptyView(true)
        } else {
            view.hideEmptyView()
            view.showFilteredList(filteredList)
        }
    }

    /**
     * zip stops at the shorter list, and a repeated dialing code keeps only its last name.
     */
    private fun mapCountryCodes(): Map<InternationalDialingCode, String> {
        return countryCodeList.zip(countryNames).toMap()
    }

    /**
     * Records the template's id, then delegates to the private overload with its id and name.
     */
    override fun fetchTemplateDetails(template: Template) {
        view.showLoader()
        lastFetchedDetailsId = template?.templateId
        fetchTemplateDetails(lastFetchedDetailsId, template?.name)
    }

    private fun fetchTemplateDetails(templateId: String?, templateName: String?) {

        val intPaymentOrderTemplateRequest = IntPaymentOrderTemplateRequest().apply {
            state = PaymentState.CHECK.key
            action = ActionOrder.VIEW.key
            // A null id is sent as 0.
            this@apply.templateId = templateId?.toInt() ?: 0
            orderType = OrderType.TEMPLATES.key
        }

        view.showLoader()

        templateDetailsInteractor.execute(IntPaymentOrderTemplateMapper.asPaymentOrderTemplateRequest(intPaymentOrderTemplateRequest))
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(object : SingleObserver<SepaPaymentOrderTemplateResponse> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // Shows the mapped response with the template name, the first paying account
                    // name and the recipient country name resolved from its numeric country code.
                    // The country stays null when the response has no code.
                    override fun onSuccess(response: SepaPaymentOrderTemplateResponse) {
                        view.hideLoader()
                        IntPaymentOrderTemplateMapper.asPaymentOrderTemplateResponse(response).apply {
                            this.templateName = templateName.toString()
                            this.accountName = this@SepaTemplateListPresenterImpl.accountName
                            receipientCountry = response.receipentCountryCode?.toInt()?.let { getCountryFromCountryCode(it) }
                            view.useSepaTemplateDetails(this)
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.hideLoader()
                        view.showError(ErrorResponse.parseError(e))
                    }
                })
    }

    companion object {
        /**
         * Templates carrying this id are dropped by filterTemplates.
         */
        private const val INVALID_ID: String = "0000"
    }
}
