package com.taltevio.erste.ui.psd2;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the choose-account fragment subcomponent.
 */
public abstract class Psd2FragmentBuilderModule_BindPsd2ChooseAccountFragment {
    private Psd2FragmentBuilderModule_BindPsd2ChooseAccountFragment() {
    }

    /**
     * Maps the subcomponent factory to the wildcard injector factory type; the private constructor
     * means no instance exists to call it.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            Psd2ChooseAccountFragmentSubcomponent.Factory factory);

    public interface Psd2ChooseAccountFragmentSubcomponent extends AndroidInjector<Object> {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
