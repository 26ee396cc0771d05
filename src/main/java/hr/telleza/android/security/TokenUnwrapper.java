/*
 * Contract for turning a SecureCharArray into a ProtectedValue, with failures reported as a
 * TokenException.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public interface TokenUnwrapper {
	ProtectedValue unwrap(SecureCharArray bb) throws TokenException;
}
