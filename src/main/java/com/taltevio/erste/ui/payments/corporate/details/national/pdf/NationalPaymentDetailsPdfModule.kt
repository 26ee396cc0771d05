/*
 * Dagger module that supplies the PDF activity's view model. It goes through ViewModelProvider
 * with the injected factory, so the instance is kept by the activity rather than newly built.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module
class NationalPaymentDetailsPdfModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: NationalPaymentDetailsPdfActivity,
        provider: InjectionViewModelProvider<NationalPaymentDetailsPdfViewModel>
    ): NationalPaymentDetailsPdfViewModel {
        // The factory runs only when the activity has no stored instance. Otherwise the existing
        // one, for example after rotation, is returned.
        return ViewModelProvider(activity, provider.viewModelFactory).get(NationalPaymentDetailsPdfViewModel::class.java)
    }
}
