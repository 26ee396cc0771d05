/*
 * Wires each dashboard entry to its screen with a plain startActivity and lets the injected
 * presenter handle any pending link when the screen is created. The presenter answers through
 * navigateToSignNotifications, which opens the sign list in push mode, or through the authorised
 * callback, which shows an ok dialog. onDestroy cancels the presenter's work before the base class
 * tears down.
 */
package com.taltevio.erste.ui.token.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevio.erste.databinding.ActivityTokenDashboardBinding;
import com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.token.cr.TokenChallengeResponseActivity;
import com.taltevio.erste.ui.token.management.TokenManagementActivity;
import com.taltevio.erste.ui.token.otp.TokenOneTimePasswordActivity;
import com.taltevio.erste.ui.token.signing.notifications.SignNotificationListActivity;

import javax.inject.Inject;

/**
 * The hub of mToken mode: one-time password for net banking login, challenge-response, token
 * management, signing requests and the digital signing inbox.
 */
public class TokenDashboardActivity extends BaseActivity implements TokenDashboardMvp.View {

    /**
     * Inflated before super.onCreate. getBinding returns this field.
     */
    private ActivityTokenDashboardBinding _binding;

    @Inject
    TokenDashboardMvp.Presenter presenter;

    /**
     * Plain intent without extras; the screen needs no input.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, TokenDashboardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        _binding = ActivityTokenDashboardBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
        getBinding().netBankingLogin.setOnClickListener(view -> startActivity(TokenOneTimePasswordActivity.buildIntent(this)));
        getBinding().challengeResponse.setOnClickListener(view -> startActivity(TokenChallengeResponseActivity.buildIntent(this)));
        getBinding().tokenManagement.setOnClickListener(view -> startActivity(TokenManagementActivity.buildIntent(this)));
        getBinding().transactionsSigning.setOnClickListener(view -> startActivity(SignNotificationListActivity.buildIntentForList(this)));
        getBinding().dsi.setOnClickListener(view -> startActivity(DsiActiveContractListActivity.buildIntent(this, 0, false)));
        // Runs on every creation, after all entry listeners are set.
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's shared CompositeDisposable. RxJava then also disposes anything
        // added to it later.
        presenter.cancel();
        super.onDestroy();
    }

    @Override
    public void navigateToSignNotifications() {
        // This is the push-sign variant, unlike the list variant the signing entry opens.
        startActivity(SignNotificationListActivity.buildIntentForPushSign(this));
    }

    @Override
    public void showGeorgeGoAuthorized() {
        // The confirmation reuses the generic ok text as an info dialog.
        showMessage(getString(com.taltevio.erste.R.string.ok), DialogType.INFO);
    }

    @Override
    protected ActivityTokenDashboardBinding getBinding() {
        return _binding;
    }
}
