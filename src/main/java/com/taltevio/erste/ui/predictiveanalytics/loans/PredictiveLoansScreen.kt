/*
 * Builds the predictive-loans screen in Jetpack Compose: a scrollable list of loan offers grouped
 * by category, with an intro header above them and the representative's contact details plus a
 * disclaimer below. PredictiveLoansScreen supplies the themed scaffold and top bar, then hands the
 * scaffold's inner padding, the categories and the header and footer content to
 * PredictiveLoansList. That list lays everything out in one LazyColumn. The screen keeps no state
 * of its own: loan-request, email and close events only pass through to the caller's lambdas, so
 * the caller decides what each tap does.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.data.models.predictiveanalytics.response.Category
import com.taltevio.erste.data.models.predictiveanalytics.response.LoanProduct
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveRepresentativeResponse
import com.taltevio.erste.ui.predictiveanalytics.loans.compose.PredictiveLoanCard
import com.taltevio.erste.ui.predictiveanalytics.loans.compose.PredictiveLoansContactDetails
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.composables.cells.HeaderCell
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * Entry composable for the screen. onPredictiveLoanRequest is passed unchanged to every loan card
 * as its click handler, onEmailClick goes only to the contact-details footer, and
 * onNavigationIconClick is bound to the close icon in the top bar. representative may be null and
 * is forwarded as is to PredictiveLoansContactDetails.
 */
@Composable
internal fun PredictiveLoansScreen(
    categories: List<Category>,
    representative: PredictiveRepresentativeResponse?,
    onPredictiveLoanRequest: (loanCode: String, consentDate: String) -> Unit,
    onEmailClick: (representativeEmail: String) -> Unit,
    onNavigationIconClick: () -> Unit
) {
    ErsteTheme {
        ErsteScaffold(
            topAppBarParams = TopAppBarParams(
                stringResource(id = R.string.predictive_credits_nav_title),
                navigationIcon = R.drawable.ic_close,
                onNavigationIconClick = onNavigationIconClick
            ),
            content = { paddingValues ->
                PredictiveLoansList(
                    paddingValues,
                    categories,
                    onPredictiveLoanRequest,
                    header = {
                        PredictiveLoansDescriptiveInfoContent()
                    },
                    footer = {
                        PredictiveLoansContactDetails(
                            modifier = Modifier.padding(
                                dimensionResource(id = R.dimen.spacing_3x)
                            ),
                            response = representative,
                            onEmailClick = onEmailClick
                        )
                        InfoDisclaimer()
                    }
                )
            }
        )
    }
}

/**
 * Intro block placed at the top of the list. It is internal rather than private, so code elsewhere
 * in the module can render it too.
 */
@Composable
internal fun PredictiveLoansDescriptiveInfoContent() {
    // The "title" and "subtitle" test tags let UI tests find these two texts. Changing the tags
    // means changing those tests as well.
    Text(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.spacing_3x))
            .testTag("title"),
        text = stringResource(id = R.string.predictive_analytics_title),
        style = ErsteDefaultTypography.textStyle24.copy(
            color = colorResource(R.color.erste_blue),
            fontWeight = FontWeight.Bold
        )
    )
    // The larger spacing_3x gap separates the title from its description, while the smaller
    // spacing_2x gap after it separates the block from the first category header.
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_3x)))
    Text(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.spacing_3x))
            .testTag("subtitle"),
        text = stringResource(id = R.string.predictive_credits_info_description),
        style = ErsteDefaultTypography.textStyle15.copy(
            color = colorResource(id = R.color.dark_blue)
        )
    )
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_2x)))
}

/**
 * Both slots default to null. The scaffold's padding is applied before background and fillMaxSize,
 * so the list's background does not reach under the top bar.
 */
