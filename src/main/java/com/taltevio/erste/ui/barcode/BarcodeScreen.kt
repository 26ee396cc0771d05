/*
 * Renders a payment form whose field values come from BarcodeScreenParams and whose edits go back
 * out through its callbacks, and shows a PDF417 barcode built from those same values.
 * BarcodeScreen asks the BarcodeGenerator for a barcode, stacks sections for account, reference
 * model, reference number, amount and description, then draws the image and a share button. The
 * screen keeps no form values of its own. Each input section passes text to a callback, and fields
 * and barcode change only when new values come back in through the params. Reference-number input
 * passes through applyReferenceNumberFilters and removeEmoji before it leaves the screen.
 */
package com.taltevio.erste.ui.barcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.data.barcode.Barcode
import com.taltevio.erste.data.barcode.BarcodeGenerator
import com.taltevio.erste.data.barcode.Pdf417Generator
import com.taltevio.erste.extensions.toMoney
import com.taltevio.erste.ui.shared.composables.CellDivider
import com.taltevio.erste.ui.shared.composables.ErsteButton
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.composables.cells.HeaderCell
import com.taltevio.erste.ui.shared.composables.cells.VerticalLabelMoneyInputCell
import com.taltevio.erste.ui.shared.composables.cells.VerticalLabelTextInputCell
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun BarcodeScreen(generator: BarcodeGenerator, barcodeScreenParams: BarcodeScreenParams) {
    // The barcode is cached across recompositions and rebuilt only when one of the five generator
    // inputs changes. A new accountName or new callbacks alone reuse the cached barcode.
    val barcode: Barcode =
        with(barcodeScreenParams) {
            remember(iban, referenceModel, referenceNumber, amount, description) {
                // Size is fixed at 300 by 300. The amount given to the generator is the displayed
                // amount string after toMoney, not the raw text the user typed.
                generator.generatePaymentBarcode(
                    width = 300,
                    height = 300,
                    iban = barcodeScreenParams.iban,
                    modelNumber = barcodeScreenParams.referenceModel,
                    referenceNumber = barcodeScreenParams.referenceNumber,
                    amount = barcodeScreenParams.amount.toMoney(),
                    description = barcodeScreenParams.description,
                )
            }
        }
    ErsteTheme {
        // Only the top inset from the scaffold's paddingValues is applied to the content, and the
        // bottom uses the fixed spacing_3x dimension instead. The whole column scrolls vertically,
        // including the image and the share button.
        ErsteScaffold(
            topAppBarParams =
                TopAppBarParams(
                    title = stringResource(R.string.ebc_barcode_generator_menu_title),
                    navigationIcon = R.drawable.ic_arrow_back_blue,
                    onNavigationIconClick = barcodeScreenParams.callbacks.onNavigationIconClick,
                ),
            showTopAppBar = true,
        ) { paddingValues ->
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(color = colorResource(id = R.color.default_background_light))
                        .padding(
                            top = paddingValues.calculateTopPadding(),
                            bottom = dimensionResource(R.dimen.spacing_3x),
                        )
                        .verticalScroll(rememberScrollState()),
            ) {
                // The line height reuses the numeric value of a Dp dimension as sp, so a 20dp
                // resource gives a 20sp line height.
                Text(
                    modifier = Modifier.padding(all = dimensionResource(R.dimen.spacing_2x)),
                    text = stringResource(R.string.ebc_barcode_generator_description_info),
                    style =
                        ErsteTheme.typography.textStyle13.copy(
                            color = colorResource(R.color.dark_blue),
                            fontWeight = FontWeight(400),
                            lineHeight = dimensionResource(R.dimen.dialog_title_text_size).value.sp,
                        ),
                )
                HeaderCell(
                    title = stringResource(R.string.ebc_barcode_generator_section_title),
                )
                // This inner column gives the form cells and the barcode image
                // material_window_background, setting them apart from the outer
                // default_background_light area. The intro text and the share button sit outside
                // it.
                Column(
                    modifier =
                        Modifier.background(
                            color = colorResource(id = R.color.material_window_background),
                        ),
                ) {
                    ChooseAccountSection(
                        iban = barcodeScreenParams.iban,
                        accountName = barcodeScreenParams.accountName,
                        onAccountSelected = barcodeScreenParams.callbacks.onAccountSelected,
                    )
                    CellDivider(Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_2x)))
                    ChooseRecipientReferenceCodeSection(
                        referenceModel = barcodeScreenParams.referenceModel,
                        onRecipientReferenceCodeSelected = barcodeScreenParams.callbacks.onRecipientReferenceCodeSelected,
                    )
                    // When the reference model is exactly "99", the reference number cell and the
                    // divider above it are both hidden. The barcode is still generated with
                    // whatever referenceNumber the params carry, because generation does not check
                    // the model.
                    if ("99" != barcodeScreenParams.referenceModel) {
                        CellDivider(Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_2x)))
                        EnterRecipientReferenceNumberSection(
                            referenceNumber = barcodeScreenParams.referenceNumber,
                            onRecipientReferenceNumberEntered = barcodeScreenParams.callbacks.onRecipientReferenceNumberEntered,
                        )
                    }
                    CellDivider(Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_2x)))
                    EnterAmountSection(
                        amount = barcodeScreenParams.amount,
                        onEnterAmount = barcodeScreenParams.callbacks.onEnterAmount,
                    )
                    CellDivider(Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_2x)))
                    EnterDescriptionSection(
                        description = barcodeScreenParams.description,
                        onEnterDescription = barcodeScreenParams.callbacks.onEnterDescription,
                    )
                    CellDivider(Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_2x)))
                    Text(
                        modifier = Modifier.padding(all = dimensionResource(R.dimen.spacing_2x)),
                        text = stringResource(R.string.ebc_barcode_generator_image_title),
                        style =
                            ErsteTheme.typography.textStyle13.copy(
                                color = colorResource(R.color.bg_transaction_blue),
                                fontWeight = FontWeight(400),
                                lineHeight = dimensionResource(R.dimen.dialog_title_text_size).value.sp,
                            ),
                    )
                    // toBitmap is called here during composition and again inside the share
                    // onClick, so the shared bitmap comes from a separate call on the same cached
                    // Barcode.
                    PDF417Barcode(
                        barcode = barcode.toBitmap(),
                    )
                }
                // The button is always enabled. Its click converts the current cached barcode to a
                // bitmap and hands it to onBarcodeShared; apply only exposes that bitmap as this.
                ErsteButton(
                    text = stringResource(R.string.ebc_barcode_generator_share_button_title),
                    textColor = colorResource(R.color.white),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(R.dimen.spacing_2x),
                                end = dimensionResource(R.dimen.spacing_2x),
                                top = dimensionResource(R.dimen.spacing_4x),
                                bottom = dimensionResource(R.dimen.spacing_7x),
                            ),
                    colors =
                        ButtonColors(
                            containerColor = colorResource(R.color.button_bg_submit),
                            contentColor = colorResource(R.color.white),
                            disabledContentColor = colorResource(R.color.button_bg_submit),
                            disabledContainerColor = colorResource(R.color.white),
                        ),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.home_button_corner_radius)),
                    enabled = true,
                    onClick = { barcode.toBitmap().apply { barcodeScreenParams.callbacks.onBarcodeShared(this) } },
                )
            }
        }
    }
}

