/*
 * Contributes Psd2SingleConsentFragment's subcomponent factory to the class-keyed injector map.
 * The dispatching injector chooses this factory by the fragment's class and builds a subcomponent
 * whose bindings come from Psd2SingleConsentModule.
 */
package com.taltevio.erste.ui.psd2;

import com.taltevio.erste.ui.psd2.flow.consent.single.Psd2SingleConsentFragment;
import com.taltevio.erste.ui.psd2.flow.consent.single.Psd2SingleConsentModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the single consent fragment subcomponent.
 */
@Module(subcomponents = Psd2FragmentBuilderModule_BindPsd2SingleConsentFragment.Psd2SingleConsentFragmentSubcomponent.class)
public abstract class Psd2FragmentBuilderModule_BindPsd2SingleConsentFragment {
    /**
     * The class carries only binding declarations, so it is never instantiated.
     */
    private Psd2FragmentBuilderModule_BindPsd2SingleConsentFragment() {
    }

    /**
     * Binds the subcomponent factory to the map's value type without writing code; Dagger
     * generates the implementation.
     */
    @Binds
    @IntoMap
    @ClassKey(Psd2SingleConsentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            Psd2SingleConsentFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = {Psd2SingleConsentModule.class})

    public interface Psd2SingleConsentFragmentSubcomponent extends AndroidInjector<Psd2SingleConsentFragment> {

        @Subcomponent.Factory

        interface Factory extends AndroidInjector.Factory<Psd2SingleConsentFragment> {}
    }
}
