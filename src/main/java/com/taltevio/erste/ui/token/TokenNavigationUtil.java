package com.taltevio.erste.ui.token;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevio.erste.data.utils.CollectionUtils;
import com.taltevio.erste.ui.login.token.BankingTokenLoginActivity;
import com.taltevio.erste.ui.token.activation.TokenActivationActivity;
import com.taltevio.erste.ui.token.login.TokenLoginActivity;
import com.taltevio.erste.ui.token.selection.TokenSelectionActivity;
import com.taltevio.smartbanking.mtoken.TokenInfo;
import com.taltevio.smartbanking.mtoken.TokenNamingHelper;

import java.util.List;

/**
 * Our util class for navigating between Token activities.
 */
public final class TokenNavigationUtil {

    /**
     * private to disable instantiation
     */
    private TokenNavigationUtil() {

    }

    /**
     * Always routes to the banking Token login activity
     * using the first stored token.
     *
     * @param activity         current activity
     * @param isBankingAccount whether it's a banking custumer
     * @return intent to start
     */
    public static Intent routeDeleteAccountTokenNavigation(Activity activity,
                                                           boolean isBankingAccount) {
        // Precondition: at least one stored token. On an empty list, get(0) throws.
        List<TokenInfo> tokenInfos = TokenNamingHelper.getTokenInfoList();

        // pick a first index always
        TokenInfo tokenInfo = tokenInfos.get(0);
        // Unlike routeTokenNavigation, the banking flag goes into the login intent instead of
        // choosing between two login activities.
        return BankingTokenLoginActivity.buildIntent(activity,
                tokenInfo,
                isBankingAccount);

    }

    /**
     * Contains logic of correctly routing to each activity.
     *
     * @param activity         current activity
     * @param isBankingAccount whether it's a banking custumer
     * @return intent to start
     */
    public static Intent routeTokenNavigation(AppCompatActivity activity,
                                              boolean isBankingAccount) {
        // Routing depends only on the number of stored tokens. None goes to activation, several go
        // to selection, and exactly one goes straight to login.
        List<TokenInfo> tokenInfos = TokenNamingHelper.getTokenInfoList();

        // easy case. don't have any tokens
        if (CollectionUtils.isEmpty(tokenInfos)) {

            return TokenActivationActivity.buildIntent(activity,
                    isBankingAccount);

        }

        // have multiple tokens
        if (tokenInfos.size() > 1) {

            return TokenSelectionActivity.buildIntent(activity,
                    isBankingAccount);

        }

        // have single token
        TokenInfo tokenInfo = tokenInfos.get(0);
        // Only the single-token case uses the banking flag to pick the activity. The other
        // branches just pass the flag on.
        if (isBankingAccount) {
            return BankingTokenLoginActivity.buildIntent(activity,
                    tokenInfo);
        } else {
            return TokenLoginActivity.buildIntent(activity,
                    tokenInfo);
        }
    }


}
