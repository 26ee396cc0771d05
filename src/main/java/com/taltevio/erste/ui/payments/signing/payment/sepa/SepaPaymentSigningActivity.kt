/*
 * Screen that signs a SEPA payment order passed in its intent, either with a PIN or with a
 * response typed from a display card, and then opens the signing response screen. onCreate reads
 * the order and flags and hands them to the presenter, which does the signing and reports back
 * through the view methods here. When the token is reported blocked, a dialog leads to token
 * recovery, and a successful recovery re-initialises the presenter.
 */
package com.taltevio.erste.ui.payments.signing.payment.sepa

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.taltevio.erste.R
import com.taltevio.erste.databinding.ViewSimpleSigningBinding
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.signing.payment.national.recovertoken.SigningTokenRecoverActivity
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.Player
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.AbstractSigningActivity
import javax.inject.Inject

class SepaPaymentSigningActivity : AbstractSigningActivity(), SepaPaymentSigningView {

    companion object {

        const val PAYMENT_ORDER = "payment_order"
        const val IS_CHANGE = "existing_order"
        const val DETAILS_SIGNING = "details_signing"
    }

    @Inject
    lateinit var presenter: SepaPaymentSigningPresenter

    private var response: IntPaymentOrderTemplateResponse? = null
    private lateinit var infoBinding: ViewSimpleSigningBinding
    /**
     * These are set in onCreate. accNumber goes with each PIN to the signature calculation, and
     * the others only fill the info cells.
     */
    private lateinit var accNumber: String
    private lateinit var iban: String
    private lateinit var amountValue: String
    private var isFromDetails = false

    /**
     * The Activity Result API requires registration before the activity is started, which a
     * property initializer satisfies. On RESULT_OK from token recovery, the input is cleared and
     * the presenter gets the same order and flags again, so signing can be retried.
     */
    var startActivityIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            clearInput()
            presenter.init(response, intent.getBooleanExtra(IS_CHANGE, false), isFromDetails)
        }
    }

    override fun areGroupedTransactions(): Boolean = false

    override fun getInfoLayout(): View {
        infoBinding = ViewSimpleSigningBinding.inflate(layoutInflater, binding.content, false)
        return infoBinding.root
    }

    /**
     * When the presenter reports the order signed, account data is reloaded first.
     * onAccountsDataReloaded below lets the presenter finish and call onSigningSuccess.
     */
    override fun onSigningCompleted() = reloadAccountData()

    override fun onAccountsDataReloaded() = presenter.signingCompleted()

    override fun onPinEntered(pin: String) = presenter.onPinEntered(pin, accNumber)

    override fun onProcessRequest(pin: String) = presenter.onDisplayCardResponseEntered(pin)

    override fun populateViews() {
        showMarkedValue(infoBinding.ibanCell, iban)
        response?.outSignChallenge?.let { challenge ->
            showChallenge(challenge.toString())
        }
        infoBinding.amountCell.setText(amountValue)
    }

    override fun shouldShowChallengeDisclaimer(): Boolean = true

    private fun recoverToken() {
        startActivityIntent.launch(SigningTokenRecoverActivity.buildIntent(this))
    }

    /**
     * With message code 1, the returned signature value is shown as the challenge, the input is
     * cleared and the response screen opens with false and an empty message. Any other code plays
     * a sound and passes true with the server's message. A null response passes true with the
     * default success text.
     */
    override fun onSigningSuccess(response: IntPaymentOrderTemplateResponse?) {
        val defaultSuccessMessage = getString(R.string.ebc_confirm_payment_success_info_subtitle)
        response?.let {
            if (it.outOrderMesageCode == 1) {
                showChallenge(it.signRespon.toString())
                clearInput()
                startActivity(PaymentSigningResponseActivity.buildIntent(this, false, ""))
            } else {
                Player.playSound(applicationContext, "erste_zvuk.wav")
                startActivity(
                    PaymentSigningResponseActivity.buildIntent(this, true, it.outOrderMesage)
                )
            }
        } ?: startActivity(
            PaymentSigningResponseActivity.buildIntent(this, true, defaultSuccessMessage)
        )
    }

    /**
     * A rejected signature just clears the input for another try, and the presenter counts these
     * rejections.
     */
    override fun showSignError() = clearInput()

    /**
     * Confirming this alert starts token recovery through startActivityIntent.
     */
    override fun showTokenBlockedError(message: String?) {
        DialogUtils.alert(this, message, { recoverToken() }, DialogType.ERROR)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        response = intent.getParcelableExtra(PAYMENT_ORDER)
        isFromDetails = intent.getBooleanExtra(DETAILS_SIGNING, false)
        // The payer account comes from the first payment cover entry, and iban falls back to an
        // empty string when the order or its recipient account is missing.
        accNumber = response?.paymentCover?.get(0)?.payerCoverAccountNumber.toString()
        iban = response?.receipientAccount ?: ""
        amountValue = "${response?.currencyAmount} EUR"

        presenter.init(
            response,
            intent.getBooleanExtra(IS_CHANGE, false),
            isFromDetails
        )
    }
}
