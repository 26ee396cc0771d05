/*
 * Signing view that additionally receives the verification response once a corporate file is
 * signed.
 */
package com.taltevio.smartbanking.mvp.views;

import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse;

public interface CorporateFileSigningView extends SigningView {

    void onSignedFile(CorporateFileVerificationResponse corporateFileVerificationResponse);
}
