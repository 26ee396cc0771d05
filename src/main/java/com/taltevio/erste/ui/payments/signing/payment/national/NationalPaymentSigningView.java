/*
 * Callbacks the presenter uses: signing finished (which triggers the reload), the final response
 * delivered, and a token-blocked message shown.
 */
package com.taltevio.erste.ui.payments.signing.payment.national;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;

public interface NationalPaymentSigningView extends BaseMvp.View {
	void onSigningCompleted();

	void onSigningSuccess(CorporatePaymentItem response);

	void showTokenBlockedError(String message);
}
