/*
 * Shows the banking menu screen: the presenter is initialised in onCreateView, and its View
 * callbacks showName and showItems fill the client header and the list. Tapping an entry either
 * starts the invoice file upload flow or opens the entry's screen and logs an analytics event. The
 * upload flow checks storage permission, opens a system file picker, passes the chosen file's URI
 * string to the presenter, and offers a confirm dialog whose buttons call upload or
 * releaseResources. The binding exists only between onCreateView and onDestroyView, where the
 * presenter is also cancelled.
 */
package com.taltevio.erste.ui.banking.menu;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.ui.MenuItemClickListener;
import com.taltevio.erste.data.models.ui.MenuListItem;
import com.taltevio.erste.databinding.FragmentMenuBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.analytics.AnalyticsEvents;
import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.analytics.AnalyticsScreens;
import com.taltevio.erste.ui.shared.BaseFragment;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.Unit;

import net.altalin.help.activity.HelpActivity;

import pub.devrel.easypermissions.EasyPermissions;
import javax.inject.Inject;

public class MenuFragment extends BaseFragment implements MenuMvp.View, MenuItemClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * MIME wildcard so the picker offers files of any type.
     */
    private static final String ALL_FILES = "*/*";
    /**
     * STORAGE_REQUEST is matched in onPermissionsGranted and the other two codes in
     * onActivityResult; all three must stay distinct so each result reaches the right branch.
     */
    private static final int STORAGE_REQUEST = 106;
    private static final int FILE_SELECTION_REQUEST_CODE = 46155;
    private static final int FILE_UPLOAD_HELP_REQUEST = 45066;

    @Inject
    AnalyticsLogger analyticsLogger;
    @Inject
    MenuMvp.Presenter presenter;
    private FragmentMenuBinding _binding;

    /**
     * Reads the binding, so it can only run after _binding is set in onCreateView.
     */
    private void initToolbar() {
        requireBaseActivity().setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(view ->
                requireBaseActivity().onBackPressed());
    }

    private void navigateToInvoiceSelection() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(ALL_FILES);
        // resolveActivity returns null when no installed app handles ACTION_GET_CONTENT; a toast
        // is then shown instead of starting an activity that would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, FILE_SELECTION_REQUEST_CODE);
        } else {
            Toast.makeText(getActivity(), getString(R.string.error_device_without_picker), Toast.LENGTH_SHORT).show();
        }

    }

    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    private void onClientNameClick() {
        // Client switching is offered only when the session holds more than one client; with one
        // or zero, a tap on the name container does nothing.
        if (SessionHandler.getInstance(getActivity()).getClientNumber() > 1) {
            presenter.onClientChangeSelected();
        }
    }

    private void openScreen(MenuListItem item) {
        // Items without permission show an alert instead of opening; the caller still logs
        // analytics in both cases.
        if (item.hasPermission()) {
            startActivity(item.getIntent(getActivity()));
        } else {
            DialogUtils.alert(getActivity(), getString(R.string.no_permission_granted), DialogType.ALERT);
        }
    }

    /**
     * Maps the item's title resource id to a menu analytics event, each logged against the menu
     * screen; titles not listed log nothing, and gallery_pick never reaches here because
     * onMenuItemClicked handles it first.
     */
    private void trackFirebaseAnalytics(MenuListItem item) {
            if (item.getTitle() == R.string.view_files) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuFilesEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.performs_invoices) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuPerformsInvoicesEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.credit_cards) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuCreditCardsEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.payment_templates) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuTemplatesEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.deposit_title) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuDepositsEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.loans) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuLoansEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.funds) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuFundsEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.financial_health) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuFHEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.currency_list) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuCurrencyListEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.currency_calculator) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuCurrencyCalculatorNoCashEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.atms) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuAtmMapEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.branches) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuBranchesMapEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.ebc_ip_limits_main_menu_title) {
                analyticsLogger.logEvent(new AnalyticsEvents.InstantPaymentLimitsMenuEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.ebc_barcode_generator_menu_title) {
                analyticsLogger.logEvent(new AnalyticsEvents.GenerateBarcodeEvent(), new AnalyticsScreens.MenuScreen());
            } else if (item.getTitle() == R.string.application_settings) {
                analyticsLogger.logEvent(new AnalyticsEvents.MenuSettingsEvent(), new AnalyticsScreens.MenuScreen());
            }

    }

    @Override
    public void navigateToInvoiceUpload() {
        // When the permission is already held the picker opens at once; otherwise EasyPermissions
        // asks the user, and a grant comes back through onPermissionsGranted with STORAGE_REQUEST
        // to the same picker.
        if (EasyPermissions.hasPermissions(getActivity(), READ_EXTERNAL_STORAGE)) {
            navigateToInvoiceSelection();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_rationale), STORAGE_REQUEST, READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void navigateToInvoiceUploadTutorial() {
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        intent.putExtra("partial_scan", true);
        // Whatever result the help screen returns, onActivityResult sends FILE_UPLOAD_HELP_REQUEST
        // back into navigateToInvoiceUpload, so the tutorial leads on to the permission check and
        // picker.
        startActivityForResult(intent, FILE_UPLOAD_HELP_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case FILE_SELECTION_REQUEST_CODE: {
                // A cancelled picker or a null intent is ignored; otherwise getDataString gives
                // the chosen file's URI as a string for the presenter.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    presenter.processFile(data.getDataString());
                }
            }
            break;
            case FILE_UPLOAD_HELP_REQUEST: {
                // resultCode is not checked here, so backing out of the tutorial still continues
                // to the file picker.
                navigateToInvoiceUpload();
            }
            break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before initToolbar and the click listener setup below, which both
        // read it through getBinding.
        _binding = FragmentMenuBinding.inflate(inflater, container, false);

        initToolbar();

        // The lambda returns Unit.INSTANCE because the listener is a Kotlin function type
        // returning Unit.
        ViewExtensions.setThrottlingClickListener(getBinding().clientNameContainer, () -> {
            onClientNameClick();
            return Unit.INSTANCE;
        });

        // Called last, once the binding is set, because View callbacks such as showName and
        // showItems dereference getBinding().
        presenter.init();

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here getBinding returns null until the next onCreateView, so the presenter is
        // cancelled in the same step.
        _binding = null;
        presenter.cancel();
    }

    @Override
    public void onFileDecodeError(final String stringInfoId) {
        DialogUtils.alert(getActivity(), stringInfoId, DialogType.ERROR);
    }

    @Override
    public void onMenuItemClicked(MenuListItem item) {
        // The gallery_pick entry is not a screen: it starts the invoice upload through the
        // presenter and is neither opened nor tracked.
        if (item.getTitle() == R.string.gallery_pick) {
            presenter.onInvoiceUpload();
        } else {
            openScreen(item);
            trackFirebaseAnalytics(item);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == STORAGE_REQUEST) {
            navigateToInvoiceSelection();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system permission result to EasyPermissions, which calls back
        // onPermissionsGranted or onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void showClientSelection(boolean isCorporate, String clientName, boolean isClientSelectionVisible) {
        startActivity(ClientAccountSelectionActivity.buildMenuIntent(getActivity(), isCorporate, clientName, isClientSelectionVisible));
    }

    @Override
    public void showItems(List<MenuListItem> items) {
        MenuAdapter adapter = new MenuAdapter(getActivity(), items, this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The padded divider drawable replaces the default divider line.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_padded));
        // Tells RecyclerView that content changes do not alter the list view's own size, so it can
        // skip relayout of the list itself.
        getBinding().menuList.setHasFixedSize(true);
        getBinding().menuList.addItemDecoration(dividerItemDecoration);
        getBinding().menuList.setAdapter(adapter);
    }

    @Override
    public void showName(String name, boolean isCorporate) {
        Drawable icon;
        if (isCorporate) {
            icon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_corporate);
        } else {
            icon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_person);
        }
        getBinding().clientNamePhoto.setImageDrawable(icon);
        getBinding().clientName.setText(name);
        // Same client-count check as onClientNameClick: with at most one client the selection hint
        // is hidden and the name is centred vertically, since tapping it does nothing.
        if (SessionHandler.getInstance(getActivity()).getClientNumber() <= 1) {
            getBinding().clientSelectionLabel.setVisibility(View.GONE);
            getBinding().clientName.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    public void showUploadConfirmationDialog(final String fileName) {
        // The dialog shows the file name; upload now sends it through presenter.upload, while the
        // delete button calls releaseResources instead.
        DialogUtils.confirm(getActivity(), fileName,
                getString(R.string.pp_upload_now),
                () -> {
                    presenter.upload();
                },
                getString(R.string.delete),
                () -> {
                    presenter.releaseResources();
                },
                DialogType.ALERT);
    }

    @Override
    protected FragmentMenuBinding getBinding() {
        return _binding;
    }
}
