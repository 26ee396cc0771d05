/*
 * Holds two composable lambdas as properties of one object, so each is created once and reused.
 * The second lambda builds an ErsteScaffold with a back-arrow top bar and an empty title. It
 * passes the first lambda as the scaffold content, and that lambda draws ReturnFundsScreen using
 * the padding the scaffold supplies.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.returnfunds

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.taltevio.erste.R
import com.taltevio.erste.ui.payments.corporate.details.ReturnFundsScreen
import com.taltevio.erste.ui.payments.corporate.details.ReturnFundsScreenParams
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams

internal object ComposableSingletonsNationalReturnFundsActivityKt {

    /**
     * Every text field is empty, charges are 0 and every callback does nothing, so the screen
     * shows no payment data and no user action has any effect.
     */
    @Suppress("ComposableLambdaParameterNaming")
    internal val `lambda-1`: @Composable (PaddingValues) -> Unit = { paddings ->
        ReturnFundsScreen(
            paddingValues = paddings,
            returnFundsScreenParams = ReturnFundsScreenParams(
                returnFundsAmount = "",
                returnFundsPayerAccount = "",
                returnFundsPayerName = "",
                returnFundsReceiverAccount = "",
                returnFundsReceiverName = "",
                returnFundsReceiverModel = "",
                returnFundsReceiverCallNumber = "",
                returnFundsReceiverPaymentCode = "",
                returnFundsVoucherNumber = "",
                returnFundsCharges = 0,
                returnFundsCurrency = "",
                callbacks = ReturnFundsScreenParams.ReturnFundsScreenCallbacks(
                    sendReturnFunds = {},
                    returnFundsReasonSelected = {},
                    openOptionsDialog = {},
                    navigateToHome = {},
                    openSuccessDialog = {},
                ),
            ),
        )
    }

    /**
     * The finishActivity callback is a no-op, so the back icon does nothing here. The content is
     * lambda-1, so the screen is placed inside this scaffold and receives its padding.
     */
    @Suppress("ComposableLambdaParameterNaming")
    internal val `lambda-2`: @Composable () -> Unit = {
        ErsteScaffold(
            params = TopAppBarParams(
                title = "",
                iconResId = R.drawable.ic_arrow_back_white,
                finishActivity = {},
            ),
            content = ComposableSingletonsNationalReturnFundsActivityKt.`lambda-1`,
        )
    }
}