@Composable
private fun PredictiveLoansList(
    padding: PaddingValues,
    categories: List<Category>,
    onPredictiveLoanRequest: (loanCode: String, consentDate: String) -> Unit,
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null
) {
    LazyColumn(
        modifier = Modifier
            .padding(padding)
            .background(color = colorResource(id = R.color.default_background_light))
            .fillMaxSize()
    ) {
        // This item is added even when header is null. In that case it renders nothing, and the
        // list still starts with one empty slot.
        item {
            header?.invoke()
        }

        // The return@forEach works like continue: a category with no products is skipped entirely,
        // so no header is drawn with nothing under it. For example, with three categories where
        // the second has an empty list, only the first and third headers and their cards appear.
        categories.forEach { category ->
            if (category.loanProducts.isEmpty()) return@forEach

            item {
                HeaderCell(
                    title = category.categoryName,
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(
                            id = R.dimen.spacing_1x
                        )
                    )
                )
            }
            items(category.loanProducts) { loan ->
                PredictiveLoanCard(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_3x)
                    ),
                    loanName = loan.loanName,
                    loanDescription = loan.description,
                    amount = PredictiveLoansActivity.mapLimitAmount(
                        amount = loan.amount.toDouble(),
                        currency = loan.currency
                    ),
                    productCode = loan.productCode,
                    onLoanClick = onPredictiveLoanRequest
                )
                // The spacer sits inside each card's item, so a gap follows every card, including
                // the last card of a category.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_1_5x)))
            }
        }

        // The contact details and the disclaimer share one lazy item, so they are laid out and
        // scroll as a single block at the end of the list.
        item {
            footer?.invoke()
        }
    }
}

/**
 * Footnote row with an info icon beside text. Top alignment keeps the icon level with the first
 * line when the text wraps onto several lines.
 */
@Composable
private fun InfoDisclaimer() {
    Row(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.spacing_3x),
            vertical = dimensionResource(id = R.dimen.spacing_2x)
        ),
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified draws the icon in its own drawable colors instead of a tint. With a
        // null contentDescription, accessibility services skip the icon, and the text alone
        // carries the meaning.
        Icon(
            modifier = Modifier.padding(
                end = dimensionResource(id = R.dimen.spacing_2x)
            ),
            painter = painterResource(id = R.drawable.ic_info_blue),
            contentDescription = null,
            tint = Color.Unspecified
        )

        Text(
            text = stringResource(
                id = R.string.predictive_credits_short_time_limit_disclaimer
            ),
            style = ErsteDefaultTypography.textStyle13.copy(color = colorResource(id = R.color.dark_blue)),
            lineHeight = 20.sp
        )
    }
}

@Preview
@Composable
private fun PredictiveLoansScreenPreview() {
    val loanProducts1 = listOf(
        LoanProduct(
            loanName = "Loan 1",
            shortDescription = "Loan 1 short description",
            description = "Loan 1 description",
            amount = "1000",
            currency = "HRK",
            productCode = "Loan1",
            ranking = 1
        ),
        LoanProduct(
            loanName = "Loan 2",
            shortDescription = "Loan 2 short description",
            description = "Loan 2 description",
            amount = "2000",
            currency = "HRK",
            productCode = "Loan2",
            ranking = 2
        )
    )
    val category1 = Category(
        id = 0,
        categoryName = "Okvirni kredit",
        categoryDescription = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do " +
            "eiusmod tempor incididunt.",
        loanProducts = loanProducts1
    )
    val loanProducts2 = listOf(
        LoanProduct(
            loanName = "Loan 3",
            shortDescription = "Loan 3 short description",
            description = "Loan 3 description",
            amount = "3000",
            currency = "HRK",
            productCode = "Loan3",
            ranking = 1
        ),
        LoanProduct(
            loanName = "Loan 4",
            shortDescription = "Loan 4 short description",
            description = "Loan 4 description",
            amount = "4000",
            currency = "HRK",
            productCode = "Loan4",
            ranking = 2
        )
    )
    val category2 = Category(
        id = 1,
        categoryName = "Kredit za automobile",
        categoryDescription = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do " +
            "eiusmod tempor incididunt.",
        loanProducts = loanProducts2
    )
    val categories: List<Category> = listOf(
        category1,
        category2
    )
    PredictiveLoansScreen(
        categories = categories,
        representative = null,
        onPredictiveLoanRequest = { _, _ -> },
        onEmailClick = {},
        onNavigationIconClick = {}
    )
}
