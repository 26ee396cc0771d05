/*
 * Dagger module for the retail payment order signing screen. One RetailPaymentOrderSigningActivity
 * is exposed as SigningView, RetailPaymentOrderSigningView and BaseMvp.View, and it also supplies
 * the PaymentOrderDirection. That direction then decides which presenter is handed out, so the
 * activity must know its direction before the presenter is injected.
 */
package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.presenters.RetailPaymentOrderSigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.RetailInternalPaymentOrderSigningPresenterImpl;
import com.taltevio.smartbanking.mvp.presenters.impl.RetailPaymentOrderSigningPresenterImpl;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.PaymentOrderDirection;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.RetailPaymentOrderSigningActivity;
import com.taltevio.smartbanking.mvp.views.RetailPaymentOrderSigningView;
import com.taltevio.smartbanking.mvp.views.SigningView;
import dagger.Provides;
import dagger.Module;

@Module
public class RetailInternalPaymentOrderSigningModule extends BaseSingleSigningModule {

    @Provides
    public SigningView provideSigningView(RetailPaymentOrderSigningActivity activity) {
        return activity;
    }

    @Provides
    public RetailPaymentOrderSigningView provideView(RetailPaymentOrderSigningActivity activity) {
        return activity;
    }

    // Internal orders use the internal presenter, all other directions the general one.
    @Provides
    public RetailPaymentOrderSigningPresenter providePresenter(RetailInternalPaymentOrderSigningPresenterImpl internalPresenter,
                                                        RetailPaymentOrderSigningPresenterImpl presenter,
                                                        PaymentOrderDirection orderDirection) {
        // Both implementations are built before this choice, because Dagger resolves every
        // parameter first. For example, INTERNAL yields internalPresenter, and any other direction
        // yields the general presenter. A null direction never reaches this line, because the
        // orderDirection factory rejects it.
        return orderDirection == PaymentOrderDirection.INTERNAL ? internalPresenter : presenter;
    }

    @Provides
    public PaymentOrderDirection orderDirection(RetailPaymentOrderSigningActivity activity) {
        // The direction is read from the activity each time it is requested, so it reflects the
        // activity's value at injection time.
        return activity.paymentOrderDirection();
    }

    @Provides
    public BaseMvp.View provideBaseView(RetailPaymentOrderSigningActivity activity) {
        return activity;
    }
}
