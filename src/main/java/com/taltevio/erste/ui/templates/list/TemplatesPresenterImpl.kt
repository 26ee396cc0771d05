/*
 * Shows the loader on init or refresh and hides it after one data arrival is reported. For
 * example, init sets the counter to 1, and the first report drops it to 0 and hides the loader.
 * Later reports go negative and do nothing, and a report made before init is ignored because the
 * counter is null.
 */
package com.taltevio.erste.ui.templates.list

import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class TemplatesPresenterImpl @Inject constructor(private val view: TemplatesView) : TemplatesPresenter {

    private var counter: AtomicInteger? = null

    companion object {
        private const val NUMBER_OF_CALLS_CORPORATE = 1
    }

    override fun init() {
        view.showLoader()
        counter = AtomicInteger(NUMBER_OF_CALLS_CORPORATE)
    }

    override fun onInitialDataReceived() {
        if (counter?.decrementAndGet() == 0) {
            view.hideLoader()
        }
    }

    override fun refreshTemplates() {
        view.showLoader()
        counter = AtomicInteger(NUMBER_OF_CALLS_CORPORATE)
    }
}
