/*
 * Shows a return-of-funds request form for a corporate payment. The top rows are read-only payment
 * details, followed by a reason selector, an editable note, an optional checkbox and a submit
 * button. All input data arrives in ReturnFundsScreenParams, and every user action leaves through
 * that object's callbacks. The integer reason code is turned into a localized label by
 * returnFundsReason, and whether that label is empty decides if submit is enabled. Note edits are
 * written straight into the mutable remark property of the params before the caller is notified,
 * so the params object is shared state between this screen and its owner.
 */
package com.taltevio.erste.ui.payments.corporate.details

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.ErsteButton
import com.taltevio.erste.ui.shared.composables.cells.LabelCheckBoxLeftCell
import com.taltevio.erste.ui.shared.composables.cells.TextInputWithDisclaimerCell
import com.taltevio.erste.ui.shared.utils.toModelAndReferenceNumber

/**
 * The payment values all come from parameters; only the button-enabled flag and the checkbox state
 * are held locally with remember.
 */
@Composable
fun ReturnFundsScreen(
    paddingValues: PaddingValues,
    parameters: ReturnFundsScreenParams,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // This is reassigned from the reason text on every recomposition, so it always follows the
    // current reason code rather than keeping any earlier value.
    val isReturnFundsButtonEnabled = remember { mutableStateOf(false) }
    // Because of remember, this survives recomposition but starts as false whenever the screen
    // enters composition again. The caller only learns its value through onCheckedChanged.
    val isChecked = remember { mutableStateOf(false) }

    // For example, a reason of 3 yields the technical-issue label and enables submit, while a null
    // reason or 7 yields an empty string and disables it.
    val returnFundsReasonText = returnFundsReason(context, parameters.returnFundReason)
    isReturnFundsButtonEnabled.value = returnFundsReasonText.isNotEmpty()


    // Only the top inset from paddingValues is applied; the bottom, start and end are forced to
    // zero, so the list runs to the bottom edge.
    Column(
        modifier = modifier
            .background(colorResource(id = R.color.default_background_light))
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = 0.dp,
                start = 0.dp,
                end = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier is applied both to the outer Column and to this list.
        LazyColumn(modifier = modifier.background(colorResource(id = R.color.material_window_background))) {
            // Each detail row is a disabled, chevron-less display cell followed by a divider inset
            // by spacing_3x on both sides.
            item {
                TextInputWithDisclaimerCell(
                    modifier = Modifier.background(colorResource(id = R.color.material_window_background)),
                    label = stringResource(id = R.string.pdf_document_payer_account),
                    input = parameters.payerAccountNumber,
                    testTag = "payerAccountNumber",
                    showChevron = false,
                    isEnabled = false
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_3x)),
                    thickness = dimensionResource(id = R.dimen.spacing_0_1x),
                    color = colorResource(id = R.color.blue_grayish)
                )
            }
            item {
                TextInputWithDisclaimerCell(
                    label = stringResource(id = R.string.pdf_document_content_recipient_iban),
                    input = parameters.recipientAccountNumber,
                    testTag = "recipientAccountNumber",
                    showChevron = false,
                    isEnabled = false
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_3x)),
                    thickness = dimensionResource(id = R.dimen.spacing_0_1x),
                    color = colorResource(id = R.color.blue_grayish)
                )
            }
            item {
                // The debit model and reference number are joined by toModelAndReferenceNumber
                // using a single space as the separator.
                TextInputWithDisclaimerCell(
                    label = stringResource(id = R.string.pdf_international_payment_content_recipient_reference_number),
                    input = toModelAndReferenceNumber(parameters.debitModel, parameters.debitReferenceNumber, " "),
                    testTag = "recipientReferenceNumber",
                    showChevron = false,
                    isEnabled = false
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_3x)),
                    thickness = dimensionResource(id = R.dimen.spacing_0_1x),
                    color = colorResource(id = R.color.blue_grayish)
                )
            }
            item {
                // Amount and currency are joined with one space, so "150.00" and "EUR" display as
                // "150.00 EUR".
                TextInputWithDisclaimerCell(
                    label = stringResource(id = R.string.amount),
                    input = parameters.amount + " " + parameters.currency,
                    testTag = "amount",
                    showChevron = false,
                    isEnabled = false
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_3x)),
                    thickness = dimensionResource(id = R.dimen.spacing_0_1x),
                    color = colorResource(id = R.color.blue_grayish)
                )
            }
            item {
                TextInputWithDisclaimerCell(
                    label = stringResource(id = R.string.value_date),
                    input = parameters.currencyDate,
                    testTag = "valueDate",
                    showChevron = false,
                    isEnabled = false
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_3x)),
                    thickness = dimensionResource(id = R.dimen.spacing_0_1x),
                    color = colorResource(id = R.color.blue_grayish)
                )
            }
            item {
                // The payment ID is the letter W followed by the date and time strings with no
                // separator. For example, transactionDate "A1" and transactionTime "B2" give
                // "WA1B2".
                TextInputWithDisclaimerCell(
                    label = stringResource(id = R.string.ebc_revocation_national_payments_payment_id_title),
                    input = String.format("W%s%s", parameters.transactionDate, parameters.transactionTime),
                    testTag = "transactionNumber",
                    showChevron = false,
                    isEnabled = false
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_3x)),
                    thickness = dimensionResource(id = R.dimen.spacing_0_1x),
                    color = colorResource(id = R.color.blue_grayish)
                )
            }
            item {
                // The chevron and onClick hand the choice of reason to the caller through
                // onSelectReturnFundsReasonOption. The chosen code only reaches this row when it
                // comes back in parameters.returnFundReason and the screen recomposes. An empty
                // label means the code is null or outside 0–5.
                TextInputWithDisclaimerCell(
                    label = stringResource(id = R.string.ebc_revocation_national_payments_select_reason_title),
                    input = returnFundsReason(context, parameters.returnFundReason),
                    placeholder = stringResource(R.string.ebc_revocation_national_payments_select_reason_placeholder),
                    testTag = "returnFundsReason",
                    showChevron = true,
                    isEnabled = false,
                    onClick = parameters.callbacks.onSelectReturnFundsReasonOption
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_3x)),
                    thickness = dimensionResource(id = R.dimen.spacing_0_1x),
                    color = colorResource(id = R.color.blue_grayish)
                )
            }
            item {
                TextInputWithDisclaimerCell(
                    label = stringResource(id = R.string.ebc_revocation_national_payments_note_input_title),
                    input = parameters.remark,
                    placeholder = stringResource(R.string.ebc_revocation_national_payments_enter_note_placeholder),
                    testTag = "note",
                    showChevron = false,
                    isEnabled = true,
                    onValueChange = {
                        if (it.length <= 140) {
                            // Any edit that would make the note longer than 140 characters is
                            // dropped as a whole, keeping the previous text. A 141-character paste
                            // is therefore rejected entirely rather than cut short. Accepted text
                            // is stored in parameters before enterRemark receives it.
                            parameters.remark = it
                            parameters.callbacks.enterRemark(parameters.remark)
                        }
                    }
                )
            }
            // The checkbox row exists only for reason 0, the wrong-account-number option. Since
            // isChecked lives at screen level, its value is kept if the reason changes away from 0
            // and back again.
            if(parameters.returnFundReason == 0) {
                item {
                    // The change handler updates the local state first and then reports the same
                    // new value to the caller.
                    LabelCheckBoxLeftCell(
                        modifier = Modifier.background(colorResource(id = R.color.default_background_light)),
                        label = stringResource(R.string.ebc_revocation_national_payments_check_unsuccess_return),
                        checked = isChecked.value,
                        testTag = "additionalRecipientMessage",
                        onCheckedChange = { new ->
                            isChecked.value = new
                            parameters.callbacks.onCheckedChanged(isChecked.value)
                        }
                    )
                }
            }
            item {
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.default_background_light))
                        .padding(horizontal = dimensionResource(R.dimen.spacing_3x))
                        .padding(bottom = dimensionResource(R.dimen.spacing_3x)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    Spacer (modifier = Modifier.height(dimensionResource(R.dimen.spacing_2x)))
                    // The enabled state depends only on whether a known reason is selected; the
                    // note and the checkbox do not affect it. A click is passed straight to
                    // onSubmitButtonClick.
                    ErsteButton(
                        text = stringResource(id = R.string.ebc_revocation_national_payments_send_request_button_title),
                        textColor = colorResource(id = R.color.white),
                        colors = ErsteButton.colors(
                            containerColor = colorResource(id = R.color.button_bg_submit),
                            contentColor = colorResource(id = R.color.white)
                        ),
                        onClick = parameters.callbacks.onSubmitButtonClick,
                        modifier = Modifier.fillMaxWidth().testTag("sendRequest"),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.home_button_corner_radius)),
                        enabled = isReturnFundsButtonEnabled.value
                    )
                    Spacer (modifier = Modifier.height(dimensionResource(R.dimen.spacing_4x)))
                }
            }
        }
    }
}

