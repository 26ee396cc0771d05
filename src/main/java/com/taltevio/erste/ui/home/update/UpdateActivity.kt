package com.taltevio.erste.ui.home.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityUpdateBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.IntentUtils
import com.taltevio.smartbanking.retrofit.model.Update
import javax.inject.Inject

/**
 * The class UpdateActivity is responsible for displaying update information to the user.
 *
 * It extends BaseMvvmActivity, which handles the MVVM pattern for view binding and state management.
 */
class UpdateActivity : BaseMvvmActivity<UpdateState, UpdateEvent>() {

    /**
     * Must be injected before first use. A lateinit read before assignment throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: UpdateViewModel

    /**
     * The binding is only touched from the main thread, so no synchronisation is needed.
     */
    override val binding: ActivityUpdateBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUpdateBinding.inflate(layoutInflater)
    }

    /**
     * Initializes the listeners by setting up a click listener
     * on the "Update" button and connecting it to the viewModel's update action.
     */
    private fun initListeners() {
        binding.update.setThrottlingClickListener { viewModel.update() }
    }

    /**
     * Initializes the toolbar by setting the soft input mode and configuring the navigation click listener.
     *
     * The soft input mode is set to keep the keyboard hidden. The navigation click listener leaves
     * through the view model, so a mandatory update ends the same way as in navigateBack.
     */
    private fun initToolbar() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
    }

    /**
     * Handles the initialization of update data by extracting update configuration information
     * from the incoming intent and validating its mandatory status.
     * Sets the update message, current and latest application versions.
     */
    private fun initUpdate() {
        // Throws if the activity is started without the extra. buildIntent always adds it, and the
        // key is private.
        val updateConfig = intent.getParcelableExtra<Update>(EXTRA_UPDATE_CONFIG)!!
        binding.updateMessage.setText(updateConfig.message)
        binding.currentVersion.value = "5.1.0"
        binding.latestVersion.value = updateConfig.latestVersion
        // This must run before any event is raised, because the view model copies its mandatory
        // flag into every event it emits.
        viewModel.checkMandatoryUpdate(updateConfig)
    }

    /**
     * Navigates back to the previous screen or finishes the activity with a result indicating a mandatory update.
     *
     * @param mandatoryUpdate A boolean indicating whether the update is mandatory.
     *                        If true, the activity finishes with an "OK" result.
     *                        If false, the default back navigation is performed.
     */
    private fun navigateBack(mandatoryUpdate: Boolean) {
        // A mandatory update leaves through finishOk instead of the default back handling.
        if (mandatoryUpdate) finishOk()
        else super.onBackPressed()
    }

    /**
     * Displays an error dialog informing the user that app store cannot be opened for checking update.
     *
     * @param mandatoryUpdate Indicates whether the update is mandatory or not.
     *                        If true, the app will finish with an "OK" state after the dialog is dismissed.
     *                        Otherwise, the activity is simply finished.
     */
    private fun showUpdateErrorDialog(mandatoryUpdate: Boolean) {
        // Dismissing the dialog ends the screen the same way a successful store launch does.
        showMessage(getString(R.string.check_app_store_message, getString(R.string.app_store_name)), { updateFinish(mandatoryUpdate) }, DialogType.ERROR)
    }

    /**
     * Initiates the app update process by navigating the user to the app store.
     *
     * @param mandatoryUpdate Indicates whether the update is mandatory. If true, the current activity will finish with a mandatory update result.
     *                        If no app can open the app store intent, the app will show an error dialog.
     */
    private fun update(mandatoryUpdate: Boolean) {
        val appStoreIntent = IntentUtils.getAppStoreIntent("com.taltevio.erste")
        // resolveActivity returns null when no installed app can handle the store intent. Calling
        // startActivity then would throw ActivityNotFoundException.
        if (appStoreIntent.resolveActivity(packageManager) != null) {
            startActivity(appStoreIntent)
            updateFinish(mandatoryUpdate)
        } else {
            // The error is routed through the view model so the dialog event carries the current
            // mandatory flag.
            viewModel.showDialogError()
        }
    }

    /**
     * Finishes the current activity based on the mandatory update flag.
     *
     * @param mandatoryUpdate Indicates whether the update is mandatory.
     *                        If true, the activity finishes with a positive result code.
     *                        If false, the activity closes normally.
     */
    private fun updateFinish(mandatoryUpdate: Boolean) {
        if (mandatoryUpdate) finishOk()
        else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toolbar and data are set up before listeners, so a click always sees an initialised view
        // model.
        initToolbar()
        initUpdate()
        initListeners()
    }

    override fun provideBaseViewModel(): BaseViewModel<UpdateState, UpdateEvent> = viewModel

    override fun handleEvent(event: UpdateEvent) = when (event) {
        is UpdateEvent.NavigateToPrevious -> {
            navigateBack(event.mandatoryUpdate)
        }
        is UpdateEvent.ShowUpdateErrorDialog -> {
            showUpdateErrorDialog(event.mandatoryUpdate)
        }
        is UpdateEvent.Update -> {
            update(event.mandatoryUpdate)
        }
    }

    override fun handleState(state: UpdateState) {
        // Only optional updates swap the navigation icon for a close icon. The click handler
        // finishes the activity either way.
        if (!state.mandatoryUpdate)
            binding.toolbar.navigationIcon = getDrawable(R.drawable.ic_close)
    }

    companion object {
        private const val EXTRA_UPDATE_CONFIG = "co.taltevio.erste:UPDATE_CONFIG"

        /**
         * Builds and returns an Intent to launch the UpdateActivity with the specified update configuration.
         *
         * @param context The context used to create the intent.
         * @param updateConfig The configuration of the update to be displayed, containing details like mandatory update status.
         * @return An Intent that can be used to start the UpdateActivity.
         */
        @JvmStatic
        fun buildIntent(context: Context, updateConfig: Update): Intent = Intent(context, UpdateActivity::class.java).apply {
            putExtra(EXTRA_UPDATE_CONFIG, updateConfig)
            // If an UpdateActivity is already in the task, the activities above it are cleared
            // instead of stacking a second copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }
}
