/*
 * Shows a date as formatted text and edits it only through a date picker dialog. init makes the
 * text non-editable and subscribes the view to its observable value; focus or a click opens the
 * picker through showDatePicker, and the OK button writes the picked day into value.
 * onPropertyChanged formats the value into the text, and afterTextChanged parses the text back
 * into value with this view as tag. The isClicked flag, set when a picker opens and cleared by OK
 * or dismissal, keeps a second dialog from opening meanwhile, while minDate and maxDate bound the
 * selectable days.
 */
package hr.taltevio.data.presenters.v2.views;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;

import hr.taltevio.data.R;
import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.presenters.v2.InputTypes;
import hr.taltevio.data.presenters.v2.PresenterField;
import hr.taltevio.data.presenters.v2.PresenterListener;
import hr.taltevio.io.Loggy;
import hr.taltevio.ui.dialog.SmartDatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * A TextPresenterView block with a date picker dialog
 *
 */
public class DatePresenterView extends TextPresenterView {
    /**
     * Date format for the entry displayed in the text view
     */
    protected SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    /**
     * Pattern last passed to a setDateFormat overload; null until then, although dateFormatter
     * already uses dd.MM.yyyy.
     */
    protected String dateFormat;

    /**
     * Both bounds start at construction time, so by default earlier days cannot be picked.
     */
    protected Calendar minDate = Calendar.getInstance();
    protected Calendar maxDate = Calendar.getInstance();

    /**
     * Guards showDatePicker against opening a second dialog while one is up.
     */
    private boolean isClicked = false;


    public DatePresenterView(Context context, PresenterListener listener, PresenterField placeholder, Object data, int size) {
        super(context, listener, placeholder, data, size);
        // Default upper bound is 360 days after construction; setMaxDate replaces it.
        maxDate.add(Calendar.DAY_OF_YEAR, 360);
    }


    /**
     * Builds and shows the platform picker on the given day, reading minDate and maxDate at this
     * moment, so later bound changes affect only the next dialog.
     */
    @SuppressLint("NewApi")
    private void showDefaultDatePickerDialog(Calendar date) {
        // No date-set listener is passed; the chosen day is read from the picker in the OK handler
        // instead.
        final DatePickerDialog dialog = new DatePickerDialog(
                getContext(), null, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        // Back does not close the dialog. Closing it clears isClicked, and until then showDatePicker
        // opens nothing.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isClicked = false;
            }
        });

        // When the picker shows a calendar view, that view gets the same bounds so both widgets
        // restrict the same days.
        if (dialog.getDatePicker().getCalendarViewShown()) {
            dialog.getDatePicker().getCalendarView().setMinDate(minDate.getTimeInMillis());
            dialog.getDatePicker().getCalendarView().setMaxDate(maxDate.getTimeInMillis());
        }

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                Loggy.data("date dialog done");
                // Starts from the current moment, so only year, month and day come from the picker
                // and the time of day stays at now.
                Calendar calendar = Calendar.getInstance();
                calendar.set(dialog.getDatePicker().getYear(), dialog.getDatePicker().getMonth(), dialog.getDatePicker().getDayOfMonth());

                value.set(calendar.getTime());
                isClicked = false;
            }
        });

        dialog.show();
    }


    private void showSupportDatePicekrDialog(Calendar date) {
        final SmartDatePickerDialog dialog = new SmartDatePickerDialog(getContext(), date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

        dialog.setMinDate(minDate);
        dialog.setMaxDate(maxDate);
        dialog.setCancelable(false);

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                value.set(dialog.getSelectedDate().getTime());
                isClicked = false;
            }
        });

        dialog.show();
    }


    /**
     * Turns the shown text back into a Date with dateFormatter and stores it with this view in the
     * tags, marking it as the source of the change.
     */
    @Override
    public synchronized void afterTextChanged(Editable editable) {
        // hide the validation error
        setValidationError(false);

        // If parsing fails, parsedDate stays at the current moment, so unparseable text stores now.
        Date parsedDate = new Date();
        try {
            parsedDate = dateFormatter.parse(editable.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ArrayList<Object> tags = new ArrayList<>();
        tags.add(this);
        value.set(parsedDate, tags);
    }


    public String getDateFormat() {
        return dateFormat;
    }


    public Calendar getMaxDate() {
        return maxDate;
    }


    public Calendar getMinDate() {
        return minDate;
    }


    @Override
    public void init() {
        filters = new ArrayList<>();

        setDisabled(field.getDisabled());

        // The field is not typed into; input comes only from the picker.
        setEditable(false);

        initTextView();
        value.subscribe(DatePresenterView.this);
    }


    @Override
    protected void initTextView() {
        super.initTextView();

        // Gaining focus opens the picker as well as a click does; isClicked keeps the focus and
        // click paths from opening two dialogs.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showDatePicker();
                }
            }
        });
    }


    @Override
    protected void onFieldClick() {
        if (field.getInputTypeEnum() != InputTypes.readOnly && !field.getDisabled()) {
            showDatePicker();
        }
    }


    @Override
    public void onPropertyChanged(Observable<?> observable, Collection<Object> tags) {
        // hide the validation error
        setValidationError(false);

        // get the date from the view model (and info about who notified whom)
        Object date = observable.get();

        // if there is a field connected ..
        if (editText != null) {
            String formattedDate = "";

            // A missing date is shown as today's date in dateFormatter's pattern.
            if (date == null) date = new Date();
            formattedDate = dateFormatter.format((Date) date);

            editText.setText(formattedDate);
        }
    }


    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        // Replaces the formatter used both for display and for parsing the text; the current text
        // is left as it is until the next value change.
        dateFormatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
    }


    public void setMaxDate(Calendar date) {
        // Stores the caller's Calendar object itself, so later changes to that object also move
        // the bound used by the next dialog.
        maxDate = date;
    }


    public void setMinDate(Calendar date) {
        minDate = date;
    }


    protected void showDatePicker() {
        if (!isClicked) {
            isClicked = true;

            // Defaults to now: if value is null or not a Date, setTime or the cast throws, the
            // exception is only printed and the dialog opens on today.
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime((Date) value.get()); // set the initial date to the one from the ObservableDate, put the default date in case the value isn't set yet
            } catch (Exception e) {
                e.printStackTrace();
            }

            showDefaultDatePickerDialog(calendar);
        }
    }


    /**
     * Same as setDateFormat(String) but with an explicit locale, which matters for patterns that
     * print month or day names.
     */
    public void setDateFormat(String dateFormat, Locale locale) {
        this.dateFormat = dateFormat;
        dateFormatter = new SimpleDateFormat(dateFormat, locale);
    }

}
