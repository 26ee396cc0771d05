/*
 * Builds the application settings screen in Jetpack Compose from a single SettingsScreenParams
 * value. SettingsScreen wraps everything in ErsteTheme and ErsteScaffold, then lays out private
 * section composables top to bottom in one scrollable column. Data flows one way: each section
 * gets plain state values read from the params and the matching lambdas from params.callbacks. No
 * section holds state of its own, so a checkbox or label changes only when the caller passes new
 * params. User actions leave the screen only through those callbacks, and a preview composable
 * renders the whole screen with sample data.
 */
package com.taltevio.erste.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.BuildConfig
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.CellDivider
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.composables.cells.HeaderCell
import com.taltevio.erste.ui.shared.composables.cells.InfoActionCell
import com.taltevio.erste.ui.shared.composables.cells.LabelCheckBoxCell
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography
import com.taltevio.smartbanking.handlers.login.LoginMethod

/**
 * Entry point of the screen. The scaffold's top bar shows the settings title and a back arrow
 * wired to onNavigationIconClick. From the scaffold's content padding, only the top inset is
 * applied, and it comes before verticalScroll, so the scrollable area starts below the top bar.
 * Sections appear in a fixed order: language, miscellaneous, analytics, application info, rate
 * app, then the test environment section in debug builds.
 */
@Composable
fun SettingsScreen(
    settingsScreenParamas: SettingsScreenParams,
) {
    ErsteTheme {
        ErsteScaffold(
            topAppBarParams = TopAppBarParams(
                title = stringResource(R.string.application_settings),
                navigationIcon = R.drawable.ic_arrow_back_blue,
                onNavigationIconClick = settingsScreenParamas.callbacks.onNavigationIconClick,
            ),
            showTopAppBar = true,
        ) { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.default_background_light))
                    .padding(top = contentPadding.calculateTopPadding())
                    .verticalScroll(rememberScrollState()),
            ) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_3x)))
                // with() lets the section calls below read params fields such as language and
                // updateData without repeating the receiver.
                with(settingsScreenParamas) {
                    ChooseLanguageSection(
                        language = language,
                        onChooseLanguage = callbacks.onChooseLanguage,
                    )
                    // preferredLoginMethod is nullable and is passed on as method;
                    // MiscellaneousSection handles the null case itself.
                    MiscellaneousSection(
                        rememberUsername = rememberUsername,
                        method = preferredLoginMethod,
                        soundEnabled = soundEnabled,
                        beltetraEnabled = beltetraEnabled,
                        onRememberUsernameChange = callbacks.onRememberUsernameChange,
                        onChoosePreferredLoginMethod = callbacks.onChoosePreferredLoginMethod,
                        onSoundEnabledCheckedChange = callbacks.onSoundEnabledCheckedChange,
                        onBeltetraEnabledChange = callbacks.onBeltetraEnabledChange,
                    )
                    AnalyticsSection(
                        analyticsEnabled = analyticsEnabled,
                        onAnalyticsEnabledCheckedChange = callbacks.onAnalyticsEnabledCheckedChange,
                    )
                    // The updateData object is split here into its two fields, so
                    // ApplicationInfoSection never sees the wrapper type.
                    ApplicationInfoSection(
                        currentVersion = currentVersion,
                        updateAvailable = updateData.updateAvailable,
                        latestVersion = updateData.latestVersion,
                        onUpdateClick = callbacks.onUpdateClick,
                        onNavigateToAppInfo = callbacks.onNavigateToAppInfo,
                        onDesignAndDevelopmentClick = callbacks.onDesignAndDevelopmentClick,
                    )
                    // Arguments are positional, and both are () -> Unit, so swapping them would
                    // compile but exchange the tell-a-friend and rate-app actions.
                    RateAppSection(
                        callbacks.onTellFriendClick,
                        callbacks.onRateAppClick,
                    )
                    // BuildConfig.DEBUG is a compile-time flag, so release builds never emit the
                    // environment picker or call onChooseEnvironment.
                    if (BuildConfig.DEBUG) {
                        TestEnvironmentSection(
                            testEnvironment = environment,
                            onClick = callbacks.onChooseEnvironment,
                        )
                    }
                }
                // This larger bottom spacer is the only space after the last section, because the
                // scaffold's bottom padding is not applied to the column.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_5x)))
            }
        }
    }
}

/**
 * Shows a header and one row whose value is the language string exactly as supplied. Tapping the
 * row only forwards to onChooseLanguage; the displayed text changes only when the caller passes a
 * new language.
 */
@Composable
private fun ChooseLanguageSection(
    language: String,
    onChooseLanguage: () -> Unit,
) {
    HeaderCell(title = stringResource(R.string.choose_language))
    InfoActionCell(
        label = stringResource(R.string.language),
        value = language,
        onClick = onChooseLanguage,
        modifier = Modifier
            .background(colorResource(R.color.material_window_background)),
    )
}

