package com.taltevio.erste.ui.payments.signing.payment.national;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.modules.BaseSingleSigningModule;
import com.taltevio.smartbanking.mvp.views.SigningView;

/**
 * Binds the activity to each view interface it serves and the implementation to the presenter
 * interface.
 */
public class NationalPaymentSigningModule extends BaseSingleSigningModule {

	/**
	 * Returns its argument unchanged; only the declared type differs.
	 */
	public NationalPaymentSigningPresenter presenter(NationalPaymentSigningPresenterImpl presenter) {
		return presenter;
	}

	public BaseMvp.View baseView(NationalPaymentSigningActivity view) {
		return view;
	}

	public NationalPaymentSigningView view(NationalPaymentSigningActivity view) {
		return view;
	}

	public SigningView provideSigningView(NationalPaymentSigningActivity view) {
		return view;
	}
}
