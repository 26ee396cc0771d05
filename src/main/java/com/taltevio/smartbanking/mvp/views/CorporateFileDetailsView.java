/*
 * View contract notified with the same verification response type after a corporate file is
 * verified or deleted.
 */
package com.taltevio.smartbanking.mvp.views;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse;

public interface CorporateFileDetailsView extends BaseMvp.View {

    void onFileVerified(CorporateFileVerificationResponse response);

    void onFileDeleted(CorporateFileVerificationResponse response);
}
