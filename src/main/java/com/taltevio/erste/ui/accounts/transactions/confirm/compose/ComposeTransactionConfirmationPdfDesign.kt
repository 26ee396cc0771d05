/*
 * Draws a one-page transaction confirmation as a Compose layout at a fixed page ratio, filled from
 * a TransactionPdfModel. TransactionConfirmationPdf emits the logo, bank header, title, payer,
 * recipient and transaction rows and a footer, and tags each with an R.id through layoutId.
 * constraintSet() places each of those ids against page-relative guidelines or below the element
 * above it. The two functions are tied only by these ids, so a row added, removed or renamed must
 * change in both. Composing the page also logs an analytics event chosen by the transaction's
 * direction.
 */
package com.taltevio.erste.ui.accounts.transactions.confirm.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import com.taltevio.erste.R
import com.taltevio.erste.ui.accounts.transactions.TransactionPdfModel
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.corporate.orderTypeIP
import com.taltevio.erste.ui.shared.composables.ScaledLabelValueRow
import com.taltevio.erste.ui.shared.composables.ScaledText
import com.taltevio.erste.ui.shared.compose.LocalErsteTypography

/**
 * Builds the whole page from the model. Every child gets a layoutId, and ConstraintLayout matches
 * it to a ref of the same id in constraintSet(). A child whose id has no constraints there is
 * placed at the top start corner.
 */
