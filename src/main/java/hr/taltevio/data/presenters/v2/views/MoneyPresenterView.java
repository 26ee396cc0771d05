/*
 * Edits a money amount as a run of digits with a currency label beside it. Each text change is
 * turned into a Money by dropping dots and commas and parsing the rest as an int; if Money's plain
 * string differs from the text, the text is rewritten, otherwise the Money is stored in value and
 * the listener is told. onPropertyChanged goes the other way, rendering the stored Money and its
 * currency symbol. The caret is kept at the end of the text, and setEditable swaps between an
 * editable and a read-only layout while keeping both texts.
 */
package hr.taltevio.data.presenters.v2.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import hr.taltevio.data.R;
import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.presenters.v2.PresenterField;
import hr.taltevio.data.presenters.v2.PresenterListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextPresenterView block which handles money values and layout
 * 
 *
 */
public class MoneyPresenterView extends TextPresenterView {

    protected TextView currencyTextView;


    public MoneyPresenterView(Context context, PresenterListener listener, PresenterField field, Object data, int size) {
        super(context, listener, field, data, size);
    }

    @Override
    public synchronized void afterTextChanged(Editable editable) {
        // hide the validation error
        setValidationError(false);

        // setup EditText width
        setupEditTextWidth(editable);

        ArrayList<Object> tags = new ArrayList<>();
        tags.add(this);

        Money money = getMoneyFromString(editable.toString(), currencyTextView.getText().toString());
        String moneyCorrected = money.toPlainString();

        // Text not yet in Money's plain form is only rewritten here; value and the listener are
        // updated only when the text already matches that form.
        if (!moneyCorrected.equals(editable.toString())) {
            editText.setText(moneyCorrected);
            setCurrentSelection();
        } else {
            value.set(money, tags);
            if (listener != null) {
                listener.onFieldChange(field);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);

        // Puts the caret at the end before every edit as well as after it.
        setCurrentSelection();
    }


    protected String getAmountFromMoney(String formattedMoney) {
        String[] splitMoney = formattedMoney.split(" ");
        if (splitMoney.length > 0) {
            return splitMoney[0];
        }
        return null;
    }


    protected Money getMoneyFromString(String moneyString, String currency) {
        // Reads the edit text itself and removes dots and commas, so "1.234,56" parses to 123456;
        // an empty, non-numeric or beyond-int result leaves 0.
        String onlyNumbers = editText.getText().toString().replace(".", "").replace(",", "");
        int value = 0;
        try {
            value = Integer.parseInt(onlyNumbers);

        } catch ( NumberFormatException e) {
            // An empty string is not a number.
        }
        // The currency label is trimmed because onPropertyChanged prefixes the symbol with a
        // space.
        return new Money(value, currency.trim());
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void initTextView() {
        super.initTextView();

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (hasFocus) {
                    if (editText.getText().length() > 0) {
                        setCurrentSelection();
                    }
                }
            }
        });

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // While focused, a touch only shows the keyboard and re-pins the caret, and
                // returning true consumes the event so the touch cannot move the caret; unfocused
                // touches fall through to default handling.
                if (editText.hasFocus()) {
                    showKeyboard();
                    setCurrentSelection();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Filters set up by the parent are dropped; a limit of zero or less leaves the field with
        // no filter at all.
        removeAllFilters();
        if (field.getLimit() > 0) {
            addFilter(new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                    // Counts digits already in the field plus digits being inserted; with limit 5,
                    // text "1234" and inserted "56" the count is 6 and the insertion is dropped.
                    int digits = 0;

                    Pattern pattern = Pattern.compile("\\d");

                    Matcher  digitMatcherDest   = pattern.matcher(dest);
                    while (digitMatcherDest.find()) {
                        digits++;
                    }

                    Matcher  digitMatcherSource   = pattern.matcher(source.subSequence(start, end));
                    while (digitMatcherSource.find()) {
                        digits++;
                    }
                    if (digits > field.getLimit()) {
                        // dstart - dend >= 0 holds only for a pure insertion, so edits that
                        // replace or delete a range pass even over the limit and an overfull field
                        // can still be shortened.
                        if ((dstart - dend) >= 0) {
                            return "";
                        }
                    }
                    // null accepts the edit unchanged, while the "" above drops the inserted text.
                    return null;
                }
            });
        }
    }

    @Override
    public boolean isValid() {
        Money money = (Money) value.get();
        // A missing value or a zero amount, including empty or unparseable text, counts as invalid.
        return money != null && money.getValue() != 0;
    }

    @Override
    public void onPropertyChanged(Observable<?> observable, Collection<Object> tags) {
        // hide the validation error
        setValidationError(false);

        // get the text from the view model (and info about who notified whom)
        Object money = observable.get();

        // if there is a edit text connected ..
        if (editText != null) {

            // A missing value is shown as a zero amount.
            Money shownMoney = new Money(0L);
            if (money != null) {
                shownMoney = (Money) money;
            }

            editText.setText(shownMoney.toPlainString());
            setCurrentSelection();
            // The leading space separates the symbol from the amount; getMoneyFromString trims it
            // back off.
            currencyTextView.setText(" " + shownMoney.getCurrencySymbol());
        }
    }

    protected void setCurrentSelection () {
        // Only an EditText carries a selection; any other TextView is left as it is.
        if (editText instanceof EditText) {
            EditText editText = (EditText) this.editText;
            editText.setSelection(editText.getText().length());
        }
    }


    @Override
    protected void setEditable(boolean isEditable) {
        // Does nothing when the mode is already in place: editable with an EndSelectionEditText,
        // or read-only with a view present that is not an EndSelectionEditText.
        if ((isEditable && this.editText instanceof EndSelectionEditText) || (!isEditable && Objects.nonNull(this.editText) && !(this.editText instanceof EndSelectionEditText))) {
            return;
        }

        // Current texts are saved before the layout swap and restored into the new views, so
        // toggling keeps amount and currency; on the first call both are null.
        String editTextValue = editText != null ? editText.getText().toString() : null;
        String currencyValue = currencyTextView != null ? currencyTextView.getText().toString() : null;

        if (!isEditable) {
            detachContentView();
            attachContentView(R.layout.presenter_view_money_readonly_v2);
        } else {
            detachContentView();
            attachContentView(R.layout.presenter_view_money_v2);
        }
        // Both layouts need valueEditText and currencyTextView, since the fields are looked up
        // again after every swap and used right away.
        editText = (TextView) contentView.findViewById(R.id.valueEditText);
        currencyTextView = (TextView) contentView.findViewById(R.id.currencyTextView);

        editText.setText(editTextValue);
        currencyTextView.setText(currencyValue);
    }

    protected void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

}
