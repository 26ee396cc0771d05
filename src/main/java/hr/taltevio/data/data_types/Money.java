package hr.taltevio.data.data_types;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.core.DataType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Data type which can hold any amount of money
 */
public class Money extends DataType {

    /**
     * value as long integer
     */
    public long value;

    private String currencySymbol;

    /**
     * getCurrencySymbol
     * @return current currency symbol
     */
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * Shared by every Money built without an explicit symbol. init affects only instances created
     * after it runs.
     */
    private static String DEFAULT_CURRENCY;

    /**
     * Get current default currency symbol
     * @return current default currency symbol
     */
    public static String getDefaultCurrencySymbol() {
        // Never returns null, so before init is called the symbol-less constructors get an empty
        // symbol.
        if (DEFAULT_CURRENCY != null) {
            return DEFAULT_CURRENCY;
        } else {
            return "";
        }
    }

    /**
     * Set default currency symbol
     * @param defaultCurrency - this symbol will be used when initializing Money value
     */
    public static void init(String defaultCurrency) {
        DEFAULT_CURRENCY = defaultCurrency;
    }

    /**
     * Got string format, convert to integer. We assume string is in format 123,45 with currency symbol (string)
     * @param amount String
     * @param currencySymbol currency symbol
     */
    public Money(String amount, String currencySymbol) {
        this.currencySymbol = currencySymbol;
        if (amount == null) {
            this.value = 0;
            return;
        }
        amount = amount.trim();
        // A dot is always read as a grouping mark and a comma as the decimal mark, so "1.234,56"
        // becomes "1234.56". An input such as "12.5" therefore reads as 125, not 12.5.
        amount = amount.replaceAll("\\.", "");
        amount = amount.replace(",", ".");
        // Input that is only whitespace gives zero, the same as null.
        if (amount.equals("")) {
            this.value = 0;
            return;
        }
        // The amount is stored in cents, rounded half up: "1234.56" gives 123456 and "0.125" gives
        // 13. Text that BigDecimal cannot parse throws NumberFormatException.
        this.value = new BigDecimal(amount).multiply(new BigDecimal(100)).setScale(0,
                RoundingMode.HALF_UP).longValue();
    }

    /**
     * Constructor with default currency code
     * @param amount String formatted money value
     */
    public Money(String amount) {
        this(amount, getDefaultCurrencySymbol());
    }

    /**
     * create money from double value
     * @param doubleValue double value
     */
    public Money(double doubleValue) {
        // The exact binary value of the double is rounded to two places before scaling to cents,
        // so 19.99 gives 1999. currencySymbol stays null here.
        this.value = new BigDecimal(doubleValue).setScale(2, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).longValue();
    }

    /**
     * create money from double value, with specified currency symbol
     * @param doubleValue double value
     * @param currencySymbol currency symbol
     */
    public Money(double doubleValue, String currencySymbol) {
        // Set after delegating, because Money(double) leaves the symbol unset.
        this(doubleValue);
        this.currencySymbol = currencySymbol;
    }

    /**
     * Got long format value
     * @param value long value
     * @param currencySymbol currency symbol
     */
    public Money(long value, String currencySymbol) {
        this.value = value;
        this.currencySymbol = currencySymbol;
    }

    /**
     * Got long format value (assume cents)
     */
    public Money(long value) {
        this(value, getDefaultCurrencySymbol());
    }

    /**
     * Check if value is populated
     *
     * @return true if value is populated i.e. > 0
     */
    public boolean isPopulated() {
        // Zero and negative amounts both count as not populated.
        return (value > 0);
    }

    /**
     * is valid check
     *
     * @return boolean is DataType valid
     */
    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * override toString method
     *
     * @return return string representation of money value for German locale
     */
    @Override
    public String toString() {
        // The German format matches what the String constructor parses, so Money(toPlainString())
        // restores the same amount.
        return toString(Locale.GERMAN);
    }

    /**
     * override string representation for given locale
     *
     * @param locale locale
     * @return return string representation of money value and currency symbol
     */
    @SuppressWarnings("unused")
    public String toString(Locale locale) {
        // Without a symbol, no trailing space is added.
        if (currencySymbol != null && !currencySymbol.equals("")) {
            return toPlainString(locale) + " " + this.currencySymbol;
        }
        return toPlainString(locale);

    }

    /**
     * Get currency specific string of current value
     *
     * @return database currency specific, not-pretty format
     */
    public String toPlainString() {
        return toPlainString(Locale.GERMAN);
    }

    /**
     * Get currency specific string of current value for given locale
     *
     * @param locale locale
     * @return database currency specific, not-pretty format
     */
    @SuppressWarnings("unused")
    public String toPlainString(Locale locale) {
        NumberFormat formatter = NumberFormat.getInstance(locale);
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        // Always exactly two fraction digits. For example, 123456 cents prints as "1.234,56" in
        // German.
        return formatter.format((double)value / 100d);
    }

