/*
 * Wraps two callback-based loads, the accounts reload on DataHandler and the full preload on
 * DataManager, as RxJava Completables tied to the activity passed in. Each one completes when its
 * listener's afterLoad fires, and fails with a SoapException carrying the listener's errors.
 */
package com.taltevio.erste.data.utils

import com.taltevio.erste.data.rx.SoapException
import com.taltevio.erste.data.rx.onErrorSafe
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.login.DataManager
import hr.taltevio.data.core.DataContainer
import hr.taltevio.data.errors.Error
import hr.taltevio.data.listeners.LoadListener
import io.reactivex.Completable

class DataHandlerUtil(private val activity: BaseActivity) {

    /**
     * The reload starts only when the Completable is subscribed, and starts again on every new
     * subscription.
     */
    fun refreshAccounts(): Completable = Completable.create { emitter ->

        DataHandler.accounts.reload(
            activity,
            object : LoadListener {
                // beforeLoad is left empty because subscribers only learn when the load ends.
                override fun beforeLoad() {}

                override fun afterLoad(accountsContainer: DataContainer) {
                    emitter.onComplete()
                }

                override fun onError(errors: ArrayList<Error>) {
                    emitter.onErrorSafe(SoapException(errors))
                }
            }
        )
    }

    fun refreshAllData(): Completable = Completable.create { emitter ->
        DataManager.getInstance().preloadData(
            activity,
            object : LoadListener {
                override fun beforeLoad() {}

                override fun afterLoad(container: DataContainer) {
                    emitter.onComplete()
                }

                override fun onError(errors: ArrayList<Error>) {
                    emitter.onErrorSafe(SoapException(errors))
                }
            },
            true
        )
    }
}