/**
 * Unlike the other sections, this one has no header and starts with a spacer. It renders four rows
 * separated by CellDivider: remember-username, login type, sound and fraud protection. Each
 * checkbox shows the checked value it receives and reports the new value through its callback.
 * onSoundEnabledCheckedChange defaults to a no-op, but SettingsScreen always supplies it.
 */
@Composable
private fun MiscellaneousSection(
    rememberUsername: Boolean,
    method: LoginMethod?,
    soundEnabled: Boolean,
    beltetraEnabled: Boolean,
    onRememberUsernameChange: (Boolean) -> Unit,
    onChoosePreferredLoginMethod: () -> Unit,
    onSoundEnabledCheckedChange: (Boolean) -> Unit = {},
    onBeltetraEnabledChange: (Boolean) -> Unit,
) {
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_3x)))
    // Each checkbox cell is given its own invalidateOnCheckedChange key: rememberUsername, sound,
    // beltetra and analytics.
    LabelCheckBoxCell(
        label = stringResource(R.string.remember_username),
        labelStyle = ErsteDefaultTypography.textStyle16.copy(
            color = colorResource(R.color.dark_blue),
        ),
        checked = rememberUsername,
        onCheckedChange = { onRememberUsernameChange(it) },
        testTag = "rememberUsername",
        modifier = Modifier
            .background(
                colorResource(R.color.material_window_background),
            )
            .padding(vertical = dimensionResource(R.dimen.spacing_1x)),
    )
    CellDivider()
    // When method is null, the value is an empty string; otherwise it is the string resource named
    // by method.textResId. For example, the preview's LoginMethod.MOBILE_TOKEN shows that
    // constant's text resource. Tapping the row calls onChoosePreferredLoginMethod.
    InfoActionCell(
        label = stringResource(R.string.login_type),
        value = if (method != null) stringResource(method.textResId) else "",
        onClick = onChoosePreferredLoginMethod,
        modifier = Modifier
            .background(colorResource(R.color.material_window_background)),
    )
    CellDivider()
    // The sound row only reports toggles through onSoundEnabledCheckedChange; whatever the sound
    // setting does elsewhere is left to the caller.
    LabelCheckBoxCell(
        label = stringResource(R.string.sound),
        labelStyle = ErsteDefaultTypography.textStyle16.copy(
            color = colorResource(R.color.dark_blue),
        ),
        checked = soundEnabled,
        onCheckedChange = { onSoundEnabledCheckedChange(it) },
        testTag = "sound",
        modifier = Modifier
            .background(
                colorResource(R.color.material_window_background),
            )
            .padding(vertical = dimensionResource(R.dimen.spacing_1x)),
    )
    CellDivider()
    // The fraud_protection row is bound to beltetraEnabled and onBeltetraEnabledChange, and its
    // testTag is "beltetra".
    LabelCheckBoxCell(
        label = stringResource(R.string.fraud_protection),
        labelStyle = ErsteDefaultTypography.textStyle16.copy(
            color = colorResource(R.color.dark_blue),
        ),
        checked = beltetraEnabled,
        onCheckedChange = { onBeltetraEnabledChange(it) },
        testTag = "beltetra",
        modifier = Modifier
            .background(
                colorResource(R.color.material_window_background),
            )
            .padding(vertical = dimensionResource(R.dimen.spacing_1x)),
    )
}

/**
 * Renders a header and a single checkbox row bound to analyticsEnabled. Toggling it reports the
 * new value through onAnalyticsEnabledCheckedChange.
 */
@Composable
private fun AnalyticsSection(
    analyticsEnabled: Boolean,
    onAnalyticsEnabledCheckedChange: (Boolean) -> Unit,
) {
    HeaderCell(title = stringResource(R.string.ga_info_collection))
    LabelCheckBoxCell(
        label = stringResource(R.string.ga_info_collection_subtitle),
        labelStyle = ErsteDefaultTypography.textStyle16.copy(
            color = colorResource(R.color.dark_blue),
        ),
        checked = analyticsEnabled,
        onCheckedChange = { onAnalyticsEnabledCheckedChange(it) },
        testTag = "analytics",
        modifier = Modifier
            .background(
                colorResource(R.color.material_window_background),
            )
            .padding(vertical = dimensionResource(R.dimen.spacing_1x)),
    )
}

/**
 * Only reached in debug builds. A null testEnvironment is shown as an empty value, and the row
 * label is a hard-coded literal rather than a string resource. The chevron icon marks the row as
 * navigable, and tapping it calls onClick.
 */
@Composable
private fun TestEnvironmentSection(
    testEnvironment: String?,
    onClick: () -> Unit,
) {
    HeaderCell(title = stringResource(R.string.ebc_dev_mode_env_choose_title))
    InfoActionCell(
        label = "Testno okruženje",
        value = testEnvironment ?: "",
        endIconRes = R.drawable.ic_chevron_right_george_blue,
        onClick = onClick,
        modifier = Modifier
            .background(colorResource(R.color.material_window_background)),
    )
}

