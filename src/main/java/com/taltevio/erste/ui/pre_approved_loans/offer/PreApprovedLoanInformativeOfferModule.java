/*
 * Dagger bindings that expose the offer activity as this screen's View and
 * PreApprovedLoanInformativeOfferPresenter as its Presenter, so both can be injected by interface.
 */
package com.taltevio.erste.ui.pre_approved_loans.offer;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PreApprovedLoanInformativeOfferModule {

    @Binds
    abstract PreApprovedLoanInformativeOfferMvp.View view(PreApprovedLoanInformativeOfferActivity activity);

    @Binds
    abstract PreApprovedLoanInformativeOfferMvp.Presenter presenter(PreApprovedLoanInformativeOfferPresenter presenter);

}
