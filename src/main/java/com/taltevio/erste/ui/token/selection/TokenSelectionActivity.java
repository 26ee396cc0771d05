/*
 * Lists the stored tokens and forwards the user's choices to the presenter. onCreate wires the
 * toolbar and the activate button, then passes the banking-login flag from the intent to the
 * presenter. The presenter calls back through the View methods to fill the list, open other
 * screens, remove a row or close the screen. Login, activation and deletion screens are started
 * for a result. Only a successful result from the deletion picker is handled here: it tells the
 * presenter to reload and continue to activation. Deleting a row asks for confirmation first. The
 * row disappears only when the success alert's callback runs.
 */
package com.taltevio.erste.ui.token.selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityTokenSelectionBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.login.token.BankingTokenLoginActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.token.activation.TokenActivationActivity;
import com.taltevio.erste.ui.token.delete.TokenDeletionActivity;
import com.taltevio.erste.ui.token.delete.TokenDeletionType;
import com.taltevio.erste.ui.token.login.TokenLoginActivity;
import com.taltevio.erste.ui.token.management.TokenModel;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import androidx.core.content.ContextCompat;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class TokenSelectionActivity extends BaseActivity implements TokenSelectionMvp.View {

    /**
     * Intent extra that carries the banking-login flag; when it is absent, onCreate reads false.
     */
    private static final String EXTRA_FLAG_FOR_BANKING_LOGIN = "EXTRA_FLAG_FOR_BANKING_LOGIN";

    /**
     * Request codes for the screens started from here; both login screens share RC_LOGIN, and only
     * RC_TOKEN_DELETE is checked in onActivityResult.
     */
    private static final int RC_ACTIVATE = 420;
    private static final int RC_LOGIN = 421;
    private static final int RC_TOKEN_DELETE = 422;

    private ActivityTokenSelectionBinding _binding;
    private TokenListSelectionAdapter adapter;

    @Inject
    TokenSelectionMvp.Presenter presenter;

    /**
     * The flag chooses, through the presenter, between banking login and token login, and it is
     * also passed on to the activation screen.
     */
    public static Intent buildIntent(Context context, boolean forBankingLogin) {
        Intent intent = new Intent(context, TokenSelectionActivity.class);
        intent.putExtra(EXTRA_FLAG_FOR_BANKING_LOGIN, forBankingLogin);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate, so getBinding() already returns it while
        // the base class sets up.
        _binding = ActivityTokenSelectionBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initToolbar();
        initListeners();
        // init runs after the toolbar and button are wired, so any View callback it triggers finds
        // the screen ready.
        presenter.init(getIntent().getBooleanExtra(EXTRA_FLAG_FOR_BANKING_LOGIN, false));
    }

    @Override
    protected ActivityTokenSelectionBinding getBinding() {
        return _binding;
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener((View v) -> onBackPressed());
    }

    private void initListeners() {
        // The extension takes a Kotlin function, so the lambda must return Unit.INSTANCE.
        ViewExtensions.setThrottlingClickListener(getBinding().activateNewToken, () -> {
            onActivateNewToken();
            return Unit.INSTANCE;
        });
    }

    private void onActivateNewToken() {
        presenter.onActivateNewToken();
    }

    @Override
    public void showFingerprintsChangedMessage() {
        DialogUtils.alert(this, getString(R.string.touch_id_mobile_settings_changed), DialogType.ERROR);
    }

    @Override
    public void showTokenList(List<TokenInfo> list) {
        // Each call creates a new adapter over the list the presenter passes in, so the adapter's
        // remove edits that same list object.
        getBinding().tokenList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_padded));
        getBinding().tokenList.addItemDecoration(dividerItemDecoration);
        adapter = new TokenListSelectionAdapter(
                list,
                (TokenInfo tokenInfo) -> presenter.onTokenSelected(tokenInfo),
                (TokenInfo tokenInfo) -> DialogUtils.confirm(
                        this,
                        getString(R.string.delete_token_confirmation) + tokenInfo.getTokenDisplayName(),
                        () -> presenter.onDeleteToken(tokenInfo),
                        null,
                        DialogType.ALERT));
        getBinding().tokenList.setAdapter(adapter);
    }

    @Override
    public void navigateToTokenActivation(boolean forBankingLogin) {
        startActivityForResult(
                TokenActivationActivity.buildIntent(
                        this,
                        forBankingLogin),
                RC_ACTIVATE);
    }

    @Override
    public void navigateToTokenLogin(TokenInfo tokenInfo) {
        startActivityForResult(
                TokenLoginActivity.buildIntent(
                        this,
                        tokenInfo),
                RC_LOGIN);
    }

    @Override
    public void navigateToBankingLogin(TokenInfo tokenInfo) {
        startActivityForResult(
                BankingTokenLoginActivity.buildIntent(
                        this,
                        tokenInfo),
                RC_LOGIN);
    }

    @Override
    public void removeToken(TokenInfo tokenInfo) {
        // The row is removed from the adapter only in the alert's callback, after the success
        // message has been shown.
        DialogUtils.alert(
                this,
                getString(R.string.user_deletion_info_title),
                getString(R.string.mtoken_delete_successful),
                () -> adapter.remove(tokenInfo),
                DialogType.ALERT);
    }

    @Override
    public void chooseTokenForDeletion(List<TokenModel> tokens) {
        // Opened when no new token can be activated; the picker runs in LOCALLY deletion mode, and
        // its OK result is handled in onActivityResult.
        startActivityForResult(
                TokenDeletionActivity.buildIntent(this, tokens, TokenDeletionType.LOCALLY),
                RC_TOKEN_DELETE);
    }

    @Override
    public void navigateHome() {
        // Finishing is the whole of navigating home here; the screen simply closes.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result, including a cancelled deletion, goes to the base
        // class.
        if (requestCode == RC_TOKEN_DELETE && resultCode == RESULT_OK) {
            presenter.onTokenDeletedForActivation();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter's work is cancelled when the screen is destroyed, not on every stop,
        // because nothing in this class starts the loads again afterwards.
        super.onDestroy();
        presenter.cancel();
    }
}
