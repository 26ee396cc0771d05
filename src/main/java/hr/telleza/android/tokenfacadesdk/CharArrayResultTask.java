/*
 * Token operation that checks the detected set, computes a value from two secrets with the
 * facade's primary MAC slots, saves the facade's token data, and returns the value wrapped as a
 * CharArrayExt.
 */
package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.security.TokenOperation;
import hr.telleza.android.tokenbasesdk.dataModel.CharArrayExt;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.util.Set;

final class CharArrayResultTask implements TokenOperation {
    private TokenFacade facade;
    private SecureCharArray first;
    private SecureCharArray second;
    
    CharArrayResultTask(TokenFacade facade, SecureCharArray first, SecureCharArray second) {
    	this.facade = facade;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute(Object detected) throws TokenException {
        TokenFacade.checkSecrets((Set) detected);
        SecureCharArray array;

        // Uses the primary MAC slots, and only after checkSecrets above returns.
        array = facade.primaryMacSlots.computeWith(first, second);
        // Runs only after computeWith returns, so a failing computation leaves token data unsaved;
        // the save comes before the result is wrapped.
        TokenFacade.persistTokenData(facade);
        return CharArrayExt.valueOf(array);
    }
}
