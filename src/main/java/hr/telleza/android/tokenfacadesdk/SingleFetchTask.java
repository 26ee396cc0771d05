/*
 * Checks the given set with TokenFacade.checkSecrets, then returns backupSlotsHolder.deriveKey on
 * the one request, without calling persistTokenData.
 */
package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;
import hr.telleza.android.security.TokenOperation;

import java.util.Set;

final class SingleFetchTask implements TokenOperation {

    private TokenFacade tokenFacade;
    private SecureCharArray request;

    SingleFetchTask(TokenFacade tokenFacade, SecureCharArray request) {
        this.tokenFacade = tokenFacade;
        this.request = request;
    }

    @Override
    public final Object execute(final Object detected) throws TokenException {
        // Any argument that is not a Set throws ClassCastException. If checkSecrets throws,
        // deriveKey is never called.
        TokenFacade.checkSecrets((Set) detected);
        return tokenFacade.backupSlotsHolder.deriveKey(request);
    }
}
