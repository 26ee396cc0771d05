/*
 * Draws one contract card in Compose. CardContract supplies the rounded, elevated Card and its
 * outer margin, then hands every argument unchanged to CardContent. CardContent stacks the title
 * cell, the status label, the description, one SignRow per non-bank signer and ConfirmButtons. The
 * detail tap, the title icon tap and the two button taps call only the lambdas the caller passes
 * in. Status is a plain Int compared against DsiStatus keys, and it decides both the label and
 * whether the cancel and sign buttons appear.
 */
package com.taltevio.erste.ui.dsi.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.CommonPreview
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.DsiStatus
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * Whole-card body: the outer Row is the tap target for details, and its children are emitted top
 * to bottom in the order they appear below.
 */
@Composable
private fun CardContent(
    context: Context,
    title: String,
    documents: List<DocumentUI>,
    description: String,
    status: Int,
    onDetailsClick: () -> Unit,
    onCancelClick: () -> Unit,
    onSignClick: () -> Unit,
) {
    // remember keeps one interaction source across recompositions, so a press in progress keeps
    // its ripple state when the card recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable comes before background and padding in the chain, so the tap area and ripple cover
    // the padded edge as well as the content, and the component colour fills that edge too.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    color = colorResource(id = R.color.dsi_ripple_effect_bg),
                ),
                onClick = { onDetailsClick() },
            )
            .background(ErsteTheme.colors.component)
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_3x),
                vertical = dimensionResource(id = R.dimen.spacing_3x),
            )
    ) {
        Column(Modifier.fillMaxSize()) {
            // Tapping the icon calls the same onDetailsClick as tapping anywhere on the row.
            SimpleTextIconCell(
                text = title,
                onIconClick = onDetailsClick,
                painter = painterResource(id = R.drawable.ic_arrow_right_george),
                iconTint = colorResource(id = R.color.george_blue),
            )

            // Equal spacing above and below the status label keeps it centred between the title
            // and the description.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_1_25x)))

            StatusLabel(context, status)

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_1_25x)))

            Text(
                text = description,
                style = ErsteTheme.typography.textStyle13.copy(
                    color = colorResource(id = R.color.bg_transaction_blue),
                    fontWeight = FontWeight.W400,
                    lineHeight = dimensionResource(id = R.dimen.spacing_2_5x).value.sp,
                ),
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_3x)))

            // Signers come from uniqueSigners over all documents rather than from each document,
            // so a signer is shown at most as often as that list contains them.
            val signers = uniqueSigners(documents)
            Column(Modifier.fillMaxWidth()) {
                signers.forEach { signer ->
                    if (!signer.isBankSigner) {
                        // Bank signers are skipped, so only the other signers get a row; a null
                        // signingTime is passed as an empty string, because SignRow takes a
                        // non-null time.
                        SignRow(
                            context = context,
                            label = signer.fullName,
                            isSigned = signer.hasSigned,
                            time = (signer.signingTime ?: ""),
                        )
                    }
                }
            }

            // Called for every status; ConfirmButtons itself decides whether anything is drawn.
            ConfirmButtons(
                status = status,
                onCancelClick = onCancelClick,
                onSignClick = onSignClick,
            )
        }
    }
}


/**
 * Public entry point used per list item; it adds only the card frame, and the outer padding acts
 * as the gap between neighbouring cards.
 */
@Composable
fun CardContract(
    context: Context,
    title: String,
    documents: List<DocumentUI>,
    description: String,
    status: Int,
    onDetailsClick: () -> Unit,
    onCancelClick: () -> Unit,
    onSignClick: () -> Unit,
) {
    // Padding is applied to the Card's own modifier, so it sits outside the rounded shape and the
    // shadow rather than inside the content.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_3x),
                vertical = dimensionResource(id = R.dimen.spacing_1x),
            ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_8)),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = R.dimen.spacing_0_5x),
        ),
        content = {
            CardContent(
                context = context,
                title = title,
                documents = documents,
                description = description,
                status = status,
                onDetailsClick = onDetailsClick,
                onCancelClick = onCancelClick,
                onSignClick = onSignClick
            )
        }
    )
}

/**
 * Renders one card per element of CommonPreview.activeContractList(), but every card uses the same
 * fixed title, description and status 1 and an empty document list, so the elements only set how
 * many cards appear.
 */
@Preview
@Composable
fun CardContractPreview() {
    val context = LocalContext.current
    LazyColumn {
        items(CommonPreview.activeContractList()) {
            CardContract(
                context = context,
                title = "Title",
                documents = emptyList(),
                description = "Description",
                status = 1,
                onDetailsClick = {},
                onCancelClick = {},
                onSignClick = {}
            )
        }
    }
}

/**
 * Emits nothing at all unless status equals the Active or Open key; for example, any other key
 * returns before the spacer, so no divider or empty gap is left under the signers.
 */
@Composable
private fun ConfirmButtons(
    status: Int,
    onCancelClick: () -> Unit,
    onSignClick: () -> Unit,
) {
    // Buttons are only offered for contracts that can still be signed
    if (DsiStatus.Active.key != status && DsiStatus.Open.key != status) return

    // Spacer and divider are drawn only together with the buttons, to separate them from the
    // signer rows above.
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_3x)))
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.divider_light_gray_blue),
    )
    // The cancel and sign lambdas are forwarded untouched, and the shared text style uses bold
    // blue for both buttons.
    DialogConfirmButtonsCell(
        onCancelClick = onCancelClick,
        onSignClick = onSignClick,
        textStyle = ErsteTheme.typography.textStyle13.copy(
            color = colorResource(id = R.color.george_blue),
            fontWeight = FontWeight.W700,
        ),
    )
}
