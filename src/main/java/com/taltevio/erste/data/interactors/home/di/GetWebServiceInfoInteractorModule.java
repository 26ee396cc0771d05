/*
 * Dagger module that binds the GetWebServiceInfoInteractor interface to its Impl. Injecting the
 * interface therefore yields the Impl built through its @Inject constructor.
 */
package com.taltevio.erste.data.interactors.home.di;

import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractor;
import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractorImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class GetWebServiceInfoInteractorModule {

	@Binds
	abstract GetWebServiceInfoInteractor interactor(GetWebServiceInfoInteractorImpl impl);
}
