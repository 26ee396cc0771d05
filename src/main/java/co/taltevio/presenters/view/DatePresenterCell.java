/*
 * A form cell that shows a date as text and lets the user pick it from a DatePickerDialog when the
 * cell is tapped. Unlike the other cells, it inflates first and reads attributes afterwards,
 * because readAttributes writes straight into the label, value and hint views. pv3format is
 * required, and every shown date goes through that format. The date field holds the value,
 * optionally bounded by minDate and maxDate, which both clamp the stored date and limit the
 * picker. isOpen prevents a second dialog, and the OK button stores the date and notifies the
 * CellChangeListener2.
 */
package co.taltevio.presenters.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.presenters.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import co.taltevio.presenters.listeners.CellChangeListener2;
import co.taltevio.presenters.utils.AttributeResolver;

public class DatePresenterCell extends LinearLayout
{
    private TextView labelView;
    private TextView valueView;
    private TextView hintView;
    private ImageView dividerView;

    /**
     * The current value; null until it is set from XML, by setValue or by the picker.
     */
    private Date date;

    private CellChangeListener2 cellChangeListener;

    private DateFormat dateFormat;

    private boolean readOnly;
    /**
     * True while a picker dialog is showing; each dialog button and the cancel listener reset it.
     */
    private boolean isOpen = false;
    private boolean clicked = false;

    private int validationErrorColor;
    private int labelColorBackup;

    /**
     * Optional bounds; null means no bound on that side.
     */
    private Date minDate;
    private Date maxDate;

