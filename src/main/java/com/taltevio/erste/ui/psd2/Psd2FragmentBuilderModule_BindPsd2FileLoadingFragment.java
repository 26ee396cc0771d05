package com.taltevio.erste.ui.psd2;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the file loading fragment subcomponent.
 */
public abstract class Psd2FragmentBuilderModule_BindPsd2FileLoadingFragment {
    /**
     * The private constructor keeps the class from being instantiated outside itself; it carries
     * only the abstract binding method and nested types.
     */
    private Psd2FragmentBuilderModule_BindPsd2FileLoadingFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            Psd2FileLoadingFragmentSubcomponent.Factory factory);

    public interface Psd2FileLoadingFragmentSubcomponent extends AndroidInjector<Object> {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
