/*
 * Wraps Lottie's composable so a caller passes only a raw resource id, which is loaded into a
 * remembered composition and looped forever.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieAnimation(modifier: Modifier, rawResId: Int) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawResId))

    // The named argument composition selects the library overload, not this same-named function.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever
    )
}
