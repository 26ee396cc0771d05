package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.delay

/**
 * A button that debounces click events to prevent multiple rapid clicks.
 *
 * @param text The text to display on the button
 * @param textColor The color of the text
 * @param colors The button colors
 * @param onClick The callback to invoke when the button is clicked
 * @param modifier The modifier to apply to the button
 * @param shape The shape of the button
 * @param enabled Whether the button is enabled
 * @param clickDelay The delay between clicks in milliseconds
 */
@Composable
fun DebouncedErsteButton(
    text: String,
    textColor: Color,
    colors: ButtonColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape,
    enabled: Boolean,
    clickDelay: Long = 500,
) {
    var isClickable by remember { mutableStateOf(true) }
    // Keyed on isClickable, so each lockout starts exactly one timer. After clickDelay (default
    // 500 ms) the button accepts clicks again.
    LaunchedEffect(isClickable) {
        if (!isClickable) {
            delay(clickDelay)
            isClickable = true
        }
    }
    ErsteButton(
        text = text,
        textColor = textColor,
        colors = colors,
        onClick = {
            if (isClickable) {
                // The action runs first, then the lock starts. Clicks during the lockout are
                // dropped, not queued.
                onClick()
                isClickable = false
            }
        },
        modifier = modifier,
        shape = shape,
        enabled = enabled,
    )
}
