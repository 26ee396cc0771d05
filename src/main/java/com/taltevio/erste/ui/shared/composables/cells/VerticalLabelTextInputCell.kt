/*
 * Builds a form cell in Compose: a label stacked above a single-line text field, optionally
 * followed by helper text and a trailing chevron. Two public overloads share the private Label and
 * Hint helpers. One works on plain String values, and the other works on TextFieldValue so callers
 * keep cursor and selection. Each edit first goes through the onValueChange predicate, and only an
 * accepted value reaches onValueChangeAction, so a rejected edit never updates the caller's state
 * and the field keeps the value it was given. isError swaps the label and helper text to the error
 * colour, and fixed test tags mark each child for UI tests.
 */
package com.taltevio.erste.ui.shared.composables.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.taltevio.erste.ui.shared.composables.BasicTextFieldWithPlaceholder
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography
import com.taltevio.erste.R

/**
 * String-based cell with optional helper text, chevron and row click. enabled defaults to false
 * here, so the field takes input only when a caller passes true.
 */
@Composable
fun VerticalLabelTextInputCell(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(dimensionResource(R.dimen.spacing_2x)),
    label: String,
    labelStyle: TextStyle = TextStyle(
        color = colorResource(R.color.bg_transaction_blue),
        fontSize = TextUnit(dimensionResource(R.dimen.text_size_small_13).value, TextUnitType.Sp),
    ),
    value: String,
    valueStyle: TextStyle = TextStyle(
        color = colorResource(R.color.dark_blue),
        fontSize = TextUnit(dimensionResource(R.dimen.text_size_standard).value, TextUnitType.Sp),
    ),
    onValueChange: (String) -> Boolean = { true },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChangeAction: (String) -> Unit = {},
    hint: String = "",
    hintTextStyle: TextStyle = ErsteDefaultTypography.textStyle16.copy(
        color = colorResource(R.color.gray_light_blue),
    ),
    helperText: String,
    helperStyle: TextStyle = TextStyle(
        color = colorResource(R.color.bg_transaction_blue),
        fontSize = TextUnit(dimensionResource(R.dimen.text_size_small_13).value, TextUnitType.Sp),
    ),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    showChevron: Boolean = false,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null,
    testTag: String
) {
    // Modifier order matters: clickable comes before background and padding, so the click area
    // covers the whole padded row. testTag comes last and tags that full row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (onClick != null) {
                    // The whole row becomes the click target, not just the text field.
                    Modifier.clickable { onClick() }
                } else {
                    // The empty Modifier leaves the chain unchanged, so a row without onClick gets
                    // no click handling.
                    Modifier
                }
            )
            .background(colorResource(R.color.material_window_background))
            .padding(contentPadding)
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.material_window_background))
        ) {
            // The label turns the error colour when isError is true and otherwise keeps
            // labelStyle's colour.
            Label(label, isError, labelStyle)

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_2x)))

            // The filter runs before the caller sees the edit. With onValueChange = {
            // it.all(Char::isDigit) } and the value at "12", typing "a" yields "12a". The filter
            // returns false, onValueChangeAction is not called, and value stays "12".
            BasicTextFieldWithPlaceholder(
                value = value,
                onValueChange = { value ->
                    // Only forward values accepted by the filter
                    if (onValueChange(value)) {
                        onValueChangeAction(value)
                    }
                },
                modifier = Modifier.testTag(TAG_VALUE),
                enabled = enabled,
                textStyle = valueStyle.copy(textAlign = TextAlign.Start),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = visualTransformation,
                contentAlignment = Alignment.CenterStart,
                placeholder = { modifier ->
                    if (hint.isNotEmpty()) {
                        // An empty hint emits nothing, so no placeholder text is drawn.
                        Hint(modifier, hint, hintTextStyle)
                    }
                }
            )

            // The spacer sits inside this check, so a cell without helper text gets no trailing
            // gap under the field.
            if (helperText.isNotEmpty()) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_2x)))
                // labelStyle is passed so helper text matches the label colour. Text's explicit
                // color argument overrides helperStyle's colour, and only helperStyle's other
                // attributes apply.
                HelperText(helperText, isError, labelStyle, helperStyle)
            }
        }

        // The chevron is a sibling of the column inside the row, so it sits after the text block
        // and is vertically centred by the row's alignment.
        if (showChevron) {
            ChevronIcon()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun VerticalLabelTextInputCellPreview() {
    val label = stringResource(R.string.ebc_barcode_generator_reference_number_placeholder)
    val helper = stringResource(R.string.predictive_analytics_additional_info)
    // This preview renders the String overload with sample label, hint and helper strings, and an
    // empty test tag.
    VerticalLabelTextInputCell(
        label = helper,
        value = "Test",
        onValueChangeAction = {},
        hint = label,
        helperText = "HR123456789",
        testTag = ""
    )
}

/**
 * TextFieldValue-based cell with no helper text, chevron, click handling or custom content
 * padding. Padding is fixed to spacing_2x, and enabled defaults to true.
 */
@Composable
fun VerticalLabelTextInputCell(
    modifier: Modifier = Modifier,
    label: String,
    labelStyle: TextStyle = TextStyle(
        color = colorResource(R.color.bg_transaction_blue),
        fontSize = TextUnit(dimensionResource(R.dimen.text_size_small_13).value, TextUnitType.Sp),
    ),
    value: TextFieldValue = TextFieldValue(""),
    valueStyle: TextStyle = TextStyle(
        color = colorResource(R.color.dark_blue),
        fontSize = TextUnit(dimensionResource(R.dimen.text_size_standard).value, TextUnitType.Sp),
    ),
    onValueChange: (String) -> Boolean = { true },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChangeAction: (TextFieldValue) -> Unit = {},
    hint: String = "",
    hintTextStyle: TextStyle = TextStyle(
        color = colorResource(R.color.gray_light_blue),
        fontSize = TextUnit(dimensionResource(R.dimen.text_size_small_13).value, TextUnitType.Sp),
    ),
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
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.material_window_background))
        ) {
            Label(label, isError, labelStyle)

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_2x)))

            // Here the filter sees only value.text, but the full TextFieldValue, including
            // selection and composition, is forwarded when accepted. contentAlignment is CenterEnd
            // here, while the String overload uses CenterStart.
            BasicTextFieldWithPlaceholder(
                value = value,
                onValueChange = { value ->
                    // Only forward values whose text is accepted by the filter
                    if (onValueChange(value.text)) {
                        onValueChangeAction(value)
                    }
                },
                modifier = Modifier.testTag(TAG_VALUE),
                enabled = enabled,
                textStyle = valueStyle.copy(textAlign = TextAlign.Start),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = visualTransformation,
                contentAlignment = Alignment.CenterEnd,
                placeholder = { modifier ->
                    if (hint.isNotEmpty()) {
                        Hint(modifier, hint, hintTextStyle)
                    }
                }
            )
        }
    }
}

