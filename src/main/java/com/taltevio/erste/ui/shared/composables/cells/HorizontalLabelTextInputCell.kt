/*
 * Draws a one-line form cell with a label on the left and an editable, end-aligned text field on
 * the right, inside a full-width padded row with the window background. Two overloads share the
 * same layout: one works on a plain String, the other on a TextFieldValue that also carries
 * selection. In both, the caller owns the value, and each edit passes through validation before it
 * can reach onValueChange. isError recolors only the label, and test tags mark the row, the label
 * and the value.
 */
package com.taltevio.erste.ui.shared.composables.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.BasicTextFieldWithPlaceholder
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography

/**
 * Controlled cell for plain text that never stores edits itself. For example, with validation = {
 * it.all(Char::isDigit) } and value "12", typing "a" yields "12a", which is rejected, so
 * onValueChange is not called and the caller's value stays "12".
 */
@Composable
fun HorizontalLabelTextInputCell(
    modifier: Modifier = Modifier,
    label: String,
    labelTextStyle: TextStyle = ErsteDefaultTypography.textStyle16,
    value: String = "",
    valueTextStyle: TextStyle = ErsteDefaultTypography.textStyle16,
    validation: (String) -> Boolean = { true },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit = {},
    hint: String = "",
    hintTextStyle: TextStyle = ErsteDefaultTypography.textStyle16,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    enabled: Boolean = true,
    testTag: String
) {
    // The caller's modifier is applied first, then full width; background comes before padding so
    // the color also fills the padded margin.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.material_window_background))
            .padding(dimensionResource(R.dimen.spacing_2x))
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An error replaces the style's color with the error color; otherwise the style's own
        // color is passed through unchanged.
        val labelColor =
            if (isError) colorResource(R.color.cell_label_error_color) else labelTextStyle.color
        Text(
            modifier = Modifier
                .testTag("label"),
            text = label,
            color = labelColor,
            style = labelTextStyle,
        )
        // Fixed gap between label and field, using the same dimension as the row's padding.
        Spacer(
            Modifier.size(dimensionResource(id = R.dimen.spacing_2x)),
        )
        // TextAlign.End aligns the text and CenterEnd places the field content, so values line up
        // at the row's right edge opposite the label.
        BasicTextFieldWithPlaceholder(
            modifier = Modifier
                .testTag("value"),
            value = value,
            // Only changes that pass validation are forwarded
            onValueChange = { if (validation(it)) onValueChange(it) },
            enabled = enabled,
            textStyle = valueTextStyle.copy(textAlign = TextAlign.End),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            contentAlignment = Alignment.CenterEnd,
            placeholder = {
                if (hint.isNotEmpty()) {
                    // The placeholder is only drawn for a non-empty hint, and it takes the
                    // modifier supplied by the field's placeholder slot.
                    Text(
                        text = hint,
                        modifier = it,
                        style = hintTextStyle,
                    )
                }
            },
        )
    }
}

/**
 * Same cell for TextFieldValue, so the caller also keeps cursor and selection. Validation only
 * sees the text, so a change that only moves the cursor is forwarded whenever the current text
 * passes validation.
 */
@Composable
fun HorizontalLabelTextInputCell(
    modifier: Modifier = Modifier,
    label: String,
    labelTextStyle: TextStyle = ErsteDefaultTypography.textStyle16,
    value: TextFieldValue = TextFieldValue(""),
    valueTextStyle: TextStyle = ErsteDefaultTypography.textStyle16,
    validation: (String) -> Boolean = { true },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (TextFieldValue) -> Unit = {},
    hint: String = "",
    hintTextStyle: TextStyle = ErsteDefaultTypography.textStyle16,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    enabled: Boolean = true,
    testTag: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.material_window_background))
            .padding(dimensionResource(R.dimen.spacing_2x))
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label color follows the same error rule as the String overload.
        val labelColor =
            if (isError) colorResource(R.color.cell_label_error_color) else labelTextStyle.color
        Text(
            modifier = Modifier
                .testTag("label"),
            text = label,
            color = labelColor,
            style = labelTextStyle,
        )
        Spacer(
            Modifier.size(dimensionResource(id = R.dimen.spacing_2x)),
        )

        BasicTextFieldWithPlaceholder(
            modifier = Modifier
                .testTag("value"),
            value = value,
            // Only changes whose text passes validation are forwarded
            onValueChange = { if (validation(it.text)) onValueChange(it) },
            enabled = enabled,
            textStyle = valueTextStyle.copy(textAlign = TextAlign.End),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            contentAlignment = Alignment.CenterEnd,
            placeholder = {
                if (hint.isNotEmpty()) {
                    Text(
                        text = hint,
                        modifier = it,
                        style = hintTextStyle,
                    )
                }
            },
        )
    }
}

/**
 * Preview with a long value to show how it sits beside the label on a single line; it resolves to
 * the String overload and uses an empty tag.
 */
@Preview
@Composable
private fun HorizontalLabelTextInputCellPreview() {
    HorizontalLabelTextInputCell(
        label = stringResource(R.string.predictive_analytics_additional_info),
        value = "ValueValueValueValueValueValueValueValueValueValueValueValueValueValue",
        onValueChange = {},
        testTag = "",
    )
}
