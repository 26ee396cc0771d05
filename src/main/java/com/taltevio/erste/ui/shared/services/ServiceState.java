/*
 * States a job presenter records in the session handler while a job runs.
 */
package com.taltevio.erste.ui.shared.services;

public enum ServiceState {
    NOT_STARTED, STARTED, FINISHED_WITH_SUCCESS, FINISHED_WITH_ERROR
}