/**
 * Renders four rows under the about_application header: current version, update status, app info,
 * and design and development. Only the update row changes its appearance and behaviour with the
 * incoming state; the other rows are fixed.
 */
@Composable
private fun ApplicationInfoSection(
    currentVersion: String,
    updateAvailable: Boolean,
    latestVersion: String,
    onUpdateClick: () -> Unit,
    onNavigateToAppInfo: () -> Unit,
    onDesignAndDevelopmentClick: () -> Unit,
) {
    HeaderCell(title = stringResource(R.string.about_application))
    // No onClick or end icon is passed here, so this row only displays currentVersion.
    InfoActionCell(
        label = stringResource(R.string.current_version),
        value = currentVersion,
        modifier = Modifier
            .background(colorResource(R.color.material_window_background)),
    )
    CellDivider()
    // All four properties of this row switch on updateAvailable. When it is true, the label
    // appends the version to the updates_available text, so a latestVersion of "1.0.0" gives that
    // text followed by " (v1.0.0)". The label is then dark blue, the icon keeps Color.Unspecified
    // and onClick is onUpdateClick. When it is false, the label and icon use erste_blue_30, and
    // takeIf passes null as onClick.
    InfoActionCell(
        label = if (updateAvailable) {
            "${stringResource(R.string.updates_available)} (v$latestVersion)"
        } else {
            stringResource(R.string.updates_not_available)
        },
        labelColor = if (updateAvailable) {
            colorResource(R.color.dark_blue)
        } else {
            colorResource(R.color.erste_blue_30)
        },
        endIconRes = R.drawable.ic_chevron_right_george_blue,
        endIconColor = if (updateAvailable) {
            Color.Unspecified
        } else {
            colorResource(R.color.erste_blue_30)
        },
        onClick = onUpdateClick.takeIf { updateAvailable },
        modifier = Modifier
            .background(colorResource(R.color.material_window_background)),
    )
    CellDivider()
    InfoActionCell(
        label = stringResource(R.string.app_info),
        endIconRes = R.drawable.ic_chevron_right_george_blue,
        onClick = onNavigateToAppInfo,
        modifier = Modifier
            .background(colorResource(R.color.material_window_background)),
    )
    CellDivider()
    InfoActionCell(
        label = stringResource(R.string.design_and_development),
        endIconRes = R.drawable.ic_chevron_right_george_blue,
        onClick = onDesignAndDevelopmentClick,
        modifier = Modifier
            .background(colorResource(R.color.material_window_background)),
    )
}

/**
 * Renders the like_this_app header and two navigable rows, calling onTellFriendClick and
 * onRateAppClick in that order. This matches the positional order used at the call site.
 */
@Composable
private fun RateAppSection(
    onTellFriendClick: () -> Unit,
    onRateAppClick: () -> Unit,
) {
    HeaderCell(title = stringResource(R.string.like_this_app))
    InfoActionCell(
        label = stringResource(R.string.tell_a_friend),
        endIconRes = R.drawable.ic_chevron_right_george_blue,
        onClick = onTellFriendClick,
        modifier = Modifier
            .background(colorResource(R.color.material_window_background)),
    )
    CellDivider()
    InfoActionCell(
        label = stringResource(R.string.rate_this_app),
        endIconRes = R.drawable.ic_chevron_right_george_blue,
        onClick = onRateAppClick,
        modifier = Modifier
            .background(colorResource(R.color.material_window_background)),
    )
}

/**
 * The preview sets updateAvailable to true, so it shows the active update row; every callback is a
 * no-op. Whether the test environment row appears depends on BuildConfig.DEBUG in the build that
 * renders the preview.
 */
@Composable
@Preview(showBackground = true, showSystemUi = false)
private fun SettingsScreenPreview() {
    SettingsScreen(
        settingsScreenParamas = SettingsScreenParams(
            language = "Hrvatski",
            rememberUsername = false,
            preferredLoginMethod = LoginMethod.MOBILE_TOKEN,
            soundEnabled = false,
            beltetraEnabled = false,
            analyticsEnabled = false,
            environment = "Development",
            updateData = UpdateData(
                updateAvailable = true,
                latestVersion = "1.0.0",
            ),
            currentVersion = "1.0.0",
            callbacks = SettingsScreenParams.SettingsScreenCallbacks(
                onNavigationIconClick = {},
                onChooseLanguage = {},
                onChoosePreferredLoginMethod = {},
                onUpdateClick = {},
                onDesignAndDevelopmentClick = {},
                onRememberUsernameChange = {},
                onSoundEnabledCheckedChange = {},
                onBeltetraEnabledChange = {},
                onTellFriendClick = {},
                onRateAppClick = {},
                onNavigateToAppInfo = {},
                onChooseEnvironment = {},
                onAnalyticsEnabledCheckedChange = {},
            ),
        ),
    )
}
