/*
 * Renders one tappable document card: a full-width rounded box with the document's title on the
 * left and a right chevron on the right. A tap hands the document back to the caller. A null
 * document still draws the card, with an empty title, but tapping it does nothing. The preview
 * shows DocumentList filled with CommonPreview sample documents rather than this composable on its
 * own.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.CommonPreview
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.archive.documents.composables.DocumentList
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * document may be null, for example while data is missing. Only the click handler and the title
 * text depend on it.
 */
@Composable
fun DocumentItem(
    documentClicked: (DocumentUI) -> Unit,
    document: DocumentUI?,
) {
    // The interaction source is remembered for each item, so its press state survives
    // recomposition of the card.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable comes before background in the chain, so the ripple is drawn over the filled card.
    // The rounded shape only shapes the background fill; no clip is applied to the box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    color = colorResource(id = R.color.dsi_ripple_effect_bg)
                ),
                onClick = {
                    document?.let {
                        // document is a parameter, so it is smart-cast to non-null inside let. A
                        // null document makes the tap a no-op.
                        documentClicked(document)
                    }
                }
            )
            .background(
                color = colorResource(id = R.color.material_window_background),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_12))
            )
    ) {
        // The end padding is spacing_1x while the other sides use spacing_2x, so the chevron sits
        // closer to the card's right edge than the title does to the left edge.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_2x),
                    top = dimensionResource(id = R.dimen.spacing_2x),
                    bottom = dimensionResource(id = R.dimen.spacing_2x),
                    end = dimensionResource(id = R.dimen.spacing_1x)
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1F) gives the title all the width the chevron leaves free, so a long
                // title wraps instead of pushing the chevron out. lineHeight reuses the number
                // inside a dp dimension as sp: a 20dp resource gives a 20.sp line height.
                Text(
                    modifier = Modifier
                        .padding(
                            bottom = dimensionResource(id = R.dimen.spacing_0_1x),
                            end = dimensionResource(id = R.dimen.spacing_2x)
                        )
                        .weight(1F),
                    text = document?.title.orEmpty(),
                    style = ErsteTheme.typography.textStyle14.copy(
                        color = colorResource(id = R.color.george_blue),
                        fontFamily = FontFamily(Font(R.font.roboto_medium)),
                        lineHeight = dimensionResource(id = R.dimen.text_size_standard_large).value.sp
                    )
                )

                // The chevron is a fixed spacing_3x square. The Row's CenterVertically keeps it
                // centred against titles of one line or several.
                Image(
                    painter = painterResource(R.drawable.ic_chevron_right_george_blue),
                    contentDescription = "",
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.spacing_3x)),
                )
            }
        }
    }
}

/**
 * showBackground is false, so the preview shows the list's own colours without a white backdrop
 * behind them.
 */
@Composable
@Preview(showBackground = false)
fun ContractDocumentPreview() {
    DocumentList(
        CommonPreview.documentList(),
        {}
    )
}
