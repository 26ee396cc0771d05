/*
 * Shows the bank's message list and passes the user's actions to InboxMvp.Presenter, which answers
 * through showMessages and navigateToMessageDetails. The list is wired up in onCreate before
 * presenter.init starts the first load, and onDestroy calls presenter.cancel. The message opened
 * last is remembered so that the details screen's result can be applied to it. A delete
 * confirmation deletes that message, and any other result reloads the list.
 */
package com.taltevio.erste.ui.inbox.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.R
import com.taltevio.erste.data.models.crm.CrmMessage
import com.taltevio.erste.databinding.ActivityInboxBinding
import com.taltevio.erste.ui.inbox.details.MessageDetailsActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.ActivityUtils
import javax.inject.Inject

/**
 * The bank's messages (CRM inbox). A message deleted from its details screen comes back here as
 * RESULT_OK and is deleted by the presenter.
 */
class InboxActivity : BaseActivity(), InboxMvp.View {

    @Inject
    lateinit var presenter: InboxMvp.Presenter

    override val binding: ActivityInboxBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityInboxBinding.inflate(layoutInflater) }

    /**
     * The lambdas read presenter only when a row is tapped. The adapter can therefore be built
     * during construction, before injection fills the lateinit presenter.
     */
    private val adapter = InboxAdapter({ presenter.onMessageSelected(it) }, { presenter.onDeleteMessage(it) })

    /**
     * Set just before the details screen starts and read when its result arrives.
     */
    private var openedMessage: CrmMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        ActivityUtils.setupHomeButton(this, R.string.message_details)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        presenter.init()
    }

    override fun onDestroy() {
        presenter.cancel()
        super.onDestroy()
    }

    override fun showMessages(messages: List<CrmMessage>) {
        adapter.messages = messages
    }

    override fun navigateToMessageDetails(message: CrmMessage) {
        openedMessage = message
        startActivityForResult(MessageDetailsActivity.buildIntentFromInbox(this, message), RC_MESSAGE_DETAILS)
    }

    @Suppress("Deprecation", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Opening a message marks it read, so the list is loaded again either way.
        if (requestCode != RC_MESSAGE_DETAILS) return
        val message = openedMessage
        // For example, RESULT_OK with a remembered message calls onDeleteMessage, whose completion
        // reloads the list; RESULT_CANCELED calls init instead.
        if (resultCode == RESULT_OK && message != null) presenter.onDeleteMessage(message) else presenter.init()
    }

    companion object {
        private const val RC_MESSAGE_DETAILS = 461

        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, InboxActivity::class.java)
    }
}
