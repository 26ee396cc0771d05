/*
 * Shows a searchable, paged list of whitelisted recipients and renders whatever state the injected
 * view model emits. Each state decides which of the list, the empty placeholder and the progress
 * bar is visible, and whether the add button shows. Every edit of the search field is sent to the
 * view model, and the keyword icon either clears the query or opens the keyboard. Adding a
 * recipient happens in a separate activity started for a result, and an OK result tells the view
 * model a new entry exists. Deletion starts from the adapter's swipe action and goes through a
 * confirmation dialog.
 */
package com.taltevio.erste.ui.whitelist.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.R
import com.taltevio.erste.data.models.whitelist.WhitelistEntry
import com.taltevio.erste.databinding.ActivityWhitelistedRecipientsBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setTextChangedListener
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientActivity
import androidx.core.content.ContextCompat
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class WhitelistedRecipientsActivity :
    BaseMvvmActivity<WhitelistRecipientState, WhitelistRecipientEvent>() {

    /**
     * NONE skips locking, so the binding must only be touched from the main thread; it is inflated
     * on first access.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWhitelistedRecipientsBinding.inflate(layoutInflater)
    }

    @Inject
    @ViewModelInjection
    lateinit var viewModel: WhitelistRecipientsViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private lateinit var adapter: WhitelistedRecipientsAdapter
    /**
     * True while the search field holds text, so back press clears the search instead of leaving
     * the screen.
     */
    private var isSearching = false

    companion object {

        /**
         * Request code that picks out the add-recipient result in onActivityResult.
         */
        private const val RC_ADD = 420

        @JvmStatic
        fun buildIntent(context: Context) =
            Intent(context, WhitelistedRecipientsActivity::class.java)
    }

    override fun handleState(state: WhitelistRecipientState) {
        when (state) {
            is WhitelistRecipientState.Content -> {
                hideContentProgress()
                binding.addNew.isVisible = state.canAddNewRecipient
                showEntries(state.recipients, state.hasMoreItems)

                // Sent on every Content state, so each search result or newly loaded page logs the
                // event again.
                analyticsLogger.logEvent(
                    AnalyticsEvents.MenuSettingsWhitelistSearchEvent(),
                    AnalyticsScreens.SettingsScreen()
                )
            }
            is WhitelistRecipientState.Progress -> showContentProgress()
            is WhitelistRecipientState.EmptyPlaceholder -> {
                hideContentProgress()
                binding.addNew.isVisible = state.canAddNewRecipient
                showEmptyPlaceholder()
            }
            is WhitelistRecipientState.KeywordIcon -> {
                // The close icon appears while there is a query and the search icon otherwise,
                // which matches what the keywordIcon click handler does in each case.
                binding.keywordIcon.setImageResource(
                    if (state.queryNotEmpty) R.drawable.ic_close_george_blue else R.drawable.ic_search_george_blue
                )
            }
        }
    }

    override fun handleEvent(event: WhitelistRecipientEvent) {
        when (event) {
            WhitelistRecipientEvent.ShowUnknownErrorSoft -> showUnknownErrorSoft()
        }
    }

    override fun provideBaseViewModel(): BaseViewModel<WhitelistRecipientState, WhitelistRecipientEvent> {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        initListeners()
        initList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for RC_ADD is consumed here; cancelled or unrelated results go to
        // super.
        if (requestCode == RC_ADD && resultCode == Activity.RESULT_OK) {
            viewModel.onNewEntryAdded()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (isSearching) {
            hideSearchInput()
        } else {
            super.onBackPressed()
        }
    }

    private fun initToolbar() {
        // The toolbar's navigation goes through onBackPressed, so it also clears an active search
        // before leaving.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initList() {
        binding.whitelistedRecipients.layoutManager = LinearLayoutManager(this)
        // onLoadMore fires when binding reaches the end of the list; onDelete opens the
        // confirmation dialog instead of deleting right away.
        adapter = WhitelistedRecipientsAdapter(
            analyticsLogger = analyticsLogger,
            onLoadMore = { viewModel.onLoadMore() },
            onDelete = { showRemovalConfirmation(it) }
        )
        binding.whitelistedRecipients.adapter = adapter

        val decorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            // The non-null assertion throws if the divider drawable cannot be resolved.
            setDrawable(ContextCompat.getDrawable(this@WhitelistedRecipientsActivity, R.drawable.divider_padded)!!)
        }
        binding.whitelistedRecipients.addItemDecoration(decorator)
    }

    private fun initListeners() {
        binding.searchQuery.setTextChangedListener {
            // This runs on every text change, including the programmatic clears below, so emptying
            // the field sets isSearching back to false.
            isSearching = binding.searchQuery.text.toString().isNotEmpty()
            viewModel.onSearchQueryChanged(binding.searchQuery.text.toString())
        }
        binding.keywordIcon.setThrottlingClickListener {
            if (binding.searchQuery.text.toString().isNotEmpty()) {
                // Setting empty text fires the text listener, which sends an empty query to the
                // view model.
                binding.searchQuery.setText("")
            } else {
                KeyboardUtils.showKeyboard(binding.searchQuery)
            }
        }
        binding.addNew.setThrottlingClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvents.MenuSettingsVerifiedRecipientListAddNewRecipientEvent(),
                AnalyticsScreens.SettingsScreen()
            )
            startActivityForResult(AddWhitelistedRecipientActivity.buildIntent(this@WhitelistedRecipientsActivity), RC_ADD)
        }
    }

    private fun showEntries(items: List<WhitelistItem>, hasMoreItems: Boolean) {
        // Progress is not hidden here; handleState hides it before calling this.
        adapter.apply { setItems(items, hasMoreItems) }

        binding.whitelistedRecipients.show()
        binding.emptyPlaceholder.hide()
        KeyboardUtils.hideKeyboard(binding.searchQuery)
    }

    private fun showEmptyPlaceholder() {
        binding.whitelistedRecipients.hide()
        binding.emptyPlaceholder.show()
        KeyboardUtils.hideKeyboard(binding.searchQuery)
    }

    private fun showContentProgress() {
        binding.emptyPlaceholder.hide()
        binding.whitelistedRecipients.hide()
        binding.progressBar.show()
    }

    private fun hideSearchInput() {
        // After onSearchCanceled, clearing the text also triggers onSearchQueryChanged with an
        // empty query through the text listener.
        viewModel.onSearchCanceled()
        KeyboardUtils.hideKeyboard(binding.searchQuery)
        binding.searchQuery.setText("")
    }

    private fun hideContentProgress() {
        binding.progressBar.hide()
    }

    /**
     * Confirm passes the entry to the view model; cancel closes every swiped-open row so the row
     * is not left revealed.
     */
    private fun showRemovalConfirmation(entry: WhitelistEntry) {
        DialogUtils.confirm(
            this,
            getString(R.string.delete_verified_recipient),
            getString(R.string.delete_verified_recipient_description, formatStaticNationalIban(entry.recipientIban)),
            getString(R.string.delete),
            { viewModel.onRemoveEntry(entry) },
            getString(R.string.cancel),
            { adapter.closeAllItems() },
            DialogType.ALERT
        )
    }
}
