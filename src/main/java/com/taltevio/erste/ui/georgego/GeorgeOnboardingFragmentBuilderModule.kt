/*
 * Generates Dagger Android injectors for the two token step fragments, giving each its own module.
 * GeorgeOnboardingModule includes this module, so the fragments created by GeorgeOnboardingStep
 * get injected inside the onboarding activity's graph.
 */
package com.taltevio.erste.ui.georgego

import com.taltevio.erste.ui.georgego.token.deletion.GeorgeTokenDeletionFragment
import com.taltevio.erste.ui.georgego.token.deletion.GeorgeTokenDeletionModule
import com.taltevio.erste.ui.georgego.token.selection.GeorgeTokenSelectionFragment
import com.taltevio.erste.ui.georgego.token.selection.GeorgeTokenSelectionModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface GeorgeOnboardingFragmentBuilderModule {
    @ContributesAndroidInjector(modules = [GeorgeTokenDeletionModule::class])
    fun bindGeorgeTokenDeletionFragment(): GeorgeTokenDeletionFragment

    @ContributesAndroidInjector(modules = [GeorgeTokenSelectionModule::class])
    fun bindGeorgeTokenSelectionFragment(): GeorgeTokenSelectionFragment
}
