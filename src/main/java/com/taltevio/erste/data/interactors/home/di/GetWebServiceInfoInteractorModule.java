package com.taltevio.erste.data.interactors.home.di;

import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractor;
import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractorImpl;

public abstract class GetWebServiceInfoInteractorModule {

	/**
	 * Binds the interface to its implementation; this abstract class is never instantiated.
	 */
	abstract GetWebServiceInfoInteractor interactor(GetWebServiceInfoInteractorImpl impl);
}
