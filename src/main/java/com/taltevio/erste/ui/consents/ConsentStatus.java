package com.taltevio.erste.ui.consents;

/**
 * Consent can be GIVEN (true), NOT_GIVEN (false), or NOT_DECLARED (without value)
 */
public enum ConsentStatus {

    /**
     * ConsentView preselects an option only for GIVEN and NOT_GIVEN; NOT_DECLARED leaves both
     * options unchanged.
     */
    GIVEN,
    NOT_GIVEN,
    NOT_DECLARED
}
