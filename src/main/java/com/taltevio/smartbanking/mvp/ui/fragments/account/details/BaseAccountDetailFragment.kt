/*
 * Gives account-detail fragments view inflation from the layout a subclass names in layoutRes,
 * plus a family of process overloads that each format a value into a cell and set the cell's
 * visibility. There are overloads for each kind of value (date range, single date, String, Int,
 * two Money types) and for each cell class, and the variants for different cell classes follow the
 * same rules. Private helpers turn dates and money into display strings, with "0,00" placeholders
 * for missing money. The hide flag decides whether an empty or zero value removes the cell or
 * leaves it showing blank or zero text.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import co.taltevio.presenters.model.Money
import co.taltevio.presenters.view.TextPickablePresenterCell
import co.taltevio.presenters.view.TextPresenterCell
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.shared.views.cells.TextCell
import com.taltevio.smartbanking.helpers.DateHelper
import org.joda.time.DateTime

abstract class BaseAccountDetailFragment : BaseFragment() {

    /**
     * onCreateView inflates this layout, so subclasses must provide it before the view is created.
     */
    abstract val layoutRes: Int

    /**
     * For 5 March 2024 the short pattern gives "03/24" and the long one gives "05.03.2024."; a
     * null date or a null result from DateHelper yields "".
     */
    private fun processSingleDate(date: DateTime?, isShort: Boolean): String {
        val dateFormat = if (isShort) "MM/yy" else "dd.MM.yyyy."

        return DateHelper.toString(date, dateFormat).orEmpty()
    }

    /**
     * Both dates use DateHelper's default pattern; the result is "from - to" when both exist, the
     * single date when only one exists, and "" when neither does.
     */
    private fun processDates(from: DateTime?, to: DateTime?): String {
        val dateFrom = DateHelper.toString(from)
        val dateTo = DateHelper.toString(to)

        return when {
            dateFrom != null && dateTo != null -> "$dateFrom - $dateTo"

            dateFrom == null && dateTo == null -> ""

            // This branch is reached only when exactly one date is null, so dateTo is non-null
            // here.
            dateFrom == null -> dateTo!!

            else -> dateFrom
        }
    }

    /**
     * Null and zero cents both give "0,00", and other amounts use Money's own toString.
     */
    private fun processMoneyValue(value: Money?) =
        if (value == null || value.cents == 0L) {
            "0,00"
        } else {
            value.toString()
        }

    /**
     * A null value has no symbol of its own, so the fallback text carries "HRK"; a zero value
     * keeps its own currency symbol.
     */
    private fun processMoneyWithCurrencyValue(value: hr.taltevio.data.data_types.Money?) =
        if (value == null) {
            "0,00 HRK"
        } else if (value.value == 0L) {
            "0,00 ${value.currencySymbol}"
        } else {
            value.toString()
        }

    /**
     * The cell is hidden when hide is true, whatever the dates are, or when both dates are
     * missing, and its value is set to the text, possibly "", in every case.
     */
    @UiThread
    protected fun process(from: DateTime?, to: DateTime?, cell: TextPresenterCell, hide: Boolean) {
        processDates(from, to).let { date ->
            cell.visibility = if (hide || date.isEmpty()) View.GONE else View.VISIBLE
            cell.value = date
        }
    }

    @UiThread
    protected fun process(from: DateTime?, to: DateTime?, cell: TextCell, hide: Boolean) {
        processDates(from, to).let { date ->
            cell.visibility = if (hide || date.isEmpty()) View.GONE else View.VISIBLE
            cell.value = date
        }
    }

    /**
     * Null, blank, "0" and "0,00 %" count as empty. With hide, the cell is set to GONE and its
     * text left as it was; without hide, it gets "" and its visibility is left unchanged.
     */
    @UiThread
    protected fun process(value: String?, cell: TextPresenterCell, hide: Boolean) {
        if (value.isNullOrBlank() || value == "0" || value == "0,00 %") {
            if (hide)
                cell.visibility = View.GONE
            else
                cell.value = ""
        } else {
            // Non-empty text is stored trimmed, so " 12 " shows as "12".
            cell.value = value.trim()
        }
    }

    @UiThread
    protected fun process(value: String?, cell: TextCell, hide: Boolean) {
        if (value.isNullOrBlank() || value == "0" || value == "0,00 %") {
            if (hide)
                cell.visibility = View.GONE
            else
                cell.value = ""
        } else {
            cell.value = value.trim()
        }
    }

    /**
     * Unlike the other String overloads, this one shows "0,00 %" as an ordinary value.
     */
    @UiThread
    protected fun process(value: String?, cell: TextPickablePresenterCell, hide: Boolean) {
        if (value.isNullOrBlank() || value == "0") {
            if (hide)
                cell.visibility = View.GONE
            else
                cell.value = ""
        } else {
            cell.value = value.trim()
        }
    }

    /**
     * Null and 0 count as empty, under the same hide rules as the String overloads.
     */
    @UiThread
    protected fun process(value: Int?, cell: TextPresenterCell, hide: Boolean) {
        if (value != null && value != 0) {
            cell.value = value.toString()
        } else if (hide) {
            cell.visibility = View.GONE
        } else {
            cell.value = ""
        }
    }

    @UiThread
    protected fun process(value: Money?, cell: TextPresenterCell, hide: Boolean) {
        // For Money values, hide = true hides the cell only when the value is null or zero.
        cell.visibility = if (hide && (value == null || value.cents == 0L)) View.GONE else View.VISIBLE
        cell.value = processMoneyValue(value)
    }

    @UiThread
    protected fun process(value: Money?, cell: TextPickablePresenterCell, hide: Boolean) {
        cell.visibility = if (hide && (value == null || value.cents == 0L)) View.GONE else View.VISIBLE
        cell.value = processMoneyValue(value)
    }

    @UiThread
    protected fun process(value: Money?, cell: TextCell, hide: Boolean) {
        cell.visibility = if (hide && (value == null || value.cents == 0L)) View.GONE else View.VISIBLE
        cell.value = processMoneyValue(value)
    }

    /**
     * This Money type is judged empty by its value field, and when not hidden a zero amount still
     * shows "0,00" with its own currency symbol.
     */
    @UiThread
    protected fun process(value: hr.taltevio.data.data_types.Money?, cell: TextPresenterCell, hide: Boolean) {
        cell.visibility = if (hide && (value == null || value.value == 0L)) View.GONE else View.VISIBLE
        cell.value = processMoneyWithCurrencyValue(value)
    }

    @UiThread
    protected fun process(value: hr.taltevio.data.data_types.Money?, cell: TextCell, hide: Boolean) {
        cell.visibility = if (hide && (value == null || value.value == 0L)) View.GONE else View.VISIBLE
        cell.value = processMoneyWithCurrencyValue(value)
    }

    /**
     * The cell is hidden only when hide is set and the date is null; otherwise it is visible and
     * shows "" for a null date.
     */
    @UiThread
    protected fun process(value: DateTime?, cell: TextPresenterCell, isShort: Boolean, hide: Boolean) {
        cell.visibility = if (hide && value == null) View.GONE else View.VISIBLE
        cell.value = processSingleDate(value, isShort)
    }

    @UiThread
    protected fun process(value: DateTime?, cell: TextCell, isShort: Boolean, hide: Boolean) {
        cell.visibility = if (hide && value == null) View.GONE else View.VISIBLE
        cell.value = processSingleDate(value, isShort)
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }
}
