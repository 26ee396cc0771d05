/*
 * Builds the Compose screen for viewing and editing an account's contact data. AccountInfoScreen
 * lays out a lazy list of cells, all fed from one AccountContactDataScreenParams object: address,
 * zip and city, country, mobile and fixed phone, an optional fax cell, one cell per email, and
 * then either add and submit buttons or a fixed read-only tail. EmailCell draws a single email
 * input, picks its error text by position and adds a remove button after the first entry.
 * DisclaimerInfoMessage draws a rounded info box, and the preview renders the screen with sample
 * state.
 */
package com.taltevio.erste.ui.accounts.contactdata

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.ui.contact.client.composables.ContactDetailsTextInputWithDisclaimerCell
import com.taltevio.erste.ui.shared.composables.CellDivider
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * Every cell reads parameters.state, so a null state still renders: the card falls back to white,
 * the zip/city section shows separately, fax is hidden and the email list is empty.
 */
@Composable
internal fun AccountInfoScreen(
  paddingValues: PaddingValues,
  parameters: AccountContactDataScreenParams,
  modifier: Modifier = Modifier
) {
  val context = LocalContext.current
  val account = parameters.state?.account
  val accountType = account?.accountType
  // The stdlib String?.equals returns false for a null receiver, so the combined zip cell needs a
  // state whose country matches this name in any case; the preview's "HR" does not match and so
  // takes the separate section.
  val enableZipCode = parameters.state?.country.equals("Republika Hrvatska", ignoreCase = true)
  // Fax is shown only if a fax existed when the data was loaded and the user has not removed it
  // since; a null state counts as no fax.
  val hasFaxNumber = parameters.state?.run {
    initialFaxProvided && !faxRemoved
  } ?: false
  // This lambda does nothing, yet it is what the zip and fax items receive for their clearFocus
  // argument.
  val clearFocus = {}

  // The card color comes from the account's type and falls back to white when there is no account.
  val bgColor = colorResource(
    id = account?.regularAccountTypeColor(accountType)
      ?: R.color.white
  )
  Column(
    modifier = modifier
      .padding(paddingValues)
      .consumeWindowInsets(paddingValues)
  ) {
    LazyColumn(
      modifier = modifier
        .fillMaxWidth()
        .background(colorResource(id = R.color.default_background_light)),
      content = {
        item { AccountCardItem(bgColor, parameters, modifier) }
        item(content = ComposableSingletonsAccountContactDataScreenKt.`lambda-1`)
        item { ContactAddressItem(parameters, context) }
        item { HouseNumberItem(parameters) }
        if (enableZipCode) {
          // Combines zip code and city, leaving out whichever one is blank
          val zipZipCity = with(parameters.state!!) {
            // state is non-null here, because enableZipCode is false whenever state is null; the
            // trimmed values decide the text.
            val zip = zipCode.trim()
            val city = city.trim()
            // For example, zip "10000" and city "Zagreb" give "10000 - Zagreb", a blank zip gives
            // just "Zagreb", a blank city gives "10000", and both blank give an empty string.
            if (zip.isNotEmpty() && city.isNotEmpty()) {
              "$zip - $city"
            } else if (zip.isEmpty()) {
              city
            } else {
              zip
            }
          }
          // With the combined string the zip and city show as one cell instead of the separate
          // section below.
          item { AccountZipItem(parameters, clearFocus, zipZipCity) }
        } else {
          item { AccountInfoZipAndCitySection(parameters) }
        }
        item { AccountCountryItem(parameters) }
        item(content = ComposableSingletonsAccountContactDataScreenKt.`lambda-2`)
        item { AccountInfoAreaCodeCell(parameters) }
        item { AccountInfoNumberCell(parameters) }
        item(content = ComposableSingletonsAccountContactDataScreenKt.`lambda-3`)
        item { FixedPhoneAreaCodeItem(parameters) }
        item { PhoneNumberFieldItem(parameters) }
        if (hasFaxNumber) {
          // The fax item also receives the clearFocus lambda defined above.
          item { FaxDetailsItem(parameters, clearFocus) }
        }
        item(content = ComposableSingletonsAccountContactDataScreenKt.`lambda-4`)
        val emailCount = parameters.state?.emails?.size ?: 0
        items(
          count = emailCount,
          itemContent = {
            EmailItem(parameters, it)
          }
        )
        if (parameters.state?.readOnly == true) {
          // A read-only state gets a fixed closing item in place of the add-email and submit
          // buttons.
          item(content = ComposableSingletonsAccountContactDataScreenKt.`lambda-5`)
        } else {
          // Editable state appends the add-email button, a fixed item, and then the submit button,
          // in that order.
          item { AddEmailButtonItem(parameters) }
          item(content = ComposableSingletonsAccountContactDataScreenKt.`lambda-6`)
          item { SubmitChangesButtonItem(parameters) }
        }
      }
    )
  }
}

/**
 * The eight callbacks are passed by position, and only the sixth takes two arguments; since
 * country is "HR", this preview shows the separate zip/city section.
 */
@Preview
@Composable
fun AccountInfoScreenPreview() {
  AccountInfoScreen(
    paddingValues = PaddingValues(26.dp),
    parameters = AccountContactDataScreenParams(
      callbacks = AccountDataScreenCallbacks(
        {},
        {},
        {},
        {},
        {},
        { _, _ -> },
        {},
        {}
      ),
      state = AccountContactDataState(
        contactAddress = "SomeAddress",
        houseNumber = "222",
        additionalHouseNumber = "A",
        mobileAreaCode = "123",
        mobileNumber = "501631",
        fixedPhoneAreaCode = "385",
        fixedPhoneNumber = "192516",
        zipCode = "10000",
        country = "HR",
        faxAreaCode = "44",
        faxNumber = "14"
      )
    )
  )
}

