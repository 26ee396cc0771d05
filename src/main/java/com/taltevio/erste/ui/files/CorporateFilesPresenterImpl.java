/*
 * Presenter for the files list. It asks the interactor for the first page or for a following page,
 * turns each response's flat file list into SEPA file groups, and passes them to the view. The two
 * response listeners share mLastFilesResponse, whose package bounds are what loadMore sends to
 * request the next page. A response for the first page hides the loader and replaces the list,
 * while a later page is appended without any loader.
 */
package com.taltevio.erste.ui.files;

import com.taltevio.erste.data.models.files.FileGroupType;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.views.CorporateFilesView;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFilesListResponse;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class CorporateFilesPresenterImpl implements CorporateFilesPresenter {

    private CorporateFilesView mCorporateFilesView;

    CorporateFilesInteractor mCorporateFilesInteractor;

    /**
     * Set by both listeners on success; it is null until the first response arrives.
     */
    private CorporateFilesListResponse mLastFilesResponse;

    @Inject
    public CorporateFilesPresenterImpl(final CorporateFilesView mCorporateFilesView, final CorporateFilesInteractor mCorporateFilesInteractor) {
        this.mCorporateFilesView = mCorporateFilesView;
        this.mCorporateFilesInteractor = mCorporateFilesInteractor;
    }

    @Override
    public void initialize(final Client client) {
        // Shown here and hidden only by mListResponseListener, on success or on failure.
        mCorporateFilesView.showLoader();
        mCorporateFilesInteractor.getFiles(mListResponseListener, client);
    }

    @Override
    public void loadMore(final Client client) {
        // Requires an earlier successful response, because mLastFilesResponse is read without a
        // null check. The first and last package number and year of the latest page are sent as
        // the paging bounds.
        mCorporateFilesInteractor.getNextSet(
                mLoadMoreResponseListener,
                mLastFilesResponse.getFirstPackageNumber(),
                mLastFilesResponse.getFirstPackageYear(),
                mLastFilesResponse.getLastPackageNumber(),
                mLastFilesResponse.getLastPackageYear(),
                client
        );
    }

    @Override
    public void cancelCallbacks() {
        mCorporateFilesInteractor.cancelCallbacks();
    }

    @Override
    public void onItemClicked(final CorporateSepaFileGroup corporateFile) {
        mCorporateFilesView.openFileDetails(corporateFile);
    }

    /**
     * Handles first-page responses: it hides the loader, stores the response for paging, and makes
     * the view rebuild its list.
     */
    private ResponseListener<CorporateFilesListResponse> mListResponseListener = new ResponseListener<CorporateFilesListResponse>() {
        @Override
        public void success(CorporateFilesListResponse response) {
            mCorporateFilesView.hideLoader();

            mLastFilesResponse = response;

            // Groups are built from a copy of the response's file list.
            final ArrayList<CorporateFile> corporateFiles = new ArrayList<>(response.getCorporateFiles());
            mCorporateFilesView.onCorporateFilesReceived(groupFiles(corporateFiles), response.hasNext());
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> error) {
            mCorporateFilesView.hideLoader();
            mCorporateFilesView.showError(error);
        }
    };

    /**
     * Handles next-page responses: it stores the new bounds and asks the view to append. A failure
     * only shows the error, because no loader was shown for this request.
     */
    private ResponseListener<CorporateFilesListResponse> mLoadMoreResponseListener = new ResponseListener<CorporateFilesListResponse>() {
        @Override
        public void success(CorporateFilesListResponse response) {
            mLastFilesResponse = response;

            final ArrayList<CorporateFile> corporateFiles = new ArrayList<>(response.getCorporateFiles());
            mCorporateFilesView.onCorporateFilesSetReceived(groupFiles(corporateFiles), response.hasNext());
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> error) {
            mCorporateFilesView.showError(error);
        }
    };

    // Builds a group per whole file, then attaches each dated item to the first group it belongs to.
    private List<CorporateSepaFileGroup> groupFiles(final List<CorporateFile> files) {
        final List<CorporateSepaFileGroup> groups = new ArrayList<>();

        for (int i = 0; i < files.size(); i++) {
            final CorporateFile item = files.get(i);
            // First pass: each WHOLE_FILE entry starts its own group, and groups keep the order of
            // the response.
            if (item.getFileGroupType() == FileGroupType.WHOLE_FILE) {
                final CorporateSepaFileGroup corporateSepaFileGroup = new CorporateSepaFileGroup();
                corporateSepaFileGroup.setWholeFile(item);
                groups.add(corporateSepaFileGroup);
            }
        }

        for (int i = 0; i < files.size(); i++) {
            final CorporateFile item = files.get(i);
            // Second pass: non-whole entries that have a raw value date are attached, while
            // entries with a null date are skipped. For example, [W1, A dated and in W1's group,
            // W2, B undated] gives [W1 with A, W2].
            if (item.getFileGroupType() != FileGroupType.WHOLE_FILE && item.getValueDateRaw() != null) {
                for (int j = 0; j < groups.size(); j++) {
                    final CorporateSepaFileGroup group = groups.get(j);
                    // Only the first group whose whole file accepts the item gets it; an item that
                    // matches no group appears in no group at all.
                    if (group.getWholeFile().isSameGroup(item)) {
                        group.setItem(item);
                        break;
                    }
                }
            }
        }

        // Contains one group per whole file, and an empty list when the response has no whole
        // files.
        return groups;
    }
}
