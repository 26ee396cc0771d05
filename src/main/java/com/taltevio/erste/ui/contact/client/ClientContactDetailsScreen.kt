/*
 * Renders the client contact-details form as one scrolling list. The list holds, in order,
 * read-only personal data, editable address, fixed-phone, mobile-phone, fax and email fields, a
 * notice for the email verification status, the mail-sending options, and the submit and delete
 * buttons. Data and handlers arrive through ClientContactDetailsScreenParams. The screen keeps no
 * form data of its own except a local copy of the email text. Each edit is sent to
 * callbacks.updateState as a field-name/value pair, and the new text appears only when the caller
 * supplies updated state. The repeated rows come from StaticFormData lists of descriptor/value
 * pairs. The preview at the end renders the screen with sample state and empty callbacks.
 */
package com.taltevio.erste.ui.contact.client

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltevio.erste.R
import com.taltevio.erste.data.models.contact.SendMailOption
import com.taltevio.erste.ui.contact.client.ClientContactDetailsViewModel.Companion.ClientContactDetailsFormFieldName
import com.taltevio.erste.ui.contact.client.composables.ContactDetailsTextInputWithDisclaimerCell
import com.taltevio.erste.ui.shared.composables.AlertInfoView
import com.taltevio.erste.ui.shared.composables.CellDivider
import com.taltevio.erste.ui.shared.composables.ErsteButton
import com.taltevio.erste.ui.shared.composables.cells.HeaderCell
import com.taltevio.erste.ui.shared.composables.cells.TextInputWithDisclaimerCell

/**
 * The params object bundles a nullable state with the callbacks. When the state is null, the
 * fields read straight from it fall back to empty strings or false. In that case the verification
 * block, the extended mail option and the delete button are left out, while the headers and the
 * submit button still show. Items are emitted in the order written, so moving a block moves it on
 * screen.
 */
