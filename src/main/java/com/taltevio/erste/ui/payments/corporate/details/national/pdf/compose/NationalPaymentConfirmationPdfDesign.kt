/*
 * Renders a national payment confirmation as a single Compose page, ready to be captured as a
 * document. The public composable lays out fixed bank details, localized labels and values from
 * NationalPaymentPdfModel inside a ConstraintLayout of fixed aspect ratio. Each child is tagged
 * with an R.id, and constraintSet() creates a reference for the same R.id and positions it. Apart
 * from the bank header and the footer, every element hangs below the one before it, so the page's
 * vertical order comes from those links and not from the order of calls. A preview supplies sample
 * values.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf.compose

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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import com.taltevio.erste.R
import com.taltevio.erste.ui.payments.corporate.orderTypeIP
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.model.NationalPaymentPdfModel
import com.taltevio.erste.ui.shared.composables.ScaledLabelValueRow
import com.taltevio.erste.ui.shared.composables.ScaledText
import com.taltevio.erste.ui.shared.compose.LocalErsteTypography

/**
 * Shows model values unchanged, with no formatting here. The only lookup is orderTypeIP, which is
 * turned into a string resource id by orderTypeIP() and then resolved. Bold is applied only to the
 * title and to the payer name, recipient name, amount, status and transaction number rows.
 */
