package co.taltevio.presenters.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Money amount stored in cents together with an optional currency code.
 */
public class Money extends DataType
{
    /**
     * Creator and the Parcel constructor must read fields in the same order writeToParcel writes
     * them: the long cents first, then the currency string.
     */
    public static final Parcelable.Creator<Money> CREATOR = new Parcelable.Creator<Money>()
    {
        @Override
        public Money createFromParcel(Parcel source)
        {
            return new Money(source);
        }

        @Override
        public Money[] newArray(int size)
        {
            return new Money[size];
        }
    };
    private static String defaultCurrency;
    public long cents;
    private String currency;

    public Money(Parcel source)
    {
        cents = source.readLong();
        currency = source.readString();
    }

    /**
     * Create a Money object from a "double" value. The value is rounded half-up to two decimals and saved in cents.
     * Example : 7.24999 -&gt; 7.25 = 725cents
     */
    public Money(double dollars)
    {
        currency = getDefaultCurrency();
        BigDecimal amount = BigDecimal.valueOf(dollars);

        // Rounds before scaling to cents, so sub-cent digits are dropped here. Example: 7.24999
        // rounds half-up to 7.25, times 100 gives 725 cents.
        cents = amount.setScale(2, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).longValue();
    }

    public Money(double dollars, String currency)
    {
        this(dollars);
        this.currency = currency;
    }

    /**
     * Create a money object from a string. The resulting Money object is saved in cents (rounded half-up to the integer). Surrounding
     * whitespace is ignored, dots are treated as thousands separators and the comma as the decimal separator. A null or empty
     * string gives zero.
     */
    public Money(String amount, String currency)
    {
        this.currency = currency;
        if (amount == null)
        {
            cents = 0;
            return;
        }

        amount = amount.trim();

        // Every dot is removed and the comma becomes the decimal point. Example: " 1.234,56 "
        // becomes "1234.56", which is 123456 cents. "12.5" reads as 125 units.
        amount = amount.replaceAll("\\.", "").replace(",", ".");

        // Input made only of whitespace or dots, such as ".", is empty by now and gives zero.
        if (amount.equals(""))
        {
            cents = 0;
            return;
        }

        // Any other non-numeric text, such as a currency symbol, makes BigDecimal throw
        // NumberFormatException. Example: "0,005" gives 0.5 cents, which rounds half-up to 1.
        cents = new BigDecimal(amount).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /**
     * @param amount Integral amount, representing the value in cents
     */
    public Money(long amount)
    {
        // Takes the default currency, which is "" when none is set.
        this(amount, getDefaultCurrency());
    }

    public Money(long amount, String currency)
    {
        cents = amount;

        this.currency = currency;
    }

    /**
     * Check if the amount is positive
     *
     * @return true if amount is positive
     */
    public boolean isPositive()
    {
        return cents > 0;
    }

    public Money(String amount)
    {
        this(amount, getDefaultCurrency());
    }

    private void checkSameCurrency(Money anotherMoney)
    {
        // Currency codes are compared with equals, so case and whitespace must match exactly; a
        // mismatch throws CurrencyMismatchException.
        if (!currency.equals(anotherMoney.currency))
            throw new CurrencyMismatchException(anotherMoney.currency + " doesn't match the expected currency : " + currency);
    }

    /**
     * @param addend Money to add
     */
    public Money add(Money addend)
    {
        checkSameCurrency(addend);
        return new Money(this.cents + addend.cents, currency);
    }

    /**
     * @param operand Money to divide with
     */
    public Money divide(Money operand)
    {
        checkSameCurrency(operand);
        // Multiplying by 100 keeps the quotient in cents: 750 * 100 / 200 = 375, i.e. 7.50 / 2.00 =
        // 3.75. Any remainder is truncated toward zero. An operand of zero cents throws
        // ArithmeticException.
        return new Money(this.cents * 100 / operand.cents, currency);
    }

    /**
     * @param operand Money to multiply by
     */
    public Money multiply2(Money operand)
    {
        checkSameCurrency(operand);
        // Dividing by 100 keeps the product in cents: 250 * 300 / 100 = 750, i.e. 2.50 * 3.00 =
        // 7.50. Any remainder is truncated toward zero.
        return new Money(this.cents * operand.cents / 100, currency);
    }

    /**
     * get the default currency to use for currency initiation
     */
    public static String getDefaultCurrency()
    {
        if (defaultCurrency != null)
            return defaultCurrency;
        // Never returns null. Without a default this gives "".
        return "";
    }

    @Override
    public String toString()
    {
        return formatWithCurrency(Locale.GERMAN);
    }

    public String formatGerman()
    {
        return format(Locale.GERMAN);
    }

    public String format(Locale locale)
    {
        NumberFormat formatter = NumberFormat.getInstance(locale);
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        // Two fraction digits are always shown, so 725 cents prints as "7,25" with Locale.GERMAN.
        return formatter.format(cents / 100.0);
    }

    public String formatWithCurrency(Locale locale)
    {
        // With no currency, the given locale is ignored and German formatting is used.
        if (currency == null || currency.equals(""))
        {
            return formatGerman();
        }
        else
        {
            return format(locale) + " " + currency;
        }
    }

    /**
     * Gets the currency for this money field
     */
    public String getCurrency()
    {
        return currency;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    /**
     * Gets the value in cents of current money object
     */
    public long getCents()
    {
        return cents;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(cents);
        dest.writeString(currency);
    }

    public static final class CurrencyMismatchException extends RuntimeException
    {
        CurrencyMismatchException(String detailMessage)
        {
            super(detailMessage);
        }
    }
}
