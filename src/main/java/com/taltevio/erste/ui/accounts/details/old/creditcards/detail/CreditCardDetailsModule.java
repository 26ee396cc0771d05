/*
 * Tells Dagger to supply CreditCardDetailsActivity wherever the View is needed and
 * CreditCardDetailsPresenter for the Presenter, linking the two.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.detail;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreditCardDetailsModule {

    @Binds
    abstract CreditCardDetailsMvp.View view(CreditCardDetailsActivity creditCardDetailsActivity);

    @Binds
    abstract CreditCardDetailsMvp.Presenter presenter(CreditCardDetailsPresenter detailsPresenter);
}
