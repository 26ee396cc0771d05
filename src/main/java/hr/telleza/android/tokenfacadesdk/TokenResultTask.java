package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.security.TokenOperation;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.util.Set;

final class TokenResultTask implements TokenOperation {
	private TokenFacade facade;
    private SecureCharArray secret;

    TokenResultTask(TokenFacade facade, SecureCharArray primaryResult) {
        this.facade = facade;
        secret = primaryResult;
    }

    @Override
    public final Object execute(Object detected) throws TokenException {
        TokenFacade.checkSecrets((Set) detected);
        SecureCharArray array;
        
        // Computed from the primary slots only after checkSecrets returns.
        array = facade.primarySlotsHolder.deriveKey(secret);
        // Skipped if deriveKey throws. The raw SecureCharArray is returned without wrapping.
        TokenFacade.persistTokenData(facade);
        return array;
    }
}
