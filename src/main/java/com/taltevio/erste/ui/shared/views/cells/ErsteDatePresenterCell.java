/*
 * A vertical compound view that shows a label and a Date formatted with a SimpleDateFormat, with
 * an optional hint shown until first use. A click, unless the cell is read-only, opens a material
 * DatePickerDialog bounded by the optional min and max dates. A picked day overwrites the held
 * Date in place, refreshes the text and notifies the CellChangeListener2. The date, the bounds and
 * the clicked flag survive state saving in a Bundle that wraps the parent's state. A format must
 * be set, through XML or setFormat, before any non-null date reaches setValue, setMinDate or
 * setMaxDate, because those calls format the date.
 */
package com.taltevio.erste.ui.shared.views.cells;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.taltevio.presenters.R;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import co.taltevio.presenters.utils.AttributeResolver;

import co.taltevio.presenters.listeners.CellChangeListener2;

import timber.log.Timber;

public class ErsteDatePresenterCell extends LinearLayout {

    private static final String KEY_DATE = "date";
    private static final String KEY_MIN_DATE = "minDate";
    private static final String KEY_MAX_DATE = "maxDate";
    private static final String KEY_DATE_FORMAT = "dateFormat";
    private static final String KEY_PARENT_DATA = "parentData";
    private static final String KEY_CLICKED = "clicked";
    private static final String TAG_DATE_PICKER_FORMAT = "DatePicker %s";
    /**
     * Never null after construction, since it defaults to now in initCustomLayout; picker
     * selections and clamping mutate this instance rather than replacing it.
     */
    private Date date;
    private Date minDate;
    private Date maxDate;
    private DateFormat dateFormat;
    protected TextView label;
    protected TextView value;
    protected ImageView divider;
    protected TextView hint;
    /**
     * Guards against opening a second dialog while one is showing, and is cleared by the dialog's
     * dismiss listener.
     */
    private boolean isClicked = false;
    /**
     * Records that the user has ever opened the picker; the public isClicked() returns this flag,
     * not the field above.
     */
    private boolean clicked = false;
    /**
     * The label's default text color captured after inflation, so clearing a validation error
     * restores it.
     */
    private int labelColorBackup;
    private int validationErrorColor;
    private boolean readOnly;
    private CellChangeListener2 listener;

    public ErsteDatePresenterCell(Context context) {
        super(context);
        initCustomLayout();
    }