/**
 * A read-only cell. The account name is the value and the IBAN is the helper text, and null for
 * either shows as empty. Tapping the cell calls onAccountSelected, which is expected to change the
 * params.
 */
@Composable
private fun ChooseAccountSection(
    iban: String?,
    accountName: String?,
    onAccountSelected: () -> Unit,
) {
    VerticalLabelTextInputCell(
        label = stringResource(R.string.choose_account),
        value = accountName.orEmpty(),
        helperText = iban.orEmpty(),
        showChevron = true,
        onClick = onAccountSelected,
        testTag = "accountSelected",
    )
}

/**
 * A read-only selector that shows the model with an "HR" prefix, so "01" reads "HR01" and an empty
 * model reads "HR". Tapping it only calls onRecipientReferenceCodeSelected.
 */
@Composable
private fun ChooseRecipientReferenceCodeSection(
    referenceModel: String?,
    onRecipientReferenceCodeSelected: () -> Unit,
) {
    VerticalLabelTextInputCell(
        label = stringResource(R.string.ebc_barcode_generator_model_title),
        value = "HR$referenceModel",
        helperText = "",
        showChevron = true,
        onClick = onRecipientReferenceCodeSelected,
        testTag = "recipientReferenceCode",
    )
}

@Composable
private fun EnterRecipientReferenceNumberSection(
    referenceNumber: String?,
    onRecipientReferenceNumberEntered: (String) -> Unit,
) {
    // The text is filtered before the callback sees it. For example, "12a-3😀4" loses "a" and both
    // surrogate halves of the emoji to the regex, leaving "12-34", and then it is cut to 32
    // characters. The displayed value is whatever referenceNumber the caller sends back.
    VerticalLabelTextInputCell(
        label = stringResource(R.string.ebc_barcode_generator_reference_number_title),
        hint = stringResource(R.string.ebc_barcode_generator_recipient_reference_number_placeholder),
        value = referenceNumber.orEmpty(),
        helperText = "",
        enabled = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        onValueChangeAction = {
                text ->
            onRecipientReferenceNumberEntered(
                applyReferenceNumberFilters(
                    raw = text,
                    // keeps only digits and dashes
                    invertedRegex = Regex("[^0-9-]"),
                    emojiFilter = ::removeEmoji,
                    maxLen = 32,
                ),
            )
        },
        testTag = "recipientReferenceNumber",
    )
}