@Composable
fun TransactionConfirmationPdf(
    analyticsLogger: AnalyticsLogger,
    transactionPdfModel: TransactionPdfModel
) {
    // All text shares this typography style. The bold rows call copy() on it, which makes a new
    // style and leaves this one unchanged.
    val constantTextStyle = LocalErsteTypography.current.pdfDocumentTextStyle

    // Only the exact string INSTANT_PAYMENT_OUT gets the date-and-time label; every other value
    // gets the value-date label. The preview's orderType "SEPA Instant plaćanje" therefore shows
    // the value-date label.
    val date = if (transactionPdfModel.orderType == "INSTANT_PAYMENT_OUT") {
        stringResource(R.string.ebc_ip_transaction_details_date_and_time_cell_title)
    } else {
        stringResource(R.string.value_date)
    }

    // With an aspect ratio of 0.7072136 the height follows from the width. A width of 700 px gives
    // a height of about 990 px, so every percent guideline and percent height below scales with
    // the width.
    ConstraintLayout(
        constraintSet = constraintSet(),
        modifier = Modifier
            .aspectRatio(0.7072136f)
            .background(Color.White)
            .fillMaxWidth()
    ) {
        // The logo has a null contentDescription. Its size comes only from the 13.5% width set in
        // the constraint set.
        Image(
            painter = painterResource(id = R.drawable.erste_logo_bw),
            contentDescription = null,
            modifier = Modifier.layoutId(R.id.transactionPdfLogo)
        )

        // The three header texts all use factor 0.013. Their positions come from the guideline 31%
        // in from the end, not from the logo.
        ScaledText(
            text = "Example Savings House",
            modifier = Modifier.layoutId(R.id.transactionPdfBankName),
            testTag = "bankName",
            textStyle = constantTextStyle,
            scaleFactor = 0.013f
        )

        ScaledText(
            text = "Sample Street 1\n00000 Sampletown\nwww.company.example",
            modifier = Modifier.layoutId(R.id.transactionPdfBankAddress),
            testTag = "bankAddress",
            textStyle = constantTextStyle,
            scaleFactor = 0.013f
        )

        ScaledText(
            text = "0800 0000\ninfo@company.example",
            modifier = Modifier.layoutId(R.id.transactionPdfBankContact),
            testTag = "bankContact",
            textStyle = constantTextStyle,
            scaleFactor = 0.013f
        )

        // This branch does two things. It logs the incoming or outgoing download event, and it
        // picks the title suffix string that goes into changedAnalyticsEvent. The call to logEvent
        // runs as part of composition, so it runs each time this branch is composed.
        val changedAnalyticsEvent: String = if (transactionPdfModel.isRecieved) {
            analyticsLogger.logEvent(
                AnalyticsEvents.DownloadIncomingPaymentPdfEvent(),
                AnalyticsScreens.TransactionDetailsScreen()
            )
            stringResource(R.string.pdf_document_content_title_sufix)
        } else {
            analyticsLogger.logEvent(
                AnalyticsEvents.DownloadOutgoingPaymentPdfEvent(),
                AnalyticsScreens.TransactionDetailsScreen()
            )
            stringResource(R.string.pdf_document_content_title_outcome_sufix)
        }

        // The suffix fills a format argument of the title resource. 0.032 is the largest scale
        // factor on the page.
        ScaledText(
            text = stringResource(
                R.string.pdf_document_content_title,
                changedAnalyticsEvent
            ),
            modifier = Modifier.layoutId(R.id.transactionPdfTitle),
            testTag = "title",
            textStyle = constantTextStyle.copy(
                fontWeight = FontWeight.Bold
            ),
            scaleFactor = 0.032f
        )

        // The section headers for payer, recipient and transaction details share factor 0.025.
        // Each also gets a fixed 3% of page height in the constraint set.
        ScaledText(
            text = stringResource(R.string.payer),
            modifier = Modifier.layoutId(R.id.transactionPdfPayerTitle),
            testTag = "payerTitle",
            textStyle = constantTextStyle,
            scaleFactor = 0.025f
        )

        // The third argument is passed by position: it is the layout id and must match the ref in
        // constraintSet(). The name rows are bold, while the account and model rows use the plain
        // style.
        ScaledLabelValueRow(
            label = stringResource(R.string.pdf_document_payer_name_title),
            value = transactionPdfModel.payerName,
            R.id.transactionPdfPayerName,
            testTag = "payerName",
            textStyle = constantTextStyle.copy(
                fontWeight = FontWeight.Bold
            ),
            bottomPaddingScaleFactor = 0.01f
        )

        ScaledLabelValueRow(
            label = stringResource(R.string.pdf_document_payer_account),
            value = transactionPdfModel.payerAccountNumber,
            R.id.transactionPdfPayerAccount,
            testTag = "payerAccount",
            textStyle = constantTextStyle,
            bottomPaddingScaleFactor = 0.01f
        )

        // The last row of each section uses a bottom padding factor of 0.03 instead of 0.01. This
        // leaves a larger gap before the next section header, which is linked to this row's
        // bottom.
        ScaledLabelValueRow(
            label = stringResource(R.string.pdf_document_content_payer_model),
            value = transactionPdfModel.payerModel,
            R.id.transactionPdfPayerModel,
            testTag = "payerModel",
            textStyle = constantTextStyle,
            bottomPaddingScaleFactor = 0.03f
        )

        ScaledText(
            text = stringResource(R.string.recipient),
            modifier = Modifier.layoutId(R.id.transactionPdfRecipientTitle),
            testTag = "recipientTitle",
            textStyle = constantTextStyle,
            scaleFactor = 0.025f
        )

        ScaledLabelValueRow(
            label = stringResource(R.string.pdf_document_content_recipient_name),
            value = transactionPdfModel.recipientName,
            R.id.transactionPdfRecipientName,
            testTag = "recipientName",
            textStyle = constantTextStyle.copy(
                fontWeight = FontWeight.Bold
            ),
            bottomPaddingScaleFactor = 0.01f
        )

        ScaledLabelValueRow(
            label = stringResource(R.string.pdf_document_content_recipient_iban),
            value = transactionPdfModel.recipientAccountNumber,
            R.id.transactionPdfRecipientAccount,
            testTag = "recipientAccount",
            textStyle = constantTextStyle,
            bottomPaddingScaleFactor = 0.01f
        )

        ScaledLabelValueRow(
            label = stringResource(R.string.pdf_document_content_recipient_model),
            value = transactionPdfModel.recipientModel,
            R.id.transactionPdfRecipientModel,
            testTag = "recipientModel",
            textStyle = constantTextStyle,
            bottomPaddingScaleFactor = 0.01f
        )

        // The LEI row ends the recipient section, so it carries the larger 0.03 padding. The
        // transaction title is constrained below it.
        ScaledLabelValueRow(
            label = stringResource(R.string.lei_recipients_title),
            value = transactionPdfModel.recipientLeiNumber,
            R.id.transactionPdfLeiRecipientNumber,
            testTag = "recipientLeiNumber",
            textStyle = constantTextStyle,
            bottomPaddingScaleFactor = 0.03f
        )

        ScaledText(
            text = stringResource(R.string.transaction_details),
            modifier = Modifier.layoutId(R.id.transactionPdfTransactionTitle),
            testTag = "transactionTitle",
            textStyle = constantTextStyle,
            scaleFactor = 0.025f
        )

        // Amount, both dates and the order type are bold. Description is the only transaction row
        // in the plain style.
        ScaledLabelValueRow(
            label = stringResource(R.string.PP_Amount),
            value = transactionPdfModel.amount,
            R.id.transactionPdfAmount,
            testTag = "amount",
            textStyle = constantTextStyle.copy(
                fontWeight = FontWeight.Bold
            ),
            bottomPaddingScaleFactor = 0.01f
        )

        // date is the label chosen at the top of the function from the raw orderType, while
        // valueDate is always taken from the model.
        ScaledLabelValueRow(
            label = date,
            value = transactionPdfModel.valueDate,
            R.id.transactionPdfValueDate,
            testTag = "valueDate",
            textStyle = constantTextStyle.copy(
                fontWeight = FontWeight.Bold
            ),
            bottomPaddingScaleFactor = 0.01f
        )

        ScaledLabelValueRow(
            label = stringResource(R.string.execution_date),
            value = transactionPdfModel.executionDate,
            R.id.transactionPdfExecutionDate,
            testTag = "executionDate",
            textStyle = constantTextStyle.copy(
                fontWeight = FontWeight.Bold
            ),
            bottomPaddingScaleFactor = 0.01f
        )

        // orderTypeIP returns a resource id for the raw orderType, and stringResource resolves it
        // to the displayed text. The same field also drives the date label above.
        ScaledLabelValueRow(
            label = stringResource(R.string.ebc_ip_new_national_payment_recapitulation_cell_title),
            value = stringResource(
                orderTypeIP(transactionPdfModel.orderType)
            ),
            R.id.transactionPdfOrderTypeIP,
            testTag = "orderType",
            textStyle = constantTextStyle.copy(
                fontWeight = FontWeight.Bold
            ),
            bottomPaddingScaleFactor = 0.01f
        )

        // The description row passes no bottomPaddingScaleFactor, so it uses the row's default.
        // Nothing is constrained below it.
        ScaledLabelValueRow(
            label = stringResource(R.string.pdf_document_content_transaction_description),
            value = transactionPdfModel.description,
            R.id.transactionPdfDescription,
            testTag = "description",
            textStyle = constantTextStyle
        )

        // The footer text is positioned by bottomGuideline alone, independent of how tall the rows
        // above grow.
        ScaledText(
            text = stringResource(R.string.pdf_document_footer_info),
            modifier = Modifier.layoutId(R.id.transactionPdfFooter),
            testTag = "footerInfo",
            textStyle = constantTextStyle,
            scaleFactor = 0.014f
        )
    }
}

