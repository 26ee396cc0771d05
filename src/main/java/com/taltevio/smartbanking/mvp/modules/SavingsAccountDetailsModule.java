package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.interactors.InitialAgreementInteractor;
import com.taltevio.smartbanking.mvp.interactors.InitialPaymentTableInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.InitialAgreementInteractorImpl;
import com.taltevio.smartbanking.mvp.interactors.impl.InitialPaymentTableInteractorImpl;
import com.taltevio.smartbanking.mvp.presenters.SavingsAccountDetailsPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.SavingsAccountDetailsPresenterImpl;
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.SavingsAccountDetailsFragment;

/**
 * Abstract and stateless. Each method only declares which implementation stands for an interface,
 * so adding a binding means another abstract method here, not code.
 */
public abstract class SavingsAccountDetailsModule {

    /**
     * The parameter is the fragment itself, exposed as the base view.
     */
    abstract BaseMvp.View view(SavingsAccountDetailsFragment activity);

    abstract SavingsAccountDetailsPresenter presenter(SavingsAccountDetailsPresenterImpl presenter);

    abstract InitialAgreementInteractor interactor(InitialAgreementInteractorImpl interactor);

    abstract InitialPaymentTableInteractor InitialPaymentTableInteractor(InitialPaymentTableInteractorImpl interactor);

}
