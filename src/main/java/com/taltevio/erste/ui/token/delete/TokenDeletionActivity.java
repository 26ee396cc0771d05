/*
 * Screen that lists tokens and lets the user pick one to delete when a new token is being
 * activated or issued. A caller starts it with buildIntent, which packs the token list and a
 * TokenDeletionType into extras; onCreate hands them to the injected presenter, which calls back
 * into the show methods here to fill titles, description and the list. The first token starts out
 * selected, and tapping a row moves the selection. The delete button sends the selected token to
 * the presenter, whose result either returns an activation code through setResult or shows a
 * message before finishing.
 */
package com.taltevio.erste.ui.token.delete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityTokenDeletionBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.token.management.TokenModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import javax.inject.Inject;

public class TokenDeletionActivity extends BaseActivity implements
        TokenDeletionMvp.View,
        TokenForSelectionView.OnTokenSelectedListener {

    /**
     * Extra keys shared by buildIntent, onCreate, navigateHome and getActivationCode; a key
     * changed in one place must change in all of them.
     */
    private static final String EXTRA_TOKEN_LIST = "EXTRA_TOKEN_LIST";
    private static final String EXTRA_DELETION_TYPE = "EXTRA_DELETION_TYPE";
    private static final String RESULT_EXTRA_ACTIVATION_CODE = "RESULT_EXTRA_ACTIVATION_CODE";

    private ActivityTokenDeletionBinding _binding;

    /**
     * Token the delete button acts on; showTokenList sets it to the first entry and
     * onTokenSelected replaces it.
     */
    private TokenModel selectedToken;

    @Inject
    TokenDeletionMvp.Presenter presenter;

    public static Intent buildIntent(Context context, List<TokenModel> tokens,
                                     TokenDeletionType type) {
        Intent intent = new Intent(context, TokenDeletionActivity.class);
        // The list is copied into an ArrayList so it can be stored as an extra; onCreate reads it
        // back with getParcelableArrayListExtra under the same key.
        intent.putExtra(EXTRA_TOKEN_LIST, new ArrayList<>(tokens));
        intent.putExtra(EXTRA_DELETION_TYPE, type);
        return intent;
    }

    /**
     * Reads the code placed by navigateHome from a result intent; Intent.getStringExtra gives null
     * when the extra is absent.
     */
    public static String getActivationCode(Intent intent) {
        return intent.getStringExtra(RESULT_EXTRA_ACTIVATION_CODE);
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void onDelete() {
        presenter.onDelete(selectedToken);
    }

    @Override
    public void navigateHome(String activationCode) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_EXTRA_ACTIVATION_CODE, activationCode);
        // Only the reissue path reaches here, returning RESULT_OK with the activation code for
        // getActivationCode to read.
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getBinding() returns this field, so inflating before super.onCreate means the binding
        // already exists during the base class setup.
        _binding = ActivityTokenDeletionBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initToolbar();
        // The click goes through a throttling listener so that rapid taps do not start several
        // delete requests at once.
        ViewExtensions.setThrottlingClickListener(getBinding().delete, () -> {
            onDelete();
            return Unit.INSTANCE;
        });

        // The presenter immediately calls showTokenList and the title and description methods, so
        // the views must already be set up at this point.
        presenter.init(
                getIntent().getParcelableArrayListExtra(EXTRA_TOKEN_LIST),
                (TokenDeletionType) getIntent().getSerializableExtra(EXTRA_DELETION_TYPE)
        );
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing the presenter's subscriptions stops a pending delete from calling back into
        // the screen after it has stopped.
        presenter.cancel();
    }

    @Override
    public void onTokenSelected(TokenModel token) {
        selectedToken = token;

        // Checks only the row whose serial number matches the chosen token; every child of the
        // container is assumed to be a TokenForSelectionView added by showTokenList.
        for (int i = 0; i < getBinding().tokenListContainer.getChildCount(); i++) {
            TokenForSelectionView tokenView = (TokenForSelectionView) getBinding().tokenListContainer.getChildAt(i);
            tokenView.setChecked(tokenView.getToken().getSerialNumber().equals(token.getSerialNumber()));
        }
    }

    @Override
    public void showActivationDescription() {
        getBinding().descriptionTitle.setText(R.string.max_tokens_count);
        getBinding().descriptionText.setText(R.string.delete_token_for_activation);
    }

    @Override
    public void showActivationTitle() {
        getBinding().toolbar.setTitle(R.string.mtoken_activate_new_token);
    }

    @Override
    public void showIssueDescription() {
        getBinding().descriptionTitle.setText(R.string.max_tokens_count);
        getBinding().descriptionText.setText(R.string.delete_token_for_issuing);
    }

    @Override
    public void showIssueTitle() {
        getBinding().toolbar.setTitle(R.string.issuing_new_mtoken);
    }

    @Override
    public void showMessageAndNavigateHome(String message) {
        showMessage(message, this::finishOk, DialogType.INFO);
    }

    @Override
    public void showTokenList(List<TokenModel> tokens) {
        for (int i = 0; i < tokens.size(); i++) {
            TokenModel token = tokens.get(i);
            TokenForSelectionView tokenView = new TokenForSelectionView(this,
                    token, this);

            // Preselecting index 0 means onDelete has a token even if the user never taps a row;
            // with an empty list selectedToken stays null.
            if (i == 0) {
                selectedToken = token;
                tokenView.setChecked(true);
            }

            getBinding().tokenListContainer.addView(tokenView);
        }
    }

    @Override
    protected ActivityTokenDeletionBinding getBinding() {
        return _binding;
    }
}