@Composable
fun NationalPaymentConfirmationPdfDesign(
    nationalPaymentPdfModel: NationalPaymentPdfModel
) {
    // constraintSet() is composable and runs again on every recomposition of this function. It
    // builds the whole set from the same R.id values that the children below use as layout ids.
    val constraints = constraintSet()

    // aspectRatio is width divided by height, so the height is about 1.414 times the width. For
    // example, a width of 1000 px gives a height of about 1414 px. Every Dimension.percent and
    // guideline fraction in constraintSet() is measured against this box.
    ConstraintLayout(
        constraints,
        modifier = Modifier
            .aspectRatio(0.7072136f)
            .background(Color.White)
            .fillMaxWidth(),
    ) {
        // The typography is read once and reused. Rows that need emphasis take a bold copy of
        // pdfDocumentTextStyle rather than a separate style, so any change to the base style
        // reaches every element.
        val typography = LocalErsteTypography.current
        val pdfDocumentTextStyle = typography.pdfDocumentTextStyle

        // A null contentDescription leaves the logo out of accessibility output. Its width is set
        // only by the percent constraint on transactionPdfLogo.
        Image(
            painter = painterResource(id = R.drawable.erste_logo_bw),
            contentDescription = null,
            modifier = Modifier.layoutId(R.id.transactionPdfLogo),
        )

        // The bank name, address and contact are literal strings and are not localized. All three
        // use the same scaleFactor of 0.013, so the header block keeps one text size.
        ScaledText(
            text = "Example Bank d.d.",
            modifier = Modifier.layoutId(R.id.transactionPdfBankName),
            textStyle = pdfDocumentTextStyle,
            testTag = "bankName",
            scaleFactor = 0.013f,
        )

        // The embedded \n characters split this text into three stacked lines inside a single
        // element.
        ScaledText(
            text = "Example Street 1\n10000 Example City\nwww.bank.example",
            modifier = Modifier.layoutId(R.id.transactionPdfBankAddress),
            textStyle = pdfDocumentTextStyle,
            testTag = "bankAddress",
            scaleFactor = 0.013f,
        )

        ScaledText(
            text = "0800 0000\ninfo@bank.example",
            modifier = Modifier.layoutId(R.id.transactionPdfBankContact),
            textStyle = pdfDocumentTextStyle,
            testTag = "bankContact",
            scaleFactor = 0.013f,
        )

        // The suffix resource is resolved first and passed as a format argument to the prefix
        // resource. The prefix string therefore needs a placeholder, or the suffix text will not
        // appear in the title.
        val paymentType = stringResource(id = R.string.pdf_national_payment_content_title_suffix)

        // At 0.033 the title has the largest scaleFactor on the page.
        ScaledText(
            text = stringResource(id = R.string.pdf_national_payment_content_title_prefix, paymentType),
            modifier = Modifier.layoutId(R.id.transactionPdfTitle),
            textStyle = pdfDocumentTextStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
            testTag = "title",
            scaleFactor = 0.033f,
        )

        // Section headers (payer, recipient, transaction details and status check) all use 0.026
        // and the plain style.
        ScaledText(
            text = stringResource(id = R.string.payer),
            modifier = Modifier.layoutId(R.id.transactionPdfPayerTitle),
            textStyle = pdfDocumentTextStyle,
            testTag = "payerTitle",
            scaleFactor = 0.026f,
        )

        // ScaledLabelValueRow takes the layout id as a parameter instead of a Modifier. The value
        // passed must still equal the id given to createRefFor, or the row gets no constraints.
        ScaledLabelValueRow(
            label = stringResource(id = R.string.pdf_national_payment_content_payers_name),
            value = nationalPaymentPdfModel.payerName,
            layoutId = R.id.transactionPdfPayerName,
            textStyle = pdfDocumentTextStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
            testTag = "payerName",
            scaleFactor = 0.01f,
        )

        ScaledLabelValueRow(
            label = stringResource(id = R.string.pdf_national_payment_content_payer_iban),
            value = nationalPaymentPdfModel.payerIban,
            layoutId = R.id.transactionPdfPayerAccount,
            textStyle = pdfDocumentTextStyle,
            testTag = "payerAccount",
            scaleFactor = 0.01f,
        )

        // This row uses 0.03 instead of the 0.01 of the rows around it. The same larger factor
        // appears on the last row of the recipient section (LEI) and of the transaction section
        // (order type).
        ScaledLabelValueRow(
            label = stringResource(id = R.string.pdf_national_payment_content_payer_reference_number),
            value = nationalPaymentPdfModel.payerModelAndReferenceNumber,
            layoutId = R.id.transactionPdfPayerModel,
            textStyle = pdfDocumentTextStyle,
            testTag = "payerModel",
            scaleFactor = 0.03f,
        )

        ScaledText(
            text = stringResource(id = R.string.recipient),
            modifier = Modifier.layoutId(R.id.transactionPdfRecipientTitle),
            textStyle = pdfDocumentTextStyle,
            testTag = "recipientTitle",
            scaleFactor = 0.026f,
        )

        ScaledLabelValueRow(
            label = stringResource(id = R.string.pdf_national_payment_content_recipients_name),
            value = nationalPaymentPdfModel.recipientName,
            layoutId = R.id.transactionPdfRecipientName,
            textStyle = pdfDocumentTextStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
            testTag = "recipientName",
            scaleFactor = 0.01f,
        )

        ScaledLabelValueRow(
            label = stringResource(id = R.string.pdf_national_payment_content_recipient_iban),
            value = nationalPaymentPdfModel.recipientIban,
            layoutId = R.id.transactionPdfRecipientAccount,
            textStyle = pdfDocumentTextStyle,
            testTag = "recipientAccount",
            scaleFactor = 0.01f,
        )

        ScaledLabelValueRow(
            label = stringResource(id = R.string.pdf_national_payment_content_recipient_reference_number),
            value = nationalPaymentPdfModel.recipientModelAndReferenceNumber,
            layoutId = R.id.transactionPdfRecipientModel,
            textStyle = pdfDocumentTextStyle,
            testTag = "recipientModel",
            scaleFactor = 0.01f,
        )

        // The label comes from a resource outside the pdf_national_payment set. The LEI value is
        // shown exactly as the model holds it.
        ScaledLabelValueRow(
            label = stringResource(id = R.string.lei_recipients_title),
            value = nationalPaymentPdfModel.recipientLeiNumber,
            layoutId = R.id.transactionPdfLeiRecipientNumber,
            textStyle = pdfDocumentTextStyle,
            testTag = "recipientLeiNumber",
            scaleFactor = 0.03f,
        )

        ScaledText(
            text = stringResource(id = R.string.transaction_details),
            modifier = Modifier.layoutId(R.id.transactionPdfTransactionTitle),
            textStyle = pdfDocumentTextStyle,
            testTag = "transactionTitle",
            scaleFactor = 0.026f,
        )

        ScaledLabelValueRow(
            label = stringResource(id = R.string.PP_Amount),
            value = nationalPaymentPdfModel.amount,
            layoutId = R.id.transactionPdfAmount,
            textStyle = pdfDocumentTextStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
            testTag = "amount",
            scaleFactor = 0.01f,
        )

        ScaledLabelValueRow(
            label = stringResource(id = R.string.pdf_national_payment_content_code_of_purpose),
            value = nationalPaymentPdfModel.codeOfPurpose,
            layoutId = R.id.transactionPdfCodeOfPurpose,
            textStyle = pdfDocumentTextStyle,
            testTag = "codeOfPurpose",
            scaleFactor = 0.01f,
        )

        ScaledLabelValueRow(
            label = stringResource(id = R.string.PP_PaymentDescription),
            value = nationalPaymentPdfModel.description,
            layoutId = R.id.transactionPdfDescription,
            textStyle = pdfDocumentTextStyle,
            testTag = "description",
            scaleFactor = 0.01f,
        )

        ScaledLabelValueRow(
            label = stringResource(id = R.string.execution_date),
            value = nationalPaymentPdfModel.executionDate,
            layoutId = R.id.transactionPdfExecutionDate,
            textStyle = pdfDocumentTextStyle,
            testTag = "executionDate",
            scaleFactor = 0.01f,
        )

        ScaledLabelValueRow(
            label = stringResource(id = R.string.value_date),
            value = nationalPaymentPdfModel.valueDate,
            layoutId = R.id.transactionPdfValueDate,
            textStyle = pdfDocumentTextStyle,
            testTag = "valueDate",
            scaleFactor = 0.01f,
        )

        // orderTypeIP() maps the model's string to a resource id, which Context.getString then
        // resolves. If the mapping were changed to return text, this call would need to change
        // too.
        ScaledLabelValueRow(
            label = stringResource(id = R.string.ebc_ip_new_national_payment_recapitulation_cell_title),
            value = LocalContext.current.getString(orderTypeIP(nationalPaymentPdfModel.orderTypeIP)),
            layoutId = R.id.transactionPdfOrderTypeIP,
            textStyle = pdfDocumentTextStyle,
            testTag = "orderTypeIP",
            scaleFactor = 0.03f,
        )

        // Unlike the other section headers, this one is stretched between the start and end
        // guidelines. Its height is still fixed at 3 percent.
        ScaledText(
            text = stringResource(id = R.string.pdf_national_payment_content_order_check_title),
            modifier = Modifier.layoutId(R.id.transactionPdfTransactionStatusCheck),
            textStyle = pdfDocumentTextStyle,
            testTag = "transactionStatusCheck",
            scaleFactor = 0.026f,
        )

        // Status and transaction number are both bold, which sets this section apart from the
        // plain rows of the transaction details section.
        ScaledLabelValueRow(
            label = stringResource(id = R.string.pdf_national_payment_content_order_check_status),
            value = nationalPaymentPdfModel.paymentStatus,
            layoutId = R.id.transactionPdfTransactionStatus,
            textStyle = pdfDocumentTextStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
            testTag = "transactionStatus",
            scaleFactor = 0.01f,
        )

        ScaledLabelValueRow(
            label = stringResource(id = R.string.pdf_national_payment_content_order_check_transaction_number),
            value = nationalPaymentPdfModel.transactionNumber,
            layoutId = R.id.transactionPdfTransactionNumber,
            textStyle = pdfDocumentTextStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
            testTag = "transactionNumber",
            scaleFactor = 0.01f,
        )

        // The instruction text follows the transaction number directly. It has no height
        // constraint, so it grows with the length of the localized string.
        ScaledText(
            text = stringResource(id = R.string.pdf_national_payment_content_footer_info),
            modifier = Modifier.layoutId(R.id.transactionPdfInstructionText),
            textStyle = pdfDocumentTextStyle,
            testTag = "instructionTextFooterInfo",
            scaleFactor = 0.016f,
        )

        // The footer is not part of the chain above. It is pinned to the bottom guideline, so its
        // position does not depend on how tall the content rows become.
        ScaledText(
            text = stringResource(id = R.string.pdf_document_footer_info),
            modifier = Modifier.layoutId(R.id.transactionPdfFooter),
            textStyle = pdfDocumentTextStyle,
            testTag = "footerInfo",
            scaleFactor = 0.014f,
        )
    }
}

