package com.taltevio.erste.ui.psd2;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the single consent fragment subcomponent.
 */
public abstract class Psd2FragmentBuilderModule_BindPsd2SingleConsentFragment {
    private Psd2FragmentBuilderModule_BindPsd2SingleConsentFragment() {
    }

    /**
     * The parameter type selects which subcomponent factory is offered under the wildcard
     * AndroidInjector.Factory return type for this fragment binding.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            Psd2SingleConsentFragmentSubcomponent.Factory factory);

    public interface Psd2SingleConsentFragmentSubcomponent extends AndroidInjector<Object> {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
