/*
 * Shows a paged list of transactions in a RecyclerView, with header rows, transaction rows and,
 * while more pages exist, a trailing progress row. The constructor groups the first list, using
 * card grouping for CREDIT_CARDS and general grouping otherwise. setItems takes later lists as
 * given, while setCreditCardItems regroups them; both swap contents through DiffUtil. Binding a
 * row near the end asks the listener for the next page once, until one of these setters clears
 * isLoading. Row clicks are throttled, logged to analytics and passed to onTransactionSelected,
 * and they toggle a selection kept by adapter position when selection is enabled.
 */
package com.taltevio.erste.ui.accounts.transactions

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.databinding.ListItemLoadingBinding
import com.taltevio.erste.databinding.ListItemTransactionBinding
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.getDrawableCompat
import com.taltevio.erste.extensions.getString
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.viewholders.TransactionHeaderItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItemDiffUtilCallback
import com.taltevio.erste.ui.shared.viewholders.TransactionItemHelper
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge
import timber.log.Timber

class TransactionListAdapter(
	transactionList: List<TransactionItem>,
	private val analyticsLogger: AnalyticsLogger,
	private var hasMoreItems: Boolean,
	private val onLoadMoreTransactionsListener: OnLoadMoreTransactionsListener,
	private var numberOfSelectableItems: Int = 0,
	private val preferences: Preferences,
	var accountType: AccountType,
	private val onTransactionSelected: (TransactionModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	companion object {
		/**
		 * Binding any of the last 7 positions asks for more: with 50 items, position 43 or later
		 * triggers (43 >= 50 - 7).
		 */
		private const val LOAD_TRIGGER_THRESHOLD = 7
		/**
		 * Minimum gap in milliseconds between two accepted row clicks.
		 */
		private const val THROTTLING_DURATION: Int = 350
		private const val VIEW_TYPE_TRANSACTION: Int = 420
		private const val VIEW_TYPE_PROGRESS: Int = 422
		private const val VIEW_TYPE_TRANSACTIONS_HEADER: Int = 421
	}

	private var transactions = mutableListOf<TransactionItem>()
	private var isLoading = false
	/**
	 * Holds adapter positions of selected rows, and the selection limit is checked against its
	 * size.
	 */
	private val selectedTransactionsIds = mutableSetOf<Int>()
	/**
	 * Starting at 0 lets the first click pass, since the current time is far more than 350 ms past
	 * it.
	 */
	private var lastClickedTime = 0L

	init {
		if (accountType == AccountType.CREDIT_CARDS) {
			this.transactions = TransactionItemHelper.groupCardTransactions(transactionList, preferences.currentLanguage).toMutableList()
		} else {
			this.transactions = TransactionItemHelper.group(transactionList, preferences.currentLanguage).toMutableList()
		}
		// The progress row goes last, so the final position binds as a spinner and still counts
		// toward the load threshold.
		if (hasMoreItems) this.transactions.add(TransactionProgressItem())
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (viewType == VIEW_TYPE_TRANSACTIONS_HEADER) {
			val view = HeaderCellLarge(parent.context)
			TransactionsHeaderViewHolder(view)
		} else if (viewType == VIEW_TYPE_PROGRESS) {
			val binding = ListItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			ProgressViewHolder(binding)
		} else {
			val binding = ListItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			TransactionViewHolder(binding)
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is TransactionViewHolder -> {
				// The cast relies on getItemViewType having mapped this position to the
				// transaction holder.
				val transaction = transactions[position] as TransactionModel
				// This value is captured at bind time, and the click handler toggles from it;
				// notifyItemChanged rebinds the row so the captured value stays current.
				val isSelected = selectedTransactionsIds.contains(position)
				holder.bind(transaction, isSelected)
				holder.itemView.setOnClickListener {
					checkForThrottlingClicks {
						analyticsLogger.logEvent(AnalyticsEvents.TransactionsTurnoverEvent(), AnalyticsScreens.TransactionsScreen())
						// Ignore new selections once the selection limit has been reached
						val isCurrentlySelected = selectedTransactionsIds.contains(position)
						// With a limit of 2 and two rows selected, a click on a third row returns
						// here, while a click on a selected row still goes on to deselect it. A
						// limit of 0 skips the check.
						if (numberOfSelectableItems > 0 && !isCurrentlySelected && numberOfSelectableItems == selectedTransactionsIds.size) {
							return@checkForThrottlingClicks
						}
						// The callback fires even when the limit is 0, though no selection is
						// recorded then.
						onTransactionSelected(transaction)
						setTransactionSelection(isSelected, position)
					}
				}
			}
			is TransactionsHeaderViewHolder -> {
				val headerItem = transactions[position] as TransactionHeaderItem
				holder.bind(headerItem)
			}
		}

		// This check runs for every holder type, including headers and the progress row.
		val needsLoading = position >= transactions.size - LOAD_TRIGGER_THRESHOLD
		if (hasMoreItems && !isLoading && needsLoading) {
			// The flag is set before the callback, so rebinding nearby rows does not send
			// duplicate requests until new items arrive.
			isLoading = true
			onLoadMoreTransactionsListener.onLoadMoreTransactions()
		}
	}

	override fun getItemCount() = transactions.size

	override fun getItemViewType(position: Int): Int {
		return when (transactions[position]) {
			is TransactionModel -> VIEW_TYPE_TRANSACTION
			is TransactionProgressItem -> VIEW_TYPE_PROGRESS
			is TransactionHeaderItem -> VIEW_TYPE_TRANSACTIONS_HEADER

			else -> {
				Timber.e("Unknown view type in transaction list adapter")
				// A result of 0 falls through to the transaction branch of onCreateViewHolder.
				0
			}
		}
	}

	fun setItems(transactionList: List<TransactionItem>, hasMoreItems: Boolean) {
		this.isLoading = false
		this.hasMoreItems = hasMoreItems
		val updatedItems = transactionList.toMutableList()
		if (hasMoreItems) updatedItems.add(TransactionProgressItem())

		// The diff must compare against the old contents before they are cleared, and clear and
		// addAll keep the same list instance.
		val diffUtil = TransactionItemDiffUtilCallback(this.transactions, updatedItems)
		val result = DiffUtil.calculateDiff(diffUtil)

		this.transactions.clear()
		this.transactions.addAll(updatedItems)
		// Updates are dispatched after the contents change, so the notified positions match the
		// new list.
		result.dispatchUpdatesTo(this)
	}

	fun setCreditCardItems(transactionList: List<TransactionItem>, hasMoreItems: Boolean) {
		this.isLoading = false
		this.hasMoreItems = hasMoreItems
		val groupedTransactions =
			TransactionItemHelper.groupCardTransactions(transactionList, preferences.currentLanguage).toMutableList()
		if (hasMoreItems) {
			groupedTransactions.add(TransactionProgressItem())
		}

		val diffUtil = TransactionItemDiffUtilCallback(this.transactions, groupedTransactions)
		val result = DiffUtil.calculateDiff(diffUtil)

		this.transactions.clear()
		this.transactions.addAll(groupedTransactions)
		result.dispatchUpdatesTo(this)
	}

	private fun checkForThrottlingClicks(onClick: () -> Unit) {
		val currentClickTime = System.currentTimeMillis()
		val elapsedTime = currentClickTime - lastClickedTime

		// With clicks at 1000 and 1300 the second is dropped, since 300 is not over 350.
		// lastClickedTime stays 1000, so a click at 1351 is accepted.
		if (elapsedTime > THROTTLING_DURATION) {
			lastClickedTime = currentClickTime

			onClick.invoke()
		}
	}

	private fun setTransactionSelection(selected: Boolean, position: Int) {
		// When selection is disabled nothing is tracked and the row is not rebound.
		if (numberOfSelectableItems > 0) {
			if (selected) {
				selectedTransactionsIds.remove(position)
			} else {
				selectedTransactionsIds.add(position)
			}
			notifyItemChanged(position)
		}
	}

	inner class TransactionViewHolder(private val binding: ListItemTransactionBinding) :
		RecyclerView.ViewHolder(binding.root) {
		@SuppressLint("SetTextI18n")
		fun bind(transaction: TransactionModel, isSelected: Boolean = false) {
			binding.description.text =
				transaction.description ?: this.getString(R.string.no_description)
			binding.date.text = transaction.dateFormatted

			// Received amounts show green as given, while others show red with a minus sign
			// prefixed.
			if (transaction.isReceived) {
				binding.amount.setTextColor(this.getColorCompat(R.color.green_default))
				binding.amount.text = transaction.amount
			} else {
				binding.amount.setTextColor(this.getColorCompat(R.color.red_error))
				binding.amount.text = "-" + transaction.amount
			}

			// Holders are recycled, so unselected rows must have the selector drawable restored in
			// place of any earlier highlight.
			if (isSelected) binding.root.setBackgroundColor(
				this.getColorCompat(R.color.default_background_light)
			)
			else binding.root.background = this.getDrawableCompat(R.drawable.item_selector)
		}
	}
}
