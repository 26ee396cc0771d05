package hr.telleza.android.tokenbasesdk.exceptions;

/**
 * Messages of the TokenException codes that carry no message of their own.
 */
public final class TokenExceptionCodes {

    private TokenExceptionCodes() {
    }

    public static String getMessage(int code) {
        return "Token error " + code;
    }
}
