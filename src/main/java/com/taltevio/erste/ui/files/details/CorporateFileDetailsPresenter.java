/*
 * Contract for the file details screen: cancel pending callbacks, and verify or delete one
 * corporate file for a client.
 */
package com.taltevio.erste.ui.files.details;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;

public interface CorporateFileDetailsPresenter {

    void cancelCallbacks();

    void verifyFile(CorporateFile item, Client client);

    void deleteFile(CorporateFile item, Client client);
}