    /**
     * compare value with given money
     *
     * @param money money to compare with
     * @return true if values equals
     */
    public boolean eq(Money money) {
        // Throws MismatchedCurrencyException, rather than returning false, when the symbols
        // differ.
        checkCurrenciesMatch(money);
        return (value == money.value);
    }

    public static final class MismatchedCurrencyException extends RuntimeException {
        MismatchedCurrencyException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * add given money to current value
     *
     * @param money money to add with
     * @return new resulting money
     */
    public Money add(Money money) {
        checkCurrenciesMatch(money);
        return new Money(value + money.value, currencySymbol);
    }

    /**
     * subtract given money from current value
     *
     * @param money money to subtract with
     * @return new resulting money
     */
    public Money subtract(Money money) {
        checkCurrenciesMatch(money);
        return new Money(value - money.value, currencySymbol);
    }


    /**
     * multiply current value with given money
     *
     * @param money money to multiply with
     * @return new resulting money
     */
    public Money multiply(Money money) {
        checkCurrenciesMatch(money);
        // Both operands are in cents, so the product is divided by 100 once: 250 * 300 / 100 =
        // 750, that is 2,50 * 3,00 = 7,50. Integer division truncates toward zero.
        return new Money((value * money.value) / 100l, currencySymbol);
    }

    /**
     * divide current money with given
     *
     * @param money money to divide with
     * @return new resulting money
     */
    public Money divide(Money money) {
        checkCurrenciesMatch(money);
        // The dividend is scaled by 100 so the quotient stays in cents: 750 * 100 / 300 = 250. A
        // zero divisor throws ArithmeticException, and any remainder is dropped.
        return new Money((value * 100l) / money.value, currencySymbol);
    }


    /**
     * get long value of given money (in cents)
     *
     * @return long value of money
     */
    public long getValue() {
        return value;
    }

    /**
     * get current position of cursor, considering added currency symbol to the end
     *
     * @return new cursor position
     */
    public int getCursorPosition() {
        // The extra 1 is the space that toString puts before the symbol. For "1.234,56 EUR" this
        // is 12 - 3 - 1 = 8, the end of the number. Expects a non-empty symbol.
        return (toString().length() - currencySymbol.length() - 1);
    }

    /**
     * getRoundedDecimals
     *
     * @param decimals decimals string
     * @return rounded decimals string
     */
    public String getRoundedDecimals(String decimals) {
        // Takes fraction digits as text and rounds them to two. Two or fewer digits come back
        // unchanged.
        if (decimals.length() <= 2) {
            return decimals;
        }
        String first = decimals.substring(0, 2);
        String last = decimals.substring(2);
        boolean roundup = false;
        // Walks the extra digits from right to left. Each digit plus the carry from its right
        // neighbour decides the next carry, so "1249" becomes "13" (9 carries, then 4+1 carries).
        for (int i = last.length() - 1; i >= 0; i--) {
            String current = "" + last.charAt(i);
            int add = 0;
            if (roundup) {
                add++;
            }
            // Any non-digit character throws NumberFormatException.
            if ((Integer.parseInt(current) + add) >= 5) {
                roundup = true;
            } else {
                roundup = false;
            }
        }
        if (roundup) {
            return String.format(Locale.ROOT, "%02d", Integer.parseInt(first) + 1);
        }
        return first;
    }

    /**
     * parcelable
     *
     * @param in in parcel
     */
    public Money(Parcel in) {
        // The read order must match writeToParcel: amount first, then symbol.
        value = in.readLong();
        currencySymbol = in.readString();
    }

    /**
     * describe contents - defined in parcelable
     * @return parcel flags
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * write to parcel - defined in parcelable
     * @param dest the Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
        dest.writeString(currencySymbol);
    }

    /**
     * parcelable - defined in parcelable
     */
    public static final Parcelable.Creator<Money> CREATOR = new Parcelable.Creator<Money>() {
        @Override
        public Money createFromParcel(Parcel source) {
            return new Money(source);
        }

        @Override
        public Money[] newArray(int size) {
            return new Money[size];
        }
    };


    /**
     * Set currency symbol
     * @param currencySymbol currency symbol
     */
    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * Set currency symbol from another money object
     * @param money money object
     */
    public void setCurrencySymbol(Money money) {
        this.currencySymbol = money.getCurrencySymbol();
    }

    private void checkCurrenciesMatch(Money money) {
        // Exact, case-sensitive string comparison, so an empty symbol matches only another empty
        // symbol.
        if (!(currencySymbol == null ? money.currencySymbol == null : currencySymbol.equals(money.currencySymbol))) {
            throw new MismatchedCurrencyException(money.currencySymbol + " doesn't match the expected currency : " + this.currencySymbol);
        }
    }
}
