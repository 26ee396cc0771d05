/*
 * Serializable holder for a token's key, display name, id and activation flag. Gson maps each
 * field to a snake_case JSON name. serialNumberShort relies on TokenUtils to drop the
 * six-character serial-number prefix from the id.
 */
package com.taltevio.smartbanking.mtoken;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TokenInfo implements Serializable {
    @SerializedName("token_key")
    private String tokenKey;

    @SerializedName("token_display_name")
    private String tokenDisplayName;

    @SerializedName("token_id")
    private String tokenId;

    @SerializedName("activated_on_erste_play_store")
    private boolean activatedOnErstePlayStore;

    public String getTokenDisplayName() {
        return tokenDisplayName;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public boolean isActivatedOnErstePlayStore() {
        return activatedOnErstePlayStore;
    }

    public String serialNumberShort() {
        // tokenId must be non-null and at least six characters long, or substring throws. Only the
        // length matters, because the prefix text is not checked.
        return TokenUtils.getShortSerialNumber(tokenId);
    }

    public void setActivatedOnErstePlayStore(boolean activatedOnErstePlayStore) {
        this.activatedOnErstePlayStore = activatedOnErstePlayStore;
    }

    public void setTokenDisplayName(String tokenDisplayName) {
        this.tokenDisplayName = tokenDisplayName;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public TokenInfo(String tokenKey, String tokenDisplayName, String tokenId) {
        this.tokenKey = tokenKey;
        this.tokenDisplayName = tokenDisplayName;
        this.tokenId = tokenId;
        // Objects built through this constructor start activated. Gson, which lacks a no-argument
        // constructor here, allocates without calling it, so a missing JSON field leaves the flag
        // false.
        this.activatedOnErstePlayStore = true;
    }
}
