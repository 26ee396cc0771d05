/*
 * An operation that takes a V and returns an R. It may throw TokenException.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public interface TokenOperation<V, R> {

    R execute(V value) throws TokenException;
}
