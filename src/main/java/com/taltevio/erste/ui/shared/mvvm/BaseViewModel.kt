package com.taltevio.erste.ui.shared.mvvm

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import hr.taltevio.data.errors.Error
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel<State, Event : Any> : ViewModel() {

    /**
     * Inner, so every callback writes this ViewModel's commonState.
     */
    val errorHandler: BaseMvp.ErrorListener = ErrorHandlerDelegate()

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val stateLiveData: MutableLiveData<State> = MutableLiveData()
    private val commonStateLiveData: MutableLiveData<CommonState> = MutableLiveData()
    private val eventLiveData: LiveEvent<Event> = LiveEvent<Event>()

    // region Compose shared
    private val composeStateLiveData: MutableLiveData<State> = MutableLiveData<State>()
    private val composeState: MutableState<State?> = mutableStateOf(null)
    private val composeStateObserver: Observer<State> = Observer<State> { composeState.value = it }
    // endregion

    // region Common state
    /**
     * Marks error as handled from the UI
     */
    fun dismissError() {
        // The getter falls back to CommonState() and copy keeps loadingState, so dismissing an
        // error leaves loading as it was.
        commonState = commonState.copy(
            errorState = ErrorState.NoError
        )
    }

    /**
     * Event calls the UI by sending emitEvent live data, which will trigger UI
     */
    fun emitEvent(event: Event) {
        eventLiveData.value = event
    }

    /**
     * Initializes common state to default.
     */
    fun clearCommonState() {
        commonState = CommonState()
    }

    /**
     * Tells the UI to hide loading.
     */
    fun hideLoading() {
        commonState = commonState.copy(
            loadingState = LoadingState.Idle
        )
    }

    /**
     * Use live data value or provide a new `CommonState`
     */
    protected var commonState: CommonState
        get() = commonStateLiveData.value ?: CommonState()
        set(value) {
            // LiveData.value must be set on the main thread, and observers see every full
            // replacement.
            commonStateLiveData.value = value
        }

    /**
     * Tells the UI to show specific error.
     */
    protected fun showError(message: String = "") {
        commonState = commonState.copy(
            errorState = ErrorState.ErrorMessage(message)
        )
    }

    /**
     * Tells the UI to show specific error.
     */
    protected fun showError(errors: ArrayList<Error>) {
        commonState = commonState.copy(
            errorState = ErrorState.Errors(errors)
        )
    }

    /**
     * Tells the UI to show default error for unknown case.
     */
    protected fun showUnknownError() {
        commonState = commonState.copy(
            errorState = ErrorState.UnknownError
        )
    }

    /**
     * Tells the UI to show default error for unknown case with needed finish action.
     */
    protected fun showUnknownErrorAndFinish() {
        commonState = commonState.copy(
            errorState = ErrorState.UnknownErrorAndFinish
        )
    }

    /**
     * Tells the UI to show default error for network communication case.
     */
    protected fun showCommunicationError() {
        commonState = commonState.copy(
            errorState = ErrorState.CommunicationError
        )
    }

    /**
     * Tells the UI to show default error for network case when there is no network available
     */
    protected fun showNetworkError() {
        commonState = commonState.copy(
            errorState = ErrorState.NetworkError
        )
    }

    /**
     * Tells the UI to show specific error for session expired.
     */
    protected fun showSessionExpired() {
        commonState = commonState.copy(
            errorState = ErrorState.SessionExpired
        )
    }

    /**
     * Tells the UI to show loading.
     */
    protected fun showLoading() {
        commonState = commonState.copy(
            loadingState = LoadingState.Loading
        )
    }

    /**
     * Tells UI to show non-blocking loading, meaning main content of the screen will be visible as well
     */
    protected fun showNonBlockingLoading() {
        commonState = commonState.copy(
            loadingState = LoadingState.NonBlockingLoading
        )
    }

    /**
     * Tells the UI to show specific error and to logout the user
     */
    protected fun showMessageAndLogout(message: String) {
        commonState = commonState.copy(
            errorState = ErrorState.ErrorMessageAndLogout(message = message)
        )
    }

    // endregion

    // region State
    /**
     * Publish current state to the UI.
     */
    protected var viewState: State?
        get() = stateLiveData.value
        /**
         * viewState is nullable even when State is not, so null can be published.
         */
        @SuppressLint("NullSafeMutableLiveData")
        set(value) {
            stateLiveData.value = value
        }

    /**
     * Returns live data wrapped value if exists, or null otherwise
     */
    protected var composeViewState: State?
        get() = composeStateLiveData.value
        /**
         * Sets value immediately.
         */
        @SuppressLint("NullSafeMutableLiveData")
        set(value) {
            composeStateLiveData.value = value
        }
    // endregion

    /**
     * Provides a representation of view which state can be observed and acted upon.
     */
    fun viewStateRender(): MutableLiveData<State> = stateLiveData

    /**
     * Provides a representation of Compose view which state can be observed and acted upon
     */
    fun viewComposeStateRender(): State {
        // A single observer is added once and removed in onCleared, and it copies every later value
        // into composeState. observeForever delivers a value that is already set at once, so the
        // return is that value, or null if none has been set.
        composeStateLiveData.observeForever(composeStateObserver)
        return composeState.value as State
    }

    /**
     * Provides a representation of the common view state which can be observed and acted upon.
     * State represents two things: loading and error.
     */
    fun viewCommonStateRender(): LiveData<CommonState> = commonStateLiveData

    /**
     * Provides a representation of the ViewModel feature events which can be observed and acted upon.
     */
    fun viewEventHandler(): LiveData<Event> = eventLiveData

    override fun onCleared() {
        composeStateLiveData.removeObserver(composeStateObserver)
        compositeDisposable.dispose()
    }

    /**
     * A convenient way to not write checks for nullable client value and throw the exception.
     *
     * @throws NullPointerException
     * @see [UserNotLoggedInException]
     */
    @Throws(UserNotLoggedInException::class)
    fun withClient(sessionHandler: SessionHandler, block: (Client) -> Unit) {
        // Throws before the block runs, so the block never sees a missing client and runs at most
        // once.
        if (sessionHandler.clientInfo == null) {
            throw UserNotLoggedInException()
        }

        val clientInfo: Client = sessionHandler.clientInfo
        block.invoke(clientInfo)
    }

    inner class ErrorHandlerDelegate : BaseMvp.ErrorListener {

        override fun onError(errorMessage: String?) {
            hideLoading()

            // showError returns Unit, never null, so the elvis branch runs only for a null
            // message. An empty string is still shown as ErrorMessage("").
            errorMessage?.run { showError(errorMessage) }
                ?: run { showUnknownError() }
        }

        override fun onError(errors: ArrayList<Error>?) {
            hideLoading()

            // An empty list is still published as ErrorState.Errors, not as an unknown error.
            errors?.run { showError(errors) }
                ?: run { showUnknownError() }
        }

        override fun onUnknownError() {
            hideLoading()

            showUnknownError()
        }

        override fun onCommunicationError() {
            hideLoading()

            showCommunicationError()
        }

        override fun onNetworkError() {
            hideLoading()

            showNetworkError()
        }

        override fun onBadRequest(messageResponse: MessageResponse?) {
            handleMessageResponseSafe(messageResponse)
        }

        override fun onNotFound(messageResponse: MessageResponse?) {
            handleMessageResponseSafe(messageResponse)
        }

        override fun onInternalServerError(messageResponse: MessageResponse?) {
            handleMessageResponseSafe(messageResponse)
        }

        /**
         * These four responses end with a logout message, or with SessionExpired when no message
         * exists. Bad request, not found and server error only show an error.
         */
        override fun onUnauthorized(messageResponse: MessageResponse?) {
            handleLogoutMessageSafe(messageResponse)
        }

        override fun onForbidden(messageResponse: MessageResponse?) {
            handleLogoutMessageSafe(messageResponse)
        }

        override fun onConflict(messageResponse: MessageResponse?) {
            handleLogoutMessageSafe(messageResponse)
        }

        override fun onGone(messageResponse: MessageResponse?) {
            handleLogoutMessageSafe(messageResponse)
        }

        /**
         * The default handlers go through onError and onUnknownError, which hide loading
         * themselves. Callers passing other handlers must hide loading first.
         */
        private fun handleMessageResponseSafe(
            messageResponse: MessageResponse?,
            onMessageExists: (String) -> Unit = { onError(it) },
            onNoMessage: () -> Unit = { onUnknownError() }
        ) {
            // A null response, a null message, or one failing isNotNullOrEmpty() reaches
            // onNoMessage. The return skips onNoMessage once a message has been handled.
            messageResponse?.message?.run {
                if (isNotNullOrEmpty()) {
                    onMessageExists(this)
                    return
                }
            }
            onNoMessage()
        }

        @Suppress("SameParameterValue")
        private fun handleLogoutMessageSafe(messageResponse: MessageResponse?) {
            // The handlers passed below do not touch loadingState, so loading is cleared here.
            hideLoading()

            handleMessageResponseSafe(
                messageResponse,
                { showMessageAndLogout(it) },
                { showSessionExpired() }
            )
        }
    }
}
