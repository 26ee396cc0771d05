/*
 * Checks that the saving options interactor adds one day to each condition's minimal period and
 * passes maximal periods and offer order through. The bank answer is parsed once from a SOAP
 * envelope by the app's XML serializer. A proxy API returns it from every method as an Observable.
 * The first offer has two conditions, one term written as months.days and one as whole months; the
 * second offer has none.
 */
package com.taltevio.erste.data.interactors.deposits

import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.SavingOptionsRequest
import com.taltevio.smartbanking.retrofit.model.response.SavingOptionsResponse
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saving offers on the accounts list (AccountListViewModel): each condition's shortest term is one day longer than the bank says. */
@RunWith(RobolectricTestRunner::class)
class FetchSavingOptionsInteractorImplTest {

    /** The bank's answer, read by the app's XML converter: two offers, terms as months.days. */
    private val answer = XmlConverterModule.XML_SERIALIZER.read(SavingOptionsResponse::class.java,
        "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><M_Orocenja_GetProizvodiResponse><head/>" +
            "<M_Orocenja_GetProizvodiResult><Orocenja>" +
            "<Orocenje><Uvjeti_orocenja><UvjetiProizvoda><Minimalni_period>3.10</Minimalni_period></UvjetiProizvoda>" +
            "<UvjetiProizvoda><Minimalni_period>12</Minimalni_period><Maksimalni_period>24</Maksimalni_period></UvjetiProizvoda></Uvjeti_orocenja></Orocenje>" +
            "<Orocenje><Uvjeti_orocenja/></Orocenje>" +
            "</Orocenja></M_Orocenja_GetProizvodiResult></M_Orocenja_GetProizvodiResponse></soap:Body></soap:Envelope>")

    @Test
    fun everyConditionsMinimalPeriodGainsADayAndOffersKeepTheirOrder() {
        // Every API method returns the same parsed answer, so the test does not depend on which
        // method the interactor calls.
        val api = Proxy.newProxyInstance(BankingApiService::class.java.classLoader, arrayOf(BankingApiService::class.java)) { _, _, _ ->
            Observable.just(answer)
        } as BankingApiService

        // single() also asserts that exactly one list is emitted.
        val options = FetchSavingOptionsInteractorImpl(api).execute(SavingOptionsRequest()).test().values().single()

        val conditions = options[0].savingProductConditions
        // 3.10 becomes 3 months 11 days and 12 becomes 12 months 1 day. The day goes onto the days
        // part, and a whole number counts as zero days.
        assertEquals(listOf(3 to 11, 12 to 1), conditions.map { it.minimalPeriod.months to it.minimalPeriod.days })
        // The maximal period of 24 stays 24 months 0 days, so only minimal periods shift.
        assertEquals(24 to 0, conditions[1].maximalPeriod.let { it.months to it.days })
        // An empty conditions element gives an empty list, and the offer still keeps its place.
        assertEquals(0, options[1].savingProductConditions.size)
    }
}
