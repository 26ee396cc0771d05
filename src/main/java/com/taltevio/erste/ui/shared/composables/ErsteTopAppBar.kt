/*
 * Draws the app's centered top bar from a TopAppBarParams value. It picks one foreground color and
 * one background color, then passes them both to the Material3 bar's color set and directly to the
 * title text and the icon tints. The ErsteTopAppBar.colors helper wraps
 * TopAppBarDefaults.topAppBarColors with defaults taken from the theme. The file-level opt-in
 * covers the experimental Material3 top bar API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.compose.ErsteLightColors

object ErsteTopAppBar {

    /**
     * Each argument defaults to the current ErsteTheme palette, so colors() with no arguments
     * gives the theme's standard bar. Any single slot can be overridden on its own. It must run
     * inside composition, because the defaults read ErsteTheme.colors.
     */
    @Stable
    @Composable
    fun colors(
        containerColor: Color = ErsteTheme.colors.primary,
        navigationIconContentColor: Color = ErsteTheme.colors.onPrimary,
        titleContentColor: Color = ErsteTheme.colors.onPrimary,
        actionIconContentColor: Color = ErsteTheme.colors.onPrimary,
    ) = TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        navigationIconContentColor = navigationIconContentColor,
        titleContentColor = titleContentColor,
        actionIconContentColor = actionIconContentColor,
    )
}

/**
 * Centered top bar whose title, icons and container colors all come from one palette. With
 * useLightColors set, that palette is ErsteLightColors rather than the enclosing theme's colors,
 * so the bar keeps its light look under any theme.
 */
@Composable
fun TopAppBar(
    params: TopAppBarParams,
    modifier: Modifier = Modifier,
    useLightColors: Boolean = false
) {
    // Chosen once and reused for the title color, both icon tints and three color slots, so text
    // and icons always match. With useLightColors true under a dark theme, they still get
    // ErsteLightColors.onPrimary.
    val onPrimary = if (useLightColors) {
        ErsteLightColors.onPrimary
    } else {
        ErsteTheme.colors.onPrimary
    }
    // Used only for the container slot, and taken from the same palette as onPrimary, so the
    // background and the foreground never mix palettes.
    val primary = if (useLightColors) {
        ErsteLightColors.primary
    } else {
        ErsteTheme.colors.primary
    }
    // The title gets horizontal padding only, from spacing_3x. Its line height comes from the
    // numeric value of the text_size_larger dimension, reread as sp, which replaces textStyle17's
    // own line height and keeps its other attributes.
    CenterAlignedTopAppBar(
        title = {
            Text(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing_3x),
                    vertical = 0.dp
                ),
                text = params.title,
                color = onPrimary,
                style = ErsteTheme.typography.textStyle17.copy(
                    lineHeight = dimensionResource(R.dimen.text_size_larger).value.sp
                ),
                fontWeight = FontWeight.Bold
            )
        },
        navigationIcon = {
            if (params.navigationIcon != null) {
                // Drawn only when navigationIcon is non-null. A null click handler becomes an
                // empty lambda, so the button still shows and takes taps but does nothing.
                IconButton(
                    onClick = params.onNavigationIconClick ?: { },
                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = dimensionResource(R.dimen.spacing_2x)
                    )
                ) {
                    // Sized square to spacing_3x, the same dimension as the title's side padding,
                    // inside the button's vertical spacing_2x padding. The explicit tint repeats
                    // the onPrimary color that the color slot already sets.
                    Icon(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.spacing_3x)),
                        painter = painterResource(id = params.navigationIcon),
                        contentDescription = null,
                        tint = onPrimary
                    )
                }
            }
        },
        actions = {
            if (params.menuIcon != null) {
                // Same rule as the navigation icon: shown only for a non-null menuIcon; a
                // null handler means taps do nothing.
                IconButton(
                    onClick = params.onMenuIconClick ?: { },
                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = dimensionResource(R.dimen.spacing_2x)
                    )
                ) {
                    // Mirrors the navigation icon in size and tint, placed in the trailing actions
                    // slot.
                    Icon(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.spacing_3x)),
                        painter = painterResource(id = params.menuIcon),
                        contentDescription = null,
                        tint = onPrimary
                    )
                }
            }
        },
        colors = ErsteTopAppBar.colors(
            containerColor = primary,
            titleContentColor = onPrimary,
            navigationIconContentColor = onPrimary,
            actionIconContentColor = onPrimary
        )
    )
}

/**
 * Sets every optional field so both icon buttons render. useLightColors stays false, so the
 * preview shows the ErsteTheme palette.
 */
@Preview
@Composable
private fun TopAppBarPreview() {
    ErsteTheme {
        TopAppBar(
            params = TopAppBarParams(
                title = "Title",
                navigationIcon = R.drawable.ic_arrow_back,
                onNavigationIconClick = { },
                menuIcon = R.drawable.ic_menu,
                onMenuIconClick = { }
            )
        )
    }
}
