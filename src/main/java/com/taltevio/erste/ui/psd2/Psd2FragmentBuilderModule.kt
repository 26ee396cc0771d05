/*
 * Declares a Dagger Android injector for each fragment of the PSD2 flow, each with its own module
 * installed in the subcomponent Dagger generates for that fragment. Psd2FlowModule includes this
 * module, so these subcomponents hang off the flow activity's graph and can use what it provides.
 */
package com.taltevio.erste.ui.psd2

import com.taltevio.erste.ui.psd2.flow.account.Psd2ChooseAccountFragment
import com.taltevio.erste.ui.psd2.flow.account.Psd2ChooseAccountModule
import com.taltevio.erste.ui.psd2.flow.client.Psd2ChooseClientFragment
import com.taltevio.erste.ui.psd2.flow.client.Psd2ChooseClientModule
import com.taltevio.erste.ui.psd2.flow.consent.Psd2ConsentsFragment
import com.taltevio.erste.ui.psd2.flow.consent.Psd2ConsentsModule
import com.taltevio.erste.ui.psd2.flow.consent.single.Psd2SingleConsentFragment
import com.taltevio.erste.ui.psd2.flow.consent.single.Psd2SingleConsentModule
import com.taltevio.erste.ui.psd2.flow.file.Psd2FileLoadingFragment
import com.taltevio.erste.ui.psd2.flow.file.Psd2FileLoadingModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface Psd2FragmentBuilderModule {

    /**
     * Dagger generates the implementation and the method is never called by hand; its return type
     * picks the fragment class the injector serves, and the listed module supplies that fragment's
     * dependencies.
     */
    @ContributesAndroidInjector(modules = [Psd2ChooseClientModule::class])
    fun bindPsd2ChooseClientFragment(): Psd2ChooseClientFragment

    @ContributesAndroidInjector(modules = [Psd2ChooseAccountModule::class])
    fun bindPsd2ChooseAccountFragment(): Psd2ChooseAccountFragment

    @ContributesAndroidInjector(modules = [Psd2SingleConsentModule::class])
    fun bindPsd2SingleConsentFragment(): Psd2SingleConsentFragment

    @ContributesAndroidInjector(modules = [Psd2ConsentsModule::class])
    fun bindPsd2ConsentsFragment(): Psd2ConsentsFragment

    @ContributesAndroidInjector(modules = [Psd2FileLoadingModule::class])
    fun bindPsd2FileLoadingFragment(): Psd2FileLoadingFragment
}
