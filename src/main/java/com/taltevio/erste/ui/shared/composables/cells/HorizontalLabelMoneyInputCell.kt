/*
 * Provides a labelled amount input that keeps only digits in its field and reports each edit as a
 * comma-decimal money string. The composable remembers the field value and hands it to
 * HorizontalLabelTextInputCell with MoneyVisualTransformation. Each edit passes through
 * mapDigitsStringToMoneyString, which feeds the stored digits and the string given to the
 * callback.
 */
package com.taltevio.erste.ui.shared.composables.cells

import android.text.TextUtils
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography
import com.taltevio.erste.ui.shared.compose.visualtransformations.MoneyVisualTransformation

/**
 * Its three digits set the minimum number of digits kept in the field, and its prefix pads short
 * amounts.
 */
private const val DEFAULT_MONEY_STRING = "0,00"

@Composable
fun HorizontalLabelMoneyInputCell(
    modifier: Modifier = Modifier,
    label: String,
    amount: String,
    labelStyle: TextStyle = ErsteDefaultTypography.textStyle16.copy(
        color = colorResource(R.color.bg_transaction_blue),
    ),
    amountStyle: TextStyle = ErsteDefaultTypography.textStyle16.copy(
        color = colorResource(R.color.dark_blue),
    ),
    placeholder: String = "",
    textStyle: TextStyle = ErsteDefaultTypography.textStyle16.copy(
        color = colorResource(R.color.dark_blue),
    ),
    enabled: Boolean = false,
    maxLength: Int = 11,
    onValueChange: (String) -> Unit = {},
) {
    // Remembered without a key, so a later amount does not replace the text; "0,00" starts as
    // "000".
    val amountTextState = remember { mutableStateOf(TextFieldValue(amount.filter { it.isDigit() })) }

    // Each edit stores the digits of the formatted amount and puts the cursor at the end: typing
    // "5" into an empty field stores "005" and reports "0,05".
    HorizontalLabelTextInputCell(
        modifier = modifier,
        label = label,
        labelTextStyle = labelStyle,
        value = amountTextState.value,
        valueTextStyle = amountStyle,
        validation = { text -> TextUtils.isDigitsOnly(text) && text.length <= maxLength },
        visualTransformation = MoneyVisualTransformation(),
        onValueChange = { textField: TextFieldValue ->
            val digitsString: String = textField.text
            val moneyString: String = mapDigitsStringToMoneyString(digitsString)
            // Cursor is placed after the last digit
            val selection: TextRange = moneyString
                .filter { it.isDigit() }
                .length
                .let(::TextRange)

            amountTextState.value = textField.copy(
                text = moneyString.filter { it.isDigit() },
                selection = selection,
            )

            onValueChange(moneyString)
        },
        hint = placeholder,
        hintTextStyle = textStyle,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        enabled = enabled,
        testTag = "amount",
    )
}

@Preview
@Composable
private fun HorizontalLabelMoneyInputCellPreview() {
    HorizontalLabelMoneyInputCell(label = "Label", amount = DEFAULT_MONEY_STRING)
}

// Formats a string of digits as an amount with two decimals, e.g. "12345" -> "123,45", "5" -> "0,05"
private fun mapDigitsStringToMoneyString(digitsString: String): String {
    // Dropping zeros keeps the stored padding out of the integer part: "0053" becomes "53".
    val digitsStringTrimmed = digitsString
        .dropWhile { it == '0' }

    // Fewer than three significant digits means an amount below one unit, which needs zero
    // padding.
    return if (digitsStringTrimmed.length < DEFAULT_MONEY_STRING.filter { it.isDigit() }.length) {
        // Keeps the first 4 - n characters of "0,00": "45" gives "0," + "45", and empty input
        // gives "0,00".
        DEFAULT_MONEY_STRING.substring(0, DEFAULT_MONEY_STRING.length - digitsStringTrimmed.length) + digitsStringTrimmed
    } else {
        // At least three digits remain here, so "100" gives "1,00".
        val integerPart = digitsStringTrimmed.substring(0, digitsStringTrimmed.length - 2)
        val decimalPart = digitsStringTrimmed.substring(digitsStringTrimmed.length - 2)
        "$integerPart,$decimalPart"
    }
}
