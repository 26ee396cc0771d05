package com.taltevio.erste.ui.psd2;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the choose-client fragment subcomponent.
 */
public abstract class Psd2FragmentBuilderModule_BindPsd2ChooseClientFragment {
    private Psd2FragmentBuilderModule_BindPsd2ChooseClientFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            Psd2ChooseClientFragmentSubcomponent.Factory factory);

    /**
     * Typed on Object rather than the fragment class, so inject and the factory accept any
     * instance with no compile-time type check.
     */
    public interface Psd2ChooseClientFragmentSubcomponent extends AndroidInjector<Object> {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
