/*
 * Dagger module that supplies the dialog's host activity, an activity-qualified Context and the
 * dialog's view model. It also pulls in the fingerprint manager bindings through the included
 * module.
 */
package com.taltevio.erste.ui.shared.pin

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module(includes = [ErsteFingerprintManagerModule::class])
class PinSignFullscreenDialogModule {

    @Provides
    fun baseActivity(fragment: PinSignFullscreenDialogFragment): BaseActivity =
        fragment.requireActivity() as BaseActivity

    @ActivityContext
    @Provides
    fun context(baseActivity: BaseActivity): Context = baseActivity

    @ViewModelInjection
    @Provides
    fun viewModel(
        fragment: PinSignFullscreenDialogFragment,
        provider: InjectionViewModelProvider<PinSignFullscreenDialogViewModel>
    ): PinSignFullscreenDialogViewModel {
        // The provider is scoped to the fragment, so repeated injections for the same fragment
        // return the instance held in its store.
        return ViewModelProvider(fragment, provider.viewModelFactory)
            .get(PinSignFullscreenDialogViewModel::class.java)
    }
}
