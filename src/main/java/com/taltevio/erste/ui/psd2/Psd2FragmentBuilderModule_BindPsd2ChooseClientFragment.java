/*
 * Adds Psd2ChooseClientFragment's subcomponent factory to the class-keyed injector map that
 * dagger.android dispatches through. The nested subcomponent is built with Psd2ChooseClientModule,
 * so the client screen gets its own object graph each time it is injected.
 */
package com.taltevio.erste.ui.psd2;

import com.taltevio.erste.ui.psd2.flow.client.Psd2ChooseClientFragment;
import com.taltevio.erste.ui.psd2.flow.client.Psd2ChooseClientModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the choose-client fragment subcomponent.
 */
@Module(subcomponents = Psd2FragmentBuilderModule_BindPsd2ChooseClientFragment.Psd2ChooseClientFragmentSubcomponent.class)
public abstract class Psd2FragmentBuilderModule_BindPsd2ChooseClientFragment {
    /**
     * Only abstract declarations live here, so the class is never instantiated.
     */
    private Psd2FragmentBuilderModule_BindPsd2ChooseClientFragment() {
    }

    @Binds

    @IntoMap

    @ClassKey(Psd2ChooseClientFragment.class)

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            Psd2ChooseClientFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = {Psd2ChooseClientModule.class})
    public interface Psd2ChooseClientFragmentSubcomponent extends AndroidInjector<Psd2ChooseClientFragment> {

        @Subcomponent.Factory

        interface Factory extends AndroidInjector.Factory<Psd2ChooseClientFragment> {}
    }
}
