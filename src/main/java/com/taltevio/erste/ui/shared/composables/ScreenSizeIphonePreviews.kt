package com.taltevio.erste.ui.shared.composables

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable at a small and a large phone screen size.
 */
@Preview(name = "small phone", widthDp = 320, heightDp = 568)
@Preview(name = "large phone", widthDp = 430, heightDp = 932)
annotation class ScreenSizeIphonePreviews
