/*
 * Declares an asynchronous IBAN check whose outcome is reported through the given listener rather
 * than returned.
 */
package com.taltevio.erste.data.interactors.common;

import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.response.IbanValidationResponse;

public interface ValidateIbanInteractor {
    void validateIban(ResponseListener<IbanValidationResponse> listener, String iban);
}
