/*
 * Builds a scrollable contact screen in Jetpack Compose from string resources and a
 * ContactScreenCallbacks bundle. ContactScreen lays out three groups of InfoActionCell rows, with
 * a header-height spacer before each group: five contact rows built from a map keyed by label, one
 * row for reporting a missing card, and three social rows. Each row's click goes straight to its
 * matching callback, so the screen keeps no state of its own apart from its scroll position. The
 * preview supplies empty callbacks.
 */
package com.taltevio.erste.ui.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.CellDivider
import com.taltevio.erste.ui.shared.composables.cells.InfoActionCell

/**
 * All callbacks must be supplied by the caller, since ContactScreenCallbacks has no defaults here;
 * only modifier is optional.
 */
@Composable
fun ContactScreen(
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    contactScreenCallbacks: ContactScreenCallbacks
) {

    // Modifiers apply in order: padding first, so the caller's insets stay outside the light
    // background, then scrolling inside that area, so tall content scrolls instead of being cut
    // off.
    Column(
        modifier = modifier
            .padding(paddingValues)
            .background(colorResource(id = R.color.default_background_light))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each key is a row label and each Triple holds (shown value, test tag, click handler).
        // mapOf keeps insertion order, so rows appear as listed. If two label resources resolve to
        // the same text, the later entry replaces the earlier one and that row is dropped.
        val cellsTitlesToPhoneContactsMap = mapOf(
            stringResource(id = R.string.customer_support_local) to Triple(
                stringResource(id = R.string.customer_support_phone_number_inland),
                "contactSupportInland",
                contactScreenCallbacks.onCustomerSupportLocal
            ),
            stringResource(id = R.string.customer_support_roaming) to Triple(
                stringResource(id = R.string.customer_support_phone_number_abroad),
                "contactSupportAbroad",
                contactScreenCallbacks.onCustomerSupportRoaming
            ),
            stringResource(id = R.string.info_phone_local) to Triple(
                stringResource(id = R.string.info_phone_number_inland),
                "contactInfoInland",
                contactScreenCallbacks.onInfoPhoneLocal
            ),
            stringResource(id = R.string.info_phone_roaming) to Triple(
                stringResource(id = R.string.info_phone_number_abroad),
                "contactInfoAbroad",
                contactScreenCallbacks.onInfoPhoneRoaming
            ),
            stringResource(id = R.string.email) to Triple(
                stringResource(id = R.string.erste_email),
                "contactEmail",
                contactScreenCallbacks.onEmail
            )
        )

        // The trailing chevron is shared by the missing-card and social rows; the contact rows
        // above pass no end icon.
        val chevronDrawable = R.drawable.ic_chevron_right_george_blue
        // One dimension is reused for every spacer, so the gaps before the groups stay equal.
        val cellHeaderHeightDp = dimensionResource(id = R.dimen.cell_header_height_32)

        Spacer(modifier = Modifier.height(cellHeaderHeightDp))

        // Each entry gives one cell followed by a divider, so the last contact row also gets a
        // divider before the next spacer. The tag taken from the Triple lets UI tests find each
        // row.
        cellsTitlesToPhoneContactsMap.forEach S@{ (title, phoneNumberTriplet) ->
            InfoActionCell(
                modifier = Modifier
                    .background(colorResource(id = R.color.material_window_background))
                    .testTag(phoneNumberTriplet.second),
                label = title,
                value = phoneNumberTriplet.first,
                onClick = phoneNumberTriplet.third
            )
            CellDivider()
        }


        // Separates the contact group from the missing-card row.
        Spacer(modifier = Modifier.height(cellHeaderHeightDp))

        // This row shows only a label and the chevron, with no value text or start icon.
        InfoActionCell(
            modifier = Modifier
                .background(colorResource(id = R.color.material_window_background))
                .testTag("reportMissingCard"),
            label = stringResource(id = R.string.report_missing_card),
            endIconRes = chevronDrawable,
            onClick = contactScreenCallbacks.onReportMissingCard
        )

        // Opens the social group, whose rows are separated by dividers only between them.
        Spacer(modifier = Modifier.height(cellHeaderHeightDp))

        // The social rows add a start icon beside the label as well as the shared chevron.
        InfoActionCell(
            modifier = Modifier
                .background(colorResource(id = R.color.material_window_background))
                .testTag("facebook"),
            label = stringResource(id = R.string.facebook),
            startIconRes = R.drawable.ic_facebook,
            endIconRes = chevronDrawable,
            onClick = contactScreenCallbacks.onFacebook
        )
        // Dividers sit only between social rows, so none follows the last one.
        CellDivider()
        InfoActionCell(
            modifier = Modifier
                .background(colorResource(id = R.color.material_window_background))
                .testTag("youtube"),
            label = stringResource(id = R.string.youtube),
            startIconRes = R.drawable.ic_youtube,
            endIconRes = chevronDrawable,
            onClick = contactScreenCallbacks.onYoutube
        )
        CellDivider()
        InfoActionCell(
            modifier = Modifier
                .background(colorResource(id = R.color.material_window_background))
                .testTag("skype"),
            label = stringResource(id = R.string.skype),
            startIconRes = R.drawable.ic_skype,
            endIconRes = chevronDrawable,
            onClick = contactScreenCallbacks.onSkype
        )
    }
}

/**
 * Renders the screen in the IDE preview without a host activity.
 */
@Composable
@Preview
fun ContactScreenPreview() {
    // Uniform 16 dp insets stand in for the padding a surrounding scaffold would pass.
    val paddingValues = PaddingValues(16.dp)

    // Every handler is an empty lambda, so clicks in the preview do nothing.
    ContactScreen(
        paddingValues = paddingValues,
        contactScreenCallbacks = ContactScreenCallbacks(
            onCustomerSupportLocal = { },
            onCustomerSupportRoaming = { },
            onInfoPhoneLocal = { },
            onInfoPhoneRoaming = { },
            onEmail = { },
            onReportMissingCard = { },
            onFacebook = { },
            onYoutube = { },
            onSkype = { }
        )
    )
}
