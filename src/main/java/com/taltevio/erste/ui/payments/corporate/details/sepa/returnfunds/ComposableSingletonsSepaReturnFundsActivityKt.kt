/*
 * Holds two composable lambdas that draw the return-funds screen with empty texts and callbacks
 * that do nothing. lambda_2 builds an ErsteScaffold with a back-icon top bar and passes lambda_1
 * as its content. lambda_1 takes the PaddingValues it is given and forwards them unchanged to
 * ReturnFundsScreen.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.taltevio.erste.R
import com.taltevio.erste.ui.payments.corporate.details.ReturnFundsScreen
import com.taltevio.erste.ui.payments.corporate.details.ReturnFundsScreenParams
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams

/**
 * Because these are vals of an object, each lambda is created once and the same instance is reused
 * every time it is composed.
 */
internal object ComposableSingletonsSepaReturnFundsActivityKt {

    /**
     * Scaffold content showing the [ReturnFundsScreen] with empty values and no-op callbacks.
     */
    val lambda_1: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
        ReturnFundsScreen(
            padding = paddingValues,
            parameters =
                ReturnFundsScreenParams(
                    disclaimer = "",
                    selectReasonSub = "",
                    reasonText = "",
                    currency = "",
                    amount = "",
                    additionalInfoTitle = "",
                    additionalInfoMessage = "",
                    additionalInfoSubtitle = "",
                    additionalInfoCurrency = "",
                    continueTxnWithVisibility = 0,
                    continueTransactionTitle = "",
                    callbacks = ReturnFundsScreenParams.ReturnFundsScreenCallbacks(
                        {},
                        {},
                        {},
                        {},
                        {}
                    ),
                ),
        )
    }

    /**
     * Whole screen: [ErsteScaffold] with an empty-titled top bar and a no-op back action, wrapping [lambda_1].
     */
    val lambda_2: @Composable () -> Unit = {
        val backIcon = R.drawable.ic_arrow_back_white
        ErsteScaffold(
            topAppBarParams = TopAppBarParams(
                title = "",
                leftIcon = backIcon,
                onLeftButtonClicked = {},
            ),
            content = lambda_1,
        )
    }
}
