/*
 * Token operation that checks the detected set and returns, wrapped as a CharArrayExt, the value
 * that the facade's backup MAC slots compute from two secrets.
 */
package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.security.TokenOperation;
import hr.telleza.android.tokenbasesdk.dataModel.CharArrayExt;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.util.Set;

final class DerivedCharArrayTask implements TokenOperation {
    private TokenFacade facade;
    /**
     * The first and second secrets are passed to computeWith in that order.
     */
    private SecureCharArray first;
    private SecureCharArray second;

    DerivedCharArrayTask(TokenFacade facade, SecureCharArray first, SecureCharArray second) {
    	this.facade = facade;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute(Object detected) throws TokenException {
        // The detected object must be a Set; if checkSecrets throws, computeWith is never called.
        TokenFacade.checkSecrets((Set) detected);
        // Uses the backup MAC slots and, unlike CharArrayResultTask, makes no persistTokenData call
        // after computing.
        return CharArrayExt.valueOf(facade.backupMacSlots.computeWith(first, second));
    }
}
