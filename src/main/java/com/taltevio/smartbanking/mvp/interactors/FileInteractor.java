/*
 * Declares file handling: processFile reports to a Base64Listener, uploadFile answers with an
 * upload response for a client, and cancel and releaseResources end the work.
 */
package com.taltevio.smartbanking.mvp.interactors;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.Base64Listener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.response.AltalinUploadResponse;

public interface FileInteractor {
    void processFile(Base64Listener listener, String file);

    void uploadFile(ResponseListener<AltalinUploadResponse> responseListener, Client client);

    void cancel();

    void releaseResources();
}
