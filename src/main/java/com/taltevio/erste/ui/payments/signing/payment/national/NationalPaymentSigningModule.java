/*
 * Binds NationalPaymentSigningPresenter to NationalPaymentSigningPresenterImpl and returns the
 * same NationalPaymentSigningActivity for BaseMvp.View, NationalPaymentSigningView and
 * SigningView, so every dependent asking for any of those view types gets that activity.
 */
package com.taltevio.erste.ui.payments.signing.payment.national;

import dagger.Module;
import dagger.Provides;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.modules.BaseSingleSigningModule;
import com.taltevio.smartbanking.mvp.views.SigningView;

@Module
public class NationalPaymentSigningModule extends BaseSingleSigningModule {

	@Provides
	public NationalPaymentSigningPresenter presenter(NationalPaymentSigningPresenterImpl presenter) {
		return presenter;
	}

	@Provides
	public BaseMvp.View baseView(NationalPaymentSigningActivity view) {
		return view;
	}

	@Provides
	public NationalPaymentSigningView view(NationalPaymentSigningActivity view) {
		return view;
	}

	@Provides
	public SigningView provideSigningView(NationalPaymentSigningActivity view) {
		return view;
	}
}