/**
 * Calls the real composable with Croatian-style sample values. It exercises the same layout,
 * string resources and orderTypeIP mapping used at runtime.
 */
@Preview
@Composable
fun NationalPaymentConfirmationPdfDesignPreview() {
    NationalPaymentConfirmationPdfDesign(
        nationalPaymentPdfModel = NationalPaymentPdfModel(
            payerName = "Payer Name",
            payerIban = "HR1234567890123456789",
            payerModelAndReferenceNumber = "HR00",
            recipientName = "Recipient Name",
            recipientIban = "HR9876543210987654321",
            recipientModelAndReferenceNumber = "HR00",
            recipientLeiNumber = "12345",
            amount = "0,63",
            codeOfPurpose = "Vrlo važno",
            description = "Testni",
            executionDate = "22.07.2024.",
            valueDate = "22.07.2024.",
            paymentStatus = "Stornirano",
            transactionNumber = "1234567890",
            orderTypeIP = "SEPA Instant plaćanje",
        )
    )
}

/**
 * Every createRefFor id here must match a layoutId used in NationalPaymentConfirmationPdfDesign,
 * one to one. Guideline fractions are measured against the parent box. On a 1000 px wide, about
 * 1414 px tall page: the start and end guidelines sit at 65 px and 935 px; investorValueGuideline
 * sits at 690 px; topGuideline at about 106 px; titleGuideline at about 240 px; and
 * bottomGuideline about 57 px above the bottom edge.
 */
