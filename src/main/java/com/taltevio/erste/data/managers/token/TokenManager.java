/*
 * Declares the token operations the app calls through RxJava. These cover managing the current
 * token's PIN and name, listing and checking tokens, and issuing, activating, recovering,
 * unlocking and deleting tokens. They also cover handling sign notification payloads, confirming
 * or rejecting transactions, and computing OTPs, challenge responses, MACs and MDS values.
 */
package com.taltevio.erste.data.managers.token;

import com.taltevio.erste.data.models.token.SignNotification;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Methods without a result return Completable, and methods with a result return Single of the value type.
 */
public interface TokenManager {
    Completable clearSession();

    Completable changeCurrentTokenPin(final String oldPin, final String newPin);

    Completable changeCurrentTokenDisplayName(final String name);

    Single<TokenInfo> getCurrentToken();

    Single<List<TokenInfo>> getTokenList();

    Single<Boolean> hasToken(final String serialNumber);

    Single<Boolean> canActivateNew();

    Single<String> issueNewToken();

    Single<String> issueTokenMigration();

    Single<SignNotification.Core> processNotificationPayload(final String payload);

    /**
     * transactionData is passed as an array of strings alongside the challenge, while
     * rejectTransaction takes the challenge only.
     */
    Completable confirmTransaction(final String challenge, final String[] transactionData);

    Completable rejectTransaction(final String challenge);

    Single<TokenInfo> activate(final String body, final String serialNumber, final String pin);

    Completable registerPushTokenForRecovery(final String pushToken);

    Completable recoverToken(final String tokenSerialNumber, final String pushToken);

    Completable autoRecoverToken(final String body, final String pushToken, final String tokenSerialNumber);

    Single<String> generateChallengeResponse(final String challenge);

    Single<String> generateOtp();

    Single<String> calculateMac(final String challenge);

    Single<String> calculateMds(final String[] data);

    Completable deleteToken(final String serialNumber);

    /**
     * Both delete methods take a serial number and, in this declaration, differ only in name.
     */
    Completable deleteTokenBySerialNumber(final String serialNumber);

    Completable release();

    Completable unlock(final String backupPassword, final String body);

    /**
     * Takes an unlock code in addition to the two arguments of recoverToken.
     */
    Completable recoverTokenApocalyptic(final String tokenSerialNumber, final String pushToken, final String unlockCode);
}
