/*
 * Registers a Dagger Android injector for each step fragment of the contract flow. Each
 * ContributesAndroidInjector method has a subcomponent generated for its fragment with the listed
 * step module, so the fragment can be injected with that module's bindings when it is attached.
 * Adding a step fragment to the flow requires a matching entry here.
 */
package com.taltevio.erste.ui.pki

import com.taltevio.erste.ui.pki.steps.contractsigning.PkiContractSigningFragment
import com.taltevio.erste.ui.pki.steps.contractsigning.PkiContractSigningModule
import com.taltevio.erste.ui.pki.steps.password.PkiPasswordDefinitionFragment
import com.taltevio.erste.ui.pki.steps.password.PkiPasswordDefinitionModule
import com.taltevio.erste.ui.pki.steps.personaldata.PkiPersonalDataFragment
import com.taltevio.erste.ui.pki.steps.personaldata.PkiPersonalDataModule
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class PkiFragmentBuilderModule {
    // Personal data
    @ContributesAndroidInjector(modules = [PkiPersonalDataModule::class])
    abstract fun bindPkiPersonalDataFragment(): PkiPersonalDataFragment

    // Password Definition
    @ContributesAndroidInjector(modules = [PkiPasswordDefinitionModule::class])
    abstract fun bindPkiPasswordDefinitionFragment(): PkiPasswordDefinitionFragment

    // Contract signing
    @ContributesAndroidInjector(modules = [PkiContractSigningModule::class])
    abstract fun bindPkiContractSigningFragment(): PkiContractSigningFragment
}