    public ErsteDatePresenterCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomLayout();
        extractCustomAttrs(attrs);
    }

    /**
     * The format attribute is required: without it an IllegalStateException is thrown, and a
     * malformed pattern is rethrown the same way. The value first shows the default date (now); an
     * optional date attribute is then parsed with the same format and replaces it. A hint
     * attribute hides the value and shows the hint instead until the first click.
     */
    private void extractCustomAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DatePresenterCell);

        typedArray.getIndexCount();
        String format = typedArray.getString(0);
        if (format == null) throw new IllegalStateException("You must set the date format using pv3format");
        try {
            dateFormat = new SimpleDateFormat(format);
            value.setText(dateFormat.format(date));
        } catch (IllegalArgumentException exception) {
            throw new IllegalStateException("Invalid date format string given", exception);
        }

        String labelString = typedArray.getString(2);
        if (labelString != null) label.setText(labelString);

        String dateString = typedArray.getString(4);
        if (dateString != null) {
            try {
                // Parsing uses the same pattern as display, so the XML date string must match the
                // format attribute exactly or construction fails.
                date = dateFormat.parse(dateString);
                value.setText(dateFormat.format(date));
            } catch (ParseException e) {
                throw new IllegalStateException("Date string format is invalid, cannot be parsed", e);
            }
        }
        readOnly = typedArray.getBoolean(3, false);
        String hintString = typedArray.getString(1);
        if (hintString != null) {
            hint.setText(hintString);
            value.setVisibility(GONE);
            hint.setVisibility(VISIBLE);
        }
        typedArray.recycle();
    }

    private void initCustomLayout() {
        setOrientation(VERTICAL);
        // Gives date a value before extractCustomAttrs formats it.
        if (date == null) date = new Date();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(com.taltevio.erste.R.layout.presenter_date, this, true);
        label = findViewById(com.taltevio.erste.R.id.tv_label);
        value = findViewById(com.taltevio.erste.R.id.tv_value);
        divider = findViewById(com.taltevio.erste.R.id.iv_divider);
        hint = findViewById(com.taltevio.erste.R.id.tv_hint);
        // Read-only cells ignore clicks. Otherwise the hint is swapped for the value before the
        // picker opens, so the current date is visible behind the dialog.
        setOnClickListener(v -> {
            if (!readOnly) {
                clicked = true;
                hint.setVisibility(GONE);
                value.setVisibility(VISIBLE);
                showDatePicker();
            }
        });
        labelColorBackup = label.getTextColors().getDefaultColor();
        validationErrorColor = AttributeResolver.resolveColor(getContext(),
                com.taltevio.erste.R.attr.pv3validationErrorColor);
    }

    private void showDefaultDatePickerDialog(Calendar calendar) {
        DatePickerDialog datePickerDialog;
        // The month arrives zero-based, matching Calendar.set. Because newCalendar starts at the
        // current time, only the day fields change and the time of day is taken from the moment of
        // selection. setTime mutates the shared Date, so a reference previously obtained from
        // getDateValue also changes.
        datePickerDialog = DatePickerDialog.newInstance((view, year, month, day) -> {
            Calendar newCalendar = Calendar.getInstance();
            newCalendar.set(year, month, day);
            date.setTime(newCalendar.getTime().getTime());
            value.setText(dateFormat.format(date));
            if (listener != null) listener.onCellChanged(this, date);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setOnDismissListener(dialogInterface -> isClicked = false);
        if (minDate != null) {
            Calendar minDateCalendar = Calendar.getInstance();
            minDateCalendar.setTime(minDate);
            datePickerDialog.setMinDate(minDateCalendar);
        }
        if (maxDate != null) {
            Calendar maxDateCalendar = Calendar.getInstance();
            maxDateCalendar.setTime(maxDate);
            datePickerDialog.setMaxDate(maxDateCalendar);
        }
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.setCancelText(android.R.string.cancel);
        datePickerDialog.setOkText(android.R.string.ok);
        // The context must be an AppCompatActivity, since the dialog needs its support fragment
        // manager. The tag embeds the current milliseconds so each shown dialog gets its own tag.
        datePickerDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                String.format(TAG_DATE_PICKER_FORMAT, String.valueOf(System.currentTimeMillis())));
    }

    public Object getValue() {
        return getDateValue();
    }

    public boolean isClicked() {
        return clicked;
    }

    /**
     * True when the displayed text is empty, for example after setValue(null), even though date
     * itself is then non-null.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(value.getText());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Anything other than a Bundle is passed straight to the parent. For a Bundle, the
        // parent's own state is unwrapped from KEY_PARENT_DATA and handed on instead.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            date = (Date) bundle.getSerializable(KEY_DATE);
            minDate = (Date) bundle.getSerializable(KEY_MIN_DATE);
            maxDate = (Date) bundle.getSerializable(KEY_MAX_DATE);
            clicked = bundle.getBoolean(KEY_CLICKED);
            if (clicked) {
                hint.setVisibility(GONE);
                value.setVisibility(VISIBLE);
                // The text is rebuilt only when a format is already set, which is true when the
                // format came from XML at construction.
                if (dateFormat != null) value.setText(dateFormat.format(date));
            }
            state = bundle.getParcelable(KEY_PARENT_DATA);
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The parent's state is nested so onRestoreInstanceState can unwrap it.
        bundle.putParcelable(KEY_PARENT_DATA, super.onSaveInstanceState());
        bundle.putSerializable(KEY_DATE, date);
        bundle.putSerializable(KEY_MIN_DATE, minDate);
        bundle.putSerializable(KEY_MAX_DATE, maxDate);
        bundle.putSerializable(KEY_DATE_FORMAT, dateFormat);
        bundle.putBoolean(KEY_CLICKED, clicked);
        return bundle;
    }

    public void setCellChangeListener(CellChangeListener2 listener) {
        this.listener = listener;
    }

    public void setFormat(String format) {
        this.dateFormat = new SimpleDateFormat(format);
    }

    public void setLabel(String label) {
        this.label.setText(label);
    }

    /**
     * A later held date is clamped down: date takes max's time and the text is reformatted. The
     * listener is not notified of this change, and passing null removes the bound.
     */
    public void setMaxDate(Date max) {
        this.maxDate = max;
        if (max != null) {
            if (date.compareTo(max) > 0) {
                date.setTime(max.getTime());
                value.setText(dateFormat.format(date));
            }
        }
    }

    /**
     * The mirror of setMaxDate: an earlier held date is raised to min and redisplayed, without
     * notifying the listener.
     */
    public void setMinDate(Date min) {
        this.minDate = min;
        if (min != null) {
            if (date.compareTo(min) < 0) {
                date.setTime(min.getTime());
                value.setText(dateFormat.format(date));
            }
        }
    }

    public void setReadOnly(boolean isReadOnly) {
        readOnly = isReadOnly;
    }

    public void setValidationError(boolean hasError) {
        if (hasError) {
            label.setTextColor(validationErrorColor);
        } else {
            label.setTextColor(labelColorBackup);
        }
    }

    /**
     * Casts to Date, so any other non-null type throws ClassCastException.
     */
    public void setValue(Object value) {
        setValue((Date) value);
    }

    protected void showDatePicker() {
        if (!isClicked) {
            isClicked = true;
            Calendar currentValue = Calendar.getInstance();
            try {
                // If setTime throws, for example on a null date, the exception is logged and the
                // calendar keeps the current time as the picker's start.
                currentValue.setTime(date);
            } catch (Exception e) {
                Timber.i(e, "Caught while setting time on a calendar instance.");
            }
            showDefaultDatePickerDialog(currentValue);
        }
    }

    public void showDivider(boolean showDivider) {
        if (showDivider) {
            divider.setVisibility(VISIBLE);
        } else {
            divider.setVisibility(GONE);
        }
    }

    public Date getDateValue() {
        return date;
    }

    /**
     * Null resets date to now but clears the text, so isEmpty reports true. A non-null value is
     * cloned, so later picker edits do not mutate the caller's Date.
     */
    public void setValue(Date newValue) {
        if (newValue == null) {
            date = new Date();
            value.setText(null);
        } else {
            date = (Date) newValue.clone();
            value.setText(dateFormat.format(date));
        }
    }
}