/**
 * Built anew on each call. Each ref id here must equal a layoutId used in
 * TransactionConfirmationPdf. Rows form one vertical chain of top-to-bottom links from title down
 * to description, so a row that wraps to more lines pushes every later row down.
 */
private fun constraintSet() = ConstraintSet {

    val logo = createRefFor(R.id.transactionPdfLogo)
    val bankName = createRefFor(R.id.transactionPdfBankName)
    val bankAddress = createRefFor(R.id.transactionPdfBankAddress)
    val bankContact = createRefFor(R.id.transactionPdfBankContact)
    val title = createRefFor(R.id.transactionPdfTitle)
    val payerTitle = createRefFor(R.id.transactionPdfPayerTitle)
    val payerName = createRefFor(R.id.transactionPdfPayerName)
    val payerAccount = createRefFor(R.id.transactionPdfPayerAccount)
    val payerModel = createRefFor(R.id.transactionPdfPayerModel)
    val recipientTitle = createRefFor(R.id.transactionPdfRecipientTitle)
    val recipientName = createRefFor(R.id.transactionPdfRecipientName)
    val recipientAccount = createRefFor(R.id.transactionPdfRecipientAccount)
    val recipientModel = createRefFor(R.id.transactionPdfRecipientModel)
    val recipientLeiNumberTitle = createRefFor(R.id.transactionPdfLeiRecipientNumber)
    val transactionTitle = createRefFor(R.id.transactionPdfTransactionTitle)
    val amount = createRefFor(R.id.transactionPdfAmount)
    val valueDate = createRefFor(R.id.transactionPdfValueDate)
    val executionDate = createRefFor(R.id.transactionPdfExecutionDate)
    val orderType = createRefFor(R.id.transactionPdfOrderTypeIP)
    val description = createRefFor(R.id.transactionPdfDescription)
    val footer = createRefFor(R.id.transactionPdfFooter)

    // Fractions are of the parent's size. On a 700 × 990 px page, the start and end guidelines sit
    // 45.5 px in from each side, topGuideline at about 74 px, topContentGuideline at about 168 px,
    // and bottomGuideline about 40 px above the bottom.
    val startGuideline = createGuidelineFromStart(0.065f)
    val topGuideline = createGuidelineFromTop(0.075f)
    val bottomGuideline = createGuidelineFromBottom(0.04f)
    val endGuideline = createGuidelineFromEnd(0.065f)
    // createGuidelineFromEnd(0.31f) lies 31% in from the end, that is 69% from the start. At a
    // width of 700 px it sits at x = 483.
    val middleGuidelineDegree31 = createGuidelineFromEnd(0.31f)
    val topContentGuideline = createGuidelineFromTop(0.17f)

    // The logo and bank name both start from topGuideline. They can sit side by side because they
    // are anchored to different vertical guidelines.
    constrain(logo) {
        top.linkTo(topGuideline)
        start.linkTo(startGuideline)
        width = Dimension.percent(0.135f)
    }

    constrain(bankName) {
        start.linkTo(middleGuidelineDegree31)
        top.linkTo(topGuideline)
    }

    // The address block gets a fixed 4.5% of page height, and bankContact starts at the bottom of
    // that block. Address lines beyond that height do not move the contact text down.
    constrain(bankAddress) {
        start.linkTo(middleGuidelineDegree31)
        top.linkTo(bankName.bottom)
        height = Dimension.percent(0.045f)
    }

    constrain(bankContact) {
        start.linkTo(middleGuidelineDegree31)
        top.linkTo(bankAddress.bottom)
    }

    // The title starts at the fixed 17% guideline rather than below the header, so the header
    // block and the content start do not affect each other.
    constrain(title) {
        top.linkTo(topContentGuideline)
        start.linkTo(startGuideline)
        height = Dimension.percent(0.045f)
    }

    // Section headers link only their start edge and have a fixed percent height. Their width
    // stays at the default wrapContent.
    constrain(payerTitle) {
        top.linkTo(title.bottom)
        start.linkTo(startGuideline)
        height = Dimension.percent(0.03f)
    }

    // Each row is stretched between the start and end guidelines by fillToConstraints. Its height
    // is wrapContent, so long names wrap and the rows below it move down.
    constrain(payerName) {
        top.linkTo(payerTitle.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }

    constrain(payerAccount) {
        top.linkTo(payerName.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }

    constrain(payerModel) {
        top.linkTo(payerAccount.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }

    // Because the recipient header hangs from payerModel's bottom, the 0.03 padding on that row
    // becomes the gap between the two sections.
    constrain(recipientTitle) {
        top.linkTo(payerModel.bottom)
        start.linkTo(startGuideline)
        height = Dimension.percent(0.03f)
    }

    constrain(recipientName) {
        top.linkTo(recipientTitle.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }

    constrain(recipientAccount) {
        top.linkTo(recipientName.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }

    constrain(recipientModel) {
        top.linkTo(recipientAccount.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }

    constrain(recipientLeiNumberTitle) {
        top.linkTo(recipientModel.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }

    constrain(transactionTitle) {
        top.linkTo(recipientLeiNumberTitle.bottom)
        start.linkTo(startGuideline)
        height = Dimension.percent(0.03f)
    }

    constrain(amount) {
        top.linkTo(transactionTitle.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }

    constrain(valueDate) {
        top.linkTo(amount.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }

    constrain(executionDate) {
        top.linkTo(valueDate.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }

    // Order type and description link the same edges as the rows above. They leave the height
    // unset, which keeps ConstraintLayout's default wrapContent.
    constrain(orderType) {
        top.linkTo(executionDate.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
    }

    constrain(description) {
        top.linkTo(orderType.bottom)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
    }

    // The footer is anchored to the bottom of the page rather than to the content above it.
    constrain(footer) {
        // The footer width spans the same guidelines as the rows, so its text wraps at the same
        // margins.
        bottom.linkTo(bottomGuideline)
        start.linkTo(startGuideline)
        end.linkTo(endGuideline)
        width = Dimension.fillToConstraints
    }
}

/**
 * Converts a dp value to sp using the current Density, so text sized with the result tracks the dp
 * size under the user's font scale. With a font scale of 1, 16.dp gives 16.sp; with a scale of 2,
 * it gives 8.sp.
 */
@Composable
fun dpToSp(dp: Dp): TextUnit {
    // Read from the composition local, which is why this has to be a @Composable function.
    val density = androidx.compose.ui.platform.LocalDensity.current
    return with(density) { dp.toSp() }
}

/**
 * With showBackground false, the white area comes only from the page's own background modifier.
 */
@Preview(
    showBackground = false
)
@Composable
fun TransactionConfirmationPdfPreview() {
    // isRecieved = true selects the incoming title suffix and logs the incoming event. The
    // repeated long names exercise wrapping in the fillToConstraints rows. The AnalyticsLogger is
    // built from the preview's LocalContext, so logEvent also runs in the preview.
    TransactionConfirmationPdf(
        AnalyticsLogger(LocalContext.current),
        TransactionPdfModel(
            isRecieved = true,
            payerName = "Payer Name Payer Name Payer Name Payer Name Payer Name Payer Name",
            payerAccountNumber = "HR1234567890123456789",
            payerModel = "HR00",
            recipientName = "Recipient Name Recipient Name Recipient Name Recipient Name Recipient Name Recipient Name Recipient Name",
            recipientAccountNumber = "HR9876543210987654321",
            recipientModel = "HR00",
            recipientLeiNumber = "123445",
            amount = "0,63",
            valueDate = "22.07.2024.",
            executionDate = "22.07.2024.",
            description = "Testni Testni Testni Testni Testni Testni Testni Testni Testni Testni Testni Testni",
            orderType = "SEPA Instant plaćanje"
        )
    )
}
