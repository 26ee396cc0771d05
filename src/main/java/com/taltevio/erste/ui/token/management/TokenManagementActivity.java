/*
 * Runs the token management screen as the MVP view: the presenter is injected, and onCreate wires
 * the toolbar and the enroll button before calling presenter.init. The presenter then drives the
 * display through showInitialProgress, showTokenList (the first load, which creates the adapter)
 * and updateTokenList (later loads, diffed into that adapter). Row actions from the adapter either
 * open confirmation dialogs that forward to the presenter, or start other screens. Results from
 * those screens come back through onActivityResult, where the request codes route each result to
 * the matching presenter callback.
 */
package com.taltevio.erste.ui.token.management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.CollectionUtils;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ActivityTokenManagementBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.fingerprint.activation.FingerprintActivationActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.token.delete.TokenDeletionActivity;
import com.taltevio.erste.ui.token.delete.TokenDeletionType;
import com.taltevio.erste.ui.token.issue.TokenIssueActivity;
import com.taltevio.erste.ui.token.onboarding.TokenOnboardingActivity;
import com.taltevio.erste.ui.token.pin.change.TokenPinChangeActivity;
import com.taltevio.erste.ui.token.rename.TokenRenameActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import javax.inject.Inject;

public class TokenManagementActivity extends BaseActivity implements
        TokenManagementMvp.View, TokenListAdapter.TokenActionsListener {

    /**
     * Request codes that tie each screen started for a result to its branch in onActivityResult;
     * they must stay distinct.
     */
    private static final int RC_TOKEN_RENAME = 420;
    private static final int RC_TOKEN_ISSUE = 421;
    private static final int RC_TOKEN_DELETE = 422;
    private static final int RC_FINGERPRINT_ACTIVATION = 423;

    @Inject
    TokenManagementMvp.Presenter presenter;

    /**
     * Assigned at the start of onCreate, before super.onCreate, and returned by getBinding; it is
     * null before that.
     */
    private ActivityTokenManagementBinding _binding;

    /**
     * Null until showTokenList runs, and updateTokenList dereferences it, so the presenter must
     * call showTokenList first.
     */
    private TokenListAdapter adapter;


    public static Intent buildIntent(final Context context) {
        return new Intent(context, TokenManagementActivity.class);
    }


    private void initListeners() {
        // The lambda returns Unit.INSTANCE because the throttling helper takes a Kotlin function
        // type.
        ViewExtensions.setThrottlingClickListener(getBinding().enrollNewToken, () -> {
            onEnrollNewToken();
            return Unit.INSTANCE;
        });
        // Only the info item is handled; it opens onboarding without expecting a result, and every
        // other item returns false.
        getBinding().toolbar.setOnMenuItemClickListener((item) -> {
            if (item.getItemId() == R.id.info) {
                startActivity(TokenOnboardingActivity.buildIntent(this));
                return true;
            }
            return false;
        });

    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void onEnrollNewToken() {
        presenter.onEnrollNewToken();
    }

    /**
     * Builds the flat adapter list: a current-token header and the current token row, then, only
     * when there are other tokens, a second header followed by one row per other token in order.
     * Example: current C with others [X, Y] gives five entries, and with no others it gives two.
     */
    private List<TokenItem> prepareTokenList(final TokenModel currentToken, final List<TokenModel> tokenList) {
        List<TokenItem> tokenItemList = new ArrayList<>();
        tokenItemList.add(new TokenHeaderItem(getString(R.string.current_token)));
        tokenItemList.add(new TokenModelItem(currentToken));
        if (CollectionUtils.isNotEmpty(tokenList)) {
            tokenItemList.add(new TokenHeaderItem(getString(R.string.other_tokens)));
            // The Observable mapping runs synchronously through blockingGet and keeps the input
            // order.
            tokenItemList.addAll(Observable.fromIterable(tokenList)
                    .map(TokenModelItem::new)
                    .toList()
                    .blockingGet());
        }
        return tokenItemList;
    }


    @Override
    public void navigateToFingerprintActivation() {
        TokenManagementActivity.this.startActivityForResult(FingerprintActivationActivity.buildIntent(this, 2),
                RC_FINGERPRINT_ACTIVATION);
    }

    @Override
    public void navigateToNewTokenEnrollment() {
        startActivityForResult(TokenIssueActivity.buildIntent(this), RC_TOKEN_ISSUE);
    }

    @Override
    public void navigateToTokenDeletion(List<TokenModel> inactiveTokenList) {
        startActivityForResult(TokenDeletionActivity.buildIntent(this, inactiveTokenList,
                TokenDeletionType.REMOTELY), RC_TOKEN_DELETE);
    }

    /**
     * A successful rename notifies the presenter and also sets RESULT_OK so this screen's caller
     * learns of the change. Fingerprint activation and deletion notify the presenter only on
     * RESULT_OK, while token issue notifies it whatever the result code. Anything else, including
     * non-OK results from rename, fingerprint or deletion, goes to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == RC_TOKEN_RENAME && resultCode == Activity.RESULT_OK) {
            presenter.onCurrentTokenNameChanged();
            setResult(RESULT_OK);
        } else if (requestCode == RC_FINGERPRINT_ACTIVATION && resultCode == Activity.RESULT_OK) {
            presenter.onFingerprintActivated();
        } else if (requestCode == RC_TOKEN_ISSUE) {
            presenter.onNewTokenIssued();
        } else if (requestCode == RC_TOKEN_DELETE && resultCode == Activity.RESULT_OK) {
            presenter.onTokenDeleted();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBlockToken(final TokenModel token) {
        // The presenter is called only when the user confirms; the null negative action means
        // declining does nothing.
        DialogUtils.confirm(this, getString(R.string.mtoken_block_confirmation, token.getDisplayName()),
                () -> presenter.onBlockToken(token), null, DialogType.ALERT);
    }

    @Override
    public void onChangeCurrentTokenName() {
        // Started for a result so that a successful rename can refresh the list; the PIN change
        // below is started without one, so nothing returns from it.
        startActivityForResult(TokenRenameActivity.buildIntent(this), RC_TOKEN_RENAME);
    }

    @Override
    public void onChangeCurrentTokenPin() {
        startActivity(TokenPinChangeActivity.buildIntent(this));
    }

    @Override
    public void onChangeFingerprintStatus() {
        presenter.onChangeFingerprintStatus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, and presenter.init runs last, after the
        // listeners are set up, so views are wired when the presenter first calls back.
        _binding = ActivityTokenManagementBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initToolbar();
        initListeners();
        presenter.init();
    }

    @Override
    public void onDeleteToken(final TokenModel token) {
        // Falls back to the serial number when the display name is empty. Example: a display name
        // of "" and a serial of "123" give the name "123".
        final String name = StringUtils.isNotEmpty(token.getDisplayName())
                ? token.getDisplayName() : token.getSerialNumber();
        DialogUtils.confirm(this, getString(R.string.mtoken_delete_confirmation, name),
                () -> presenter.onDeleteToken(token), null, DialogType.ALERT);
    }

    @Override
    public void onEnableToken(final TokenModel token) {
        DialogUtils.confirm(this, getString(R.string.mtoken_unblock_confirmation, token.getDisplayName()),
                () -> presenter.onEnableToken(token), null, DialogType.ALERT);
    }

    @Override
    public void showFingerprintDeactivateMessage() {
        DialogUtils.alert(this, getString(R.string.touch_id_login),
                getString(R.string.touch_id_deactivated), DialogType.INFO);
    }

    @Override
    public void showInitialProgress() {
        // The progress bar and the list container are always toggled opposite to each other, here
        // and in showTokenList.
        getBinding().tokenListContainer.setVisibility(View.GONE);
        getBinding().progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTokenList(final TokenModel current, final List<TokenModel> other) {
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().tokenListContainer.setVisibility(View.VISIBLE);
        // Each call sets a new layout manager and a new adapter, so a repeat call replaces the
        // list instead of diffing it.
        getBinding().tokenList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TokenListAdapter(prepareTokenList(current, other), this);
        getBinding().tokenList.setAdapter(adapter);
    }

    @Override
    public void updateTokenList(final TokenModel currentToken, final List<TokenModel> tokenList) {
        // Diffs into the adapter created by showTokenList, so list changes animate instead of
        // rebuilding the list.
        adapter.updateData(prepareTokenList(currentToken, tokenList));
    }

    @Override
    protected ActivityTokenManagementBinding getBinding() {
        return _binding;
    }
}
