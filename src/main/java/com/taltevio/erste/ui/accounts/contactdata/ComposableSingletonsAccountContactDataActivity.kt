/*
 * Holds two fixed composable lambdas that render the contact-data screen with hard-coded sample
 * values and callbacks that do nothing. The second builds a scaffold with a "My Info" top bar and
 * a back-arrow icon, and passes the first as its content. The first receives the scaffold's
 * padding.
 */
package com.taltevio.erste.ui.accounts.contactdata

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams

object ComposableSingletonsAccountContactDataActivityKt {

    // Screen content filled with sample data and no-op callbacks.
    internal var `lambda-1`: @Composable (PaddingValues) -> Unit = {
        AccountInfoScreen(
            it,
            AccountContactDataScreenParams(
                AccountDataScreenCallbacks({}, {}, {}, {}, {}, { _, _ -> }, {}, {}),
                AccountContactDataState(
                    null,
                    "SomeAddress",
                    "222",
                    "A",
                    "123",
                    "501631",
                    "385",
                    "192516",
                    zipCode = "10000",
                    country = "HR",
                    faxAreaCode = "44",
                    faxNumber = "14",
                    readOnly = false
                )
            )
        )
    }

    /**
     * This reads `lambda-1` each time it composes, not once at creation. Both are vars, so
     * reassigning `lambda-1` changes what this scaffold shows. Tapping the navigation icon does
     * nothing.
     */
    internal var `lambda-2`: @Composable () -> Unit = {
        ErsteScaffold(
            TopAppBarParams("My Info", R.drawable.ic_arrow_back_white, onNavigationIconClick = {}),
            content = `lambda-1`
        )
    }
}