@Composable
fun ClientContactDetailsScreen(
    paddingValues: PaddingValues,
    parameters: ClientContactDetailsScreenParams,
    modifier: Modifier = Modifier,
) {
    // Holds a local copy of the email text, seeded once from state.contactEmail (or an empty
    // string) on first composition. Because remember has no keys, later changes to
    // state.contactEmail do not reset it. Only the email field's onValueChange writes to it.
    val emailInput =
        remember {
            mutableStateOf(parameters.state?.contactEmail ?: "")
        }
    // then(modifier) comes first, so the caller's modifiers wrap the list's own.
    // consumeWindowInsets marks the scaffold insets as used for any inset-aware descendants, and
    // padding then insets the list by those same values once.
    LazyColumn(
        modifier =
            Modifier
                .then(modifier)
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.default_background_light))
                .consumeWindowInsets(paddingValues = paddingValues)
                .padding(paddingValues = paddingValues),
    ) {
        // Section header for the masked personal data, which this screen never edits.
        item {
            HeaderCell(
                title = stringResource(id = R.string.contact_data_change_masked_personal_data),
                modifier = Modifier.testTag("header top"),
            )
        }

        // Builds pairs from nonEditableInfo. first is the field descriptor, which supplies
        // labelResId and testTag, and second is the text to show.
        val generalContactData =
            StaticFormData.combineFormInfoGeneral(parameters.state?.nonEditableInfo)
        // Emits one lazy item per pair, by position. Pairs with a null value still count toward
        // size, but the check below emits nothing for them, so they are not filtered out
        // beforehand.
        items(generalContactData.size) {
            if (generalContactData[it].second != null) {
                Column {
                    // enabled = false and no onValueChange, so these rows are display-only and
                    // never call updateState.
                    ContactDetailsTextInputWithDisclaimerCell(
                        label =
                            StaticFormData.getFieldString(
                                LocalContext.current,
                                generalContactData[it].first.labelResId,
                            ),
                        value = generalContactData[it].second,
                        testTag = generalContactData[it].first.testTag,
                        enabled = false,
                    )
                    // The divider sits inside the same Column as its row, so it disappears
                    // together with the row when the value is null.
                    CellDivider(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_2x)))
                }
            }
        }

        item {
            HeaderCell(
                title = stringResource(id = R.string.contact_data_change_enter_address_title),
                modifier = Modifier.testTag("header address"),
            )
        }

        // Address pairs come from three separate state fields. With a null state all three
        // arguments are null, and StaticFormData decides what each row then shows.
        val contactAddressData =
            StaticFormData.combineFormInfoContactAddress(
                enterAddressContactAddress = parameters.state?.enterAddressContactAddress,
                enterAddressCity = parameters.state?.enterAddressCity,
                enterAddressZipCode = parameters.state?.enterAddressZipCode,
            )
        // Unlike the general section, every pair here is rendered, including null values, and
        // every row is editable.
        items(contactAddressData.size) {
            Column {
                // helperText turns the descriptor's optional hintResId into a string only when it
                // is set, otherwise it stays null. onValueChange sends the descriptor's field with
                // the full new text. The shown value comes back only through new state, so if the
                // caller ignores an update, the row keeps its old text.
                ContactDetailsTextInputWithDisclaimerCell(
                    label =
                        StaticFormData.getFieldString(
                            LocalContext.current,
                            contactAddressData[it].first.labelResId,
                        ),
                    value = contactAddressData[it].second,
                    helperText =
                        contactAddressData[it].first.hintResId?.let { hintResId ->
                            StaticFormData.getFieldString(
                                LocalContext.current,
                                hintResId,
                            )
                        },
                    testTag = contactAddressData[it].first.testTag,
                    onValueChange = { updatedValue ->
                        parameters.callbacks.updateState(
                            contactAddressData[it].first.field to updatedValue,
                        )
                    },
                )
                CellDivider(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_2x)))
            }
        }

        item {
            HeaderCell(
                title = stringResource(id = R.string.contact_data_change_fixed_phone),
                modifier = Modifier.testTag("header address"),
            )
        }

        // Unlike the address section, the whole state object is handed over and StaticFormData
        // picks the fixed-phone fields itself. A null state is passed through as null.
        val fixedPhoneData = StaticFormData.combineFormInfoFixedPhone(parameters.state)

        items(fixedPhoneData.size) {
            Column {
                // Uses the same editable row pattern as the address section: a hint only when
                // hintResId is set, and edits sent as field-to-text pairs through updateState.
                ContactDetailsTextInputWithDisclaimerCell(
                    label =
                        StaticFormData.getFieldString(
                            LocalContext.current,
                            fixedPhoneData[it].first.labelResId,
                        ),
                    value = fixedPhoneData[it].second,
                    helperText =
                        fixedPhoneData[it].first.hintResId?.let { hintResId ->
                            StaticFormData.getFieldString(
                                LocalContext.current,
                                hintResId,
                            )
                        },
                    testTag = fixedPhoneData[it].first.testTag,
                    onValueChange = { updatedValue ->
                        parameters.callbacks.updateState(
                            fixedPhoneData[it].first.field to updatedValue,
                        )
                    },
                )
                CellDivider(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_2x)))
            }
        }

        // The mobile block is written out by hand instead of coming from StaticFormData. The
        // country, area code and number are separate cells, each with its own field name, test tag
        // and error flag.
        item {
            Column {
                // The spacing_1x spacer separates this header from the fixed-phone dividers above.
                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.spacing_1x)))
                HeaderCell(
                    title = stringResource(id = R.string.mobile_phone),
                )
                // Shows mobilePhoneCountryWithDialingCode, or an empty string, in a disabled,
                // read-only cell. No onValueChange is given, so its only route to a new value is
                // the onSelectMobileCountryCode callback.
                ContactDetailsTextInputWithDisclaimerCell(
                    label = stringResource(id = R.string.country),
                    value = parameters.state?.mobilePhoneCountryWithDialingCode ?: "",
                    testTag = "mobilePhoneCountryDialingCode",
                    enabled = false,
                    readOnly = true,
                    onClick = parameters.callbacks.onSelectMobileCountryCode,
                )
            }
        }

        item {
            // hasError follows state.dialingCodeError and is false when state is null; the error
            // text is the generic required-field message. Every keystroke sends MOBILE_AREA_CODE
            // paired with the whole new text, not just the typed character.
            ContactDetailsTextInputWithDisclaimerCell(
                label = stringResource(id = R.string.area_code),
                value = parameters.state?.mobileAreaCode ?: "",
                helperText = stringResource(id = R.string.enter_area_code_placeholder_text),
                testTag = "mobileAreaCode",
                hasError = parameters.state?.dialingCodeError ?: false,
                errorText = stringResource(id = R.string.required_field),
                onValueChange = { newText ->
                    parameters.callbacks.updateState(
                        ClientContactDetailsFormFieldName.MOBILE_AREA_CODE to newText,
                    )
                },
            )
            CellDivider(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_2x)))
        }

        item {
            // Follows the same pattern as the area code, but is flagged by phoneNumberError and
            // updates MOBILE_NUMBER.
            ContactDetailsTextInputWithDisclaimerCell(
                label = stringResource(id = R.string.number),
                value = parameters.state?.mobileNumber ?: "",
                helperText = stringResource(id = R.string.enter_number_placeholder_text),
                testTag = "mobilePhoneNumber",
                hasError = parameters.state?.phoneNumberError ?: false,
                errorText = stringResource(id = R.string.required_field),
                onValueChange = { newText ->
                    parameters.callbacks.updateState(
                        ClientContactDetailsFormFieldName.MOBILE_NUMBER to newText,
                    )
                },
            )
            CellDivider(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_2x)))
        }

        item {
            HeaderCell(
                title = stringResource(id = R.string.contact_data_change_fax),
                modifier = Modifier.testTag("header fax"),
            )
        }

        // As with the fixed phone, the whole state goes to StaticFormData, which selects the fax
        // fields.
        val faxData = StaticFormData.combineFormInfoFax(parameters.state)
        items(faxData.size) {
            Column {
                // Each fax row shows its hint only when hintResId is set and sends its
                // descriptor's field with the new text through updateState.
                ContactDetailsTextInputWithDisclaimerCell(
                    label =
                        StaticFormData.getFieldString(
                            LocalContext.current,
                            faxData[it].first.labelResId,
                        ),
                    value = faxData[it].second,
                    helperText =
                        faxData[it].first.hintResId?.let { hintResId ->
                            StaticFormData.getFieldString(
                                LocalContext.current,
                                hintResId,
                            )
                        },
                    testTag = faxData[it].first.testTag,
                    onValueChange = { updatedValue ->
                        parameters.callbacks.updateState(
                            faxData[it].first.field to updatedValue,
                        )
                    },
                )
                CellDivider(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_2x)))
            }
        }

        // The spacing_1x spacer separates the email header from the fax rows above.
        item {
            Column {
                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.spacing_1x)))
                HeaderCell(
                    title = stringResource(id = R.string.email),
                )
                // Displays state.contactEmail, which can be null, rather than the local
                // emailInput. Each edit first writes emailInput and then sends CONTACT_EMAIL with
                // the same text. hasError comes from emailError and shows the wrong-format
                // message.
                ContactDetailsTextInputWithDisclaimerCell(
                    label = stringResource(id = R.string.email),
                    value = parameters.state?.contactEmail,
                    helperText = stringResource(id = R.string.predictive_anlayitics_enter_email),
                    testTag = "email",
                    hasError = parameters.state?.emailError ?: false,
                    onValueChange = {
                        emailInput.value = it
                        parameters.callbacks.updateState(
                            ClientContactDetailsFormFieldName.CONTACT_EMAIL to it,
                        )
                    },
                    errorText = stringResource(R.string.pa_wrong_email_format),
                )
            }
        }

        val isEmailVerificationButtonEnabled =
            emailInput.value.isEmpty() && emailInput.value != parameters.state?.contactEmail

        // The verification block appears only when shouldVerifyEmailOption is true. That check
        // also proves state is non-null, so the branches below read parameters.state without safe
        // calls. verificationEmailStatus is an Int compared with EmailVerificationStatus ordinals,
        // so reordering that enum's constants changes which notice appears. A value matching none
        // of the three renders nothing.
        if (parameters.state?.shouldVerifyEmailOption == true) {
            when (parameters.state.verificationEmailStatus) {
                EmailVerificationStatus.UNVERIFIED_STATUS.ordinal -> {
                    // Unverified status: a red info notice plus a button that requests
                    // verification. Padding comes from two chained calls, horizontal spacing_3x
                    // and then bottom spacing_3x.
                    item {
                        Column(
                            modifier =
                                Modifier
                                    .padding(horizontal = dimensionResource(id = R.dimen.spacing_3x))
                                    .padding(bottom = dimensionResource(id = R.dimen.spacing_3x)),
                        ) {
                            Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.spacing_2x)))
                            AlertInfoView(
                                text = stringResource(id = R.string.email_verification_request_info_text),
                                backgroundColor = colorResource(id = R.color.dsi_short_msg),
                                icon = R.drawable.ic_info_red,
                                iconSize = dimensionResource(id = R.dimen.alert_info_icon_size),
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .testTag("request verification email info"),
                            )
                            Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.spacing_2x)))
                            ErsteButton(
                                text = stringResource(id = R.string.email_verification_button_text),
                                textColor = colorResource(id = R.color.white),
                                colors =
                                    ErsteButton.colors(
                                        containerColor =
                                            colorResource(
                                                id =
                                                    R.color.button_bg_submit,
                                            ),
                                        contentColor = colorResource(id = R.color.white),
                                    ),
                                onClick = {
                                    parameters.callbacks.onVerifyEmailClick(
                                        parameters.state.contactEmail,
                                        parameters.state.contactId,
                                    )
                                },
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .testTag("submit"),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.home_button_corner_radius)),
                                enabled = isEmailVerificationButtonEnabled,
                            )
                        }
                    }
                }

                // In-progress status: a blue notice only, with no button. Start, end and bottom
                // padding are given in one call and match the unverified layout.
                EmailVerificationStatus.IN_VERIFY_PROCESS_STATUS.ordinal -> {
                    item {
                        Column(
                            modifier =
                                Modifier
                                    .padding(
                                        start = dimensionResource(id = R.dimen.spacing_3x),
                                        end = dimensionResource(id = R.dimen.spacing_3x),
                                        bottom = dimensionResource(id = R.dimen.spacing_3x),
                                    ),
                        ) {
                            Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.spacing_2x)))
                            AlertInfoView(
                                text = stringResource(id = R.string.email_verification_process_in_progress_info_text),
                                backgroundColor = colorResource(id = R.color.dsi_default),
                                icon = R.drawable.ic_info_blue,
                                iconSize = dimensionResource(id = R.dimen.alert_info_icon_size),
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .testTag("request verification email info"),
                            )
                        }
                    }
                }

                // Verified status: a green notice only, with a larger spacing_6x bottom padding.
                EmailVerificationStatus.VERIFIED_STATUS.ordinal -> {
                    item {
                        Column(
                            modifier =
                                Modifier
                                    .padding(
                                        start = dimensionResource(id = R.dimen.spacing_3x),
                                        end = dimensionResource(id = R.dimen.spacing_3x),
                                        bottom = dimensionResource(id = R.dimen.spacing_6x),
                                    ),
                        ) {
                            Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.spacing_2x)))
                            AlertInfoView(
                                text = stringResource(id = R.string.email_verification_verified_info_text),
                                backgroundColor = colorResource(id = R.color.dsi_success),
                                icon = R.drawable.ic_info_green,
                                iconSize = dimensionResource(id = R.dimen.alert_info_icon_size),
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .testTag("request verification email info"),
                            )
                        }
                    }
                }
            }
        }

        // Header for the options that exclude the client from mass communication.
        item {
            Column {
                HeaderCell(
                    title = stringResource(id = R.string.contact_data_change_exclude_from_mass_communication_header),
                    modifier = Modifier.testTag("exclude from mass communication"),
                )
            }
        }

        item {
            // Shows the title resource of state.sendMailOption, or an empty string when the state,
            // the option or its corporateTitleResId is null. Tapping calls
            // onSelectMainSendingOption, so the cell itself never changes the option.
            TextInputWithDisclaimerCell(
                input = parameters.state?.sendMailOption?.corporateTitleResId?.let { stringResource(id = it) } ?: "",
                testTag = "sendMailOption",
                onClick = parameters.callbacks.onSelectMainSendingOption,
                showChevron = true,
            )
        }

        // ADDITIONAL EMAIL OPTION
        if (parameters.state?.shouldShowExtendedMailOption == true) {
            // Rendered only when shouldShowExtendedMailOption is true. That check makes state
            // non-null, which is why sendMailOptionExtended is read without a safe call on state.
            item {
                TextInputWithDisclaimerCell(
                    input =
                        parameters.state.sendMailOptionExtended?.corporateTitleResId?.let {
                            // let is inline, which is what allows the composable stringResource
                            // call inside its lambda.
                            stringResource(id = it)
                        } ?: "",
                    testTag = "sendMailOptionExtended",
                    onClick = parameters.callbacks.onSelectExtendedSendingOption,
                    showChevron = true,
                )
            }
        }

        // The last item holds both action buttons in one padded Column, so they scroll together at
        // the end of the list.
        item {
            Column(
                modifier =
                    Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.spacing_3x))
                        .padding(bottom = dimensionResource(id = R.dimen.spacing_3x)),
            ) {
                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.spacing_2x)))
                // Always enabled, whatever the error flags say. Tapping only calls
                // onSubmitButtonClick, with no values attached.
                ErsteButton(
                    text = stringResource(id = R.string.submit),
                    textColor = colorResource(id = R.color.white),
                    colors =
                        ErsteButton.colors(
                            containerColor = colorResource(id = R.color.button_bg_submit),
                            contentColor = colorResource(id = R.color.white),
                        ),
                    onClick = parameters.callbacks.onSubmitButtonClick,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .testTag("submit"),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.home_button_corner_radius)),
                    enabled = true,
                )

                // This spacer is emitted even when the delete button is hidden, so the gap below
                // the submit button stays the same.
                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.spacing_2x)))
                // The delete button appears only when shouldShowDeleteButton is true and uses the
                // red error color to stand apart from submit.
                if (parameters.state?.shouldShowDeleteButton == true) {
                    ErsteButton(
                        text = stringResource(id = R.string.user_deletion_confirm_button_text),
                        textColor = colorResource(id = R.color.white),
                        colors =
                            ErsteButton.colors(
                                containerColor = colorResource(id = R.color.red_error),
                                contentColor = colorResource(id = R.color.white),
                            ),
                        onClick = parameters.callbacks.onDeleteButtonClick,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .testTag("delete"),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.home_button_corner_radius)),
                        enabled = true,
                    )
                }
            }
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun ClientContactDetailsScreenPreview() {
    // Uses a fixed 26.dp on every side in place of real scaffold padding.
    val paddingValues = PaddingValues(26.dp)
    // All callbacks are empty, so edits in an interactive preview never reach the state, and
    // fields keep their sample text. The email field shows state, not emailInput. The state
    // arguments are positional, so they must follow the constructor's parameter order. Most are
    // strings or booleans, so swapping two of the same type still compiles and shows up only as
    // wrong text or flags.
    ClientContactDetailsScreen(
        paddingValues = paddingValues,
        parameters =
            ClientContactDetailsScreenParams(
                callbacks =
                    ClientContactDetailsScreenCallbacks(
                        updateState = {},
                        onSubmitButtonClick = {},
                        onDeleteButtonClick = {},
                        onVerifyEmailClick = { _, _ -> },
                        onSelectMobileCountryCode = {},
                        onSelectMainSendingOption = {},
                        onSelectExtendedSendingOption = { },
                    ),
                state =
                    ClientContactDetailsState(
                        "SomeAddress",
                        "SomeCity",
                        "12345",
                        "222",
                        "192516",
                        "123",
                        "501631",
                        "44",
                        "14",
                        "contact@email.com",
                        0,
                        0,
                        NonEditableInfo(
                            contractedServices = "Services",
                            clientName = "SomeClient",
                            clientOib = "635471347",
                            userName = "ClientUsername",
                            userOib = "235728",
                            fixedInfoAddress = "someAddress",
                            fixedInfoCity = "SomeCity",
                            fixedInfoZipCode = "PostCode",
                            fixedInfoCountry = "Country",
                        ),
                        "Republika Hrvatska (385)",
                        SendMailOption.AFTER_EXECUTION,
                        SendMailOption.SEND_EMAIL_DAILY,
                        false,
                        false,
                        false,
                        true,
                        true,
                        true,
                    ),
            ),
    )
}
