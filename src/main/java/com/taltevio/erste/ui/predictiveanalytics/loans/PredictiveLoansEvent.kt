/*
 * Marker type for one-off predictive loans events, which the activity ignores.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans

sealed interface PredictiveLoansEvent
