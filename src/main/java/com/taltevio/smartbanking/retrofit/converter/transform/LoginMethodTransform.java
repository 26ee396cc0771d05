/*
 * Translates LoginMethod to and from XML text, reading the codes "3" and "4" and writing the
 * enum's key.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.handlers.login.LoginMethod;

import org.simpleframework.xml.transform.Transform;

public class LoginMethodTransform implements Transform<LoginMethod> {

    private static final String DISPLAY_CARD = "3";
    private static final String MOBILE_TOKEN = "4";

    @Override
    public LoginMethod read(String value) throws Exception {
        switch (value) {
            case DISPLAY_CARD:
                return LoginMethod.DISPLAY_CARD;
            case MOBILE_TOKEN:
                return LoginMethod.MOBILE_TOKEN;
            // Every other code, empty text included, falls back to DISPLAY_CARD; a null value
            // throws, as any switch on a null String does.
            default:
                return LoginMethod.DISPLAY_CARD;
        }
    }

    @Override
    public String write(LoginMethod value) throws Exception {
        return String.valueOf(value.getKey());
    }
}
