/*
 * Shows one SEPA file group, passed in the intent, as a list of its files, and lets a client with
 * sign/execute permission sign or delete the group from the options menu. onCreate reads the
 * client and the group, builds the toolbar and the list, and then hands both to the presenter,
 * which answers through the CorporateSepaGroupView callbacks implemented here. Tapping a row sends
 * that file to the presenter, and the received-items callbacks open the details screen with the
 * first item's order type. When the details screen or the signing screen returns RESULT_OK, this
 * screen also finishes with RESULT_OK.
 */
package com.taltevio.erste.ui.files.sepa

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityCorporateFilesGroupBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.files.details.CorporateFileDetailsActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.smartbanking.helpers.ClientHelper
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.CorporateFileSigningActivity
import com.taltevio.smartbanking.mvp.views.CorporateSepaGroupView
import com.taltevio.smartbanking.retrofit.model.CorporateFile
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse
import javax.inject.Inject

/**
 * Sepa file group details screen activity
 */
class CorporateSepaGroupActivity : BaseActivity(),
                                   CorporateSepaGroupView,
                                   AdapterView.OnItemClickListener {

    /**
     * Set once in onCreate and passed to the presenter in init.
     */
    private lateinit var client: Client
    /**
     * Null when the intent carries no GROUP extra; every use goes through safe calls, so the
     * title, the file list and the sign item fall back to absent or empty.
     */
    private var group: CorporateSepaFileGroup? = null
    private var adapter: CorporateSepaGroupAdapter? = null

    @Inject
    lateinit var presenter: CorporateSepaGroupPresenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Access the activity binding
     */
    override val binding: ActivityCorporateFilesGroupBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCorporateFilesGroupBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The client and the group must be set before initUI and presenter.init, because both read
        // them.
        client = ClientHelper.getClient(this)
        // getSerializableExtra returns null for a missing extra, and the nullable cast then leaves
        // group null instead of throwing.
        group = intent.getSerializableExtra(GROUP) as CorporateSepaFileGroup?
        initUI()
        presenter.init(group, client)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val client = ClientHelper.getClient(this) ?: return false

        if (client.hasSignExecutePermission()) {
            // invalidateOptionsMenu in initUI makes this method run again, and clearing first
            // stops items from being added twice.
            menu.clear()

            // The group may be absent. Signing is offered only for a present group without
            // errors, while delete stays available whenever the client has sign/execute
            // permission.
            if (group?.hasErrors() == false) {
                menu.add(0, SIGN_ORDER, 0, getString(R.string.sign_the_file))
            }

            menu.add(0, DELETE_ORDER, 0, getString(R.string.delete_the_file))
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each item logs its analytics event before opening a confirmation dialog, and returning true
     * marks the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            SIGN_ORDER -> {
                analyticsLogger.logEvent(AnalyticsEvents.MenuFilesSignEvent(), AnalyticsScreens.FilesScreen())
                signFile()
                return true
            }
            DELETE_ORDER -> {
                analyticsLogger.logEvent(AnalyticsEvents.MenuFilesDeleteEvent(), AnalyticsScreens.FilesScreen())
                deleteFile()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending presenter work so no view callback reaches a destroyed activity.
        presenter.cancelCallbacks()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1351 is the request code of the signing screen
        if ((requestCode == REFRESH_LIST_REQUEST_CODE || requestCode == 1351) && resultCode == RESULT_OK) {
            // Passes the child's RESULT_OK on to the screen that started this one.
            setResult(RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showMessageAndNavigateHome(message: String) {
        showMessage(message, {
            finishOk()
        }, DialogType.INFO)
    }

    override fun showMessage(message: Int) {}

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // A null group leaves the title unset.
        binding.toolbar.setTitle(group?.name)

        // With no group or files, the list is bound to an empty ArrayList.
        adapter = CorporateSepaGroupAdapter(this, group?.files ?: ArrayList())
        binding.filesList.adapter = adapter
        binding.filesList.onItemClickListener = this

        // Rebuilds the menu now that group is known, so the sign item reflects hasErrors.
        invalidateOptionsMenu()
    }

    private fun deleteFile() {
        DialogUtils.confirm(
                this,
                getString(R.string.confirm_corporate_file_delete),
                {
                    // Deletion always targets the first file of the group, and a new empty
                    // CorporateFile is sent when group or its files list is null.
                    val file = group?.files?.get(0) ?: CorporateFile()
                    presenter.deleteFile(file)
                },
                null,
                DialogType.ALERT
        )
    }

    private fun signFile() {
        DialogUtils.confirm(
                this,
                getString(R.string.confirm_corporate_file_verification),
                {
                    // Checks for the client again when the user confirms; if none is found, the
                    // dialog closes without signing.
                    if (ClientHelper.getClient(this) != null) {
                        val file = group?.files?.get(0) ?: CorporateFile()
                        presenter.signOrder(file)
                    }
                },
                null,
                DialogType.ALERT
        )
    }

    /**
     * Shows the server's head message in an info dialog, and closing it finishes with RESULT_OK so
     * the caller sees the change.
     */
    override fun onFileDeleted(response: CorporateFileVerificationResponse) {
        val message = response.head.message

        showMessage(message, {
            setResult(RESULT_OK)
            finish()
        }, DialogType.INFO)
    }

    /**
     * The first item's order type selects the details mode; an empty list or a null type only
     * shows a toast and the screen stays open.
     */
    override fun onItemsReceived(itemList: List<PaymentItem>, selectedFile: CorporateFile) {
        val orderType = itemList.firstOrNull()?.orderType

        if (orderType == null) {
            Toast.makeText(this, "Lista je prazna", Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(this, CorporateFileDetailsActivity::class.java)
            intent.putExtra("CORPORATE_FILE", selectedFile)
            intent.putExtra("CORPORATE_FILE_ORDER_TYPE", orderType)
            startActivityForResult(intent, REFRESH_LIST_REQUEST_CODE)
        }
    }

    /**
     * Same flow as onItemsReceived, but for international payment items.
     */
    override fun onInternationalOrdersReceived(
            itemList: ArrayList<InternationalPaymentItem>,
            selectedFile: CorporateFile
    ) {
        val orderType = itemList.firstOrNull()?.orderType

        if (orderType == null) {
            Toast.makeText(this, "Lista je prazna", Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(this, CorporateFileDetailsActivity::class.java)
            intent.putExtra("CORPORATE_FILE", selectedFile)
            intent.putExtra("CORPORATE_FILE_ORDER_TYPE", orderType)
            startActivityForResult(intent, REFRESH_LIST_REQUEST_CODE)
        }
    }

    override fun openFileDetails(file: CorporateFile) {
        presenter.getFileDetails(file)
    }

    override fun onItemClick(
            parent: AdapterView<*>?,
            view: View,
            position: Int,
            id: Long
    ) {
        // getItem is skipped while adapter is null, and the presenter then receives null.
        presenter.onItemClick(adapter?.getItem(position))
    }

    /**
     * Sends the group and the challenge with show_confirm_screen set; request code 1351 routes the
     * result to onActivityResult.
     */
    override fun navigateToSigningScreen(fileGroup: CorporateSepaFileGroup, challenge: String) {
        val intent = Intent(this, CorporateFileSigningActivity::class.java).apply {
            putExtra("file", fileGroup)
            putExtra("challenge", challenge)
            putExtra("show_confirm_screen", true)
        }
        startActivityForResult(intent, 1351)
    }

    companion object {

        const val GROUP = "group"

        /**
         * Request code for the details screen, matched in onActivityResult.
         */
        private const val REFRESH_LIST_REQUEST_CODE = 45067
        /**
         * Menu item ids added in onCreateOptionsMenu and matched in onOptionsItemSelected.
         */
        private const val SIGN_ORDER = 1
        private const val DELETE_ORDER = 2
    }
}
