/*
 * Converts between strings and typed values for display-style input and output. Dates use
 * dd.MM.yyyy. with a trailing dot, decimals are read with a comma and dots as group separators,
 * and percentages are read in the German number format. Date output goes through a formatter built
 * once in the constructor. Date input builds a new formatter from dateFromStringFormat on each
 * call, so setDateFormat changes parsing but not formatting. The toString overloads forward to
 * dateToString, stringToString, moneyToString and booleanToString.
 */
package hr.taltevio.data.typecasting;

import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.data_types.MonthYear;
import hr.taltevio.data.data_types.Percentage;
import hr.taltevio.data.data_types.RemoteImage;
import hr.taltevio.io.Loggy;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DefaultTypeCaster extends TypeCaster {

    private final String DEFAULT_DATE_FORMAT = "dd.MM.yyyy.";
    /**
     * Built from dateToStringFormat at construction; later changes to that field do not reach it.
     */
    protected SimpleDateFormat dateToStringformater;

    public DefaultTypeCaster() {
        this.dateFromStringFormat = DEFAULT_DATE_FORMAT;
        this.dateToStringFormat = DEFAULT_DATE_FORMAT;
        this.dateToStringformater = new SimpleDateFormat(getDateToStringFormat());
    }

    @Override
    public String booleanToString(boolean b) {

        if (b) {
            return "1";
        } else {
            return "0";
        }
    }

    @Override
    public String dateToString(Date date) {

        if (date != null) {
            // For 5 March 2024 this writes 05.03.2024.
            return dateToStringformater.format(date);

        } else {
            return "";
        }
    }

    @Override
    public String doubleToString(double d) {

        return "" + d;
    }

    @Override
    public String intToString(int i) {

        return "" + i;
    }

    @Override
    public String longToString(long l) {

        return "" + l;
    }

    @Override
    public String moneyToString(Money money) {

        if (money != null) {
            // Uses Money.toString, where the parameter-style caster uses toPlainString.
            return money.toString();
        } else {
            return "";
        }
    }

    @Override
    public String monthYearToString(MonthYear monthYear) {

        return monthYear.toString();
    }

    @Override
    public String percentageToString(Percentage percentage) {

        return percentage.toString();
    }

    @Override
    public boolean stringToBoolean(String str) {

        if (str != null) {
            str = str.trim();

            // Accepts 1 or true in any letter case after trimming; everything else, including
            // null, is false.
            if (str.equals("1") || str.toLowerCase().equals("true")) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    @Override
    public Date stringToDate(String str) {

        DateFormat df = new SimpleDateFormat(getDateFromStringFormat());
        Date date = null;

        // Null, blank and 00000000 return null without parsing. A parse failure is printed and
        // also returns null.
        if (str != null && !str.trim().equals("") && !str.equals("00000000")) {
            try {
                date = df.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    @Override
    public double stringToDouble(String str) {

        if (str == null) {
            return 0.0;
        }

        if (str.equals("null")) {
            return 0.0;
        } else {

            // Every dot is dropped as a thousands separator before the comma becomes the decimal
            // point. So "1.234,5" becomes 1234.5, and "3.5" becomes 35.
            str = str.trim().replaceAll("\\.", "").replace(",", ".");

            try {
                if (str.equals("")) {
                    return 0.0;
                } else {
                    // BigDecimal parses the cleaned text; a rejected value is logged and 0.0 is
                    // returned.
                    return new BigDecimal(str).doubleValue();
                }

            } catch (NumberFormatException e) {
                Loggy.data("Error while parsing double value, need to check value '" + str + "'");
            }
        }

        return 0.0;
    }

    @Override
    public float stringToFloat(String str) {

        // Expects a non-null string; blank input gives 0.
        str = str.trim();

        if (!str.equals("")) {
            return Float.parseFloat(str);
        }

        return 0;
    }

    @Override
    public int stringToInt(String str) {

        if (str != null && !str.trim().equals("") && !str.trim().equals("null")) {
            return Integer.parseInt(str.trim());
        }

        return 0;
    }

    @Override
    public long stringToLong(String str) {

        // Expects a non-null string. Blank gives 0, and other text goes to Long.parseLong without
        // a catch.
        if (!str.trim().equals("")) {
            return Long.parseLong(str.trim());
        }

        return 0;
    }

    @Override
    public Money stringToMoney(String str, String currency) {

        if (str != null && !str.equals("")) {
            str = str.trim();
            return new Money(str, currency);
        }

        return new Money(0L, currency);
    }

    @Override
    public MonthYear stringToMonthYear(String str) {

        // Four characters are read as MMYY, so "1223" gives month 12 and year 23. MonthYear takes
        // the year first.
        if (str != null && str.length() == 4) {
            int month = Integer.parseInt(str.substring(0, 2));
            int year = Integer.parseInt(str.substring(2, 4));
            return new MonthYear(year, month);
        }

        return new MonthYear(0, 0);
    }

    @Override
    public Percentage stringToPercentage(String str) {

        float value = 0;

        if (str != null) {
            // German grouping uses a dot and decimals a comma, so "12,5" reads as 12.5.
            // NumberFormat.parse stops at the first unusable character, and a string with no
            // leading number is printed and left at 0.
            NumberFormat defaultFormat = NumberFormat.getInstance(Locale.GERMANY);

            try {
                value = defaultFormat.parse(str).floatValue();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return new Percentage(value);
    }

    @Override
    public RemoteImage stringToRemoteImage(String str) {

        return new RemoteImage(str);
    }

    @Override
    public String stringToString(String str) {

        if (str != null && !str.equals("null")) {
            return str.trim();
        }

        return "";
    }

    @Override
    public URL stringToURL(String str) {

        try {
            URI uri = new URI(str);
            // Rebuilds the URL from scheme, host, port and path only, dropping any query or
            // fragment. Syntax or protocol errors are printed and give null.
            return new URL(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String toString(Date date) {

        return dateToString(date);
    }

    @Override
    public String toString(String item) {

        return stringToString(item);
    }

    @Override
    public String toString(Money money) {

        return moneyToString(money);
    }

    @Override
    public String toString(Boolean bool) {

        return booleanToString(bool);
    }

    @Override
    public Money stringToMoney(String str) {

        return stringToMoney(str, "");
    }

}
