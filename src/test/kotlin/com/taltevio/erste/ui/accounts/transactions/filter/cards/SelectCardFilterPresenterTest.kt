/*
 * Checks the card filter search. Queries are debounced on the computation scheduler, which is
 * replaced by a TestScheduler so that time is advanced by hand. The view records the titles of
 * each list it is given, and the error listener fails the test on any call.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards

import com.taltevio.erste.ui.BaseMvp
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** Job: account activity, narrowing the transactions by card through the card filter's search. */
class SelectCardFilterPresenterTest {

    /**
     * Properties initialize in order, so the handler is installed before the presenter below is
     * built and its debounce uses this scheduler; the scheduler is reset after each test.
     */
    private val clock = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }
    private val shown = mutableListOf<List<String?>>()
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SelectCardFilterMvp.View::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        if (method.name == "updateFilterList") shown += (args[0] as List<CardFilterModel>).map { it.title }
        null
    } as SelectCardFilterMvp.View
    private val errors = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseMvp.ErrorListener::class.java)) { _, method, _ ->
        throw AssertionError("unexpected ${method.name}")
    } as BaseMvp.ErrorListener
    /**
     * A title with a diacritic, a plain one and a null one cover the matching rules.
     */
    private val cards = listOf(CardFilterModel(1, "Visa Čakovec", "1234"), CardFilterModel(2, "Maestro", "5678"), CardFilterModel(3, null, "9012"))
    private val presenter = SelectCardFilterPresenter(view, errors, Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable())
        .also { it.init(cards, 1) }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun typingFiltersOnceItPausesIgnoringCaseAndDiacriticsAndAnEmptyQueryShowsAll() {
        presenter.onSearchQueryChanged("m")
        presenter.onSearchQueryChanged("CAK")
        clock.advanceTimeBy(299, TimeUnit.MILLISECONDS)
        // "m" was superseded by "CAK" within the window, and at 299 ms the pause is not yet long
        // enough, so nothing has been shown.
        assertEquals(emptyList<List<String?>>(), shown)

        // At 300 ms "CAK" is applied and matches "Čakovec" despite the case and the diacritic; "m"
        // is never applied.
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        presenter.onSearchQueryChanged("")
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS)

        // The empty query brings back every card, including the one with a null title.
        assertEquals(listOf(listOf("Visa Čakovec"), listOf("Visa Čakovec", "Maestro", null)), shown)
    }
}
