/*
 * Provides the enrolment view model through a ViewModelProvider scoped to the activity. The
 * factory from InjectionViewModelProvider builds it once, and later lookups for the same activity
 * return that instance.
 */
package com.taltevio.erste.ui.georgego.enrolment

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class GeorgeEnrolmentModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: GeorgeEnrolmentActivity,
        provider: InjectionViewModelProvider<GeorgeEnrolmentViewModel>
    ): GeorgeEnrolmentViewModel = ViewModelProvider(
        activity,
        provider.viewModelFactory
    ).get(GeorgeEnrolmentViewModel::class.java)
}
