/*
 * Exposes Psd2ConsentsFragment's subcomponent factory in the class-keyed injector map. When the
 * consents fragment asks to be injected, the dispatching injector selects this factory by class
 * and builds a subcomponent from Psd2ConsentsModule.
 */
package com.taltevio.erste.ui.psd2;

import com.taltevio.erste.ui.psd2.flow.consent.Psd2ConsentsFragment;
import com.taltevio.erste.ui.psd2.flow.consent.Psd2ConsentsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the consents fragment subcomponent.
 */
@Module(subcomponents = Psd2FragmentBuilderModule_BindPsd2ConsentsFragment.Psd2ConsentsFragmentSubcomponent.class)
public abstract class Psd2FragmentBuilderModule_BindPsd2ConsentsFragment {
    /**
     * The private constructor blocks instantiation; the class exists only for its annotations.
     */
    private Psd2FragmentBuilderModule_BindPsd2ConsentsFragment() {
    }

    /**
     * The factory is exposed under the wildcard type so entries for different fragments can share
     * one map.
     */
    @Binds

    @IntoMap

    @ClassKey(Psd2ConsentsFragment.class)

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            Psd2ConsentsFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = {Psd2ConsentsModule.class})

    public interface Psd2ConsentsFragmentSubcomponent extends AndroidInjector<Psd2ConsentsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Psd2ConsentsFragment> {}
    }
}
