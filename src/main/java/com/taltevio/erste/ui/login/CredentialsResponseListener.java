/*
 * Extends ResponseListener for EnterCredentialsResponse with three token outcomes (blocked,
 * archived and recover), each delivered with an info string.
 */
package com.taltevio.erste.ui.login;

import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.response.EnterCredentialsResponse;

public interface CredentialsResponseListener extends ResponseListener<EnterCredentialsResponse> {
    void onTokenBlocked(String info);
    void onTokenArchived(String info);
    void onRecoverToken(String info);
}
