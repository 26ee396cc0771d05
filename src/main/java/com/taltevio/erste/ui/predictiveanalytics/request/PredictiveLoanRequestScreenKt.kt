/*
 * Renders a loan request form from a single PredictiveLoanRequestScreenParams value. Each field
 * value, error flag and callback is read from params, and every edit is reported back through a
 * callback rather than stored here. PredictiveLoanRequestScreen stacks a scrolling column of two
 * form sections under an app bar and overlays a buttons card at the bottom of the same Box. The
 * card's measured height is written into remembered state on layout, converted to dp, and used as
 * the height of a trailing spacer in the column. preferredContact is an Int: 0 selects email, and
 * any other value selects phone.
 */
package com.taltevio.erste.ui.predictiveanalytics.request

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.CellDivider
import com.taltevio.erste.ui.shared.composables.DebouncedErsteButton
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.composables.cells.HeaderCell
import com.taltevio.erste.ui.shared.composables.cells.HorizontalLabelMoneyInputCell
import com.taltevio.erste.ui.shared.composables.cells.HorizontalLabelTextInputCell
import com.taltevio.erste.ui.shared.composables.cells.InfoActionCell
import com.taltevio.erste.ui.shared.composables.cells.LabelCheckBoxCell
import com.taltevio.erste.ui.shared.composables.cells.TextInputWithDisclaimerCell
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * Upper bound, in characters, for the additional remark. Edits longer than this are dropped before
 * they reach the caller.
 */
private const val ADDITIONAL_REMARK_MAX_LENGTH = 80

/**
 * Apart from the measured button height, nothing is kept here. Typed text only appears once the
 * caller updates params from the matching callback, so a callback that ignores its input leaves
 * the field unchanged.
 */
@Composable
fun PredictiveLoanRequestScreen(
    params: PredictiveLoanRequestScreenParams,
) {
    ErsteTheme {
        ErsteScaffold(
            topAppBarParams =
            TopAppBarParams(
                title = stringResource(R.string.predictive_credits_nav_title),
                navigationIcon = R.drawable.ic_arrow_back_white,
                onNavigationIconClick = params.onNavigateBack,
            ),
        ) { paddingValues ->
            val bottomButtonSize =
                remember {
                    // Holds the bottom card height in pixels. It starts at 0, so the trailing
                    // spacer has no height on the first frame. The height is filled in once
                    // onGloballyPositioned reports the measured size and the content recomposes.
                    mutableIntStateOf(0)
                }

            // Converts pixels to dp with the current density, for example 300 px at density 2.0
            // gives 150.dp. Reading intValue here makes this content recompose whenever the stored
            // height changes.
            val bottomButtonHeightDp =
                with(LocalDensity.current) {
                    bottomButtonSize.intValue.toDp()
                }

            // The Box lets the button card draw over the scrolling column instead of below it. The
            // scaffold's paddingValues keep both clear of the top app bar.
            Box(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(color = colorResource(R.color.default_background_light))
                    .padding(paddingValues),
            ) {
                // The column scrolls as a whole, so both sections and the trailing spacer stay
                // reachable when they are taller than the screen.
                Column(
                    modifier =
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxSize(),
                ) {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_1x)))

                    // Receives only the amount, remark, product and currency data. Contact data
                    // goes to the next section.
                    GeneralDataFormSection(
                        chosenLoan = params.chosenLoan,
                        currency = params.currency,
                        additionalRemark = params.additionalRemark,
                        amount = params.amount,
                        amountError = params.amountError,
                        onEnterAmount = params.onEnterAmount,
                        onEnterAdditionalRemark = params.onEnterAdditionalRemark,
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_1x)))

                    // Both email and phone values and their error flags are passed even though
                    // only one input is shown. The hidden one keeps its value in params, so
                    // switching back restores it.
                    ResponseSelectionFormSection(
                        preferredContact = params.preferredContact,
                        onChangePreferredContact = params.onChangePreferredContact,
                        email = params.email,
                        emailError = params.emailError,
                        onEnterEmail = params.onEnterEmail,
                        phoneNumber = params.phoneNumber,
                        phoneError = params.phoneError,
                        onEnterPhoneNumber = params.onEnterPhoneNumber,
                    )

                    // Keeps the last fields scrollable above the overlaid bottom buttons
                    Spacer(modifier = Modifier.height(height = bottomButtonHeightDp))
                }

                // Aligned to the bottom edge over the column. onGloballyPositioned stores the card
                // height after each layout pass, and writing an unchanged Int to the state does
                // not start another recomposition.
                BottomButtonsCard(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned { coordinates ->
                            bottomButtonSize.intValue = coordinates.size.height
                        },
                    onSubmit = params.onSubmit,
                    onCancel = params.onCancel,
                )
            }
        }
    }
}

