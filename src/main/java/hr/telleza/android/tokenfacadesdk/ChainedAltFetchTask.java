/*
 * Checks the given set with TokenFacade.checkSecrets, then mixes the two requests with mixKeys on
 * the primary slots holder. It calls persistTokenData before returning the mixed value.
 */
package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;
import hr.telleza.android.security.TokenOperation;

import java.util.Set;

final class ChainedAltFetchTask implements TokenOperation {

    private TokenFacade tokenFacade;
    private SecureCharArray firstRequest;
    private SecureCharArray secondRequest;

    ChainedAltFetchTask(TokenFacade tokenFacade, SecureCharArray firstRequest, SecureCharArray secondRequest) {
        this.tokenFacade = tokenFacade;
        this.firstRequest = firstRequest;
        this.secondRequest = secondRequest;
    }

    @Override
    public final Object execute(final Object detected) throws TokenException {
        // Any argument that is not a Set throws ClassCastException before checkSecrets runs. If
        // checkSecrets throws, mixKeys is never called.
        TokenFacade.checkSecrets((Set) detected);
        // Uses primarySlotsHolder. PairAltFetchTask applies the same mixKeys to backupSlotsHolder
        // and does not call persistTokenData.
        final SecureCharArray processed = tokenFacade.primarySlotsHolder.mixKeys(firstRequest, secondRequest);
        // The session is released only when mixKeys returns normally. An exception from
        // it skips the release and propagates.
        TokenFacade.persistTokenData(tokenFacade);
        return processed;
    }
}
