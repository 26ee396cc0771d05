/*
 * Signing view for a retail payment order that also shows its amount and IBAN.
 */
package com.taltevio.smartbanking.mvp.views;

import co.taltevio.presenters.model.Money;

public interface RetailPaymentOrderSigningView extends SigningView {

    void navigateToHome(String userToken);

    void showAmount(Money amount);

    void showIban(String iban);
}
