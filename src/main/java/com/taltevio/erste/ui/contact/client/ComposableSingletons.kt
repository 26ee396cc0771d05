/*
 * Holds fixed list-item contents for a lazy list: section header cells, a padded information alert
 * about an email verification link, and a padded empty block. Each is a parameterless
 * LazyItemScope extension lambda kept as a field of one object, so the same lambda instance is
 * used every time it is read. Strings, dimensions and the color are resolved from resources when
 * each lambda composes, not when the object is created.
 */
package com.taltevio.erste.ui.contact.client

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.AlertInfoView
import com.taltevio.erste.ui.shared.composables.cells.HeaderCell

// Static list items of the client contact details screen.
public object `ComposableSingletons$ClientContactDetailsScreenKt` {
   /**
    * This header has no spacer above it, unlike the headers in lambda_2 to lambda_4.
    */
   internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
      HeaderCell(stringResource(R.string.basic_information))
   }

   internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
      Column {
         // The 1x spacer separates this header from the item above it; lambda_3 and lambda_4
         // repeat this layout with other titles.
         Spacer(Modifier.height(dimensionResource(R.dimen.spacing_1x)))
         HeaderCell(stringResource(R.string.contact_address))
      }
   }

   internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
      Column {
         Spacer(Modifier.height(dimensionResource(R.dimen.spacing_1x)))
         HeaderCell(stringResource(R.string.fixed_phone))
      }
   }

   internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
      Column {
         Spacer(Modifier.height(dimensionResource(R.dimen.spacing_1x)))
         HeaderCell(stringResource(R.string.fax))
      }
   }

   /**
    * Spacing totals 3x on the sides, and 2x above the alert, then 2x plus 3x padding below it.
    */
   internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
      Column(
         modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.spacing_3x))
            .padding(bottom = dimensionResource(R.dimen.spacing_3x))
      ) {
         Spacer(Modifier.height(dimensionResource(R.dimen.spacing_2x)))
         val text = stringResource(R.string.email_verification_link_info)
         val iconSize = dimensionResource(R.dimen.alert_info_icon_size)
         val color = colorResource(R.color.splash_background)
         // The test tag gives UI tests a fixed handle for the alert, whatever the localized text
         // is.
         AlertInfoView(
            Modifier.fillMaxWidth().testTag("verification email link info"),
            R.drawable.ic_info_blue,
            text,
            iconSize,
            color
         )
         Spacer(Modifier.height(dimensionResource(R.dimen.spacing_2x)))
      }
   }

   /**
    * This uses the same padding and top spacer as lambda_5 but has no alert, so it only takes up
    * space.
    */
   internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
      Column(
         modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.spacing_3x))
            .padding(bottom = dimensionResource(R.dimen.spacing_3x))
      ) {
         Spacer(Modifier.height(dimensionResource(R.dimen.spacing_2x)))
      }
   }

   internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
      Column {
         HeaderCell(stringResource(R.string.method_of_sending_payment_email))
      }
   }
}
