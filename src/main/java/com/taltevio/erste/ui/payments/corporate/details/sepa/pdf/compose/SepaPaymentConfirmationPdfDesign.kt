/*
 * Renders a fixed-proportion, white, one-page payment confirmation in Compose from the values of a
 * SepaPaymentPdfModel: a logo and bank header, a recipient section, a transaction section, a
 * status section, an explanatory text and a footer. SepaPaymentConfirmationPdfDesign emits every
 * element with a layoutId, and the private constraintSet function gives each of those ids a
 * position. Together they form a single layout contract: the call order inside the composable does
 * not decide where anything lands. Positions come only from the constraint chain, where most rows
 * hang from the bottom of the one above. The preview feeds the composable one sample model so the
 * page can be inspected in the IDE.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.compose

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
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentPdfModel
import com.taltevio.erste.ui.payments.corporate.orderTypeIP
import com.taltevio.erste.ui.shared.composables.ScaledLabelValueRow
import com.taltevio.erste.ui.shared.composables.ScaledText
import com.taltevio.erste.ui.shared.compose.LocalErsteTypography

/**
 * Emits each page element and tags it with a layoutId from R.id, then hands placement to the
 * ConstraintSet. Adding or renaming an element needs a matching createRefFor and constrain block
 * in constraintSet, using the same id. Every model value is passed through as display text without
 * checks here, so empty values just produce rows with whatever ScaledLabelValueRow shows for them.
 */
