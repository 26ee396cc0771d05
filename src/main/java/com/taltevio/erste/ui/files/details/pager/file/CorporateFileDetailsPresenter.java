/*
 * Operations the details fragment asks for; results come back through the view, not as return
 * values.
 */
package com.taltevio.erste.ui.files.details.pager.file;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;

public interface CorporateFileDetailsPresenter {

    void cancelCallbacks();

    void deleteFile(CorporateFile file, Client client);

    void verifyFile(CorporateFile file, Client client);
}
