/*
 * Turns an edit field into money entry. An input filter caps how many digits can be typed, and a
 * text watcher strips each edit to digits, parses them as cents and stores the result. setValue
 * and setText re-render the amount with watchers detached, so the rewrite does not trigger parsing
 * again. Without decimal places, typed digits are mapped onto whole units instead of cents.
 */
package com.taltevio.erste.ui.shared.views.cells.handlers;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.ui.shared.views.ErsteEditText;
import com.taltevio.smartbanking.custom.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class MoneyInputHandlerDelegate extends TextInputHandlerDelegate implements MoneyInputHandler {

    private static final int HUNDREDS_MULTIPLIER = 100;
    private static final int TENS_MULTIPLIER = 10;
    private static final String DECIMAL_SEPARATOR = ",";

    private int digitsLimit;
    private boolean useDecimalPlaces;
    private boolean canBeEmpty;
    private boolean showCurrency;
    private Money value = new Money(0L, "EUR");

    public MoneyInputHandlerDelegate(ErsteEditText input, int digitsLimit, boolean showCurrency, boolean useDecimalPlaces) {
        super(input);
        this.digitsLimit = digitsLimit;
        this.showCurrency = showCurrency;
        this.useDecimalPlaces = useDecimalPlaces;
        init();
    }

    private void adjustInputOffset() {
        String currency = getValue().getCurrency();
        // Reserves room for the currency code plus one character, so a three-letter code gives 4
        // and an empty currency gives 0.
        int offset = StringUtils.isNotEmpty(currency) ? currency.length() + 1 : 0;
        input.setRightOffset(offset);
    }

    private void init() {
        setupInputFilter();
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Registered through the delegate so that it is recorded in textWatchers, which setText
        // needs in order to detach it.
        addTextChangedListener(amountTextWatcher);
        input.enableEndSelection();
    }

    private boolean isUserInput(Editable s) {
        // split drops trailing empty parts, so "12," yields one part and returns false. "12,345"
        // and "12,3" return true, while "12,34" returns false. Every character after the comma is
        // counted, not only digits.
        String[] numbers = s.toString().split(DECIMAL_SEPARATOR);

        if (numbers.length != 2) {
            return false;
        }

        return numbers[1].length() != 2;
    }

    private void setupInputFilter() {

        InputFilter[] filters = new InputFilter[1];
        filters[0] = (source, start, end, dest, dstart, dend) -> {

            Pattern pattern = Pattern.compile("\\d");
            Matcher matcher = pattern.matcher(dest);
            int digitsInDest = 0;
            while (matcher.find()) {
                digitsInDest++;
            }

            Matcher matcherSource = pattern.matcher(source.subSequence(start, end));
            int digitsInSource = 0;
            while (matcherSource.find()) {
                digitsInSource++;
            }

            // Counts the digits in the whole current text, including any being replaced, plus
            // those in the insertion. The edit is rejected only when that total exceeds the limit
            // and no selected range is replaced (dstart not below dend); null accepts it.
            if (digitsInDest + digitsInSource > digitsLimit && !(dstart - dend < 0)) {
                return "";
            }
            return null;
        };

        input.setFilters(filters);
    }

    //region implementations

    private final TextWatcher amountTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            try {
                String amountStr = s.toString().replaceAll("\\D", "");

                // An empty field stays empty only when allowed; the stored value is left
                // unchanged.
                if (canBeEmpty && StringUtils.isEmpty(amountStr)) {
                    setText(amountStr);
                } else {
                    // An empty string or a number beyond the long range throws
                    // NumberFormatException, and the catch then re-renders the previous value.
                    long amount = Long.parseLong(amountStr);

                    // Example: with value 1200 cents and digits 12005 this gives 12000 + 500 =
                    // 12500, so the new digit becomes the last whole unit. With value 12500 and
                    // digits 1250 it gives 1250 - 50 = 1200. Totals below 100 become 0.
                    if (!useDecimalPlaces && isUserInput(s)) {
                        if (amount > value.getCents()) { //added element to same beginning
                            amount = (value.getCents() * TENS_MULTIPLIER) + ((amount % TENS_MULTIPLIER) * HUNDREDS_MULTIPLIER);
                        } else if (amount < HUNDREDS_MULTIPLIER) {
                            amount = 0;
                        } else { //remove elements
                            amount -= amount % HUNDREDS_MULTIPLIER;
                        }
                    }

                    setValue(new Money(amount, value.getCurrency()));
                }

            } catch (NumberFormatException e) {
                Timber.i("Cannot parse '%s' to a long value.", s.toString());
                setValue(value);
            }
        }
    };

    @Override
    public Money getValue() {
        return value;
    }

    public void setCanBeEmpty(boolean canBeEmpty) {
        this.canBeEmpty = canBeEmpty;
    }

    @Override
    public void setText(CharSequence text) {

        // Watchers are detached only from the field, not from the list, so the same ones are
        // re-attached afterwards and afterTextChanged cannot recurse through setValue.
        List<TextWatcher> textWatchers = new ArrayList<>(this.textWatchers);

        for (TextWatcher tw : textWatchers) {
            input.removeTextChangedListener(tw);
        }

        input.setText(text);
        adjustInputOffset();
        input.setSelection(0);

        for (TextWatcher tw : textWatchers) {
            input.addTextChangedListener(tw);
        }
    }

    @Override
    public void setValue(Money value) {
        if (!showCurrency) {
            // Changes the currency on the passed object itself, which also makes adjustInputOffset
            // return 0.
            value.setCurrency("");
        }

        this.value = value;
        setText(value.toString());
    }
    //endregion
}
