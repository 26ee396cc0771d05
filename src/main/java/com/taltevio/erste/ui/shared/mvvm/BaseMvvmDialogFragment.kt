package com.taltevio.erste.ui.shared.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import dagger.android.support.DaggerDialogFragment
import androidx.viewbinding.ViewBinding

@Suppress("PropertyName")
abstract class BaseMvvmDialogFragment<State: Any, Event: Any>: DaggerDialogFragment() {

    abstract val layoutRes: Int

    protected abstract val binding: ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are tied to viewLifecycleOwner, so they are re-registered for each new view
        // and stop when it is destroyed. A null view model or stream skips that observer.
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

    @CallSuper
    open fun handleCommonState(commonState: CommonState) {
        // Overrides must call super, or loading and error rendering are lost. Loading is rendered
        // before the error.
        renderLoading(commonState.loadingState)
        handleError(commonState.errorState)
    }

    /*
    * Override this method in case you want to show custom viewType loader
    * */
    open fun renderLoading(loadingState: LoadingState) {
    }

    /*
    * Override this method in case you want to show custom viewType error dialog
    * */
    open fun handleError(errorState: ErrorState) {
    }

    /*
    * In case there is field declared protected in Your DaggerDialogFragment
    * Use this method to get View Model
    * */
    abstract fun provideBaseViewModel(): BaseViewModel<State, Event>?

    abstract fun handleState(state: State)

    abstract fun handleEvent(event: Event)

    fun showAndThen(fragmentManager: FragmentManager, action: () -> Unit) {
        fragmentManager.beginTransaction().apply {
            add(this@BaseMvvmDialogFragment, null)
            // action is handed to runOnCommit before commit() is called, instead of being run here.
            runOnCommit { action() }
            commit()
        }
    }

    fun showAndThen(fragmentManager: FragmentManager, containerId: Int, action: () -> Unit) {
        fragmentManager.beginTransaction().apply {
            add(containerId, this@BaseMvvmDialogFragment)
            runOnCommit { action() }
            commit()
        }
    }
}
