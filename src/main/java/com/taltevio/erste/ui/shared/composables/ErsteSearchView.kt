package com.taltevio.erste.ui.shared.composables

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.taltevio.erste.ui.shared.compose.ErsteTheme

object ErsteSearchView {

    /**
     * Text and container colors are identical whether focused or not, so focus is visible only
     * through the indicator colors. Text and cursor both default to onPrimary.
     */
    @Composable
    fun colors(
        containerColor: Color = ErsteTheme.colors.component,
        unfocusedIndicatorColor: Color = Color.d(),
        textColor: Color =
            ErsteTheme.colors.onPrimary,
        disabledTextColor: Color = Color.d(),
        focusedIndicatorColor: Color = Color.d(),
        disabledIndicatorColor: Color = Color.d(),
        cursorColor: Color =
            ErsteTheme.colors.onPrimary
    ): TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        disabledTextColor = disabledTextColor,
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        cursorColor = cursorColor,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        disabledIndicatorColor = disabledIndicatorColor
    )
}
