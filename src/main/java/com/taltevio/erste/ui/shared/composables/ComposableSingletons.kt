/*
 * Holds ready-made composable lambdas, grouped in nested objects named after shared UI components,
 * that draw those components with fixed resources, sample text and callbacks that do nothing. Each
 * lambda is stored in a val, so every read of a field returns the same instance. Some lambdas pass
 * another field of the same object into a slot of a larger component, which builds a screen out of
 * smaller samples. The last group fills the transaction confirmation PDF layout with a complete
 * set of sample transaction data.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.taltevio.erste.R
import com.taltevio.erste.ui.accounts.transactions.TransactionPdfModel
import com.taltevio.erste.ui.accounts.transactions.confirm.compose.TransactionConfirmationPdf
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Suppress("ComposableNaming", "MatchingDeclarationName")
object ComposableSingletons {

    /**
     * Sample lambdas for the search view, alone and inside a scaffold.
     */
    object ErsteSearchViewKt {

        /**
         * Used as scaffold content, so it receives the scaffold's padding values. It ignores them
         * and applies its own padding: none horizontally and spacing_9x vertically.
         */
        internal val `lambda-2`: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
            val textState = remember { mutableStateOf("") }

            Column(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(id = R.dimen.spacing_9x),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The search callback is empty, so entering text triggers no search from this
                // sample.
                CustomSearchView(
                    state = textState,
                    onSearchText = {},
                )
            }
        }

        /**
         * Builds the archive-title scaffold with filter and back icons, a navigation click that
         * does nothing, and `lambda-2` as its content slot.
         */
        internal val `lambda-3`: @Composable () -> Unit = {

            ErsteScaffold(
                topAppBarParams = TopAppBarParams(
                    title = stringResource(id = R.string.pki_inbox_archive_title),
                    menuIcon = R.drawable.ic_filter_blue,
                    navigationIcon = R.drawable.ic_arrow_back_blue,
                    onNavigationIconClick = {},
                ),
                content = `lambda-2`,
            )
        }

        /**
         * A standalone hint text that copies textStyle16 and changes only its color, so the font
         * settings of the theme style stay the same.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            Text(
                text = stringResource(id = R.string.search),
                style = ErsteTheme.typography.textStyle16.copy(
                    color = colorResource(id = R.color.select_card_hint_color),
                ),
            )
        }
    }

    object ErsteButtonKt {

        /**
         * A full-width, enabled login button with radius_16 corners and a click that does nothing.
         * The text color and the content color both use dark_blue.
         */
        internal val `lambda-1`: @Composable () -> Unit = {

            ErsteButton(
                text = stringResource(id = R.string.login),
                textColor = colorResource(id = R.color.dark_blue),
                colors = ErsteButton.colors(
                    containerColor = colorResource(id = R.color.default_background_light),
                    contentColor = colorResource(id = R.color.dark_blue),
                ),
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_16)),
                enabled = true,
            )
        }
    }

    object ErsteTopAppBarKt {

        /**
         * A full-width top app bar titled with the app name and showing the back icon. No
         * navigation click handler is passed.
         */
        internal val `lambda-1`: @Composable () -> Unit = {

            TopAppBar(
                params = TopAppBarParams(
                    title = stringResource(id = R.string.app_name),
                    navigationIcon = R.drawable.ic_arrow_back_blue,
                ),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    object ErsteScaffoldKt {

        /**
         * The same bar as in ErsteTopAppBarKt, but without a width modifier. It is used below as
         * the scaffold's topBar slot.
         */
        internal val `lambda-1`: @Composable () -> Unit = {

            TopAppBar(
                params = TopAppBarParams(
                    title = stringResource(id = R.string.app_name),
                    navigationIcon = R.drawable.ic_arrow_back_blue,
                ),
            )
        }

        /**
         * An empty content slot that ignores its padding and draws nothing.
         */
        internal val `lambda-2`: @Composable (PaddingValues) -> Unit = { }

        /**
         * Uses `lambda-1` and `lambda-2` by value, so both must stay declared above it. The
         * `lambda-1` top app bar goes into the topBar slot.
         */
        internal val `lambda-3`: @Composable () -> Unit = {
            ErsteScaffold(
                topAppBarParams = TopAppBarParams(
                    title = stringResource(R.string.app_name),
                ),
                modifier = Modifier.fillMaxWidth(),
                content = `lambda-2`,
                topBar = `lambda-1`,
            )
        }
    }

    object BitmapCaptureKt {

        /**
         * A new AnalyticsLogger is created from the current context on every run of this lambda,
         * because it is not remembered. The amount, the dates and the other fields are passed as
         * fixed strings, and the LEI number is left empty.
         */
        internal val `lambda-1`: @Composable () -> Unit = {

            TransactionConfirmationPdf(
                analyticsLogger = AnalyticsLogger(LocalContext.current),
                transactionPdfModel = TransactionPdfModel(
                    isRecieved = true,
                    payerName = "Payer Name",
                    payerAccountNumber = "HR1234567890123456789",
                    payerModel = "HR00",
                    recipientName = "Recipient Name",
                    recipientAccountNumber = "HR9876543210987654321",
                    recipientModel = "HR00",
                    recipientLeiNumber = "",
                    amount = "123456",
                    valueDate = "22.07.2024.",
                    executionDate = "22.07.2024.",
                    description = "Testni",
                    orderType = "SEPA Instant plaćanje",
                ),
            )
        }
    }
}
