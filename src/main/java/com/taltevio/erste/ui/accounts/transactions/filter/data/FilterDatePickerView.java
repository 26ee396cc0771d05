/*
 * Keeps a Joda DateTime as the field's value and shows it as text through DateHelper, starting
 * from the moment the view is created. A tap builds a date picker from the current value and the
 * min and max bounds, and passes it to showPickerListener. The picker's callback goes through
 * setValue, so the stored date and the shown text always change together. The bounds and the
 * listener are plain fields read at tap time, so setting them after construction affects the next
 * tap.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.data;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.taltevio.smartbanking.helpers.DateHelper;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.joda.time.DateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Filter field that shows a date; a tap hands a picker limited to minDate..maxDate to the
 * listener, which shows it, and the picked day becomes the value.
 */
public class FilterDatePickerView extends AppCompatTextView {
    private DateTime value = DateTime.now();
    private DateTime minDate;
    private DateTime maxDate;
    private Function1<DatePickerDialog, Unit> showPickerListener;

    public FilterDatePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setText(DateHelper.toString(value));
        // With no listener set, a tap does nothing and no picker is built.
        setOnClickListener(v -> {
            if (showPickerListener != null) {
                showPickerListener.invoke(DatePickerDialogUtil.INSTANCE.getDatePickerDialog(value, minDate, maxDate, date -> {
                    setValue(date);
                    return Unit.INSTANCE;
                }));
            }
        });
    }

    public DateTime getValue() {
        return value;
    }

    /**
     * Both the picker callback and outside callers come through here, which keeps the text in step
     * with the value.
     */
    public void setValue(DateTime value) {
        this.value = value;
        setText(DateHelper.toString(value));
    }

    public DateTime getMinDate() {
        return minDate;
    }

    public void setMinDate(DateTime minDate) {
        this.minDate = minDate;
    }

    public DateTime getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(DateTime maxDate) {
        this.maxDate = maxDate;
    }

    public void setShowPickerListener(Function1<DatePickerDialog, Unit> showPickerListener) {
        this.showPickerListener = showPickerListener;
    }
}
