package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;
import hr.telleza.android.security.TokenOperation;

import java.util.Set;

final class ArrayFetchTask implements TokenOperation {

    private TokenFacade tokenFacade;
    private SecureCharArray[] requests;
    private SecureCharArray request;

    ArrayFetchTask(TokenFacade tokenFacade, SecureCharArray[] requests, SecureCharArray request) {
        this.tokenFacade = tokenFacade;
        this.requests = requests;
        this.request = request;
    }

    @Override
    public final Object execute(final Object detected) throws TokenException {
        // The argument must be a Set for this cast to succeed. The secrets are checked before both
        // request values go to mixAllKeys.
        TokenFacade.checkSecrets((Set) detected);
        final SecureCharArray processed = tokenFacade.primarySlotsHolder.mixAllKeys(requests, request);
        // The session is released only after mixAllKeys returns normally. A TokenException from
        // the fetch skips the release.
        TokenFacade.persistTokenData(tokenFacade);
        return processed;
    }
}
