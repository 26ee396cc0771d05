/*
 * Shows a tappable date value with a label and an optional hint, and lets the user pick a new date
 * in a Material date picker dialog. Construction inflates the binding, fills defaults in
 * initLayout, applies XML attributes in initAttrs and then wires the click listener, so the date
 * is already today when the format attribute is applied. A pick writes the chosen day into the
 * existing date object, refreshes the text through dateFormat and notifies the change listener.
 * The date, its bounds and the clicked flag survive configuration changes through a Bundle.
 */
package com.taltevio.erste.ui.shared.views.cells

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevio.erste.databinding.CellErsteDateBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import androidx.core.content.ContextCompat
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Custom cell for Date picking.
 */
class ErsteDateCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Cell<Date>,
    CellChangeable<Date> {
    private var label: TextView
    private var valueView: TextView
    private var hint: TextView
    private var binding: CellErsteDateBinding
    var date: Date? = null
    /**
     * Blocks a second picker while one is open; it is set when the dialog is requested and cleared
     * only by the dialog's dismiss listener.
     */
    var isDialogClicked = false
    /**
     * Becomes true once the user taps an editable cell, and is saved and restored with the
     * instance state.
     */
    var clicked = false
    var dateFormat: DateFormat? = null
    var selectedMinDate: Date? = null
    var selectedMaxDate: Date? = null
    /**
     * Captured once, at the end of init, from the text the attributes left in the value view;
     * later picks never update it.
     */
    private val isEmpty: Boolean
    private var listener: CellChangeListener<Date>? = null
    private var isReadOnly = false
    var labelColorBackup = 0
    var validationErrorColor = 0
    /**
     * Default constructor.
     *
     * @param context      Context.
     * @param attrs        AttributeSet
     * @param defStyleAttr Attribute from theme.
     */
    init {
        binding = CellErsteDateBinding.inflate(
            LayoutInflater.from(context), this
        )
        label = binding.label
        valueView = binding.value
        hint = binding.hint

        // initLayout must run before initAttrs so that date is non-null when the format attribute
        // formats it into the value view.
        initLayout()
        initAttrs(attrs)
        initListeners()

        isEmpty = TextUtils.isEmpty(valueView.text)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(
            attrs,
            com.taltevio.erste.R.styleable.ErsteDateCell,
            0,
            0
        )
        // Attributes are read by position in the ErsteDateCell styleable array: 0 format, 1 hint,
        // 2 label, 3 read-only flag, 4 initial date.
        val dateFormatString = arr.getString(0)
        if (dateFormatString != null) {
            try {
                dateFormat = SimpleDateFormat(dateFormatString, Locale.GERMANY)
                // Because initLayout already set date to now, a format of dd.MM.yyyy shows today's
                // date straight away.
                valueView.text = date?.let { dateFormat!!.format(it) }
            } catch (e: IllegalArgumentException) {
                throw IllegalStateException("Invalid date format string given", e)
            }
        }
        val labelString = arr.getString(2)
        label.text = labelString

        val dateString = arr.getString(4)
        if (dateString != null) {
            try {
                // The date attribute is parsed with the format from index 0, so it must be given
                // together with that format.
                date = dateFormat!!.parse(dateString)
                valueView.text = date?.let { dateFormat!!.format(it) }
            } catch (e: ParseException) {
                throw IllegalStateException("Date string format is invalid, cannot be parsed", e)
            }
        }
        val isReadOnly = arr.getBoolean(3, false)
        this.isReadOnly = isReadOnly

        val hintString = arr.getString(1)

        if (hintString != null) {
            hint.text = hintString
            // A hint replaces the value text until the first click swaps the two views back.
            valueView.visibility = GONE
            hint.visibility = VISIBLE
        }

        arr.recycle()
    }

    private fun initLayout() {
        if (date == null) date = Date()
        // The default label color is kept so setValidationError can switch back from the error
        // red.
        labelColorBackup = label.textColors.getDefaultColor()
        validationErrorColor = ContextCompat.getColor(context, com.taltevio.erste.R.color.red_error)
    }

    /**
     * Initialises the click listener.
     */
    fun initListeners() {
        this.setOnClickListener {
            // Read-only cells ignore clicks; otherwise the hint is hidden for good and the picker
            // opens.
            if (!isReadOnly) {
                clicked = true
                hint.visibility = GONE
                valueView.visibility = VISIBLE
                showDatePicker()
            }
        }
    }

    private fun showDatePicker() {
        if (!isDialogClicked) {
            isDialogClicked = true
            val calendar = Calendar.getInstance()
            // The dialog opens on the stored date, or on today if date is null.
            calendar.time = date ?: Date()
            showDefaultDatePickerDialog(calendar)
        }
    }

    private fun showDefaultDatePickerDialog(calendar: Calendar) {
        val datePickerDialog = DatePickerDialog.newInstance(
            { _, year, month, dayOfMonth ->
                val selectedCal = Calendar.getInstance()
                // Calendar.set(year, month, day) keeps the current time of day, and month is
                // zero-based, so 5 March arrives as month 2.
                selectedCal[year, month] = dayOfMonth
                // The existing Date is changed in place, so a reference taken earlier from
                // getValue sees the new day; if date is null, nothing is stored.
                date?.time = selectedCal.time.time
                valueView.text = date?.let {
                    if (dateFormat != null) dateFormat!!.format(it) else null
                }
                listener?.let {
                    it.onCellChange(date)
                }
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // The flag is cleared here rather than in the pick callback, so cancelling the dialog also
        // re-enables the cell.
        datePickerDialog.setOnDismissListener {
            isDialogClicked = false
        }
        // Each bound is copied into a fresh Calendar; a null bound leaves that side of the picker
        // open.
        if (selectedMinDate != null) {
            val minCal = Calendar.getInstance()
            minCal.time = selectedMinDate
            datePickerDialog.setMinDate(minCal)
        }
        if (selectedMaxDate != null) {
            val maxCal = Calendar.getInstance()
            maxCal.time = selectedMaxDate
            datePickerDialog.setMaxDate(maxCal)
        }

        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2)
        datePickerDialog.setCancelText(android.R.string.cancel)
        datePickerDialog.setOkText(android.R.string.ok)
        // The context must be an AppCompatActivity for this cast, and the millisecond timestamp
        // gives each dialog its own fragment tag.
        datePickerDialog.show(
            (context as AppCompatActivity).supportFragmentManager,
            String.format(TAG_DATE_PICKER_FORMAT, System.currentTimeMillis())
        )
    }

    override fun isEmpty(): Boolean {
        return isEmpty
    }

    /**
     * A state that is not a Bundle goes to the superclass unchanged; a Bundle is unpacked and the
     * superclass gets the state nested under KEY_PARENT_DATA.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var myState: Parcelable? = state
        if (state is Bundle) {
            // API 33 and above use the typed getSerializable overload; older versions use a safe
            // cast, which gives null for a missing or wrong-typed entry.
            date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getSerializable(KEY_DATE, Date::class.java)
            } else {
                state.getSerializable(KEY_DATE) as? Date
            }

            selectedMinDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getSerializable(KEY_MIN_DATE, Date::class.java)
            } else {
                state.getSerializable(KEY_MIN_DATE) as? Date
            }

            selectedMaxDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getSerializable(KEY_MAX_DATE, Date::class.java)
            } else {
                state.getSerializable(KEY_MAX_DATE) as? Date
            }

            clicked = state.getBoolean(KEY_CLICKED)
            // The text is rebuilt from the restored date with the current dateFormat, and becomes
            // null if either is null.
            valueView.text = date?.let { dateFormat?.format(it) }

            myState =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getParcelable(KEY_PARENT_DATA, Parcelable::class.java)
                } else {
                    state.getParcelable<Parcelable>(KEY_PARENT_DATA)
                }
        }
        super.onRestoreInstanceState(myState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The superclass state is nested in the Bundle so onRestoreInstanceState can hand it back.
        bundle.putParcelable(KEY_PARENT_DATA, super.onSaveInstanceState())
        bundle.putSerializable(KEY_DATE, date)
        bundle.putSerializable(KEY_MIN_DATE, selectedMinDate)
        bundle.putSerializable(KEY_MAX_DATE, selectedMaxDate)
        bundle.putSerializable(KEY_DATE_FORMAT, dateFormat)
        bundle.putBoolean(KEY_CLICKED, clicked)
        return bundle
    }

    /**
     * Sets a listener that gets notified when date changes.
     *
     * @param listener `CellChangeListener` object.
     */
    override fun setCellChangeListener(listener: CellChangeListener<Date>?) {
        this.listener = listener
    }

    /**
     * Sets desired date format.
     *
     * @param format Desired date format.
     */
    fun setFormat(format: String) {
        // Only later formatting uses the new pattern; the text already shown is not refreshed
        // here.
        dateFormat = SimpleDateFormat(format, Locale.GERMANY)
    }

    /**
     * Sets label.
     *
     * @param label Label.
     */
    override fun setLabel(label: String?) {
        this.label.text = label
    }

    /**
     * Sets maximum date.
     *
     * @param maxDate Desired maximum date.
     */
    fun setMaxDate(maxDate: Date?) {
        selectedMaxDate = maxDate
        // A current date after the new maximum is clamped to it: a date of 10 May with a maximum
        // of 1 May becomes 1 May at the maximum's exact time. This needs date to be non-null.
        if (selectedMaxDate != null && date!!.compareTo(
                selectedMaxDate
            ) > 0
        ) {
            date!!.time = selectedMaxDate!!.time
            valueView.text = date?.let { dateFormat?.format(it) }
        }
    }

    /**
     * Sets minimum date.
     *
     * @param minDate Desired minimum date.
     */
    fun setMinDate(minDate: Date?) {
        selectedMinDate = minDate
        // Mirrors setMaxDate: a date earlier than the new minimum is moved onto it and the text is
        // refreshed.
        if (selectedMinDate != null && date!!.compareTo(
                selectedMinDate
            ) < 0
        ) {
            date!!.time = selectedMinDate!!.time
            valueView.text = date?.let { dateFormat?.format(it) }
        }
    }

    /**
     * Sets cell read-only.
     *
     * @param readOnly Sets whether view represents read-only state.
     */
    fun setReadOnly(readOnly: Boolean) {
        isReadOnly = readOnly
    }

    override fun setValidationError(error: Boolean) {
        if (error) label.setTextColor(validationErrorColor) else label.setTextColor(
            labelColorBackup
        )
    }

    /**
     * Returns the current date.
     */
    override fun getValue(): Date? {
        return date
    }

    override fun setValue(value: Date) {
        // A copy is stored so that in-place changes from the picker or from clamping leave the
        // caller's Date untouched.
        date = value.clone() as Date
        valueView.text = date?.let {
            if (dateFormat != null) dateFormat!!.format(it) else null
        }
    }

    companion object {
        private const val TAG_DATE_PICKER_FORMAT = "DatePicker %s"
        private const val KEY_DATE = "date"
        private const val KEY_MIN_DATE = "minDate"
        private const val KEY_MAX_DATE = "maxDate"
        private const val KEY_DATE_FORMAT = "dateFormat"
        private const val KEY_PARENT_DATA = "parentData"
        private const val KEY_CLICKED = "clicked"
    }
}
