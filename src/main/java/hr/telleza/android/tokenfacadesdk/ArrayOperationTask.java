/*
 * Token operation that, when executed, checks the detected set through TokenFacade.checkSecrets
 * and then returns the facade's backup slots holder mixing all the given secrets with one extra
 * secret.
 */
package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.security.TokenOperation;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.util.Set;

final class ArrayOperationTask implements TokenOperation {
    private TokenFacade facade;
    private SecureCharArray[] secrets;
    private SecureCharArray secret;

    ArrayOperationTask(TokenFacade facade, SecureCharArray[] primarySlots, SecureCharArray secret) {
    	this.facade = facade;
        secrets = primarySlots;
        this.secret = secret;
    }

    @Override
    public final Object execute(Object detected) throws TokenException {
        // The detected object must be a Set, or the cast fails first; if checkSecrets throws,
        // mixAllKeys is never reached.
        TokenFacade.checkSecrets((Set) detected);
        // Uses the backup slots over all of secrets; no persistTokenData call follows here.
        return facade.backupSlotsHolder.mixAllKeys(secrets, secret);
    }
}
