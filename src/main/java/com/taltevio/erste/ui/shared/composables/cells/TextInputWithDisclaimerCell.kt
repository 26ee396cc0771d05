/*
 * Renders one form cell made of an optional one-line label, an optional editable text field with a
 * placeholder, a red disclaimer shown only in error state, and an optional trailing chevron. The
 * outer Row carries the caller's modifier, click handling, background, padding and test tag. The
 * inner Column takes whatever width the chevron leaves. The isError flag drives all error styling:
 * it turns the input text and placeholder red and reveals the disclaimer. Two previews render the
 * cell with isError false and true.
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.graphics.Color

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.BasicTextFieldWithPlaceholder

import androidx.compose.material3.Icon
import androidx.compose.material3.Text

import androidx.compose.foundation.layout.Arrangement

import androidx.compose.ui.Alignment

@Composable
fun TextInputWithDisclaimerCell(
    modifier: Modifier = Modifier,
    label: String? = null,
    input: String? = null,
    placeholder: String? = null,
    disclaimer: String? = null,
    labelTextStyle: TextStyle = TextStyle(
        color = colorResource(id = R.color.bg_transaction_blue),
        fontSize = dimensionResource(id = R.dimen.text_size_small_13).value.sp
    ),
    inputTextStyle: TextStyle = TextStyle(
        color = colorResource(id = R.color.dark_blue),
        fontSize = dimensionResource(id = R.dimen.text_size_standard).value.sp
    ),
    hintTextStyle: TextStyle = TextStyle(
        color = colorResource(R.color.gray_light_blue),
        fontSize = dimensionResource(id = R.dimen.text_size_standard).value.sp
    ),
    testTag: String,
    labelSpacing: Dp = 0.dp,
    padding: PaddingValues = PaddingValues(dimensionResource(id = R.dimen.spacing_2x)),
    isError: Boolean = false,
    showChevron: Boolean = false,
    isEnabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit = {},
    onClick: (() -> Unit)? = null,
    minLines: Int = 1
) {
    // The click handler is applied before the background and padding, so the whole padded area
    // responds to taps. The background is applied before the padding, so it fills the padding too.
    // When onClick is null, the empty Modifier adds no click behaviour, so the row is not
    // tappable.
    val labelModifier = modifier
        .fillMaxWidth()
        .then(onClick?.let { Modifier.clickable { onClick.invoke() } } ?: Modifier)
        .background(color = colorResource(id = R.color.material_window_background))
        .padding(padding)
        .testTag(testTag)

    Row(
        modifier = labelModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all remaining width, so the chevron stays pinned at the
        // end instead of being pushed out by long text.
        Column(modifier = Modifier.weight(1f)) {
            label?.let {
                Text(
                    text = label,
                    style = labelTextStyle,
                    modifier = Modifier.testTag("label"),
                    maxLines = 1
                )
                // The spacer sits inside the label branch, so labelSpacing adds no gap when there
                // is no label.
                Spacer(modifier = Modifier.height(labelSpacing))
            }
            // A null input removes the text field entirely, which leaves a label-only cell that
            // can still be tappable through onClick.
            input?.let {
                // maxLines is fixed at 4 while minLines comes from the caller. For example, with
                // minLines = 2 the field starts two lines tall and grows to at most four.
                BasicTextFieldWithPlaceholder(
                    value = input,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .testTag("input"),
                    enabled = isEnabled,
                    textStyle = TextStyle(
                        color = when (isError) {
                            // Only the colour and font size are taken from inputTextStyle; any
                            // other property set on it, such as weight, is not carried into this
                            // new style.
                            true -> colorResource(R.color.red_error)
                            false -> inputTextStyle.color
                        },
                        fontSize = inputTextStyle.fontSize
                    ),
                    keyboardOptions = keyboardOptions,
                    maxLines = 4,
                    minLines = minLines,
                    placeholder = {
                        Text(
                            text = placeholder.orEmpty(),
                            style = TextStyle(
                                color = when (isError) {
                                    // The placeholder follows the same error colouring, and
                                    // placeholder.orEmpty() turns a null placeholder into an empty
                                    // Text.
                                    true -> colorResource(R.color.red_error)
                                    false -> hintTextStyle.color
                                },
                                fontSize = hintTextStyle.fontSize
                            )
                        )
                    }
                )
            }
            // Visibility depends only on isError, not on whether a disclaimer was given. A null
            // disclaimer in error state therefore shows an empty red line, capped at two lines.
            if (isError) {
                Text(
                    text = disclaimer.orEmpty(),
                    color = colorResource(R.color.red_error),
                    maxLines = 2,
                    modifier = Modifier.testTag("disclaimer")
                )
            }
        }
        if (showChevron) {
            // A null contentDescription keeps the chevron out of accessibility announcements.
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right_george_blue),
                contentDescription = null,
                modifier = Modifier.testTag("icon"),
                tint = Color.Unspecified
            )
        }
    }
}

@Preview
@Composable
fun TextInputWithDisclaimerCellPreview() {
    // This preview shows the normal state: the label and input appear, and the disclaimer stays
    // hidden because isError is false.
    TextInputWithDisclaimerCell(
        label = "LabelLabel",
        input = "InputInput",
        disclaimer = "DisclaimerDisclaimer",
        testTag = "",
        showChevron = false,
        isError = false
    )
}

@Preview
@Composable
fun TextInputWithDisclaimerCellNoErrorPreview() {
    // isError is true here, so the input turns red and the disclaimer line is shown below it.
    TextInputWithDisclaimerCell(
        label = "Label",
        input = """Text input""",
        disclaimer = "Disclaimer",
        testTag = "",
        showChevron = false,
        isError = true
    )
}