@Preview
@Composable
fun ReturnFundsScreenPreview() {
    // These are five no-op lambdas passed by position, so their order must match the callbacks
    // constructor.
    val callbacks = ReturnFundsScreenParams.ReturnFundsScreenCallbacks(
        {},
        {},
        {},
        {},
        {}
    )

    // The preview uses reason 0 with every text field empty. This shows the checkbox row and an
    // enabled submit button alongside blank detail rows.
    ReturnFundsScreen(
        paddingValues = PaddingValues(),
        parameters = ReturnFundsScreenParams(
            payerAccountNumber = "",
            transactionDate = "",
            transactionTime = "",
            amount = "",
            currency = "",
            currencyDate = "",
            recipientAccountNumber = "",
            debitModel = "",
            debitReferenceNumber = "",
            returnFundReason = 0,
            remark = "",
            callbacks = callbacks
        ),
    )
}

/**
 * Maps reason codes 0 through 5 to localized labels. Any other value, including null, returns an
 * empty string, which the screen treats as no reason selected and so disables submit. Callers
 * depend on this empty result, so adding a code needs both a new branch here and a matching string
 * resource.
 */
fun returnFundsReason(context: Context, returnFundReason: Int?): String {
    return when (returnFundReason) {
        0 -> context.getString(R.string.ebc_revocation_national_payments_select_option_wrong_account_number)
        1 -> context.getString(R.string.ebc_revocation_national_payments_select_option_wrong_amount)
        2 -> context.getString(R.string.ebc_revocation_national_payments_select_option_duplicated_order)
        3 -> context.getString(R.string.ebc_revocation_national_payments_select_option_technical_issue)
        4 -> context.getString(R.string.ebc_revocation_national_payments_select_option_fraud)
        5 -> context.getString(R.string.ebc_revocation_national_payments_select_option_other)
        else -> ""
    }
}
