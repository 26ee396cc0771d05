/*
 * Registers a factory for a Dagger subcomponent in the class-keyed injector map, keyed by
 * Psd2ChooseAccountFragment. The dagger.android dispatching injector finds a fragment's injector
 * by looking up the fragment's class in that map. The subcomponent takes its bindings from
 * Psd2ChooseAccountModule.
 */
package com.taltevio.erste.ui.psd2;

import com.taltevio.erste.ui.psd2.flow.account.Psd2ChooseAccountFragment;
import com.taltevio.erste.ui.psd2.flow.account.Psd2ChooseAccountModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the choose-account fragment subcomponent.
 */
@Module(subcomponents = Psd2FragmentBuilderModule_BindPsd2ChooseAccountFragment.Psd2ChooseAccountFragmentSubcomponent.class)
public abstract class Psd2FragmentBuilderModule_BindPsd2ChooseAccountFragment {
    /**
     * The private constructor keeps this holder of abstract binding declarations from being
     * instantiated.
     */
    private Psd2FragmentBuilderModule_BindPsd2ChooseAccountFragment() {
    }

    /**
     * Keying by fragment class means only one binding per fragment type is allowed; a duplicate
     * key fails Dagger's graph validation.
     */
    @Binds
    @IntoMap
    @ClassKey(Psd2ChooseAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            Psd2ChooseAccountFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = {Psd2ChooseAccountModule.class})

    public interface Psd2ChooseAccountFragmentSubcomponent extends AndroidInjector<Psd2ChooseAccountFragment> {

        @Subcomponent.Factory

        interface Factory extends AndroidInjector.Factory<Psd2ChooseAccountFragment> {}
    }
}
