package com.taltevio.erste.ui.shared.pin

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class PinSignFullscreenDialogModule {

    /**
     * Throws `ClassCastException` if the hosting activity is not a `BaseActivity`.
     */
    fun baseActivity(fragment: PinSignFullscreenDialogFragment): BaseActivity =
        fragment.requireActivity() as BaseActivity

    @ActivityContext
    fun context(baseActivity: BaseActivity): Context = baseActivity

    @ViewModelInjection
    fun viewModel(
        fragment: PinSignFullscreenDialogFragment,
        provider: InjectionViewModelProvider<PinSignFullscreenDialogViewModel>
    ): PinSignFullscreenDialogViewModel {
        // Scoped to the fragment's `ViewModelStore`, so repeated calls for the same fragment
        // return the same instance.
        return ViewModelProvider(fragment, provider.viewModelFactory)
            .get(PinSignFullscreenDialogViewModel::class.java)
    }
}
