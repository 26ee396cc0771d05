/*
 * Contract for a paged list of SEPA file groups; the first set and later sets arrive through
 * separate callbacks with a more-results flag, and a group can be opened.
 */
package com.taltevio.smartbanking.mvp.views;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup;

import java.util.List;

public interface CorporateFilesView extends BaseMvp.View {

    void onCorporateFilesReceived(List<CorporateSepaFileGroup> corporateFiles, boolean hasMoreResults);

    void onCorporateFilesSetReceived(List<CorporateSepaFileGroup> corporateFiles, boolean hasMoreResults);

    void openFileDetails(CorporateSepaFileGroup file);
}
