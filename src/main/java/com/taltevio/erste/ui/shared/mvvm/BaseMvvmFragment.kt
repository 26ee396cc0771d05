/*
 * Base fragment that inflates layoutRes, then subscribes to three streams from the view model,
 * sending screen state, common state and one-off events to handlers that subclasses implement.
 * Common state is split into a loading part, which shows or hides a loader, and an error part,
 * which maps each ErrorState case to a dialog or to a host-screen action. If provideBaseViewModel
 * returns null, nothing is observed.
 */
package com.taltevio.erste.ui.shared.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.taltevio.erste.ui.shared.BaseFragment

abstract class BaseMvvmFragment<State : Any, Event : Any>: BaseFragment() {

    /**
     * This is a getter, not a stored field, so every access calls MvvmDialogHandler.of again with
     * the current view model.
     */
    private val dialogHandler : MvvmDialogHandler
        get() = MvvmDialogHandler.of(this, provideBaseViewModel())

    abstract val layoutRes: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutRes, container, false)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so the subscriptions follow the view's lifecycle
     * rather than the fragment's.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        provideBaseViewModel()?.viewStateRender()?.observe(viewLifecycleOwner) {
            handleState(it)
        }
        provideBaseViewModel()?.viewCommonStateRender()?.observe(viewLifecycleOwner) {
            handleCommonState(it)
        }
        provideBaseViewModel()?.viewEventHandler()?.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    abstract fun provideBaseViewModel(): BaseViewModel<State, Event>?

    @CallSuper
    open fun handleCommonState(commonState: CommonState) {
        // Loading is rendered before the error is handled. Because of @CallSuper, overrides must
        // call super to keep both steps.
        renderLoading(commonState.loadingState)
        handleError(commonState.errorState)
    }

    /*
    * Override this method in case you want to show custom viewType loader
    * */
    open fun renderLoading(loadingState: LoadingState) {
        when (loadingState) {
            is LoadingState.Loading -> showLoader()
            is LoadingState.NonBlockingLoading -> showNonBlockingLoader()
            is LoadingState.Idle -> hideLoader()
        }
    }

    /*
    * Override this method in case you want to show custom viewType error dialog
    * */
    open fun handleError(errorState: ErrorState) {
        // When the fragment is detached or has no baseActivity, the error is dropped, not
        // deferred.
        if (!isDetached && baseActivity != null) {
            when (errorState) {
                is ErrorState.NoError -> {
                }
                is ErrorState.ErrorMessage -> {
                    dialogHandler.showError(errorState.message)
                }
                is ErrorState.Errors -> {
                    dialogHandler.showError(errorState.errors)
                }
                is ErrorState.UnknownError -> {
                    dialogHandler.showUnknownError()
                }
                is ErrorState.SessionExpired -> {
                    // These cases call methods inherited from BaseFragment instead of
                    // dialogHandler.
                    showSessionExpired()
                }
                is ErrorState.NetworkError -> {
                    showNetworkError()
                }
                is ErrorState.CommunicationError -> {
                    showCommunicationError()
                }
                is ErrorState.ErrorMessageAndLogout -> {
                    showMessageAndLogout(errorState.message)
                }
                is ErrorState.UnknownErrorAndFinish -> {
                    showUnknownErrorAndFinish()
                }
            }
        }
    }

    abstract fun handleState(state: State)

    abstract fun handleEvent(event: Event)

    open fun showUnknownErrorAndFinish() {
        // This does nothing unless the host activity is a BaseMvvmActivity.
        if (!isDetached) {
            (baseActivity as? BaseMvvmActivity<*, *>)?.showUnknownErrorAndFinish()
        }
    }
}