@Composable
fun SepaPaymentConfirmationPdfDesign(sepaPaymentPdfModel: SepaPaymentPdfModel) {
    // Built on every composition of this function, because the constraintSet helper remembers
    // nothing itself.
    val constraints = constraintSet()
    // aspectRatio is the first modifier, so it sees the parent's constraints before fillMaxWidth
    // does. The ratio is width divided by height, so a page 1000 px wide comes out about 1414 px
    // tall. Every Dimension.percent and guideline in constraintSet is a fraction of this box.
    ConstraintLayout(
        constraintSet = constraints,
        modifier = Modifier
            .aspectRatio(ASPECT_RATIO)
            .background(Color.White)
            .fillMaxWidth(),
    ) {
        // Read once from the composition local and shared by all texts below. Bold variants are
        // made with copy, which returns a new TextStyle and leaves this shared value unchanged.
        val pdfDocumentTextStyle = LocalErsteTypography.current.pdfDocumentTextStyle

        // A null contentDescription means accessibility services do not announce the logo. Its
        // width is set only by the 13.5 percent rule in constraintSet.
        Image(
            painter = painterResource(R.drawable.erste_logo_bw),
            contentDescription = null,
            modifier = Modifier
                .layoutId(R.id.transactionPdfLogo),
        )

        // The bank name, address and contact texts are literal strings rather than string
        // resources, so they do not change with locale. All three use the same 0.013f scale
        // factor.
        ScaledText(
            modifier = Modifier
                .layoutId(R.id.transactionPdfBankName),
            text = "Example Financial Ltd.",
            textStyle = pdfDocumentTextStyle,
            scaleFactor = 0.013f,
            testTag = "bankName",
        )

        // Embedded newlines split the address into three lines inside one text element.
        ScaledText(
            modifier = Modifier
                .layoutId(R.id.transactionPdfBankAddress),
            text = "Sample Square 1\n10000 Sample City\nwww.bank.example",
            scaleFactor = 0.013f,
            textStyle = pdfDocumentTextStyle,
            testTag = "bankAddress",
        )

        // Sits directly under the address block, which has a fixed percent height, so it starts at
        // the same offset however many lines the address has.
        ScaledText(
            modifier = Modifier
                .layoutId(R.id.transactionPdfBankContact),
            text = "0800 0000\ninfo@bank.example",
            scaleFactor = 0.013f,
            textStyle = pdfDocumentTextStyle,
            testTag = "bankContact",
        )

        // The outer string resource is a format string whose single argument is the resolved
        // suffix string, so both resources must stay compatible for the title to format. It uses
        // the largest scale factor on the page.
        ScaledText(
            modifier = Modifier
                .layoutId(R.id.transactionPdfTitle),
            text = stringResource(
                R.string.pdf_national_payment_content_title_prefix,
                stringResource(R.string.pdf_international_payment_content_suffix),
            ),
            scaleFactor = 0.033f,
            testTag = "title",
            textStyle = pdfDocumentTextStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
        )

        // Section headings here and at the transaction and status sections pass 0.022f and a bold
        // copy of the style, keeping the three headings consistent.
        ScaledText(
            modifier = Modifier
                .layoutId(R.id.transactionPdfRecipientTitle),
            text = stringResource(R.string.recipient),
            textStyle = pdfDocumentTextStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
            scaleFactor = 0.022f,
            testTag = "recipientTitle",
        )

        // Label-value rows pass a layoutId directly instead of a Modifier, which is how
        // ScaledLabelValueRow takes its id. Nearly all rows share scaleFactor 0.01f and
        // bottomPaddingScaleFactor 0.035f. The recipient name is one of the rows given bold text.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfRecipientName,
            label = stringResource(R.string.pdf_national_payment_content_recipients_name),
            value = sepaPaymentPdfModel.recipientName,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "recipientName",
            textStyle = pdfDocumentTextStyle
                .copy(fontWeight = FontWeight.Bold),
        )

        // Its test tag differs from the field it shows, so UI tests look this row up by
        // "postCode".
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfAddress,
            label = stringResource(R.string.address),
            value = sepaPaymentPdfModel.recipientAddress,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "postCode",
            textStyle = pdfDocumentTextStyle,
        )

        // Vertically this row follows the address row, because constraintSet links its top to the
        // address bottom.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfRecipientCity,
            label = stringResource(R.string.pdf_international_payment_content_recipient_city),
            value = sepaPaymentPdfModel.recipientCity,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "recipientCity",
            textStyle = pdfDocumentTextStyle,
        )

        // Shares the country label with the recipient bank country row further down; only the
        // value and layoutId differ.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfRecipientCountry,
            label = stringResource(R.string.country),
            value = sepaPaymentPdfModel.recipientCountry,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "recipientCountry",
            textStyle = pdfDocumentTextStyle,
        )

        // Shows recipientIban under the recipient account-number label.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfRecipientAccount,
            label = stringResource(R.string.pdf_international_payment_content_recipient_account_number),
            value = sepaPaymentPdfModel.recipientIban,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "recipientIban",
            textStyle = pdfDocumentTextStyle,
        )
        // The layoutId says Model while the value shown is recipientReferenceNumber; the id is
        // what links it to its constraint.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfRecipientModel,
            label = stringResource(R.string.pdf_international_payment_content_recipient_reference_number),
            value = sepaPaymentPdfModel.recipientReferenceNumber,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "recipientReferenceNumber",
            textStyle = pdfDocumentTextStyle,
        )
        // Bold like the recipient name, so the two recipient identifiers stand out.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfRecipientBankName,
            label = stringResource(R.string.pdf_international_payment_content_recipient_bank_name),
            value = sepaPaymentPdfModel.recipientBankName,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "recipientBankName",
            textStyle = pdfDocumentTextStyle
                .copy(fontWeight = FontWeight.Bold),
        )
        // Emitted before the BIC row, yet drawn after it. constraintSet links the LEI row's top to
        // the BIC row's bottom, and the chain decides the vertical order.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfLeiRecipientNumber,
            label = stringResource(R.string.lei_recipients_title),
            value = sepaPaymentPdfModel.receipientLeiNumber,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "recipientLeiNumber",
            textStyle = pdfDocumentTextStyle,
        )
        // Vertically placed directly under the recipient bank name row.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfRecipientBicCode,
            label = stringResource(R.string.pdf_international_payment_content_bic_code),
            value = sepaPaymentPdfModel.recipientBicCode,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "recipientBicCode",
            textStyle = pdfDocumentTextStyle,
        )
        // Shows recipientStreetNumberCity under the bank street-and-number label, placed after the
        // LEI row.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfRecipientStreetNumberCity,
            label = stringResource(R.string.pdf_international_payment_content_bank_street_and_number),
            value = sepaPaymentPdfModel.recipientStreetNumberCity,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "recipientStreetNumberCity",
            textStyle = pdfDocumentTextStyle,
        )
        // Uses the same test tag as the recipient country row, so a tag lookup matches two nodes.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfRecipientBankCountry,
            label = stringResource(R.string.country),
            value = sepaPaymentPdfModel.recipientBankCountry,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "recipientCountry",
            textStyle = pdfDocumentTextStyle,
        )
        // Last row of the recipient section; the transaction heading is linked to its bottom.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfRecipientBankCode,
            label = stringResource(R.string.pdf_international_payment_content_recipient_bank_code),
            value = sepaPaymentPdfModel.recipientBankCode,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "recipientBankCode",
            textStyle = pdfDocumentTextStyle,
        )

        // Opens the transaction section. With a 3 percent height it takes about 42 px on a 1414 px
        // page.
        ScaledText(
            modifier = Modifier
                .layoutId(R.id.transactionPdfTransactionTitle),
            text = stringResource(R.string.transaction_details),
            textStyle = pdfDocumentTextStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
            scaleFactor = 0.022f,
            testTag = "transactionDetailsTitle",
        )

        // Total amount is shown bold, as given preformatted in the model.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfAmount,
            label = stringResource(R.string.pdf_international_payment_content_total_amount),
            value = sepaPaymentPdfModel.totalAmount,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "totalAmount",
            textStyle = pdfDocumentTextStyle
                .copy(fontWeight = FontWeight.Bold),
        )

        // Payer rows follow the amount row in the chain, in emitted order.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfPayerName,
            label = stringResource(R.string.pdf_international_payment_content_payers_name),
            value = sepaPaymentPdfModel.payerName,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "payerName",
            textStyle = pdfDocumentTextStyle,
        )

        // Shows payerIban under the IBAN label.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfPayerAccount,
            label = stringResource(R.string.pdf_international_payment_content_iban),
            value = sepaPaymentPdfModel.payerIban,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "payerIban",
            textStyle = pdfDocumentTextStyle,
        )

        // One value holds both model and reference number, formatted by whoever builds the model.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfPayerModel,
            label = stringResource(R.string.pdf_international_payment_content_payers_reference_number),
            value = sepaPaymentPdfModel.payerModelAndReferenceNumber,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "payerModelAndReferenceNumber",
            textStyle = pdfDocumentTextStyle,
        )
        // The only row with scaleFactor 0.015f instead of 0.01f, so the description renders larger
        // than its neighbours.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfDescription,
            label = stringResource(R.string.description),
            value = sepaPaymentPdfModel.description,
            scaleFactor = 0.015f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "description",
            textStyle = pdfDocumentTextStyle,
        )
        // Placed under the description row; wrapContent height lets a long description push this
        // and all later rows down.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfInstrumentOfPayment,
            label = stringResource(R.string.pdf_international_payment_content_payment_instrument),
            value = sepaPaymentPdfModel.instrumentOfPayment,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "instrumentOfPayment",
            textStyle = pdfDocumentTextStyle,
        )
        // Followed by the valuation date in the chain.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfCodeOfPurpose,
            label = stringResource(R.string.pdf_national_payment_content_code_of_purpose),
            value = sepaPaymentPdfModel.codeOfPurpose,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "codeOfPurpose",
            textStyle = pdfDocumentTextStyle,
        )

        // Value comes straight from the model as text; no date parsing happens here.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfValuationDate,
            label = stringResource(R.string.pdf_international_payment_content_valutation_day),
            value = sepaPaymentPdfModel.valuationDate,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "valuationDate",
            textStyle = pdfDocumentTextStyle,
        )

        // Bold, with test tag "dateOfExecution" rather than the field name.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfExecutionDate,
            label = stringResource(R.string.pdf_international_payment_content_execution_date),
            value = sepaPaymentPdfModel.executionDate,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "dateOfExecution",
            textStyle = pdfDocumentTextStyle
                .copy(fontWeight = FontWeight.Bold),
        )
        // Chained under the execution date; the order-type row hangs from its bottom.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfCotDate,
            label = stringResource(R.string.pdf_international_payment_content_cot_date),
            value = sepaPaymentPdfModel.cotDate,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "cotDate",
            textStyle = pdfDocumentTextStyle,
        )
        // orderTypeIP returns the Int resource id that Context.getString takes, so the text is
        // resolved from the current Context instead of stringResource. The raw orderTypeIP value
        // from the model is never shown directly.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfOrderTypeIP,
            label = stringResource(R.string.ebc_ip_new_national_payment_recapitulation_cell_title),
            value = LocalContext.current.getString(orderTypeIP(sepaPaymentPdfModel.orderTypeIP)),
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "orderTypeIP",
            textStyle = pdfDocumentTextStyle,
        )
        // Status-section heading, styled like the other two section headings.
        ScaledText(
            modifier = Modifier
                .layoutId(R.id.transactionPdfTransactionStatusCheck),
            text = stringResource(R.string.pdf_national_payment_content_order_check_title),
            textStyle = pdfDocumentTextStyle.copy(
                fontWeight = FontWeight.Bold,
            ),
            scaleFactor = 0.022f,
            testTag = "statusCheckTitle",
        )
        // Payment status is shown bold, as text from the model.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfTransactionStatus,
            label = stringResource(R.string.pdf_national_payment_content_order_check_status),
            value = sepaPaymentPdfModel.paymentStatus,
            scaleFactor = 0.01f,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "transactionStatus",
            textStyle = pdfDocumentTextStyle
                .copy(fontWeight = FontWeight.Bold),
        )
        // No scaleFactor is passed, so this row uses ScaledLabelValueRow's default, unlike every
        // other row here. Its height is fixed at 4 percent in constraintSet instead of wrapping
        // content.
        ScaledLabelValueRow(
            layoutId = R.id.transactionPdfTransactionNumber,
            label = stringResource(R.string.pdf_national_payment_content_order_check_transaction_number),
            value = sepaPaymentPdfModel.transactionNumber,
            bottomPaddingScaleFactor = 0.035f,
            testTag = "transactionNumber",
            textStyle = pdfDocumentTextStyle
                .copy(fontWeight = FontWeight.Bold),
        )
        // Explanatory text under the transaction number, using its own 0.016f scale.
        ScaledText(
            modifier = Modifier
                .layoutId(R.id.transactionPdfInstructionText),
            text = stringResource(R.string.pdf_international_payment_content_transaction_number_info),
            textStyle = pdfDocumentTextStyle,
            scaleFactor = 0.016f,
            testTag = "instructionTextFooterInfo",
        )
        // The footer is pinned to the bottom guideline and is not part of the top-down chain.
        // Growth in the rows above does not move it.
        ScaledText(
            modifier = Modifier
                .layoutId(R.id.transactionPdfFooter),
            text = stringResource(R.string.pdf_document_footer_info),
            scaleFactor = 0.014f,
            textStyle = pdfDocumentTextStyle,
            testTag = "footerInfo",
        )
    }
}