/**
 * The amount text goes to onEnterAmount exactly as VerticalLabelMoneyInputCell reports it. This
 * section does no filtering or length limit.
 */
@Composable
private fun EnterAmountSection(
    amount: String,
    onEnterAmount: (String) -> Unit,
) {
    VerticalLabelMoneyInputCell(
        label = stringResource(R.string.ebc_barcode_generator_amount_title),
        value = amount,
        enabled = true,
        onValueChange = onEnterAmount,
        testTag = "amount",
    )
}

/**
 * Description text goes straight to onEnterDescription with no filter or length limit. A null
 * description shows as an empty field.
 */
@Composable
private fun EnterDescriptionSection(
    description: String?,
    onEnterDescription: (String) -> Unit,
) {
    VerticalLabelTextInputCell(
        label = stringResource(R.string.ebc_barcode_generator_payment_description_title),
        hint = stringResource(R.string.ebc_barcode_generator_reference_number_placeholder),
        value = description.orEmpty(),
        helperText = "",
        enabled = true,
        onValueChangeAction = onEnterDescription,
        testTag = "enterPaymentDescription",
    )
}

/**
 * A null bitmap renders nothing. Otherwise the image spans the full width minus spacing_2x on each
 * side, and FillWidth scales the height to keep the bitmap's aspect ratio.
 */
@Composable
fun PDF417Barcode(barcode: android.graphics.Bitmap?) {
    if (barcode == null) return
    Image(
        bitmap = barcode.asImageBitmap(),
        contentDescription = "PDF417 Barcode",
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.spacing_2x)),
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * The order is fixed: characters matching invertedRegex are deleted first, then emojiFilter runs
 * on the remainder, then the result is cut to maxLen UTF-16 chars. With maxLen 32, a 40-digit
 * input keeps its first 32 digits, and input of only letters yields "".
 */
private fun applyReferenceNumberFilters(
    raw: String,
    invertedRegex: Regex,
    emojiFilter: (String) -> String,
    maxLen: Int,
): String =
    emojiFilter(raw.replace(invertedRegex, ""))
        .take(maxLen)

// Drops surrogate halves, combining marks and other symbols.
fun removeEmoji(input: String): String {
    return input.filterNot { char ->
        when (Character.getType(char)) {
            Character.SURROGATE.toInt(),
            Character.NON_SPACING_MARK.toInt(),
            Character.OTHER_SYMBOL.toInt(),
            -> true
            else -> false
        }
    }
}

/**
 * The preview uses a real Pdf417Generator with no-op callbacks. Its empty referenceModel keeps the
 * reference number cell visible and makes the model cell read "HR".
 */
@LightDarkModePreview
@Composable
private fun BarcodeScreenPreview() {
    BarcodeScreen(
        generator = Pdf417Generator(),
        barcodeScreenParams =
            BarcodeScreenParams(
                iban = "HR1234567891011121314",
                accountName = "KFK d.o.o",
                referenceModel = "",
                referenceNumber = "123456",
                amount = "100,00 EUR",
                description = "Test barcode",
                callbacks =
                    BarcodeScreenParams.BarcodeScreenCallbacks(
                        onNavigationIconClick = {},
                        onAccountSelected = {},
                        onRecipientReferenceCodeSelected = {},
                        onRecipientReferenceNumberEntered = {},
                        onEnterAmount = {},
                        onEnterDescription = {},
                        onBarcodeShared = {},
                    ),
            ),
    )
}
