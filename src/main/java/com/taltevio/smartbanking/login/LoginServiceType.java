package com.taltevio.smartbanking.login;

public enum LoginServiceType {
    /**
     * Codes for the two authentication services; NEW_AUTH_SERVICE's 1 marks mobile-token
     * credential requests.
     */
    OLD_AUTH_SERVICE(0), NEW_AUTH_SERVICE(1);

    private int intValue;

    LoginServiceType(int intValue) {
        this.intValue = intValue;
    }

    public int getValue() {
        return intValue;
    }

}
