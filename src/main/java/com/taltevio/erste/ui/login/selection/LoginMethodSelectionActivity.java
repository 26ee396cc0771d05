/*
 * Shows a two-row list of login methods, display card and mobile token, turns a tapped row into a
 * LoginMethod and hands it to the injected presenter. The presenter calls back through the View
 * methods, either to show a one-time prompt or to open the matching login screen. Both login
 * screens are started for a result, and a RESULT_OK from either is passed on to this activity's
 * caller and closes this activity. A toolbar menu item opens the display card block dialog.
 */
package com.taltevio.erste.ui.login.selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityListOptionsBinding;
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardBlockDialogFragment;
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.token.TokenNavigationUtil;
import com.taltevio.smartbanking.adapterv3.list.LoginSelectionAdapter;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.mtoken.ListMenuOption;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class LoginMethodSelectionActivity extends BaseActivity
        implements LoginMethodSelectionMvp.View, AdapterView.OnItemClickListener {

    public static final String BLOCK_CARD_DIALOG_TAG = "block_card_dialog_tag";
    /**
     * Request codes for the two login screens; onActivityResult does not tell them apart, so both
     * follow the same RESULT_OK rule.
     */
    private static final int REQUEST_DISPLAY_CARD_LOGIN = 1;
    private static final int REQUEST_TOKEN_LOGIN = 2;
    private ActivityListOptionsBinding _binding;

    public static Intent buildIntent(final Context context) {
        return new Intent(context, LoginMethodSelectionActivity.class);
    }

    @Inject
    LoginMethodSelectionMvp.Presenter presenter;

    /**
     * Holds the options built in setAdapterItems; onItemClick reads the tapped option back from
     * it, so it must be set before any click arrives.
     */
    LoginSelectionAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getBinding() returns this field, so it is assigned before super.onCreate; a getBinding()
        // call made during the base class's onCreate would otherwise get null.
        _binding = ActivityListOptionsBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initToolbar();
        initUI();
        initListeners();
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initUI() {
        getBinding().listView.setOnItemClickListener(this);
        setAdapterItems();
    }

    private void initListeners() {
        getBinding().toolbar.setOnMenuItemClickListener((MenuItem item) -> {
            if (item.getItemId() == R.id.display_card_lock) {
                showBlockDisplayCardDialog();
                return true;
            }
            if (item.getItemId() == android.R.id.home) {
                finishOk();
                return true;
            }
            return false;
        });
    }

    private void setAdapterItems() {
        // Row order fixes what the list shows: position 0 is display card, position 1 is mobile
        // token.
        final List<ListMenuOption> items = new ArrayList<>();
        items.add(new ListMenuOption(getString(R.string.display_card_signin),
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_display_kartica, null)));
        items.add(new ListMenuOption(getString(R.string.mobile_token_signin_2),
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mtoken_login, null)));
        mAdapter = new LoginSelectionAdapter(this, items);
        getBinding().listView.setAdapter(mAdapter);
    }

    private void showBlockDisplayCardDialog() {
        BankingDisplayCardBlockDialogFragment.newInstance()
                .show(getSupportFragmentManager(), BLOCK_CARD_DIALOG_TAG);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int itemPosition, final long itemId) {
        final ListMenuOption option = mAdapter.getItem(itemPosition);
        // A null option is ignored, and nothing is sent to the presenter.
        if (option != null) {
            final LoginMethod method;
            // The method is chosen by comparing the row's label, not its position: a label equal
            // to the mobile_token_signin_2 string gives MOBILE_TOKEN, and any other label, such as
            // the display card one, gives DISPLAY_CARD.
            if (option.getName().equals(getString(R.string.mobile_token_signin_2))) {
                method = LoginMethod.MOBILE_TOKEN;
            } else {
                method = LoginMethod.DISPLAY_CARD;
            }
            presenter.onLoginMethodSelected(method);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, which also happens when a login screen is opened on top of this one.
        presenter.cancel();
    }

    @Override
    public void showPreferredLoginMethodPrompt() {
        // Both dialog buttons lead to navigation; accepting also saves the chosen method as
        // preferred, and declining does not.
        DialogUtils.confirm(this, getString(R.string.remember_login_type), () -> presenter.onPreferredLoginMethodAccepted(), () -> presenter.onPreferredLoginMethodDeclined(), DialogType.ALERT);
    }

    @Override
    public void navigateToLoginWithDisplayCard() {
        startActivityForResult(BankingDisplayCardLoginActivity.buildIntent(this), REQUEST_DISPLAY_CARD_LOGIN);
    }

    @Override
    public void navigateToLoginWithToken() {
        startActivityForResult(TokenNavigationUtil.routeTokenNavigation(this, true), REQUEST_TOKEN_LOGIN);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as RESULT_CANCELED when the user backs out of a login screen,
        // leaves this list open so another method can be picked.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected ActivityListOptionsBinding getBinding() {
        return _binding;
    }
}
