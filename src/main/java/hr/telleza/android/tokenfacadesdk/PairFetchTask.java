/*
 * Checks the given set with TokenFacade.checkSecrets, then returns the result of
 * backupSlotsHolder.xorKeys on the two requests. Unlike ChainedFetchTask, it never calls
 * persistTokenData.
 */
package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;
import hr.telleza.android.security.TokenOperation;

import java.util.Set;

final class PairFetchTask implements TokenOperation {

    private TokenFacade tokenFacade;
    private SecureCharArray firstRequest;
    private SecureCharArray secondRequest;

    PairFetchTask(TokenFacade tokenFacade, SecureCharArray firstRequest, SecureCharArray secondRequest) {
        this.tokenFacade = tokenFacade;
        this.firstRequest = firstRequest;
        this.secondRequest = secondRequest;
    }

    @Override
    public final Object execute(final Object detected) throws TokenException {
        // Any argument that is not a Set throws ClassCastException. If checkSecrets throws,
        // xorKeys is never called.
        TokenFacade.checkSecrets((Set) detected);
        return tokenFacade.backupSlotsHolder.xorKeys(firstRequest, secondRequest);
    }
}
