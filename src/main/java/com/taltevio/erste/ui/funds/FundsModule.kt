/*
 * Provides FundsViewModel under the ViewModelInjection qualifier that the activity's field
 * requests. The instance is fetched from the activity's ViewModelStore, so it survives
 * configuration changes.
 */
package com.taltevio.erste.ui.funds

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module(includes = [FundsFragmentBuilderModule::class])
class FundsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(provider: InjectionViewModelProvider<FundsViewModel>, activity: FundsActivity): FundsViewModel {
        return ViewModelProvider(activity, provider.viewModelFactory).get(FundsViewModel::class.java)
    }
}
