/*
 * Screen that lists the user's documents, at present a single PKI certificate contract entry. It
 * renders each DocumentsState by switching between the documents container and the empty view.
 * Taps on the contract entry go to DocumentsViewModel, and the file carried back by a
 * ShowDocumentFile event is opened. buildIntent starts the screen, and the toolbar's navigation
 * button just finishes it.
 */
package com.taltevio.erste.ui.banking.documents

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible

import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityDocumentsBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.showFile
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class DocumentsActivity : BaseMvvmActivity<DocumentsState, DocumentsEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: DocumentsViewModel

    /**
     * Created on first access without any synchronisation, so it must only be touched from one
     * thread.
     */
    override val binding: ActivityDocumentsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDocumentsBinding.inflate(layoutInflater)
    }

    private fun initListeners() {
        binding.pkiCertContract.setThrottlingClickListener {
            viewModel.onPkiCertificateContractSelected()
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            this.finish()
        }
    }

    private fun showDocuments() {
        binding.empty.isVisible = false
        binding.documentsContainer.isVisible = true
        binding.pkiCertContract.label = "${getString(R.string.pki_certification_services_contract)}"
    }

    private fun showEmptyState() {
        binding.empty.isVisible = true
        binding.documentsContainer.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initListeners()
    }

    override fun provideBaseViewModel(): BaseViewModel<DocumentsState, DocumentsEvent> = viewModel

    override fun handleEvent(event: DocumentsEvent) {
        when (event) {
            is DocumentsEvent.ShowDocumentFile -> this.showFile(event.file)
        }
    }

    override fun handleState(state: DocumentsState) {
        // hasDocuments is false both when the contract is unsigned and when the check in the view
        // model failed, so either case shows the empty view.
        when {
            state.hasDocuments -> showDocuments()
            else -> showEmptyState()
        }
    }

    companion object {

        @JvmStatic
        fun buildIntent(context: Context): Intent {
            return Intent(context, DocumentsActivity::class.java)
        }
    }
}
