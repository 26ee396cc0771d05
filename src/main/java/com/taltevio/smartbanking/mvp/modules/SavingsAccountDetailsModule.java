/*
 * Maps the abstract types of the savings account details screen to concrete classes. BaseMvp.View
 * resolves to SavingsAccountDetailsFragment, and the presenter and the two interactor interfaces
 * resolve to their Impl classes. The methods are abstract and never run; each one only tells the
 * graph that its parameter type satisfies its return type.
 */
package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.interactors.InitialAgreementInteractor;
import com.taltevio.smartbanking.mvp.interactors.InitialPaymentTableInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.InitialAgreementInteractorImpl;
import com.taltevio.smartbanking.mvp.interactors.impl.InitialPaymentTableInteractorImpl;
import com.taltevio.smartbanking.mvp.presenters.SavingsAccountDetailsPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.SavingsAccountDetailsPresenterImpl;
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.SavingsAccountDetailsFragment;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class SavingsAccountDetailsModule {

    /**
     * Any request for BaseMvp.View in this graph gets the SavingsAccountDetailsFragment instance,
     * so the graph must be able to supply that fragment.
     */
    @Binds
    abstract BaseMvp.View view(SavingsAccountDetailsFragment activity);

    @Binds
    abstract SavingsAccountDetailsPresenter presenter(SavingsAccountDetailsPresenterImpl presenter);

    @Binds
    abstract InitialAgreementInteractor interactor(InitialAgreementInteractorImpl interactor);

    /**
     * Lookup depends only on the return and parameter types, so this method's capitalised name has
     * no effect on which request it serves.
     */
    @Binds
    abstract InitialPaymentTableInteractor InitialPaymentTableInteractor(InitialPaymentTableInteractorImpl interactor);

}
