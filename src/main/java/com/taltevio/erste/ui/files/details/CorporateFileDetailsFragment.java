/*
 * Shows the summary of one corporate payment file and turns sign or delete menu choices into
 * presenter calls after the user confirms. The file arrives serialized in the arguments through
 * newInstance and is read in onCreate, before onCreateView fills the views from it. The presenter
 * answers through onFileVerified and onFileDeleted. Verification either opens the signing activity
 * under request code 1351 or shows the server message. When that activity returns RESULT_OK, the
 * host activity is finished with RESULT_OK as well.
 */
package com.taltevio.erste.ui.files.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import javax.inject.Inject;

import timber.log.Timber;

public class CorporateFileDetailsFragment extends BaseFragment implements CorporateFileDetailsView {

    /**
     * Key for the file in the argument bundle, and also the extra name for the file in the signing
     * Intent.
     */
    private static final String FILE = "file";
    /**
     * Format pattern used to print each order count as a plain decimal integer.
     */
    private static final String INT_PLACEHOLDER = "%d";
    /**
     * Holds the binding only between onCreateView and onDestroyView; getBinding returns null
     * outside that window.
     */
    private FragmentCorporateFileDetailsBinding _binding;
    @Inject
    CorporateFileDetailsPresenter mCorporateFileDetailsPresenter;
    /**
     * Restored from the arguments in onCreate; initUI reads it, so the fragment has to be created
     * through newInstance.
     */
    private CorporateFile mCorporateFile;

    /**
     * Stores the file as a Serializable argument, so the fragment can read it again when the
     * system recreates it.
     */
    public static CorporateFileDetailsFragment newInstance(CorporateFile corporateFile) {

        Bundle args = new Bundle();
        args.putSerializable(FILE, corporateFile);
        CorporateFileDetailsFragment fragment = new CorporateFileDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentCorporateFileDetailsBinding getBinding() {
        return _binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, mCorporateFile keeps its default of null.
        if (getArguments() != null) {
            mCorporateFile =  (CorporateFile) getArguments().getSerializable(FILE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCorporateFileDetailsBinding.inflate(inflater, container, false);
        // Must follow the assignment above, because initUI writes to the views through getBinding.
        initUI();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the presenter's outstanding callbacks when the view goes away; the binding is
        // then dropped so the old view hierarchy is not held.
        mCorporateFileDetailsPresenter.cancelCallbacks();
        _binding = null;
    }

    @Override
    public void onFileDeleted(CorporateFileVerificationResponse deleteFileResponse) {
        // The dialog text comes from the response head, and finishOk is passed as the dialog's
        // follow-up action.
        showMessage(deleteFileResponse.getHead().getMessage(), this::finishOk, DialogType.INFO);
    }

    @Override
    public void onFileVerified(CorporateFileVerificationResponse verifyFileResponse) {
        // When the server asks for an unlock, this method returns without showing anything.
        if (verifyFileResponse.getShouldUnlock() == Unlock.YES) {
            return;
        }

        // Signing needs the server challenge, which is passed to the signing activity together
        // with the file; 1351 is the request code that onActivityResult matches.
        if (verifyFileResponse.getShouldSign() == Sign.YES){
            Intent intent = new Intent(getActivity(), CorporateFileSigningActivity.class);
            intent.putExtra(FILE, mCorporateFile);
            intent.putExtra("challenge", verifyFileResponse.getChallenge());
            startActivityForResult(intent, 1351);
        } else {
            showMessage(verifyFileResponse.getHead().getMessage(), this::finishOk, DialogType.INFO);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Both checks must hold: a cancelled result, or a result for another request code, leaves
        // the screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1351) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    private void initUI() {
        // Fills the header fields from the file; the date and the totals below each have their own
        // format rules.
        getBinding().fileNumber.setValue(mCorporateFile.getFileNumber(false));
        if (mCorporateFile.getValueDateRaw() != null) {
            try {
                // A six-character value is parsed with a two-digit year, and any other length with
                // a four-digit year; both are printed as day.month.four-digit-year.
                if (mCorporateFile.getValueDateRaw().length() == 6) {
                    getBinding().fileDate.setValue(DateTime.parse(mCorporateFile.getValueDateRaw(), DateTimeFormat.forPattern("yyMMdd")).toString("dd.MM.yyyy"));
                } else {
                    getBinding().fileDate.setValue(DateTime.parse(mCorporateFile.getValueDateRaw(), DateTimeFormat.forPattern("yyyyMMdd")).toString("dd.MM.yyyy"));
                }
            } catch (Exception ex) {
                // A value that cannot be parsed is only logged, so the date field stays unset and
                // the rest of the screen still fills.
                Timber.i(ex, ex.getMessage());
            }
        }
        // International totals are shown as delivered, while domestic totals get a " EUR" suffix.
        if (mCorporateFile.isInternationalFile()) {
            getBinding().totalAmount.setValue(mCorporateFile.getTotalAmount());
        } else {
            getBinding().totalAmount.setValue(mCorporateFile.getTotalAmount() + " EUR");
        }
        // Each count goes through parseInt and back, so for example "007" is shown as "7"; a
        // non-numeric string throws NumberFormatException here, outside the date's try block.
        getBinding().totalOrders.setValue(String.format(INT_PLACEHOLDER, Integer.parseInt(mCorporateFile.getTotalOrders())));
        getBinding().signedOrders.setValue(String.format(INT_PLACEHOLDER, Integer.parseInt(mCorporateFile.getTotalValidatedOrders())));
        getBinding().executedOrders.setValue(String.format(INT_PLACEHOLDER, Integer.parseInt(mCorporateFile.getTotalExecutedOrders())));
        getBinding().invalidOrders.setValue(String.format(INT_PLACEHOLDER, Integer.parseInt(mCorporateFile.getTotalFalseOrders())));
        getBinding().reversedOrders.setValue(String.format(INT_PLACEHOLDER, Integer.parseInt(mCorporateFile.getStornedOrders())));
    }

    /**
     * Asks for confirmation first. A confirmed delete with no current client does nothing, and the
     * presenter's answer arrives in onFileDeleted.
     */
    private void deleteFile() {
        DialogUtils.confirm(getBaseActivity(),
                getString(R.string.delete_file_question),
                () -> {
                    Client client = ClientHelper.getClient(getBaseActivity());
                    if (client != null) {
                        mCorporateFileDetailsPresenter.deleteFile(mCorporateFile, client);
                    }
                }, null, DialogType.ALERT);
    }

    /**
     * Runs on the main thread. The event title is compared with localized string resources, so
     * whoever posts the event must use the same resource text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.CorporateOptionsSelected event) {
        if (event.getTitle().equals(getString(R.string.sign))) {
            signFile();
        } else if (event.getTitle().equals(getString(R.string.delete))) {
            deleteFile();
        }
    }

    /**
     * Same confirm-then-call pattern as deleteFile; the presenter's verification answer arrives in
     * onFileVerified.
     */
    private void signFile() {

        DialogUtils.confirm(getBaseActivity(),
                getString(R.string.sign_file_question),
                () -> {
                    Client client = ClientHelper.getClient(getBaseActivity());
                    if (client != null) {
                        mCorporateFileDetailsPresenter.verifyFile(mCorporateFile, client);
                    }
                }, null, DialogType.ALERT);
    }
}
