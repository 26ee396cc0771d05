package com.taltevio.erste.ui.psd2;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the consents fragment subcomponent.
 */
public abstract class Psd2FragmentBuilderModule_BindPsd2ConsentsFragment {
    private Psd2FragmentBuilderModule_BindPsd2ConsentsFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            Psd2ConsentsFragmentSubcomponent.Factory factory);

    public interface Psd2ConsentsFragmentSubcomponent extends AndroidInjector<Object> {
        @Override
        void inject(Object instance);

        /**
         * create receives the instance that will be injected and returns the injector used for it,
         * both typed only as Object.
         */
        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
