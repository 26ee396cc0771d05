/*
 * Maps integer status keys to token statuses, each carrying a string resource for its label text
 * and a color resource for that label.
 */
package com.taltevio.erste.data.models.token;

import com.taltevio.erste.R;

public enum TokenStatus {

    /**
     * Fallback status for unknown keys
     */
    INVALID(-1, R.string.unknown, R.color.text_soft_grey),

    INACTIVE(1, R.string.token_inactive, R.color.text_soft_grey),

    ACTIVE(2, R.string.active, R.color.bright_green),

    BLOCKED(3, R.string.blocked, R.color.red_soft);

    private final int key;
    private final int labelTextRes;
    private final int labelColorRes;

    TokenStatus(int key, int labelTextRes, int labelColorRes) {
        this.key = key;
        this.labelTextRes = labelTextRes;
        this.labelColorRes = labelColorRes;
    }

    public int getKey() {
        return key;
    }

    public int getLabelTextRes() {
        return labelTextRes;
    }

    public int getLabelColorRes() {
        return labelColorRes;
    }

    /**
     * Scans all constants in declaration order; an unmatched key such as 0 or 4 returns INVALID
     * rather than null, and -1 also yields INVALID because that is its own key, so callers always
     * get a status with usable label resources.
     */
    public static TokenStatus fromKey(int key) {
        for (TokenStatus concrete : TokenStatus.values()) {
            if (concrete.getKey() == key) {
                return concrete;
            }
        }
        return TokenStatus.INVALID;
    }
}
