/*
 * Base for classic activities that observe a view model's screen state, common state and events.
 * onCreate subscribes to all three LiveData streams. State goes to handleState, events go to
 * handleEvent, and common state goes to renderLoading and then handleError. Plain error messages
 * and unknown errors go through a dialog handler bound to the view model. Session, network,
 * communication and logout errors are left to the activity's own show methods.
 */
package com.taltevio.erste.ui.shared.mvvm

import android.os.Bundle
import androidx.lifecycle.Observer
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils

/**
 * Base activity that observes the provided view model's state, common state and events.
 */
abstract class BaseMvvmActivity<State, Event : Any> : BaseActivity() {
    /**
     * Returning null means no observer is registered, so state, loaders and errors are never
     * rendered.
     */
    abstract fun provideBaseViewModel(): BaseViewModel<State, Event>?

    private val dialogHandler: MvvmDialogHandler
        get() = MvvmDialogHandler.of(this, provideBaseViewModel())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provideBaseViewModel()?.viewStateRender()?.observe(this, Observer { state -> handleState(state) })
        provideBaseViewModel()?.viewCommonStateRender()?.observe(this, Observer { handleCommonState(it) })
        // All three observers are bound to this activity's lifecycle and are removed when it is
        // destroyed.
        provideBaseViewModel()?.viewEventHandler()?.observe(this, Observer { handleEvent(it) })
    }

    open fun renderLoading(loadingState: LoadingState) {
        when (loadingState) {
            is LoadingState.Loading -> showLoader()
            is LoadingState.NonBlockingLoading -> showNonBlockingLoader()
            is LoadingState.Idle -> hideLoader()
        }
    }

    abstract fun handleState(state: State)

    abstract fun handleEvent(event: Event)

    /**
     * Loading is rendered before the error, so an Idle state with an error hides the loader before
     * any dialog opens.
     */
    open fun handleCommonState(commonState: CommonState) {
        with(commonState) {
            renderLoading(loadingState)

            handleError(errorState)
        }
    }

    /**
     * NoError does nothing, so a state with no error leaves any open dialog as it is.
     */
    open fun handleError(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.NoError -> Unit
            is ErrorState.ErrorMessage -> dialogHandler.showError(errorState.message)
            is ErrorState.Errors -> dialogHandler.showError(errorState.errors)
            is ErrorState.UnknownError -> dialogHandler.showUnknownError()
            is ErrorState.SessionExpired -> showSessionExpired()
            is ErrorState.NetworkError -> showNetworkError()
            is ErrorState.CommunicationError -> showCommunicationError()
            is ErrorState.ErrorMessageAndLogout -> showMessageAndLogout(errorState.message)
            is ErrorState.UnknownErrorAndFinish -> showUnknownErrorAndFinish()
        }
    }

    open fun showUnknownErrorAndFinish() {
        DialogUtils.alert(
            this,
            this.getString(R.string.error_unknown),
            DialogUtils.DialogListener {
                // The activity finishes only when the user closes the alert.
                finish()
            },
            DialogType.ERROR,
        )
    }
}
