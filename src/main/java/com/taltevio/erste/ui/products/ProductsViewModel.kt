/*
 * Backs the products screen. On construction it starts three requests: the product list, which is
 * mapped to each product's offer in the current language, and two loan requests. Each loan request
 * stores its result in a field and then calls onLoanDataReceived. That method builds the loan
 * banner only once both fields are set, so the order in which they arrive does not matter. All
 * results are observed on the callback scheduler and written into viewState through copy.
 * onProductSelected turns a tap into exactly one event, or a log line.
 */
package com.taltevio.erste.ui.products

import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoanBannerInteractor
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoansInfoInteractor
import com.taltevio.erste.data.interactors.products.FetchBankingProductsInteractor
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.crm.Banner
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoRequest
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse
import com.taltevio.erste.data.models.preapprovedloans.banner.PreApprovedLoanBannerResponse
import com.taltevio.erste.data.models.products.BankingProduct
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class ProductsViewModel @Inject constructor(
    val fetchProductsInteractor: FetchBankingProductsInteractor,
    val sessionHandler: SessionHandler,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val preferences: Preferences,
    private val fetchPreApprovedLoansInfoInteractor: FetchPreApprovedLoansInfoInteractor,
    private val fetchPreApprovedLoanBannerInteractor: FetchPreApprovedLoanBannerInteractor
) : BaseViewModel<ProductsState, ProductsEvents>() {

    /**
     * These two fields are shared by the loan subscriptions. Each stays null until its request
     * succeeds, and together they gate onLoanDataReceived.
     */
    private var preApprovedLoanBannerResponse: PreApprovedLoanBannerResponse? = null
    private var preApprovedLoansInfo: PreApprovedLoansInfoResponse? = null

    init {
        // The state is set before any subscription starts, because every later update uses
        // viewState?.copy and would silently do nothing on a null state.
        viewState = ProductsState(null, true, null)
        showLoading()

        // The loan requests are started before the product fetch, and all three run concurrently
        // on the IO scheduler.
        loadPreApprovedLoanBannerInfo()

        fetchProductsInteractor.execute(Unit)
            .map {
                // Each product becomes its Croatian or English offer, so the state holds offers
                // rather than the raw products.
                it.products.map { product ->
                    if (preferences.currentLanguage == Language.CROATIAN) {
                        product.offerCroatian
                    } else {
                        product.offerEnglish
                    }
                }
            }
            // call
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            // response handling
            .subscribe(this, {
                // Only a success handler is passed here, and the loading indicator is hidden only
                // in that path.
                hideLoading()
                viewState = viewState?.copy(products = it)
            })
    }

    // Drops the last three characters of the formatted amount before inserting it into the label
    private fun fillPreApprovedLoanAmount(label: String): String {
        // The !! holds because this is reached only through processPreApprovedLoanBanner, after
        // both fields were checked non-null. For example, an amount string of "15000.00" turns
        // "{{iznos}}" into "15000".
        val amount = preApprovedLoansInfo!!
            .maximalAmountAsMoney
            .toString()
        return label.replace(
            "{{iznos}}",
            amount.substring(0, amount.length - 3)
        )
    }

    private fun loadPreApprovedLoanBannerInfo() {
        fetchPreApprovedLoanBannerInteractor.execute(null)
            // call
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            // response handling
            .subscribe(this, {
                preApprovedLoanBannerResponse = it
                onLoanDataReceived()
            }, {
                // On failure only the loading flag is cleared; the banner field stays null, so no
                // banner is ever built.
                viewState = viewState?.copy(showLoanBannerLoading = false)
            })

        fetchPreApprovedLoansInfoInteractor.execute(PreApprovedLoansInfoRequest())
            // call
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            // response handling
            .subscribe(this, {
                preApprovedLoansInfo = it
                onLoanDataReceived()
            }, {
                viewState = viewState?.copy(showLoanBannerLoading = false)
            })
    }

    private fun onLoanDataReceived() {
        // Whichever response arrives second passes this check and decides the banner.
        if (preApprovedLoansInfo != null && preApprovedLoanBannerResponse != null) {
            if (preApprovedLoansInfo!!.shouldShowBanner()) {
                processPreApprovedLoanBanner()
            } else {
                viewState = viewState?.copy(showLoanBannerLoading = false)
            }
        }
    }

    private fun processPreApprovedLoanBanner() {
        val title: String
        val subtitle: String

        // The language is chosen the same way as for the product offers.
        if (preferences.currentLanguage == Language.CROATIAN) {
            title = preApprovedLoanBannerResponse!!.titleCroatian
            subtitle = preApprovedLoanBannerResponse!!.subtitleCroatian
        } else {
            title = preApprovedLoanBannerResponse!!.titleEnglish
            subtitle = preApprovedLoanBannerResponse!!.subtitleEnglish
        }

        // Title and subtitle both get the amount placeholder replaced.
        val filledTitle = fillPreApprovedLoanAmount(title)
        val filledSubtitle = fillPreApprovedLoanAmount(subtitle)

        val banner = Banner.createForLoan(
            visualUrl = preApprovedLoanBannerResponse!!.imageUrl,
            title = filledTitle,
            subtitle = filledSubtitle
        )

        // A single copy turns off the loading flag and sets the banner together.
        viewState = viewState?.copy(showLoanBannerLoading = false, preApprovedLoadBanner = banner)
    }

    fun onProductSelected(product: BankingProduct) {
        // Order matters: a product blocked for display-card login shows the dialog even if it has
        // a screen. After that, screen is preferred over screenUrl.
        when {
            sessionHandler.loginMethod == LoginMethod.DISPLAY_CARD && !product.availableForDisplayCard ->
                emitEvent(ProductsEvents.ShowNoTokenDialog)
            product.screen != null -> emitEvent(ProductsEvents.NavigateToScreen(product.screen))
            product.screenUrl != null ->
                emitEvent(ProductsEvents.NavigateToWebView(product.title, product.screenUrl))
            else -> Timber.e("Product did not have a valid screenId or screenUrl")
        }
    }
}
