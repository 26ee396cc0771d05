package com.taltevio.erste.data.managers.token;

import com.taltevio.erste.data.models.token.SignNotification;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import ja.b_2;
import ja.v_2;

import java.util.List;

/**
 * Methods without a result return b_2, and methods with a result return v_2 of the value type.
 */
public interface TokenManager {
    b_2 clearSession();

    b_2 changeCurrentTokenPin(final String oldPin, final String newPin);

    b_2 changeCurrentTokenDisplayName(final String name);

    v_2<TokenInfo> getCurrentToken();

    v_2<List<TokenInfo>> getTokenList();

    /**
     * Tokens are identified by serial number here, and the same key is used by activate,
     * recoverToken and both delete methods.
     */
    v_2<Boolean> hasToken(final String serialNumber);

    v_2<Boolean> canActivateNew();

    v_2<String> issueNewToken();

    v_2<String> issueTokenMigration();

    v_2<SignNotification.Core> processNotificationPayload(final String payload);

    /**
     * Confirming takes the challenge plus the transaction data, while rejecting takes only the
     * challenge.
     */
    b_2 confirmTransaction(final String challenge, final String[] transactionData);

    b_2 rejectTransaction(final String challenge);

    v_2<TokenInfo> activate(final String body, final String serialNumber, final String pin);

    b_2 registerPushTokenForRecovery(final String pushToken);

    b_2 recoverToken(final String tokenSerialNumber, final String pushToken);

    b_2 autoRecoverToken(final String body, final String pushToken, final String tokenSerialNumber);

    v_2<String> generateChallengeResponse(final String challenge);

    v_2<String> generateOtp();

    v_2<String> calculateMac(final String challenge);

    v_2<String> calculateMds(final String[] data);

    b_2 deleteToken(final String serialNumber);

    b_2 deleteTokenBySerialNumber(final String serialNumber);

    b_2 release();

    b_2 unlock(final String backupPassword, final String body);

    b_2 recoverTokenApocalyptic(final String tokenSerialNumber, final String pushToken, final String unlockCode);
}