/**
 * Preview only; it renders the design with sample text values in the IDE.
 */
@Preview
@Composable
fun SepaPaymentConfirmationPdfDesignPreview() {
    // The arguments are positional, so which value lands in which field depends entirely on
    // SepaPaymentPdfModel's parameter order. Reordering the constructor silently remaps the
    // preview. The single value for orderTypeIP is still passed through orderTypeIP() and
    // getString, so it must be a value that function accepts.
    SepaPaymentConfirmationPdfDesign(
        SepaPaymentPdfModel(
            "312",
            "231",
            "312",
            "276 - DEU - NJEMAČKA",
            "HR1234567890123456789",
            "---",
            "TEST BANKA TESTTESTTESTTESTTESTTESTTESTTESTTESTESTTEST",
            "---",
            "ULICA TEST",
            "---",
            "---",
            "123456",
            "312,00 EUR",
            "Payer Name",
            "HR1234567890123456789",
            "HR00 123321",
            "123456",
            "Testni",
            "10 - Remittance",
            "---",
            "---",
            "26.08.2024.",
            "26.08.2024.",
            "Stornirano",
            "1234567890",
            "SEPA Instant plaćanje",
        ),
    )
}

/**
 * Maps every layoutId used by the composable to a reference and constrains it. Horizontal edges
 * come from guidelines, and vertical position mostly comes from linking each top to the previous
 * element's bottom. Changing one link reorders every element below it.
 */
