/*
 * Asks the user to turn on the feature gated by Beltetra.REQUIRED_PERMISSIONS and records the
 * answer. The activate button, or an Accept event from the view model, finishes at once when every
 * permission is already held; otherwise it starts a system request through EasyPermissions. The
 * system reply arrives in onRequestPermissionsResult, which hands it to EasyPermissions, and that
 * library then calls onPermissionsGranted or onPermissionsDenied. Cancel stores a refusal and
 * closes the screen.
 */
package com.taltevio.erste.ui.beltetra

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.data.security.beltetra.Beltetra
import com.taltevio.erste.databinding.ActivityBeltetraPromptBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import javax.inject.Inject

/**
 * Enabling needs every permission in Beltetra.REQUIRED_PERMISSIONS; the user's choice is stored
 * through the view model.
 */
class BeltetraPromptActivity : BaseMvvmActivity<BeltetraPromptState, BeltetraPromptEvent>(), EasyPermissions.PermissionCallbacks {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: BeltetraPromptViewModel

    /**
     * Built on first access without locking, so it must be used only from the main thread, where
     * the activity callbacks run.
     */
    override val binding: ActivityBeltetraPromptBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBeltetraPromptBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activateButton.setThrottlingClickListener {
            requestPhoneStatePermission()
        }

        // The refusal is stored before finish, so it is recorded even though the screen closes
        // right after.
        binding.cancelButton.setThrottlingClickListener {
            viewModel.onCanceled()
            finish()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Proceeds only when every requested permission came back granted. For example, if two are
        // required and the user grants one, perms has size 1 and the screen stays open.
        if (perms.size == Beltetra.REQUIRED_PERMISSIONS.size) {
            viewModel.onAccepted()
            finishOk()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial opens the app settings dialog. An ordinary denial leaves the
        // prompt open, so the button can ask again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(R.string.permissions_required)
                .setRationale(R.string.permissions_required_message)
                .setPositiveButton(R.string.ok)
                .setNegativeButton(R.string.cancel)
                .build()
                .show()
        }
    }

    /**
     * There is nothing to render, since the state type carries no data.
     */
    override fun handleState(state: BeltetraPromptState) {
    }

    override fun handleEvent(event: BeltetraPromptEvent) {
        // Accept takes the same path as a tap on the activate button.
        when (event) {
            is BeltetraPromptEvent.Accept -> requestPhoneStatePermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, EasyPermissions never calls the granted or denied callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun requestPhoneStatePermission() {
        if (!EasyPermissions.hasPermissions(this, *Beltetra.REQUIRED_PERMISSIONS)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.beltetra_rationale_message),
                RC_PHONE_STATE_PERMISSION,
                *Beltetra.REQUIRED_PERMISSIONS
            )
        } else {
            viewModel.onAccepted()
            finishOk()
        }
    }

    override fun provideBaseViewModel(): BaseViewModel<BeltetraPromptState, BeltetraPromptEvent> =
        viewModel

    companion object {
        /**
         * Passed with the request, although neither callback checks the code it gets back.
         */
        private const val RC_PHONE_STATE_PERMISSION = 91

        @JvmStatic
        fun buildIntent(context: Context) =
            Intent(context, BeltetraPromptActivity::class.java)
    }
}