    public DatePresenterCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        initViews();
        readAttributes(attrs);
    }

    public Date getDate()
    {
        return date;
    }

    public void setCellChangeListener(CellChangeListener2 cellChangeListener)
    {
        this.cellChangeListener = cellChangeListener;
    }

    public void setFormat(String format)
    {
        // Only text written after this call uses the new pattern; the current text is not
        // reformatted. An invalid pattern throws IllegalArgumentException here.
        dateFormat = new SimpleDateFormat(format);
    }

    public void setLabel(String label)
    {
        labelView.setText(label);
    }

    public void setMaxDate(Date date)
    {
        maxDate = date;

        // Clamps a later stored date down to the new maximum by changing the Date object in place,
        // so any caller holding the same Date sees the change; the listener is not notified.
        if (this.date != null && maxDate != null && this.date.compareTo(maxDate) > 0)
        {
            this.date.setTime(maxDate.getTime());
            valueView.setText(dateFormat.format(this.date));
        }
    }

    public void setMinDate(Date date)
    {
        minDate = date;

        // Clamps an earlier stored date up to the new minimum in the same way.
        if (this.date != null && minDate != null && this.date.compareTo(minDate) < 0)
        {
            this.date.setTime(minDate.getTime());
            valueView.setText(dateFormat.format(this.date));
        }
    }

    /**
     * Set readonly mode for the cell
     *
     * @param readOnly If true, picker won't open
     */
    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    public void setValidationError(boolean hasError)
    {
        if (hasError)
        {
            labelView.setTextColor(validationErrorColor);
        }
        else
        {
            labelView.setTextColor(labelColorBackup);
        }
    }

    public void setValue(Object value)
    {
        // Casts the value, so anything that is not a Date throws ClassCastException.
        setValue((Date) value);
    }

    public void setValue(Date date)
    {
        this.date = date;
        // A null date only clears the field; the views keep whatever they showed.
        if (date != null)
        {
            valueView.setText(dateFormat.format(date));
            valueView.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);
        }
    }

    private void readAttributes(AttributeSet attrs)
    {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DatePresenterCell);

        final int N = a.getIndexCount();

        // Read before the other attributes because the value and all later text depend on the
        // format.
        String attributeValue = a.getString(R.styleable.DatePresenterCell_pv3format);
        if (attributeValue == null)
        {
            // The cell cannot be built without pv3format.
            throw new IllegalStateException("You must set the date format using pv3format");
        }

        try
        {
            dateFormat = new SimpleDateFormat(attributeValue);
            if (date != null)
            {
                valueView.setText(dateFormat.format(date));
            }
        }
        catch (IllegalArgumentException e)
        {
            // SimpleDateFormat rejects a bad pattern with IllegalArgumentException, which is
            // rethrown as IllegalStateException with the cause kept.
            throw new IllegalStateException("Invalid date format string given", e);
        }

        attributeValue = a.getString(R.styleable.DatePresenterCell_pv3label);
        if (attributeValue != null)
        {
            labelView.setText(attributeValue);
        }

        attributeValue = a.getString(R.styleable.DatePresenterCell_pv3value);
        if (attributeValue != null)
        {
            try
            {
                // pv3value must be written in the pv3format pattern; parsing and then formatting
                // again normalizes the shown text.
                date = dateFormat.parse(attributeValue);
                valueView.setText(dateFormat.format(date));
            }
            catch (ParseException e)
            {
                throw new IllegalStateException("Date string format is invalid, cannot be parsed", e);
            }
        }

        readOnly = a.getBoolean(R.styleable.DatePresenterCell_pv3readOnly, false);

        // Read last, so a hint hides the value view even when pv3value was given; the value
        // reappears on a tap or on a non-null setValue.
        attributeValue = a.getString(R.styleable.DatePresenterCell_pv3hint);
        if (attributeValue != null)
        {
            hintView.setText(attributeValue);
            valueView.setVisibility(View.GONE);
            hintView.setVisibility(View.VISIBLE);
        }

        a.recycle();
    }

    private void initViews()
    {
        setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.presenter_date, this, true);

        labelView = (TextView) view.findViewById(R.id.tv_label);
        hintView = (TextView) view.findViewById(R.id.tv_hint);
        valueView = (TextView) view.findViewById(R.id.tv_value);
        dividerView = (ImageView) view.findViewById(R.id.iv_divider);

        // The whole cell is the tap target; in read-only mode taps do nothing.
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!readOnly)
                {
                    clicked = true;
                    // Switches from the hint to the value view before the dialog opens, so the
                    // hint is gone even if the user cancels.
                    hintView.setVisibility(View.GONE);
                    valueView.setVisibility(View.VISIBLE);
                    openDatePicker();
                }
            }
        });

        // Taken from the inflated label before any error coloring so that
        // setValidationError(false) can restore it.
        labelColorBackup = labelView.getTextColors().getDefaultColor();
        validationErrorColor = AttributeResolver.resolveColor(getContext(), R.attr.pv3validationErrorColor);
    }

    private void showDatePicker(final Calendar calendar)
    {
        // No date-set callback is passed; the OK button handler reads the result from the picker.
        final DatePickerDialog dialog = new DatePickerDialog(getContext(), null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        if (minDate != null)
        {
            dialog.getDatePicker().setMinDate(minDate.getTime());
        }

        if (maxDate != null)
        {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }

        // Touches outside the dialog and the back key do not close it.
        dialog.setCancelable(false);

        // When the calendar view is shown, it gets the same bounds as the spinners.
        if (dialog.getDatePicker().getCalendarViewShown())
        {
            if (minDate != null)
            {
                dialog.getDatePicker().getCalendarView().setMinDate(minDate.getTime());
            }
            if (maxDate != null)
            {
                dialog.getDatePicker().getCalendarView().setMaxDate(maxDate.getTime());
            }
        }

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(android.R.string.ok),
                         new DialogInterface.OnClickListener()
                         {
                             @Override
                             public void onClick(DialogInterface dialogInterface, int which)
                             {
                                 // getInstance gives the current time, and set changes only the
                                 // year, month and day, so the stored date carries the time of day
                                 // at which OK was pressed.
                                 final Calendar pickedCalendar = Calendar.getInstance();
                                 pickedCalendar.set(dialog.getDatePicker().getYear(), dialog.getDatePicker().getMonth(), dialog.getDatePicker().getDayOfMonth());

                                 date = new Date(pickedCalendar.getTime().getTime());

                                 isOpen = false;

                                 valueView.setText(dateFormat.format(date));

                                 // Only the OK path notifies; clamping by setMinDate or setMaxDate
                                 // and cancelling do not.
                                 if (cellChangeListener != null)
                                 {
                                     cellChangeListener.onCellChanged(DatePresenterCell.this, date);
                                 }
                             }
                         });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel),
                         new DialogInterface.OnClickListener()
                         {
                             @Override
                             public void onClick(DialogInterface dialog, int which)
                             {
                                 isOpen = false;

                                 // Cancel keeps the stored date and the shown text. The change
                                 // listener is not notified.
                                 setValue(date);
                             }
                         });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                isOpen = false;

                // Clears the stored date, and the cast selects the Date overload. The shown text
                // stays as it was, since setValue does not touch the views for null.
                setValue((Date) null);

                dialog.cancel();
            }
        });
        dialog.show();
    }

    public Object getValue()
    {
        return getDate();
    }

    protected void openDatePicker()
    {
        // Repeated taps while the dialog is open are ignored.
        if (!isOpen)
        {
            isOpen = true;

            final Calendar calendar = Calendar.getInstance();
            try
            {
                // With no stored date this throws; the catch leaves the calendar at the current
                // time, so the picker opens on today.
                calendar.setTime(date);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            showDatePicker(calendar);
        }
    }
}