@Composable
private fun constraintSet(): ConstraintSet =
    ConstraintSet {
        // createRefFor ties these references to the ids set with Modifier.layoutId or the layoutId
        // parameter. Each id here must match an emitted element exactly.
        val logo = createRefFor(R.id.transactionPdfLogo)
        val bankName = createRefFor(R.id.transactionPdfBankName)
        val bankAddress = createRefFor(R.id.transactionPdfBankAddress)
        val bankContact = createRefFor(R.id.transactionPdfBankContact)
        val title = createRefFor(R.id.transactionPdfTitle)
        val recipientTitle = createRefFor(R.id.transactionPdfRecipientTitle)
        val recipientName = createRefFor(R.id.transactionPdfRecipientName)
        val address = createRefFor(R.id.transactionPdfAddress)
        val recipientCity = createRefFor(R.id.transactionPdfRecipientCity)
        val recipientCountry = createRefFor(R.id.transactionPdfRecipientCountry)
        val recipientAccount = createRefFor(R.id.transactionPdfRecipientAccount)
        val recipientModel = createRefFor(R.id.transactionPdfRecipientModel)
        val recipientBankName = createRefFor(R.id.transactionPdfRecipientBankName)
        val recipientBicCode = createRefFor(R.id.transactionPdfRecipientBicCode)
        val leiRecipientNumber = createRefFor(R.id.transactionPdfLeiRecipientNumber)
        val recipientStreetNumberCity = createRefFor(R.id.transactionPdfRecipientStreetNumberCity)
        val recipientBankCountry = createRefFor(R.id.transactionPdfRecipientBankCountry)
        val recipientBankCode = createRefFor(R.id.transactionPdfRecipientBankCode)
        val transactionTitle = createRefFor(R.id.transactionPdfTransactionTitle)
        val amount = createRefFor(R.id.transactionPdfAmount)
        val payerName = createRefFor(R.id.transactionPdfPayerName)
        val payerAccount = createRefFor(R.id.transactionPdfPayerAccount)
        val payerModel = createRefFor(R.id.transactionPdfPayerModel)
        val description = createRefFor(R.id.transactionPdfDescription)
        val instrumentOfPayment = createRefFor(R.id.transactionPdfInstrumentOfPayment)
        val codeOfPurpose = createRefFor(R.id.transactionPdfCodeOfPurpose)
        val valuationDate = createRefFor(R.id.transactionPdfValuationDate)
        // This local reference shadows the imported orderTypeIP function, but only inside this
        // builder block; the composable above still calls the function.
        val orderTypeIP = createRefFor(R.id.transactionPdfOrderTypeIP)
        val executionDate = createRefFor(R.id.transactionPdfExecutionDate)
        val cotDate = createRefFor(R.id.transactionPdfCotDate)
        // Wrapped over two lines only for length; it is the status-section heading reference.
        val transactionStatusCheck =
            createRefFor(R.id.transactionPdfTransactionStatusCheck)
        val transactionStatus = createRefFor(R.id.transactionPdfTransactionStatus)
        val transactionNumber = createRefFor(R.id.transactionPdfTransactionNumber)
        val instructionText = createRefFor(R.id.transactionPdfInstructionText)
        val footer = createRefFor(R.id.transactionPdfFooter)

        // Guideline fractions are of the layout size. On a 1000 by 1414 px page the start
        // guideline sits at 65 px and the top guideline at about 106 px.
        val startGuideline = createGuidelineFromStart(0.065f)
        val topGuideline = createGuidelineFromTop(0.075f)
        // Placed 4 percent up from the bottom, about 57 px on a 1414 px page; only the footer uses
        // it.
        val bottomGuideline = createGuidelineFromBottom(0.04f)
        // Mirrors the start guideline, so full-width rows get 1000 - 65 - 65 = 870 px on a 1000 px
        // page.
        val endGuideline = createGuidelineFromEnd(0.065f)
        // Placed 31 percent from the end, so on a 1000 px page the bank header column starts at x
        // = 690 px.
        val endGuidelineInner = createGuidelineFromEnd(0.31f)
        // Title starts at 17 percent of the height, about 240 px on a 1414 px page, below the logo
        // and bank header.
        val topGuidelineInner = createGuidelineFromTop(0.17f)

        // Logo width is 13.5 percent of the page width, 135 px at 1000 px; the height is left to
        // the image's own sizing.
        constrain(logo) {
            start.linkTo(startGuideline)
            top.linkTo(topGuideline)
            width = Dimension.percent(0.135f)
        }

        // The bank header stack starts at the inner end guideline with no end constraint, so its
        // texts keep their own measured width.
        constrain(bankName) {
            start.linkTo(endGuidelineInner)
            top.linkTo(topGuideline)
        }
        // A fixed height of 4.5 percent of the page height reserves the same vertical space for
        // the three-line address. The contact text therefore starts at a predictable offset.
        constrain(bankAddress) {
            start.linkTo(endGuidelineInner)
            top.linkTo(bankName.bottom)
            height = Dimension.percent(0.045f)
        }
        // Hangs from the address bottom, so it moves if the address height rule changes.
        constrain(bankContact) {
            start.linkTo(endGuidelineInner)
            top.linkTo(bankAddress.bottom)
        }

        // Anchored to the inner top guideline instead of to the header. A taller logo or bank
        // header can overlap the title rather than push it down.
        constrain(title) {
            start.linkTo(startGuideline)
            top.linkTo(topGuidelineInner)
            height = Dimension.percent(0.045f)
        }

        // Heading height of 3 percent; the first recipient row links to its bottom.
        constrain(recipientTitle) {
            start.linkTo(startGuideline)
            top.linkTo(title.bottom)
            height = Dimension.percent(0.03f)
        }

        // Each row spans from start to end guideline with fillToConstraints. With wrapContent
        // height, a longer value grows the row and shifts every later row down.
        constrain(recipientName) {
            start.linkTo(startGuideline)
            top.linkTo(recipientTitle.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Links to the recipient name bottom, continuing the recipient chain.
        constrain(address) {
            start.linkTo(startGuideline)
            top.linkTo(recipientName.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Chain order for the recipient block: name, address, city, country, account, reference,
        // bank name, BIC, LEI, street, bank country, bank code.
        constrain(recipientCity) {
            start.linkTo(startGuideline)
            top.linkTo(address.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Same full-width, wrap-height rule as every recipient row.
        constrain(recipientCountry) {
            start.linkTo(startGuideline)
            top.linkTo(recipientCity.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Placed under the recipient country row.
        constrain(recipientAccount) {
            start.linkTo(startGuideline)
            top.linkTo(recipientCountry.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Reference-number row, under the account row.
        constrain(recipientModel) {
            start.linkTo(startGuideline)
            top.linkTo(recipientAccount.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Recipient bank name row, under the reference-number row.
        constrain(recipientBankName) {
            start.linkTo(startGuideline)
            top.linkTo(recipientModel.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // The BIC row comes before the LEI row here, which sets the drawn order regardless of
        // emission order.
        constrain(recipientBicCode) {
            start.linkTo(startGuideline)
            top.linkTo(recipientBankName.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Links to the BIC row's bottom, so removing the BIC row requires relinking this row.
        constrain(leiRecipientNumber) {
            start.linkTo(startGuideline)
            top.linkTo(recipientBicCode.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Placed after the LEI row.
        constrain(recipientStreetNumberCity) {
            start.linkTo(startGuideline)
            top.linkTo(leiRecipientNumber.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Bank country row, under the street row.
        constrain(recipientBankCountry) {
            start.linkTo(startGuideline)
            top.linkTo(recipientStreetNumberCity.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Last link of the recipient chain; transactionTitle depends on its bottom.
        constrain(recipientBankCode) {
            start.linkTo(startGuideline)
            top.linkTo(recipientBankCountry.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Section heading with a fixed 3 percent height and no end constraint.
        constrain(transactionTitle) {
            start.linkTo(startGuideline)
            top.linkTo(recipientBankCode.bottom)
            height = Dimension.percent(0.03f)
        }
        // First transaction row; the chain continues from here through description and dates to
        // the order type.
        constrain(amount) {
            start.linkTo(startGuideline)
            top.linkTo(transactionTitle.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Payer name row, under the amount.
        constrain(payerName) {
            start.linkTo(startGuideline)
            top.linkTo(amount.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Payer account row, under the payer name.
        constrain(payerAccount) {
            start.linkTo(startGuideline)
            top.linkTo(payerName.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Payer model and reference row, under the payer account.
        constrain(payerModel) {
            start.linkTo(startGuideline)
            top.linkTo(payerAccount.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Description row; wrapContent lets a multi-line description grow and shift later rows.
        constrain(description) {
            start.linkTo(startGuideline)
            top.linkTo(payerModel.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Instrument row, placed under the description.
        constrain(instrumentOfPayment) {
            start.linkTo(startGuideline)
            top.linkTo(description.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        // Code-of-purpose row, under the instrument row.
        constrain(codeOfPurpose) {
            start.linkTo(startGuideline)
            top.linkTo(instrumentOfPayment.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        // Valuation date row, under the code of purpose.
        constrain(valuationDate) {
            start.linkTo(startGuideline)
            top.linkTo(codeOfPurpose.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        // Execution date row, under the valuation date.
        constrain(executionDate) {
            start.linkTo(startGuideline)
            top.linkTo(valuationDate.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        // COT date row, under the execution date.
        constrain(cotDate) {
            start.linkTo(startGuideline)
            top.linkTo(executionDate.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Final transaction row; the status heading links to its bottom.
        constrain(orderTypeIP) {
            start.linkTo(startGuideline)
            top.linkTo(cotDate.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // Status heading with a 3 percent height, like the other section headings.
        constrain(transactionStatusCheck) {
            start.linkTo(startGuideline)
            top.linkTo(orderTypeIP.bottom)
            height = Dimension.percent(0.03f)
        }
        // Status row, directly under the status heading.
        constrain(transactionStatus) {
            start.linkTo(startGuideline)
            top.linkTo(transactionStatusCheck.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        // A fixed 4 percent height, about 57 px on a 1414 px page, instead of wrapContent. Longer
        // content does not grow this row.
        constrain(transactionNumber) {
            start.linkTo(startGuideline)
            top.linkTo(transactionStatus.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.percent(0.04f)
        }
        // No height is set, so the text keeps its default sizing. It is the last element linked
        // into the top-down chain.
        constrain(instructionText) {
            start.linkTo(startGuideline)
            top.linkTo(transactionNumber.bottom)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
        }
        // Only its bottom is linked, so the footer grows upward from the bottom guideline. It does
        // not depend on any row above.
        constrain(footer) {
            start.linkTo(startGuideline)
            bottom.linkTo(bottomGuideline)
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
        }
    }

/**
 * Width divided by height for the page box, passed to Modifier.aspectRatio. A value below 1 makes
 * the page taller than wide.
 */
private const val ASPECT_RATIO = 0.7072136f