/**
 * Emits its cells straight into the caller's Column and has no layout of its own. The suppression
 * only silences a length rule for this long function.
 */
@Suppress("LongMethod")
@Composable
private fun GeneralDataFormSection(
    chosenLoan: String,
    currency: String,
    additionalRemark: String,
    amount: String,
    amountError: Boolean,
    onEnterAmount: (String) -> Unit,
    onEnterAdditionalRemark: (String) -> Unit,
) {
    HeaderCell(title = stringResource(R.string.basic_information))

    // Shows the chosen product as read-only text, since isEnabled is false. No change callback is
    // passed, so the string always comes straight from params.
    TextInputWithDisclaimerCell(
        label = stringResource(R.string.predictive_credits_selected_product_title),
        input = chosenLoan,
        labelTextStyle =
        ErsteDefaultTypography.textStyle14.copy(
            color = colorResource(R.color.bg_transaction_blue),
        ),
        inputTextStyle =
        ErsteDefaultTypography.textStyle16.copy(
            color = colorResource(R.color.dark_blue),
        ),
        testTag = "loan",
        isEnabled = false,
    )

    CellDivider()

    // The amount's format and validity are decided by the caller. This cell only shows amountError
    // (in the amount's colour) and forwards every edit to onEnterAmount.
    HorizontalLabelMoneyInputCell(
        label = stringResource(R.string.predictive_analytics_amount_label),
        amount = amount,
        amountStyle = ErsteDefaultTypography.textStyle16.copy(
            color = colorResource(if (amountError) R.color.red_error else R.color.dark_blue),
        ),
        enabled = true,
        onValueChange = onEnterAmount,
    )

    CellDivider()

    // Currency is shown as a plain label and value pair with its own background colour, and it
    // cannot be edited on this screen.
    InfoActionCell(
        modifier = Modifier.background(color = colorResource(R.color.material_window_background)),
        label = stringResource(R.string.currency),
        labelColor = colorResource(R.color.bg_transaction_blue),
        value = currency,
        valueColor = colorResource(R.color.dark_blue),
    )

    CellDivider()

    // The wrapper forwards an edit only if the new text is at most ADDITIONAL_REMARK_MAX_LENGTH
    // long. For example, an 80-character value is forwarded, but a paste giving 81 characters is
    // dropped whole rather than truncated. The field then keeps its previous value from params.
    HorizontalLabelTextInputCell(
        label = stringResource(R.string.predictive_analytics_additional_info),
        labelTextStyle =
        ErsteDefaultTypography.textStyle16.copy(
            color = colorResource(R.color.bg_transaction_blue),
        ),
        value = additionalRemark,
        valueTextStyle =
        ErsteDefaultTypography.textStyle16.copy(
            color = colorResource(R.color.dark_blue),
        ),
        onValueChange = { value ->
            if (value.length <= ADDITIONAL_REMARK_MAX_LENGTH) {
                onEnterAdditionalRemark(value)
            }
        },
        hint = stringResource(R.string.predictive_analytics_optional),
        hintTextStyle =
        ErsteDefaultTypography.textStyle16.copy(
            color = colorResource(R.color.gray_light_blue),
        ),
        testTag = "additionalRemark",
    )
}

/**
 * The two checkboxes act as a pair of radio buttons over preferredContact. Below them, a single
 * input cell for the selected channel is shown.
 */
