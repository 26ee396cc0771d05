/*
 * Wraps BasicTextField in two overloads, one for a plain String and one for TextFieldValue. Both
 * pass every setting straight through and differ only in how emptiness is tested. Each supplies a
 * decoration box that stacks an optional placeholder under the inner text field inside a
 * full-width Box, so the placeholder and the text share one alignment.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * BasicTextField that shows the placeholder, aligned like the text, while the value is empty.
 */
@Composable
fun BasicTextFieldWithPlaceholder(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    contentAlignment: Alignment = Alignment.CenterStart,
    placeholder: @Composable (Modifier) -> Unit = {}
) {
    // All arguments except the decoration box are forwarded unchanged, so the field behaves like
    // BasicTextField apart from the placeholder.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = contentAlignment) {
                // Drawn before innerTextField, so the text and cursor sit on top. The placeholder
                // gets a full-width modifier to apply, so a caller can align its text like the
                // field's. It disappears as soon as value holds one character.
                if (value.isEmpty()) placeholder(Modifier.fillMaxWidth())
                // BasicTextField needs innerTextField called once to show its text and cursor, so
                // it is called here whether or not the value is empty.
                innerTextField()
            }
        }
    )
}

/**
 * TextFieldValue form of the field above, so selection and composition reach the caller.
 */
@Composable
fun BasicTextFieldWithPlaceholder(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    contentAlignment: Alignment = Alignment.CenterStart,
    placeholder: @Composable (Modifier) -> Unit = {}
) {
    // Same forwarding as the String form, except that selection and composition come back through
    // onValueChange.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = contentAlignment) {
                // Emptiness is judged on the text alone, so a selection or composition range
                // neither hides nor shows the placeholder.
                if (value.text.isEmpty()) placeholder(Modifier.fillMaxWidth())
                innerTextField()
            }
        }
    )
}
