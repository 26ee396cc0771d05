/*
 * Provides a money amount input cell that keeps only digits in state and shows them with a comma
 * before the last two digits. The composable supplies a check that accepts only digit strings of
 * at most maxDigits characters. On each edit it rebuilds a comma money string with
 * mapDigitsStringToMoneyString, stores that string's digits back with the cursor at the end, and
 * passes the money string to onValueChange. DEFAULT_MONEY_STRING is both the padding template for
 * short amounts and the preview value.
 */
package com.taltevio.erste.ui.shared.composables.cells

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.core.text.isDigitsOnly
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.visualtransformations.MoneyVisualTransformation

/**
 * Its three digits set how many digits an amount needs before the comma can move left, and its
 * prefixes pad shorter amounts.
 */
private const val DEFAULT_MONEY_STRING = "0,00"

/**
 * maxDigits counts the two cent digits, so the default of 9 allows at most "1234567,89"-sized
 * amounts.
 */
@Composable
fun VerticalLabelMoneyInputCell(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    labelTextStyle: TextStyle = TextStyle(
        color = colorResource(id = R.color.bg_transaction_blue),
        fontSize = dimensionResource(id = R.dimen.text_size_small_13).value.sp
    ),
    amountTextStyle: TextStyle = TextStyle(
        color = colorResource(id = R.color.dark_blue),
        fontSize = dimensionResource(id = R.dimen.text_size_standard).value.sp
    ),
    inputSuffix: String = "",
    inputSuffixStyle: TextStyle = TextStyle(
        color = colorResource(id = R.color.gray_light_blue),
        fontSize = dimensionResource(id = R.dimen.text_size_standard).value.sp
    ),
    enabled: Boolean = false,
    maxDigits: Int = 9,
    onValueChange: (String) -> Unit = { },
    testTag: String,
) {
    // Only the digits are kept in state; the money formatting is done by the visual transformation.
    var digitsFieldValue by remember {
        // Remembered once, so later changes to value are not picked up; only its digits are kept,
        // e.g. "0,00" becomes "000".
        mutableStateOf(TextFieldValue(value.filter { it.isDigit() }))
    }

    // Each edit goes through mapDigitsStringToMoneyString and is stored back as digits only, with
    // the cursor at the end, so typed digits always enter at the cents side. The comma string is
    // what onValueChange receives.
    VerticalLabelTextInputCell(
        modifier = modifier,
        label = label,
        labelStyle = labelTextStyle,
        value = digitsFieldValue,
        valueStyle = amountTextStyle,
        onValueChange = { (it.isDigitsOnly() && it.length <= maxDigits) },
        visualTransformation = MoneyVisualTransformation(),
        onValueChangeAction = {
            val moneyString = mapDigitsStringToMoneyString(it.text)
            val digitsFieldString = moneyString.filter { char -> char.isDigit() }

            digitsFieldValue = TextFieldValue(
                digitsFieldString,
                selection = TextRange(digitsFieldString.length),
            )

            onValueChange(moneyString)
        },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        enabled = enabled,
        testTag = testTag,
    )
}

@Preview("VerticalLabelMoneyInputCell")
@Composable
private fun VerticalLabelMoneyInputCellPreview() {
    VerticalLabelMoneyInputCell(
        label = "Label",
        value = DEFAULT_MONEY_STRING,
        testTag = "",
    )
}

/**
 * Turns a raw digit string into a comma money string with two decimals, padding short input from
 * the "0,00" template.
 */
private fun mapDigitsStringToMoneyString(digitsString: String): String {
    // Leading zeros are dropped so that stored padding such as "005" counts as one significant
    // digit.
    val transformedDigitsString = digitsString.dropWhile { it == '0' }
    val transformedLength = transformedDigitsString.length
    val defaultMoneyStringLength = DEFAULT_MONEY_STRING.filter { it.isDigit() }.length

    // With fewer than three significant digits, a prefix of "0,00" is kept and the digits fill its
    // end: "" gives "0,00", "5" gives "0,0"+"5" = "0,05", "52" gives "0,"+"52" = "0,52".
    return if (transformedLength < defaultMoneyStringLength) {
        DEFAULT_MONEY_STRING.substring(
            startIndex = 0,
            endIndex = DEFAULT_MONEY_STRING.length - transformedDigitsString.length,
        ) + transformedDigitsString
    } else {
        // With three or more digits, the last two become cents: "123" gives "1,23", "1234" gives
        // "12,34".
        transformedDigitsString.substring(
            startIndex = 0,
            endIndex = transformedDigitsString.length - 2
        ) + "," + transformedDigitsString.substring(startIndex = transformedDigitsString.length - 2)
    }
}
