/*
 * Builds a screen for entering payment details (payer account, reference model, reference number,
 * amount, description) and sharing the resulting PDF417 barcode image. Compose callbacks forward
 * user input to BarcodeViewModel, and the view model's state is re-read on each composition to
 * fill BarcodeScreenParams. BarcodeEvent values come back through handleEvent, which opens the
 * account picker or reference-model dialog, starts the share chooser, shows a toast, or passes the
 * entered values back to the view model's show methods.
 */
package com.taltevio.erste.ui.barcode

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.taltevio.erste.R
import com.taltevio.erste.data.barcode.Pdf417Generator
import com.taltevio.erste.extensions.navigateBack
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity
import javax.inject.Inject

class BarcodeActivity : BaseComposeMvvmActivity<BarcodeState, BarcodeEvent>() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Supplied by BarcodeModule through ViewModelProvider, so the instance is tied to this
     * activity and is also returned to the base class by provideBaseViewModel.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: BarcodeViewModel
    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires. A cancelled pick is ignored, and so is a result
     * whose "selectedAccount" extra is missing or is not an Account.
     */
    private val registerAccountLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val parcelableExtra = result.data?.getParcelableExtra<Parcelable>("selectedAccount")
            if (parcelableExtra is Account) {
                viewModel.onPayerAccountSelected(parcelableExtra)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // State can be null before the view model has produced any, so every field falls back
            // to an empty string via orEmpty.
            val state = viewModel.viewComposeStateRender()
            val generator = Pdf417Generator()

            // The back action uses the lambda returned by navigateBack() when it is non-null, and
            // otherwise just finishes the activity.
            BarcodeScreen(
                generator = generator,
                barcodeScreenParams = BarcodeScreenParams(
                    iban = state?.iban.orEmpty(),
                    accountName = state?.accountName.orEmpty(),
                    referenceModel = state?.recipientReferenceCode.orEmpty(),
                    referenceNumber = state?.recipientReferenceNumber.orEmpty(),
                    amount = state?.amount.orEmpty(),
                    description = state?.description.orEmpty(),
                    callbacks = BarcodeScreenParams.BarcodeScreenCallbacks(
                        onNavigationIconClick = navigateBack() ?: { finish() },
                        onAccountSelected = viewModel::onAccountSelected,
                        onRecipientReferenceCodeSelected = viewModel::onRecipientReferenceCodeSelected,
                        onRecipientReferenceNumberEntered = viewModel::onRecipientReferenceNumberEntered,
                        onEnterAmount = viewModel::onAmountEntered,
                        onEnterDescription = viewModel::onDescriptionEntered,
                        onBarcodeShared = { bitmap ->
                            if (bitmap != null) {
                                // A null bitmap is dropped here. The analytics event is logged
                                // only for a non-null bitmap, and it is logged before the view
                                // model is asked to share it.
                                analyticsLogger.logEvent(
                                    event = AnalyticsEvents.GenerateBarcodeShareEvent(),
                                    screen = AnalyticsScreens.GenerateBarcodeScreen(),
                                )
                                viewModel.onBarcodeShared(bitmap)
                            }
                        },
                    ),
                ),
            )
        }
    }

    override fun handleEvent(event: BarcodeEvent) {
        when (event) {
            is BarcodeEvent.OpenAccountSelection -> {
                // If the event carries no accounts, the `return` leaves handleEvent without
                // launching the picker.
                registerAccountLauncher.launch(
                    AccountsActivity.buildIntent(
                        context = this@BarcodeActivity,
                        accountType = AccountType.REGULAR.key,
                        accounts = event.accounts ?: return,
                        selectAccount = true,
                    ),
                )
            }
            is BarcodeEvent.ShowSelectedAccount -> showPayerAccount(event.account)
            is BarcodeEvent.OpenRecipientReferenceCodeSelection -> {
                // Only the chosen item string goes to the view model; the second callback argument
                // is ignored.
                DialogUtils.showSingleChoiceList(
                    this,
                    R.string.ebc_recipient_model_title,
                    event.referenceCodeList,
                ) { item, _ ->
                    viewModel.chooseRecipientReferenceCodeSelected(item)
                }
            }
            is BarcodeEvent.ShowSelectedRecipientReferenceCode -> showSelectedRecipientReferenceCode(event.recipientReferenceCode)
            is BarcodeEvent.EnterRecipientReferenceNumber -> showRecipientReferenceNumber(event.recipientReferenceNumber)
            is BarcodeEvent.EnterAmount -> showAmountEntered(event.amount)
            is BarcodeEvent.EnterDescription -> showDescriptionEntered(event.description)
            is BarcodeEvent.ShareBarcode -> shareBarcode(event.uri)
            is BarcodeEvent.ShowSessionExpired -> showSessionExpired()
            is BarcodeEvent.ShowErrorSavingBitmap -> showSaveBitmapError()
        }
    }

    override fun provideBaseViewModel(): BarcodeViewModel = viewModel

    /**
     * Sends the image as a PNG stream and grants the receiving app read access to the URI. The
     * chooser is always shown, even when uri is null.
     */
    private fun shareBarcode(uri: Uri?) {
        Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, "PDF417Barcode")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.also { intent ->
            startActivity(Intent.createChooser(intent, "Share barcode via"))
        }
    }

    /**
     * These helpers only hand the event's value straight back to the matching view model method.
     */
    private fun showAmountEntered(amount: String) = viewModel.showAmountEntered(amount)
    private fun showDescriptionEntered(description: String) = viewModel.showDescriptionEntered(description)
    private fun showPayerAccount(account: Account?) = viewModel.showSelectedAccount(account)
    private fun showRecipientReferenceNumber(recipientReferenceNumber: String) =
        viewModel.showRecipientReferenceNumber(recipientReferenceNumber)

    private fun showSaveBitmapError() {
        Toast.makeText(this, getString(R.string.bitmap_saving_error), Toast.LENGTH_SHORT).show()
    }

    private fun showSelectedRecipientReferenceCode(recipientReferenceCode: String) =
        viewModel.showRecipientReferenceCode(recipientReferenceCode)
}