@Composable
private fun Label(label: String, isError: Boolean, labelStyle: TextStyle) {
    // The explicit color argument wins over labelStyle.color, so in error state only the colour
    // changes and the font size and other style attributes stay the same.
    Text(
        text = label,
        Modifier.testTag(TAG_LABEL),
        color = if (!isError) {
            labelStyle.color
        } else {
            colorResource(R.color.cell_label_error_color)
        },
        style = labelStyle,
    )
}

@Composable
private fun Hint(modifier: Modifier, hintText: String, hintStyle: TextStyle) {
    // The modifier comes from the placeholder lambda of BasicTextFieldWithPlaceholder. The tag is
    // appended so that modifier's layout settings are kept.
    Text(
        modifier = modifier
            .testTag(TAG_HINT),
        text = hintText,
        style = hintStyle,
    )
}

@Composable
private fun HelperText(
    helperText: String,
    isError: Boolean,
    labelStyle: TextStyle,
    helperStyle: TextStyle
) {
    // Uses the same colour rule as Label: the error colour in error state, and otherwise the
    // label's colour rather than helperStyle's.
    Text(
        modifier = Modifier
            .testTag(TAG_HELPER_TEXT),
        text = helperText,
        color = if (!isError) {
            labelStyle.color
        } else {
            colorResource(R.color.cell_label_error_color)
        },
        style = helperStyle,
    )
}

@Composable
private fun ChevronIcon() {
    // Color.Unspecified as tint draws the vector with its own colours instead of the current
    // content colour. contentDescription is null, so accessibility services skip the icon.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right_george_blue),
        contentDescription = null,
        modifier = Modifier.testTag(TAG_ICON),
        tint = Color.Unspecified
    )
}

/**
 * These tags are shared by both overloads. Each one is set on a child node, while the row itself
 * carries the caller's testTag, so tests can find children under a given cell.
 */
private const val TAG_LABEL = "label"
private const val TAG_VALUE = "value"
private const val TAG_HINT = "hint"
private const val TAG_HELPER_TEXT = "helperText"
private const val TAG_ICON = "icon"
