/*
 * Checks the given set with TokenFacade.checkSecrets, then combines the two requests with xorKeys
 * on the primary slots holder. It calls persistTokenData before returning the result.
 */
package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;
import hr.telleza.android.security.TokenOperation;

import java.util.Set;

final class ChainedFetchTask implements TokenOperation {

    private TokenFacade tokenFacade;
    private SecureCharArray firstRequest;
    private SecureCharArray secondRequest;

    ChainedFetchTask(TokenFacade tokenFacade, SecureCharArray firstRequest, SecureCharArray secondRequest) {
        this.tokenFacade = tokenFacade;
        this.firstRequest = firstRequest;
        this.secondRequest = secondRequest;
    }

    @Override
    public final Object execute(final Object detected) throws TokenException {
        // Any argument that is not a Set throws ClassCastException before checkSecrets runs. If
        // checkSecrets throws, xorKeys is never called.
        TokenFacade.checkSecrets((Set) detected);
        // Uses primarySlotsHolder. PairFetchTask applies the same xorKeys to backupSlotsHolder and
        // does not call persistTokenData.
        final SecureCharArray processed = tokenFacade.primarySlotsHolder.xorKeys(firstRequest, secondRequest);
        // The session is released only after xorKeys returns normally. A throwing fetch skips
        // this call and propagates its exception.
        TokenFacade.persistTokenData(tokenFacade);
        return processed;
    }
}
