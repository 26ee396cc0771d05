package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.compose.ErsteLightColors

/**
 * Represents a wrapper container that incorporates multiple layers, such as a top app bar
 *
 * @param modifier Modifier instance.
 * @param lightModeOnly Whether the light colors are used regardless of the current theme.
 * @param showTopAppBar Whether the default top app bar is shown.
 * @param topBar top app bar of the screen, by default built from [topAppBarParams]
 * @param content content composable that represents the primary content
 *
 */
@Composable
fun ErsteScaffold(
    topAppBarParams: TopAppBarParams,
    modifier: Modifier = Modifier,
    lightModeOnly: Boolean = false,
    showTopAppBar: Boolean = true,
    topBar: @Composable () -> Unit = {
        if (showTopAppBar) {
            TopAppBar(
                params = topAppBarParams,
                useLightColors = lightModeOnly
            )
        }
    },
    content: @Composable (PaddingValues) -> Unit
) {
    // With lightModeOnly, the background comes from the light palette whatever the system theme.
    // The default topBar gets the same flag, so the bar and background stay matched.
    val colors = if (lightModeOnly) ErsteLightColors else ErsteTheme.colors

    // isTraversalGroup makes accessibility services read the top bar and content as one group
    // before moving past it.
    Scaffold(
        modifier = modifier.semantics { isTraversalGroup = true },
        topBar = topBar,
        containerColor = colors.background,
        content = content
    )
}

@Preview
@Composable
private fun ErsteScaffoldPreview() {
    ErsteTheme {
        ErsteScaffold(
            topAppBarParams = TopAppBarParams(title = "Hello")
        ) {
            // padding(it) applies the Scaffold's insets so content is not drawn under the top bar.
            AppContainerColumn(modifier = Modifier.padding(it)) {
                Text(text = "Hello")
            }
        }
    }
}
