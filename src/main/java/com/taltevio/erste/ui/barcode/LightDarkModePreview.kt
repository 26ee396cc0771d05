package com.taltevio.erste.ui.barcode

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable in light and in dark mode.
 */
@Preview(name = "light mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class LightDarkModePreview
