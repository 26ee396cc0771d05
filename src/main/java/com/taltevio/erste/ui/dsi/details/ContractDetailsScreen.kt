/*
 * Renders a contract's details screen: a title block, an optional refusal notice, the document
 * list, action buttons and a missing-certificate dialog. ContractDetailsScreen takes all state and
 * callbacks from its caller and only reads them. The signing button appears only for the Open and
 * WaitToSign statuses. The return button logs an analytics event before running finishActivity,
 * and one dialog callback opens DsiNoCertificateInfoActivity with the contract id and documents.
 */
package com.taltevio.erste.ui.dsi.details

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.DsiStatus
import com.taltevio.erste.ui.dsi.composables.ConfirmCancelableDialog
import com.taltevio.erste.ui.dsi.composables.DocumentList
import com.taltevio.erste.ui.dsi.composables.ListHeader
import com.taltevio.erste.ui.dsi.composables.ShortMessage
import com.taltevio.erste.ui.dsi.composables.SimpleTitleText
import com.taltevio.erste.ui.dsi.signings.nocertificate.DsiNoCertificateInfoActivity
import com.taltevio.erste.ui.shared.composables.ErsteButton

/**
 * The caller's height is added to the top padding and reduced by spacing_5x for the bottom
 * padding. The caller owns showDialog, and this function only hands it to the dialog.
 */
@Composable
fun ContractDetailsScreen(
    context: Context,
    height: Dp,
    showDialog: MutableState<Boolean>,
    finishActivity: () -> Unit,
    ui: DsiContractUI?,
    documents: List<DocumentUI>,
    documentClicked: (DocumentUI) -> Unit,
    analyticsLogger: AnalyticsLogger,
    onSign: () -> Unit,
    confirmText: Int,
    cancelText: Int
) {
    // The inner column takes the remaining space through weight(1f), so the buttons below it stay
    // visible while the content scrolls.
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.spacing_3x),
                top = height + dimensionResource(id = R.dimen.spacing_3x),
                end = dimensionResource(id = R.dimen.spacing_3x),
                bottom = height - dimensionResource(id = R.dimen.spacing_5x)
            )
    ) {
        // Scrollable contract content; the buttons stay pinned below it
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // When ui is null, each of the four texts falls back to an empty string, so the screen
            // still renders, as the preview relies on.
            SimpleTitleText(
                ui?.contractName ?: "",
                ui?.description ?: "",
                ui?.createdTime ?: "",
                ui?.expiryTime ?: ""
            )

            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_2x)))

            // The notice needs the Canceled status and a refusalReason that is neither null nor
            // empty. Only a fixed message is shown, not the reason text itself.
            if (ui != null && ui.status == DsiStatus.Canceled.key && ui.refusalReason?.isNotEmpty() == true) {
                ShortMessage(
                    stringResource(id = R.string.pki_inbox_reject_contract_info_message)
                )
            }

            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_1x)))

            // Kotlin's uppercase() is locale-invariant, so the header casing does not follow the
            // device language.
            ListHeader(stringResource(id = R.string.documents).uppercase())

            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_1x)))

            DocumentList(
                documents,
                documentClicked,
                false
            )

            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_2x)))
        }

        // Because && binds tighter than ||, this reads as (non-null and Open) or (non-null and
        // WaitToSign). A null ui or any other status hides the signing button.
        if (ui != null && ui.status == DsiStatus.Open.key || ui != null && ui.status == DsiStatus.WaitToSign.key) {
            InitiateSigningButton(onClick = onSign)
        }

        Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_1x)))

        ReturnButton(onClick = finishActivity, analyticsLogger = analyticsLogger)
    }

    // The dialog sits outside the Column and shows only while showDialog is true. Without a
    // contract the id falls back to 0 before navigation.
    ConfirmCancelableDialog(
        stringResource(id = R.string.warning),
        stringResource(id = R.string.pki_certificate_status_no_certificate),
        showDialog,
        {},
        { navigateToCertificateIssuance(context, ui?.id ?: 0, documents) },
        cancelText,
        confirmText
    )
}

/**
 * The blue filled button runs the caller's onSign without any analytics logging.
 */
@Composable
private fun InitiateSigningButton(onClick: () -> Unit) {
    ErsteButton(
        stringResource(id = R.string.pki_contract_details_signing_button),
        colorResource(id = R.color.white),
        ErsteButton.colors(
            colorResource(id = R.color.george_blue),
            colorResource(id = R.color.dark_blue)
        ),
        { onClick() },
        Modifier.fillMaxWidth(),
        RoundedCornerShape(dimensionResource(id = R.dimen.radius_16)),
        true
    )
}

@Composable
private fun ReturnButton(onClick: () -> Unit, analyticsLogger: AnalyticsLogger) {
    ErsteButton(
        stringResource(id = R.string.pki_contract_details_return_button),
        colorResource(id = R.color.dark_blue),
        ErsteButton.colors(
            colorResource(id = R.color.white),
            colorResource(id = R.color.dark_blue)
        ),
        {
            // The event is logged before onClick, so it is recorded before finishActivity runs.
            analyticsLogger.logEvent(
                AnalyticsEvents.DsiJobDetailsReturnEvent(),
                AnalyticsScreens.DsiJobDetailsScreen()
            )

            onClick()
        },
        Modifier.fillMaxWidth(),
        RoundedCornerShape(dimensionResource(id = R.dimen.radius_16)),
        true
    )
}

@Composable
@Preview(showBackground = true)
fun SigningScreenPreview() {
    val context = LocalContext.current
    // The preview uses a null contract and an empty document list, so it shows neither the signing
    // button nor the refusal notice.
    ContractDetailsScreen(
        context = context,
        height = dimensionResource(id = R.dimen.spacing_3x),
        showDialog = remember { mutableStateOf(false) },
        finishActivity = {},
        ui = null,
        documents = emptyList(),
        documentClicked = {},
        analyticsLogger = AnalyticsLogger(context),
        onSign = {},
        confirmText = R.string.yes,
        cancelText = R.string.no
    )
}

/**
 * Starts the next activity from the given context, with the intent built by
 * DsiNoCertificateInfoActivity.buildIntent from the signing id and documents.
 */
private fun navigateToCertificateIssuance(context: Context, signingId: Int, documents: List<DocumentUI>) {
    context.startActivity(
        DsiNoCertificateInfoActivity.buildIntent(context, signingId, documents)
    )
}
