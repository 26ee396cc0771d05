/*
 * Screen that collects a username and a full name, pushes each edit into the view model, and asks
 * it to submit on a button press. Each input gets a TextWatcher that forwards the whole current
 * text after every change, so the view model always holds the latest field contents. The view
 * model has no state (Unit), so handleState ignores it. All feedback comes through handleEvent,
 * which routes server errors and metadata to SessionHandler and shows a message for failed
 * validation.
 */
package com.taltevio.erste.ui.login.block

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityBlockUserBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.helpers.GAHelper
import javax.inject.Inject

class BlockUserActivity : BaseMvvmActivity<Unit, BlockUserEvent>() {

    companion object {
        /**
         * Both inputs are capped at 45 characters through setLimit in initUi.
         */
        private const val USERNAME_LENGTH = 45
        private const val NAME_SURNAME_LENGTH = 45
    }

    /**
     * Inflated on first access without synchronization, which relies on binding being read only
     * from the main thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBlockUserBinding.inflate(layoutInflater)
    }

    /**
     * Supplied by BlockUserModule.viewModel, which obtains it through a ViewModelProvider scoped
     * to this activity, so the instance outlives configuration changes.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: BlockUserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackGoogleAnalytics()
        initToolbar()
        initUi()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initUi() {
        binding.usernameInput.setLimit(USERNAME_LENGTH)
        binding.fullNameInput.setLimit(NAME_SURNAME_LENGTH)

        // A null transformation method shows the typed characters as they are, not masked.
        binding.usernameInput.valueEditText.transformationMethod = null
        binding.fullNameInput.valueEditText.transformationMethod = null

        binding.usernameInput.setTransformation(false)
        binding.fullNameInput.setTransformation(false)

        // The watchers read the EditText's text rather than the Editable argument; after a change
        // both hold the same content.
        binding.usernameInput.valueEditText.addTextChangedListener(usernameTextWatcher())
        binding.fullNameInput.valueEditText.addTextChangedListener(fullNameTextWatcher())

        binding.submitButton.setThrottlingClickListener { viewModel.onSubmit() }
    }

    private fun fullNameTextWatcher() = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // do nothing
        }

        // Runs after every edit, including clearing the field, so an emptied input reaches the
        // view model as an empty string that validate later rejects.
        override fun afterTextChanged(s: Editable?) {
            viewModel.onFullNameChanged(binding.fullNameInput.valueEditText.text.toString())
        }
    }

    private fun usernameTextWatcher() = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            viewModel.onUsernameChanged(binding.usernameInput.valueEditText.text.toString())
        }
    }

    private fun trackGoogleAnalytics() {
        GAHelper.send(this, "Blokada")
    }

    override fun handleState(state: Unit) {
        // do nothing
    }

    /**
     * For metadata, finish is handed to SessionHandler as a callback, so this branch does not
     * close the screen directly.
     */
    override fun handleEvent(event: BlockUserEvent) {
        when (event) {
            is BlockUserEvent.HandleErrors -> SessionHandler.handleErrors(this, event.errors)
            is BlockUserEvent.HandleMetadata -> SessionHandler.handleMetadata(this, event.source) { finish() }
            BlockUserEvent.ShowValidationError -> showMessage(R.string.fill_in_required, DialogType.ERROR)
        }
    }

    /**
     * Returns the injected instance, so the base class uses the same view model that the watchers
     * and the button call.
     */
    override fun provideBaseViewModel(): BaseViewModel<Unit, BlockUserEvent> = viewModel
}
