/*
 * Maps TokenLoginType to and from its integer key for Simple XML, parsing the untrimmed text and
 * writing getKey with String.valueOf.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.data.models.TokenLoginType;

import org.simpleframework.xml.transform.Transform;

import timber.log.Timber;

public class TokenLoginTypeTransform implements Transform<TokenLoginType> {

    @Override
    public TokenLoginType read(String value) throws Exception {
        try {
            return TokenLoginType.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException ex) {
            // The rejected text is logged at info level and INVALID is returned, so this path
            // gives callers a non-null type.
            Timber.i(ex, "Failed to parse login type [%s]", value);
            return TokenLoginType.INVALID;
        }
    }

    @Override
    public String write(TokenLoginType value) throws Exception {
        return String.valueOf(value.getKey());
    }
}
