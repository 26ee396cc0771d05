/*
 * Maps stored integer keys to token login types. fromKey needs an exact key match and falls back
 * to PIN rather than INVALID, so fromKey(2) is FINGERPRINT and fromKey(7) is PIN.
 */
package com.taltevio.erste.data.models;

public enum TokenLoginType {
    INVALID(0x00),
    PIN(0x01),
    FINGERPRINT(0x02);

    private final int key;

    TokenLoginType(int key) {
        this.key = key;
    }

    public static TokenLoginType fromKey(int key) {
        TokenLoginType type = PIN;
        for (TokenLoginType etp : TokenLoginType.values()) {
            if (etp.getKey() == key) {
                type = etp;
                break;
            }
        }

        return type;
    }

    public int getKey() {
        return key;
    }
}
