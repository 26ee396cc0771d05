/*
 * Serializable holder of a token's id, device id, display name and key, all set once in the
 * constructor and read through getters.
 */
package com.taltevio.smartbanking.models;

import java.io.Serializable;

public class RemoteToken implements Serializable {
    private String tokenId;
    private String deviceId;
    private String tokenDisplayName;
    private String tokenKey;

    public RemoteToken(String tokenId, String deviceId, String tokenDisplayName, String tokenKey) {
        this.tokenId = tokenId;
        this.deviceId = deviceId;
        this.tokenDisplayName = tokenDisplayName;
        this.tokenKey = tokenKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Falls back to tokenId when the display name is null, empty or only whitespace.
     */
    public String getTokenDisplayName() {
        return tokenDisplayName != null && !tokenDisplayName.trim().equals("") ? tokenDisplayName : tokenId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getTokenKey() {
        return tokenKey;
    }
}
