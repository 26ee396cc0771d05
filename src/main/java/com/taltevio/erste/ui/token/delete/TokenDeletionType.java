/*
 * Selects the deletion flow, which sets the server action and reason, the screen titles and how
 * the result is handled.
 */
package com.taltevio.erste.ui.token.delete;

public enum TokenDeletionType {
    REMOTELY, LOCALLY, REISSUE
}