/**
 * Lays out a light info panel with an icon on the left and a bold "info" title above the given
 * message; the tags "infoIcon" and "limitsInfo" let UI tests find the icon and the message.
 */
@Composable
fun DisclaimerInfoMessage(msg: String) {
  Row(
    modifier = Modifier
      .padding(
        bottom = dimensionResource(id = R.dimen.spacing_2x),
        start = dimensionResource(id = R.dimen.spacing_3x),
        end = dimensionResource(id = R.dimen.spacing_3x)
      )
      .clip(RoundedCornerShape(8.dp))
      .background(colorResource(id = R.color.account_info_disclaimer))
      .fillMaxWidth(),
    verticalAlignment = Alignment.Top
  ) {
    // Color.Unspecified leaves the drawable's own colors untinted.
    Icon(
      painter = painterResource(id = R.drawable.ic_info_blue),
      contentDescription = null,
      modifier = Modifier
        .padding(
          start = dimensionResource(id = R.dimen.spacing_2x),
          top = dimensionResource(id = R.dimen.spacing_2x)
        )
        .testTag("infoIcon"),
      tint = Color.Unspecified
    )
    Column(
      modifier = Modifier
        .padding(
          top = dimensionResource(id = R.dimen.spacing_2x),
          bottom = dimensionResource(id = R.dimen.spacing_2x),
          end = dimensionResource(id = R.dimen.spacing_2x),
          start = dimensionResource(id = R.dimen.spacing_1x)
        )
        .fillMaxWidth()
    ) {
      Text(
        text = stringResource(id = R.string.info),
        style = ErsteTheme.typography.textStyle13.copy(
          color = colorResource(id = R.color.dark_blue),
          fontWeight = FontWeight.Bold,
          lineHeight = 20.sp
        ),
      )
      Text(
        text = msg,
        style = ErsteTheme.typography.textStyle13.copy(
          color = colorResource(id = R.color.dark_blue),
          lineHeight = 20.sp
        ),
        modifier = Modifier
          .padding(top = dimensionResource(id = R.dimen.spacing_1x))
          .testTag("limitsInfo")
      )
    }
  }
}

/**
 * Draws the input for the email at emailPosition, showing an error under it when state has one at
 * that position; edits go to onEmailChange and the minus button calls removeEmail.
 */
@Composable
internal fun EmailCell(
  params: AccountContactDataScreenParams,
  emailPosition: Int,
  email: String,
  additionalEmail: Boolean,
  onEmailChange: (String) -> Unit,
  removeEmail: () -> Unit,
  inputEnabled: Boolean
) {
  val state = params.state
  // The error for this email is looked up by the same position as the email, so the two
  // collections must stay aligned.
  val errorType = state?.emailErrorTypes?.get(emailPosition)
  // A null error type gives no message, and hasError below is false in that case.
  val errorMessage = when (errorType) {
    EmailError.REQUIRED -> stringResource(id = R.string.required_field)
    EmailError.INVALID_FORMAT -> stringResource(id = R.string.pa_wrong_email_format)
    null -> null
  }
  val formErrorMessage = state?.emailErrorMessages?.run {
    get(emailPosition)
  }

  Column {
    // Min intrinsic height lets the remove button's fillMaxHeight match the height of the input
    // beside it.
    Row(
      modifier = Modifier
        .height(IntrinsicSize.Min)
        .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Box(modifier = Modifier.weight(1f)) {
        // The label adds the one-based number only for positions above 0, so the first field shows
        // the plain email string and position 2 shows it followed by " 3".
        ContactDetailsTextInputWithDisclaimerCell(
          label = stringResource(id = R.string.email) + if (emailPosition > 0) " ${emailPosition + 1}" else "",
          value = email,
          helperText = stringResource(R.string.enter_email),
          errorText = errorMessage,
          testTag = "email_$emailPosition",
          enabled = inputEnabled,
          hasError = errorType != null,
          onValueChange = onEmailChange
        )
      }
      // Position 0 never gets a remove button, so the first email cannot be removed from this
      // cell.
      if (emailPosition > 0) {
        IconButton(
          onClick = removeEmail,
          modifier = Modifier
            .background(colorResource(id = R.color.material_window_background))
            .padding(
              start = dimensionResource(id = R.dimen.spacing_1x)
            )
            .fillMaxHeight()
            .testTag("emailRemove_$emailPosition"),
          enabled = state?.run {
            // The button is enabled only when state exists, it is not read-only and the caller
            // marks this entry as an additional email.
            !readOnly && additionalEmail
          } ?: false,
          content = {
            Icon(
              painter = painterResource(id = R.drawable.ic_minus_circle),
              contentDescription = "remove_email",
              tint = Color.Unspecified,
              modifier = Modifier
                .padding(
                  bottom = dimensionResource(id = R.dimen.spacing_2x),
                  end = dimensionResource(id = R.dimen.spacing_2x),
                  start = dimensionResource(id = R.dimen.spacing_6x)
                )
                .fillMaxWidth()
            )
          }
        )
      }
    }
    // Each email cell, including the first, ends with a divider inset by the standard horizontal
    // spacing.
    CellDivider(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_2x)))
  }
}
