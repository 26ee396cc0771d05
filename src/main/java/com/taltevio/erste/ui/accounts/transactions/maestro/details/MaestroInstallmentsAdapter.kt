/*
 * Feeds a RecyclerView with one summary header row followed by one row per installment of a
 * Maestro transaction. onBindViewHolder maps each adapter position to an installment index. It
 * works out whether that row is first, last or in between, and whether the following installment
 * is paid. It hands these to InstallmentViewHolder, which draws a vertical timeline of coloured
 * line segments and state icons. HeaderViewHolder reads only the transaction and shows payment
 * progress, the outstanding amount, the date and the delay.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.data.models.maestro.MaestroTransactionInstallmentResource
import com.taltevio.erste.databinding.ListItemMaestroInstallmentBinding
import com.taltevio.erste.databinding.ListItemMaestroInstallmentHeaderBinding
import com.taltevio.erste.extensions.context
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.getDrawableCompat
import com.taltevio.erste.extensions.getString
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.accounts.transactions.maestro.MaestroTransactionModel
import com.taltevio.smartbanking.helpers.DateHelper

class MaestroInstallmentsAdapter(
    private val transaction: MaestroTransactionModel,
    private val installments: List<MaestroTransactionInstallmentResource>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The two view type ids only need to differ from each other, since the adapter compares
         * them only with its own constants.
         */
        private const val VIEW_TYPE_HEADER = 420
        private const val VIEW_TYPE_INSTALLMENT = 421
    }

    // Position 0 is taken by the header, installments follow it.
    private fun getDataItemPosition(position: Int): Int {
        // Adapter position 1 maps to installment index 0 and position 3 to index 2; only
        // installment rows reach this.
        return position - 1
    }

    /**
     * The extra item is the header row, so an empty installment list still shows the header.
     */
    override fun getItemCount() = installments.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_INSTALLMENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InstallmentViewHolder) {
            val dataItemPosition = getDataItemPosition(position)

            // LAST is tested before FIRST, so a lone installment (index 0 of a list of size 1)
            // counts as LAST. Its top line is then shown and the lines below it are not.
            val installmentPosition =
                if (dataItemPosition == installments.size - 1) {
                    InstallmentPosition.LAST
                } else if (dataItemPosition == 0) {
                    InstallmentPosition.FIRST
                } else {
                    InstallmentPosition.IN_BETWEEN
                }

            // The last row has no successor and reports false; for any other row, index + 1 is
            // within the list because the row is not last.
            val isNextPaid = if (installmentPosition == InstallmentPosition.LAST) {
                false
            } else {
                installments[dataItemPosition + 1].isPaid()
            }

            holder.bind(transaction, installments[dataItemPosition], installmentPosition, isNextPaid)
        } else if (holder is HeaderViewHolder) {
            holder.bind(transaction)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(
                ListItemMaestroInstallmentHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            InstallmentViewHolder(
                ListItemMaestroInstallmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    enum class InstallmentPosition {
        FIRST, LAST, IN_BETWEEN
    }

    class HeaderViewHolder(private val binding: ListItemMaestroInstallmentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            private const val PERCENTAGE_MULTIPLIER = 100
        }

        internal fun bind(transaction: MaestroTransactionModel) {
            // A reversed transaction draws the progress bar grey instead of green.
            binding.paymentProgressBar.progressDrawable = getDrawableCompat(
                if (transaction.isReverted) R.drawable.progress_bar_horizontal_grey
                else R.drawable.progress_bar_horizontal_green
            )

            // Double division keeps fractions that Int division would drop: with Ints, 3 / 12 is
            // 0, while here it gives 0.25, which scales to 25.0.
            val percentage =
                (transaction.numberOfPaidInstallments.toDouble() / transaction.numberOfInstallments.toDouble()) *
                    PERCENTAGE_MULTIPLIER.toDouble()
            // toInt truncates, so 1 paid of 3 (33.33...) shows as 33.
            binding.paymentProgressBar.progress = percentage.toInt()

            // A reversed transaction always shows the reversed label, even when nothing is owed.
            // Otherwise, a balance of zero cents means everything is paid.
            val notPaidAmountLabel = if (transaction.isReverted) {
                getString(R.string.reversed_orders)
            } else {
                if (transaction.notPaidAmount.cents == 0L) {
                    getString(R.string.everything_paid)
                } else {
                    getString(
                        R.string.left_to_pay,
                        transaction.notPaidAmount.toString()
                    )
                }
            }
            binding.notPaidAmount.text = notPaidAmountLabel
            binding.transactionAmount.text = transaction.amount.toString()
            binding.date.text = getString(R.string.transaction_date_format, DateHelper.toString(transaction.date))
            binding.daysOfDelay.text = getString(R.string.delay_days, transaction.daysOfDelay)
        }
    }

    class InstallmentViewHolder(private val binding: ListItemMaestroInstallmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each row draws three segments. topLine joins the previous row, and middleLine and
         * bottomLine lead down to the next row. The top and middle segments take this row's paid
         * colour, while bottomLine takes the next installment's state.
         */
        private fun showInstallmentState(
            position: InstallmentPosition,
            paid: Boolean,
            isNextPaid: Boolean,
            isReverted: Boolean
        ) {

            binding.topLine.setBackgroundColor(getLineColor(isReverted, this, paid))
            binding.middleLine.setBackgroundColor(getLineColor(isReverted, this, paid))
            binding.bottomLine.setBackgroundColor(getLineColor(isReverted, this, isNextPaid))

            // The first row uses INVISIBLE, which keeps the top segment's layout space while not
            // drawing it.
            binding.topLine.visibility =
                if (position != InstallmentPosition.FIRST) View.VISIBLE else View.INVISIBLE
            binding.middleLine.isVisible = position != InstallmentPosition.LAST
            binding.bottomLine.isVisible = position != InstallmentPosition.LAST
            // The paid icon is set only for paid rows; unpaid rows show notPaidIndicator instead
            // and leave the paid icon hidden.
            if (paid) {
                binding.paidIndicator.setImageResource(
                    if (isReverted) {
                        R.drawable.ic_transaction_state_reverted
                    } else {
                        R.drawable.ic_transaction_state_paid
                    }
                )
            }

            binding.paidIndicator.isVisible = paid
            binding.notPaidIndicator.isVisible = !paid
        }

        /**
         * Reversal changes only the colour of paid segments. Paid and reversed gives grey, paid
         * alone gives the paid colour, and any unpaid segment is blue whether reversed or not.
         */
        private fun getLineColor(isReverted: Boolean, holder: InstallmentViewHolder, paid: Boolean): Int {
            val colorResId =
                if (paid && isReverted) {
                    R.color.grey_medium
                } else if (paid) {
                    R.color.installment_indicator_paid
                } else {
                    R.color.erste_blue
                }

            return holder.context.getColorCompat(colorResId)
        }

        internal fun bind(
            transaction: MaestroTransactionModel,
            installment: MaestroTransactionInstallmentResource,
            position: InstallmentPosition,
            isNextPaid: Boolean
        ) {

            binding.amount.text = installment.amount.toString()
            binding.description.text =
                getString(R.string.installment_number_format, installment.orderNumber)
            binding.dueDate.text =
                getString(R.string.installment_maturity, DateHelper.toString(installment.dueDate))

            // Only paid installments show a processing date, or the reversed label when the
            // transaction is reversed. Hiding it otherwise on every bind also clears it from a
            // recycled holder that last showed a paid row.
            if (installment.isPaid()) {

                val processingDateString = if (transaction.isReverted) {
                    getString(R.string.reversed_orders)
                } else {
                    getString(
                        R.string.installment_payment,
                        DateHelper.toString(installment.processingDate)
                    )
                }
                binding.processingDate.text = processingDateString

                binding.processingDate.show()
            } else {
                binding.processingDate.hide()
            }

            // The amount text colour follows the same rule: paid installments use the paid text
            // colour, and unpaid ones use blue.
            binding.amount.setTextColor(
                context.getColorCompat(if (installment.isPaid()) R.color.installment_text_paid else R.color.erste_blue)
            )
            showInstallmentState(position, installment.isPaid(), isNextPaid, transaction.isReverted)
        }
    }

}
