/*
 * Shows a list of credit card invoices passed in through the launching intent and sends a tapped
 * invoice on to a payment screen. buildIntent packs the invoices as a parcelable list. onCreate
 * reads that list back and hands it to the injected view model. Each state the view model
 * publishes is drawn by putting a new invoice list fragment into the container. A tap in that
 * fragment comes back through onInvoiceSelected to the view model, which answers with an event
 * that handleEvent turns into starting either the corporate or the retail payment activity.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource
import com.taltevio.erste.databinding.ActivityFragmentContainerBinding
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.CreditCardInvoiceListFragment
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.CreditCardInvoiceModel
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class CreditCardUnapidInvoicesActivity :
    BaseMvvmActivity<CreditCardUnpaidInvoicesState, CreditCardUnpaidInvoicesEvent>(),
    CreditCardInvoiceListFragment.OnInvoiceSelectedListener {

    /**
     * Created on first access with no locking, so it must only be read from one thread.
     */
    override val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * The module supplies this from a ViewModelProvider scoped to this activity, so it is the same
     * instance the base class drives.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: CreditCardUnpaidInvoicesViewModel

    override fun provideBaseViewModel() =
        viewModel as BaseViewModel<CreditCardUnpaidInvoicesState, CreditCardUnpaidInvoicesEvent>

    override fun handleEvent(event: CreditCardUnpaidInvoicesEvent) {
        when (event) {
            is CreditCardUnpaidInvoicesEvent.NavigateToRetailInvoicePayment -> navigateToRetailInvoicePayment(
                event.paymentOrder
            )

            is CreditCardUnpaidInvoicesEvent.NavigateToCorporateInvoicePayment -> navigateToCorporateInvoicePayment(
                event.paymentOrder
            )
        }
    }

    /**
     * Every new state rebuilds the list fragment from the full invoice list in that state.
     */
    override fun handleState(state: CreditCardUnpaidInvoicesState) {
        showInvoices(state.invoices)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        init()
    }

    private fun init() {
        // If the extra is absent, the view model's init is not called from here, so this path
        // produces no state.
        intent.getParcelableArrayListExtra<CreditCardInvoiceResource>(EXTRA_INVOICES)?.let { invoices ->
            viewModel.init(invoices.toList())
        }
    }

    private fun initToolbar() {
        binding.toolbar.setTitle(R.string.unpaid_invoices)
        // The toolbar's navigation icon acts the same as the back button.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun navigateToCorporateInvoicePayment(paymentOrder: PaymentOrder) {
        startActivity(CreatePaymentActivity.buildIntentForRestrictedPayment(this, paymentOrder))
    }

    private fun navigateToRetailInvoicePayment(paymentOrder: PaymentOrder) {
        startActivity(CreateRetailPaymentActivity.buildIntentForRestrictedPayment(this, paymentOrder))
    }

    private fun showInvoices(invoices: List<CreditCardInvoiceModel>) {
        // replace is used instead of add, so repeated states swap the one fragment in the
        // container and do not stack new ones.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CreditCardInvoiceListFragment.newInstance(invoices))
            .commit()
    }

    /**
     * The shouldBePayable flag is not passed on; only the selected invoice goes to the view model.
     */
    override fun onInvoiceSelected(invoice: CreditCardInvoiceModel, shouldBePayable: Boolean) {
        viewModel.onInvoiceSelected(invoice)
    }

    companion object {
        private const val EXTRA_INVOICES = "extra_invoices"

        @JvmStatic
        fun buildIntent(context: Context, invoiceList: List<CreditCardInvoiceResource>): Intent =
            Intent(context, CreditCardUnapidInvoicesActivity::class.java).apply {
                // The list is copied into an ArrayList because this extra type needs one.
                putParcelableArrayListExtra(EXTRA_INVOICES, ArrayList(invoiceList))
            }
    }
}