@Suppress("LongMethod")
@Composable
private fun ResponseSelectionFormSection(
    preferredContact: Int,
    onChangePreferredContact: (Int) -> Unit,
    email: String,
    emailError: Boolean,
    onEnterEmail: (String) -> Unit,
    phoneNumber: String,
    phoneError: Boolean,
    onEnterPhoneNumber: (String) -> Unit,
) {
    HeaderCell(title = stringResource(R.string.predictive_analytics_answer_receive_info))

    // Checked only when preferredContact is 0. Checking sends 0, and unchecking sends 1, so
    // clearing email switches to phone and one option is always active.
    LabelCheckBoxCell(
        label = stringResource(R.string.email),
        checked = preferredContact == 0,
        onCheckedChange = { checked ->
            onChangePreferredContact(if (checked) 0 else 1)
        },
        testTag = "emailCheckBox",
    )

    CellDivider()

    // Mirrors the email box: it is checked only when preferredContact is exactly 1, and unchecking
    // sends 0. A value other than 0 or 1 leaves both boxes unchecked, yet the else branch below
    // still shows the phone input.
    LabelCheckBoxCell(
        label = stringResource(R.string.predictive_analytics_phone_or_cell_phone_title),
        checked = preferredContact == 1,
        onCheckedChange = { checked ->
            onChangePreferredContact(if (checked) 1 else 0)
        },
        testTag = "phoneNumberCheckBox",
    )

    CellDivider()

    // Only one input cell is composed. For example, 0 shows the email field with emailError, while
    // 1, or any other value, shows the phone field with phoneError.
    when (preferredContact) {
        0 -> {
            HorizontalLabelTextInputCell(
                label = stringResource(R.string.email),
                labelTextStyle =
                ErsteDefaultTypography.textStyle16.copy(
                    color = colorResource(R.color.bg_transaction_blue),
                ),
                value = email,
                valueTextStyle =
                ErsteDefaultTypography.textStyle16.copy(
                    color = colorResource(R.color.dark_blue),
                ),
                onValueChange = onEnterEmail,
                hint = stringResource(R.string.predictive_anlayitics_enter_email),
                hintTextStyle =
                ErsteDefaultTypography.textStyle16.copy(
                    color = colorResource(R.color.gray_light_blue),
                ),
                isError = emailError,
                testTag = "enterEmail",
            )
        }

        else -> {
            HorizontalLabelTextInputCell(
                label = stringResource(R.string.predictive_analytics_phone_or_cell_phone_title),
                labelTextStyle =
                ErsteDefaultTypography.textStyle16.copy(
                    color = colorResource(R.color.bg_transaction_blue),
                ),
                value = phoneNumber,
                valueTextStyle =
                ErsteDefaultTypography.textStyle16.copy(
                    color = colorResource(R.color.dark_blue),
                ),
                onValueChange = onEnterPhoneNumber,
                hint = stringResource(R.string.predictive_anlaytics_enter_phone),
                hintTextStyle =
                ErsteDefaultTypography.textStyle16.copy(
                    color = colorResource(R.color.gray_light_blue),
                ),
                isError = phoneError,
                testTag = "enterPhoneNumber",
            )
        }
    }
}

/**
 * Stacks two full-width buttons inside a Column that takes the caller's modifier. Its total
 * height, paddings included, is what the screen measures to size the trailing spacer.
 */
@Composable
private fun BottomButtonsCard(
    modifier: Modifier = Modifier,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(modifier = modifier) {
        // Forwards clicks to onSubmit through DebouncedErsteButton. The spacing_3x top padding
        // separates it from whatever content scrolls underneath.
        DebouncedErsteButton(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.spacing_2x))
                .padding(
                    top = dimensionResource(R.dimen.spacing_3x),
                    bottom = dimensionResource(R.dimen.spacing_1x),
                ).testTag(tag = "submitButton"),
            text = stringResource(R.string.invoice_send),
            textColor = colorResource(R.color.white),
            colors =
            ButtonColors(
                containerColor = colorResource(R.color.button_bg_submit),
                contentColor = colorResource(R.color.white),
                disabledContainerColor = colorResource(R.color.button_bg_submit),
                disabledContentColor = colorResource(R.color.white),
            ),
            onClick = onSubmit,
            shape = RoundedCornerShape(dimensionResource(R.dimen.radius_8)),
            enabled = true,
        )

        // Forwards clicks to onCancel. Its label colour comes from the textColor argument, dark
        // blue on a white container, and it has only bottom padding, so it sits directly under the
        // submit button.
        DebouncedErsteButton(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.spacing_2x))
                .padding(
                    bottom = dimensionResource(R.dimen.spacing_1x),
                ).testTag(tag = "cancelButton"),
            text = stringResource(R.string.cancel),
            textColor = colorResource(R.color.dark_blue),
            colors =
            ButtonColors(
                containerColor = colorResource(R.color.white),
                contentColor = colorResource(R.color.white),
                disabledContainerColor = colorResource(R.color.button_bg_submit),
                disabledContentColor = colorResource(R.color.white),
            ),
            onClick = onCancel,
            shape = RoundedCornerShape(dimensionResource(R.dimen.radius_8)),
            enabled = true,
        )
    }
}

/**
 * Renders the screen in light and dark modes with no-op callbacks. Because preferredContact is 0,
 * the preview shows the email input, and typing changes nothing since no callback updates the
 * params.
 */
@Composable
@PreviewLightDark
private fun PredictiveLoanRequestScreenPreview() {
    PredictiveLoanRequestScreen(
        params =
        PredictiveLoanRequestScreenParams(
            chosenLoan = "Chosen loan",
            currency = "EUR",
            onChangePreferredContact = {},
            onEnterAmount = {},
            onSubmit = {},
            onCancel = {},
            onEnterAdditionalRemark = {},
            amount = "0,00",
            amountError = false,
            additionalRemark = "Additional remark",
            preferredContact = 0,
            onEnterEmail = {},
            email = "user@mail.example",
            emailError = false,
            phoneNumber = "0123456789",
            phoneError = false,
            onEnterPhoneNumber = {},
        ),
    )
}
