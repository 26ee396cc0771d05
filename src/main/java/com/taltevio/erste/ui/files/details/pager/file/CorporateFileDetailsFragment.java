/*
 * Shows the summary of one corporate file and runs its verify and delete actions. The file arrives
 * as a serialized argument, is read back in onCreate and rendered into the binding in
 * onCreateView. Menu choices reach it as events on the main thread. Each choice asks for
 * confirmation, then hands the file and the current client to the injected presenter, which calls
 * back onFileVerified or onFileDeleted. A verification that needs a signature starts the signing
 * activity, and an OK result from that activity closes the host activity with RESULT_OK.
 */
package com.taltevio.erste.ui.files.details.pager.file;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.FragmentCorporateFileDetailsBinding;
import com.taltevio.erste.ui.shared.BaseFragment;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.smartbanking.enums.Sign;
import com.taltevio.smartbanking.enums.Unlock;
import com.taltevio.smartbanking.helpers.ClientHelper;
import com.taltevio.smartbanking.helpers.Events;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.CorporateFileSigningActivity;
import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsView;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import javax.inject.Inject;

import timber.log.Timber;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CorporateFileDetailsFragment extends BaseFragment implements CorporateFileDetailsView {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String FILE         = "file";
    private static final String INT_PLACEHOLDER = "%d";

    private FragmentCorporateFileDetailsBinding _binding;

    private CorporateFile mCorporateFile;

    @Inject
    CorporateFileDetailsPresenter mCorporateFileDetailsPresenter;

    /**
     * Sends the delete request only if the user confirms and a client is available; with no client
     * nothing is sent and no message is shown.
     */
    private void deleteFile() {
        DialogUtils.confirm(getBaseActivity(), getString(R.string.confirm_corporate_file_delete), () -> {
            Client client = ClientHelper.getClient(getBaseActivity());
            if (client != null) mCorporateFileDetailsPresenter.deleteFile(mCorporateFile, client);
        }, null, DialogType.ALERT);
    }

    /**
     * Fills the summary rows from the file; it must run after the binding is inflated, since every
     * row is written through getBinding.
     */
    private void initUI() {
        getBinding().fileNumber.setValue(mCorporateFile.getFileNumber(false));
        
        if (mCorporateFile.getValueDateRaw() != null) {
            // A value of exactly six characters selects the two-digit pattern, and any other
            // length goes to the four-digit one; both are reprinted as dd.MM.yyyy.
            try {
                // The raw value date comes with either a two-digit or a four-digit year
                if (mCorporateFile.getValueDateRaw().length() == 6) {
                    getBinding().fileDate.setValue(DateTime.parse(mCorporateFile.getValueDateRaw(),
                                                                  DateTimeFormat.forPattern(
                                                                          "yyMMdd"))
                                                        .toString("dd.MM.yyyy"));
                }
                else {
                    getBinding().fileDate.setValue(DateTime.parse(mCorporateFile.getValueDateRaw(),
                                                                  DateTimeFormat.forPattern(
                                                                          "yyyyMMdd"))
                                                        .toString("dd.MM.yyyy"));
                }
            } catch (Exception e) {
                // A value that fails to parse is only logged, so the date row stays unset while
                // the rest of the summary still fills.
                Timber.i(e, e.getMessage());
            }
        }
        // International files show the amount as given; all others get the EUR suffix appended.
        if (mCorporateFile.isInternationalFile()) {
            getBinding().totalAmount.setValue(mCorporateFile.getTotalAmount());
        }
        else {
            getBinding().totalAmount.setValue(mCorporateFile.getTotalAmount() + " EUR");
        }
        // Counts are parsed and reprinted as plain decimal integers, so a value such as "007"
        // shows as "7".
        getBinding().totalOrders.setValue(String.format(INT_PLACEHOLDER,Integer.parseInt(mCorporateFile.getTotalOrders())));
        getBinding().signedOrders.setValue(String.format(INT_PLACEHOLDER,Integer.parseInt(mCorporateFile.getTotalValidatedOrders())));
        getBinding().executedOrders.setValue(String.format(INT_PLACEHOLDER,Integer.parseInt(mCorporateFile.getTotalExecutedOrders())));
        getBinding().invalidOrders.setValue(String.format(INT_PLACEHOLDER,
                                                                            Integer.parseInt(mCorporateFile.getTotalFalseOrders())));
        getBinding().reversedOrders.setValue(String.format(INT_PLACEHOLDER,
                                                                             Integer.parseInt(mCorporateFile.getStornedOrders())));
    }

    /**
     * Stores the file under FILE so the arguments bundle carries it into onCreate, including after
     * fragment recreation.
     */
    public static CorporateFileDetailsFragment newInstance(CorporateFile file) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FILE, file);
        CorporateFileDetailsFragment corporateFileDetailsFragment =
                new CorporateFileDetailsFragment();
        corporateFileDetailsFragment.setArguments(bundle);
        return corporateFileDetailsFragment;
    }

    /**
     * Follows the same confirm-then-send flow as deleteFile, but asks the presenter for
     * verification, whose answer goes to onFileVerified.
     */
    private void signFile() {
        DialogUtils.confirm(getBaseActivity(), getString(R.string.confirm_corporate_file_verification),
                () -> {
                    Client client = ClientHelper.getClient(getBaseActivity());
                    if (client != null) mCorporateFileDetailsPresenter.verifyFile(mCorporateFile, client);
        }, null, DialogType.ALERT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1351 is the request code used when starting the signing activity in onFileVerified. Only
        // an OK result from that activity closes the host activity, and it passes OK on to whoever
        // started the host.
        if (resultCode == Activity.RESULT_OK && requestCode == 1351) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCorporateFile =
                    (CorporateFile) getArguments().getSerializable(FILE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentCorporateFileDetailsBinding.inflate(inflater, container, false);
        initUI();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending interactor callbacks are cancelled before the binding is dropped, because their
        // handlers hide the loader and show dialogs through this view.
        mCorporateFileDetailsPresenter.cancelCallbacks();
        _binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.CorporateOptionsSelected event) {
        // The event carries only a display title, so it is matched against the localized menu
        // strings; any other title is ignored.
        if (event.getTitle().equals(getString(R.string.sign_the_file))) {
            signFile();
        } else if (event.getTitle().equals(getString(R.string.delete_the_file))) {
            deleteFile();
        }
    }

    @Override
    public void onFileDeleted(CorporateFileVerificationResponse response) {
        showMessage(response.getHead().getMessage(), () -> finishOk(),
                    DialogType.INFO);
    }

    @Override
    public void onFileVerified(CorporateFileVerificationResponse response) {
        // An unlock answer ends here with no dialog; the presenter has already hidden the loader.
        if (response.getShouldUnlock() == Unlock.YES) {
            return;
        }
        // A signing answer passes the file and the server challenge to the signing activity. Any
        // other answer shows the server message and finishes with OK once the message is
        // dismissed.
        if (response.getShouldSign() == Sign.YES) {
            Intent corporateFileSigningIntent =
                    new Intent(getActivity(), CorporateFileSigningActivity.class);
            corporateFileSigningIntent.putExtra("file", mCorporateFile);
            corporateFileSigningIntent.putExtra("challenge", response.getChallenge());
            startActivityForResult(corporateFileSigningIntent, 1351);
        }
        else {
            showMessage(response.getHead().getMessage(), () -> finishOk(),
                        DialogType.INFO);
        }
    }

    @Override
    protected FragmentCorporateFileDetailsBinding getBinding() {
        return _binding;
    }
}
