/*
 * Holds a single close-icon composable lambda for the edit text screen, drawing a circled close
 * drawable tinted with a color resource.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.taltevio.erste.R

/**
 * As a val inside an object, the lambda is created once and the same instance is reused wherever
 * closeIcon is passed.
 */
object ComposableSingletonsEditTextScreenKt {
    // Close icon content shared by the edit text screen
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_circled_blue),
            contentDescription = "",
            tint = colorResource(R.color.george_blue),
        )
    }
}
