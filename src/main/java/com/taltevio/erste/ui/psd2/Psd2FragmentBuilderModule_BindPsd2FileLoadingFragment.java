/*
 * Puts Psd2FileLoadingFragment's subcomponent factory into the class-keyed map of injector
 * factories. The dispatching injector uses the fragment's class to choose this entry, then creates
 * a subcomponent with Psd2FileLoadingModule's bindings and injects the fragment.
 */
package com.taltevio.erste.ui.psd2;

import com.taltevio.erste.ui.psd2.flow.file.Psd2FileLoadingFragment;
import com.taltevio.erste.ui.psd2.flow.file.Psd2FileLoadingModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the file loading fragment subcomponent.
 */
@Module(subcomponents = Psd2FragmentBuilderModule_BindPsd2FileLoadingFragment.Psd2FileLoadingFragmentSubcomponent.class)
public abstract class Psd2FragmentBuilderModule_BindPsd2FileLoadingFragment {
    /**
     * The class holds only declarations and cannot be instantiated.
     */
    private Psd2FragmentBuilderModule_BindPsd2FileLoadingFragment() {
    }

    /**
     * The map entry's key must equal the fragment's runtime class for the lookup to find it.
     */
    @Binds

    @IntoMap

    @ClassKey(Psd2FileLoadingFragment.class)

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            Psd2FileLoadingFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = {Psd2FileLoadingModule.class})

    public interface Psd2FileLoadingFragmentSubcomponent extends AndroidInjector<Psd2FileLoadingFragment> {

        @Subcomponent.Factory

        interface Factory extends AndroidInjector.Factory<Psd2FileLoadingFragment> {}
    }
}
