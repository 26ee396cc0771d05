/*
 * Calls from the files screen into its presenter: load or reload the list for a client, fetch the
 * next page, drop pending callbacks, and react to a tapped file group.
 */
package com.taltevio.erste.ui.files;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup;

public interface CorporateFilesPresenter {

    void initialize(final Client client);

    void loadMore(final Client client);

    void cancelCallbacks();

    void onItemClicked(CorporateSepaFileGroup corporateFile);

}
