/*
 * Holds one composable lambda, kept as a field of an object, that draws the predictive loans
 * descriptive info block below a vertical gap.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.taltevio.erste.R

/**
 * The lambda adds spacing_3x through a Spacer and then draws PredictiveLoansDescriptiveInfoContent.
 */
object ComposableSingletonsPredictiveLoansScreenKt {
    /**
     * As an object field, this lambda is created once, and every caller reuses that same instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_3x)))
        PredictiveLoansDescriptiveInfoContent()
    }
}