@Composable
private fun constraintSet(): ConstraintSet {
    return ConstraintSet {
        val logoImage = createRefFor(R.id.transactionPdfLogo)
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
        val leiRecipientNumber = createRefFor(R.id.transactionPdfLeiRecipientNumber)
        val transactionTitle = createRefFor(R.id.transactionPdfTransactionTitle)
        val amount = createRefFor(R.id.transactionPdfAmount)
        val codeOfPurpose = createRefFor(R.id.transactionPdfCodeOfPurpose)
        val description = createRefFor(R.id.transactionPdfDescription)
        val executionDate = createRefFor(R.id.transactionPdfExecutionDate)
        val valueDate = createRefFor(R.id.transactionPdfValueDate)
        val orderTypeIP = createRefFor(R.id.transactionPdfOrderTypeIP)
        val transactionStatusCheck = createRefFor(R.id.transactionPdfTransactionStatusCheck)
        val transactionStatus = createRefFor(R.id.transactionPdfTransactionStatus)
        val transactionNumber = createRefFor(R.id.transactionPdfTransactionNumber)
        val instructionTextFooterInfo = createRefFor(R.id.transactionPdfInstructionText)
        val footer = createRefFor(R.id.transactionPdfFooter)
        val startGuideline = createGuidelineFromStart(fraction = 0.065f)
        val topGuideline = createGuidelineFromTop(fraction = 0.075f)
        val bottomGuideline = createGuidelineFromBottom(fraction = 0.04f)
        val endGuideLine = createGuidelineFromEnd(fraction = 0.065f)
        val investorValueGuideline = createGuidelineFromEnd(fraction = 0.31f)
        val titleGuideline = createGuidelineFromTop(fraction = 0.17f)

        // Only the logo's width is set, at 13.5 percent of the parent width (135 px on a 1000 px
        // page). Its height follows from the drawable's own proportions.
        constrain(logoImage) {
            top.linkTo(topGuideline)
            start.linkTo(startGuideline)
            width = Dimension.percent(0.135f)
        }

        // The bank block starts at investorValueGuideline and shares topGuideline with the logo,
        // so it sits to the right at the same height. Name, address and contact are chained top to
        // bottom.
        constrain(bankName) {
            start.linkTo(investorValueGuideline)
            top.linkTo(topGuideline)
        }

        // The address has a fixed height of 4.5 percent of the page height, about 64 px at 1414
        // px, however many lines it holds. The contact line is placed directly below that box.
        constrain(bankAddress) {
            start.linkTo(investorValueGuideline)
            top.linkTo(anchor = bankName.bottom)
            height = Dimension.percent(0.045f)
        }

        constrain(bankContact) {
            start.linkTo(investorValueGuideline)
            top.linkTo(anchor = bankAddress.bottom)
        }

        // The title starts at its own guideline, not below the header, so a taller bank block does
        // not move it. Its height is fixed at 4.5 percent.
        constrain(title) {
            top.linkTo(titleGuideline)
            start.linkTo(startGuideline)
            height = Dimension.percent(0.045f)
        }

        // Each section header has a fixed height of 3 percent, about 42 px on a 1414 px page, and
        // starts below the element before it.
        constrain(payerTitle) {
            top.linkTo(anchor = title.bottom)
            start.linkTo(startGuideline)
            height = Dimension.percent(0.03f)
        }

        // Each row is linked to both guidelines with fillToConstraints, so it spans the full
        // content width (870 px on a 1000 px page). wrapContent height lets a long name or value
        // add lines and push every later row down.
        constrain(payerName) {
            top.linkTo(anchor = payerTitle.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(payerAccount) {
            top.linkTo(anchor = payerName.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(payerModel) {
            top.linkTo(anchor = payerAccount.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        // Each element's top is linked to the bottom of the one before it. Adding, removing or
        // reordering a row means relinking the next element, or it will overlap or float to the
        // top.
        constrain(recipientTitle) {
            top.linkTo(anchor = payerModel.bottom)
            start.linkTo(startGuideline)
            height = Dimension.percent(0.03f)
        }

        constrain(recipientName) {
            top.linkTo(anchor = recipientTitle.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(recipientAccount) {
            top.linkTo(anchor = recipientName.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(recipientModel) {
            top.linkTo(anchor = recipientAccount.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        // The LEI row closes the recipient section; transactionTitle links to its bottom.
        constrain(leiRecipientNumber) {
            top.linkTo(anchor = recipientModel.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(transactionTitle) {
            top.linkTo(anchor = leiRecipientNumber.bottom)
            start.linkTo(startGuideline)
            height = Dimension.percent(0.03f)
        }

        // The transaction rows follow the same pattern: full width between the guidelines, with
        // wrapContent height.
        constrain(amount) {
            top.linkTo(anchor = transactionTitle.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(codeOfPurpose) {
            top.linkTo(anchor = amount.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(description) {
            top.linkTo(anchor = codeOfPurpose.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(executionDate) {
            top.linkTo(anchor = description.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(valueDate) {
            top.linkTo(anchor = executionDate.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(orderTypeIP) {
            top.linkTo(anchor = valueDate.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        // Like the other section headers, the status check has a fixed 3 percent height, but it is
        // also stretched between both guidelines.
        constrain(transactionStatusCheck) {
            top.linkTo(anchor = orderTypeIP.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.percent(0.03f)
        }

        constrain(transactionStatus) {
            top.linkTo(anchor = transactionStatusCheck.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        // The transaction number has a fixed height of 4 percent (about 57 px at 1414 px) instead
        // of wrapContent. This gap also sets where the instruction text begins.
        constrain(transactionNumber) {
            top.linkTo(anchor = transactionStatus.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
            height = Dimension.percent(0.04f)
        }

        // With no height set, the instruction text takes its wrapped height and follows the
        // transaction number directly.
        constrain(instructionTextFooterInfo) {
            top.linkTo(anchor = transactionNumber.bottom)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
        }

        // Only the footer's bottom edge is linked, to bottomGuideline, so any extra lines make it
        // grow upward from there.
        constrain(footer) {
            bottom.linkTo(bottomGuideline)
            start.linkTo(startGuideline)
            end.linkTo(anchor = endGuideLine)
            width = Dimension.fillToConstraints
        }
    }
}
