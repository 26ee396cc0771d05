package com.taltevio.erste.ui.accounts.transactions.filter.data

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.joda.time.DateTime

/**
 * Builds the date picker dialog shared by the filter and form date fields.
 */
object DatePickerDialogUtil {

    /**
     * The picker opens on [initial], is limited to [min]..[max] where given, and hands the picked
     * day (at the start of the day) to [onDateSelected].
     */
    fun getDatePickerDialog(
        initial: DateTime,
        min: DateTime?,
        max: DateTime?,
        onDateSelected: (DateTime) -> Unit
    ): DatePickerDialog = DatePickerDialog.newInstance(
        { _, year, month, dayOfMonth -> onDateSelected(DateTime(year, month + 1, dayOfMonth, 0, 0)) },
        initial.year,
        initial.monthOfYear - 1,
        initial.dayOfMonth
    ).apply {
        setVersion(DatePickerDialog.Version.VERSION_2)
        min?.let { minDate = it.toGregorianCalendar() }
        max?.let { maxDate = it.toGregorianCalendar() }
    }
}
