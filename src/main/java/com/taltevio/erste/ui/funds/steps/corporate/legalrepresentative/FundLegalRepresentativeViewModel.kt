/*
 * Drives a step where the user picks one or two legal representatives and gives a yes/no answer
 * for each. On creation it loads the representative list once and preselects the only entry when
 * exactly one comes back. Picker clicks emit events listing names, and selections map names back
 * to objects. Every change recomputes whether Continue is enabled through validate. onContinue
 * writes the collected choices into the shared trade view model's corporate state and advances the
 * flow.
 */
package com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative

import com.taltevio.erste.data.interactors.funds.investment.FetchLegalRepresentativesInteractor
import com.taltevio.erste.data.models.funds.FundLegalRepresentative
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationCorporate
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import io.reactivex.Scheduler
import javax.inject.Inject

class FundLegalRepresentativeViewModel @Inject constructor(
    @ViewModelInjection private val tradeViewModel: TradeInvestmentFundViewModel,
    private val interactor: FetchLegalRepresentativesInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<FundLegalRepresentativeState, FundLegalRepresentativeEvent>() {

    /**
     * Set only when the fetch succeeds; the click and selection handlers read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var representatives: List<FundLegalRepresentative>

    private var firstRepresentative: FundLegalRepresentative? = null
    /**
     * The PIO answers stay null until the user picks one, and validate treats null as unanswered.
     */
    private var isFirstRepresentativePio: Boolean? = null
    private var secondRepresentative: FundLegalRepresentative? = null
    private var isSecondRepresentativePio: Boolean? = null

    init {
        showNonBlockingLoading()
        // Fetch on the IO scheduler, deliver on the callback scheduler
        interactor.execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, { result ->
                representatives = result

                // A single representative is preselected and locked. Otherwise the picker is
                // clickable, and the second picker shows only for two or more entries, so an empty
                // list gives a clickable first picker with no second one.
                val viewState = if (representatives.size == 1) {
                    // The PIO answer is still null here, so Continue stays disabled until
                    // isPioFirstClicked runs.
                    firstRepresentative = result.first()
                    FundLegalRepresentativeState(
                        isClickable = false,
                        firstRepresentative = firstRepresentative!!.name,
                        showSecondRepresentative = false
                    )
                } else {
                    FundLegalRepresentativeState(
                        isClickable = true,
                        showSecondRepresentative = result.size > 1
                    )
                }

                this.viewState = viewState
                hideLoading()
            })
    }

    private fun validate(): Boolean {
        // The second representative is optional, but once one is chosen its PIO answer becomes
        // mandatory.
        val secondRepresentativeValid = if (secondRepresentative != null && isSecondRepresentativePio == null) {
            false
        } else {
            true
        }

        return firstRepresentative != null && isFirstRepresentativePio != null && secondRepresentativeValid
    }

    fun isPioFirstClicked(selection: Int) {
        // Index 0 means yes; any other index, such as 1, stores false.
        isFirstRepresentativePio = selection == 0

        viewState = viewState?.copy(continueEnabled = validate())
    }

    fun isPioSecondClicked(selection: Int) {
        isSecondRepresentativePio = selection == 0

        viewState = viewState?.copy(continueEnabled = validate())
    }

    /**
     * Relies on validate having passed: the first representative and its answer are
     * force-unwrapped, and the trade state must be the corporate recapitulation type.
     */
    fun onContinue() {
        (tradeViewModel.state as TradeInvestmentFundRecapitulationCorporate).legalRepresentativeData = (
            FundLegalRepresentativeData(
                firstRepresentative!!,
                isFirstRepresentativePio!!,
                secondRepresentative,
                isSecondRepresentativePio
            )
        )
        tradeViewModel.onStepDone()
    }

    fun onFirstRepresentativeClick() {
        // Excludes the person already picked as second so no one fills both slots; for example,
        // [A, B, C] with second B gives [A, C], and a current first choice of C preselects index
        // 1.
        val representativesList = representatives.filter { it != secondRepresentative }
        val names = representativesList.map { it.name }
        emitEvent(
            FundLegalRepresentativeEvent.ShowFirstRepresentativesPicker(
                names,
                firstRepresentative?.name?.let { names.indexOf(it) }
            )
        )
    }

    fun onFirstRepresentativeSelected(which: String) {
        // Matches by display name, so if two entries share a name the first one is taken.
        val representative = representatives.find { it.name == which }
        if (representative != null) {
            firstRepresentative = representative
            viewState = viewState?.copy(
                    firstRepresentative = firstRepresentative!!.name,
                    continueEnabled = validate()
                )
        } else {
            // A name outside the loaded list is rejected instead of being ignored.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }

    fun onSecondRepresentativeClick() {
        // Mirrors the first picker, hiding the current first representative from the choices.
        val representativesList = representatives.filter { it != firstRepresentative }
        val names = representativesList.map { it.name }
        emitEvent(
            FundLegalRepresentativeEvent.ShowSecondRepresentativesPicker(
                names,
                secondRepresentative?.name?.let { names.indexOf(it) }
            )
        )
    }

    fun onSecondRepresentativeSelected(which: String) {
        val representative = representatives.find { it.name == which }
        if (representative != null) {
            secondRepresentative = representative
            viewState = viewState?.copy(
                    secondRepresentative = secondRepresentative!!.name,
                    secondRepresentativePioEnabled = true,
                    continueEnabled = validate()
                )
        } else {
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }
}
