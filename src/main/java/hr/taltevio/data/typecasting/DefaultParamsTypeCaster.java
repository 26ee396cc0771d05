/*
 * Converts between strings and typed values in a compact parameter style: dates as yyyyMMdd in
 * both directions, booleans as 1 and 0, and numbers through plain Java parsing. Several readers
 * treat null or blank input as zero, false, null or an empty value. Each toString overload
 * forwards to the matching xToString or stringToString method.
 */
package hr.taltevio.data.typecasting;

import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.data_types.MonthYear;
import hr.taltevio.data.data_types.Percentage;
import hr.taltevio.data.data_types.RemoteImage;
import hr.taltevio.io.Loggy;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DefaultParamsTypeCaster extends TypeCaster {

	private final String DEFAULT_DATE_FORMAT = "yyyyMMdd";
	
	
	public DefaultParamsTypeCaster() {
		dateFromStringFormat = DEFAULT_DATE_FORMAT;
		dateToStringFormat = DEFAULT_DATE_FORMAT;
	}

	@Override
	public String booleanToString(boolean b) {

		if (b) {
			return "1";
		}

		return "0";
	}

	@Override
	public String dateToString(Date date) {

		if(date != null)
		return new SimpleDateFormat(getDateToStringFormat()).format(date);
		else 
		return "";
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

		if (money != null)
			return money.toPlainString();
		else
			return "";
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

			// Only the exact spellings 1, true and TRUE are accepted after trimming, so "True"
			// gives false.
			if (str.equals("1") || str.equals("true") || str.equals("TRUE")) {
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
		// A null, blank or 00000000 value yields null without parsing. A string that fails to
		// parse is printed and also yields null.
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

		if (str == null)
			return 0.0;

		str = str.trim();
		// A comma is taken as the decimal point, so "3,5" parses to 3.5. Anything
		// Double.parseDouble rejects is logged and read as 0.0.
		str = str.replace(',', '.');

		try {

			if (str.equals("")) {
				return 0.0;
			} else {
				return Double.parseDouble(str);
			}

		} catch (NumberFormatException e) {
			Loggy.data("Error while parsing double value, need to check value '"
					+ str + "'");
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

		// Null, blank and the literal text "null" give 0. Other text goes to Integer.parseInt,
		// whose NumberFormatException is not caught here.
		if (str != null && !str.trim().equals("") && !str.trim().equals("null")) {
			return Integer.parseInt(str.trim());
		}
		return 0;
	}

	@Override
	public long stringToLong(String str) {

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

		// Reads four characters as MMYY, so "0724" gives month 7 and year 24. Any other length
		// gives MonthYear(0, 0).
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

			value = Float.parseFloat(str);
		}

		return new Percentage(value);
	}

	@Override
	public RemoteImage stringToRemoteImage(String str) {

		return new RemoteImage(str);
	}

	@Override
	public String stringToString(String str) {

		// The literal text "null" is treated like a null reference and becomes an empty string.
		if (str != null && !str.equals("null")) {
			return str.trim();
		}
		return "";
	}

	@Override
	public URL stringToURL(String str) {

		try {
			URI uri = new URI(str);
			return new URL(uri.getScheme(), uri.getHost(), uri.getPort(),
					uri.getPath());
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

	/**
	 * Uses an empty currency code.
	 */
	@Override
	public Money stringToMoney(String str) {

		return stringToMoney(str, "");
	}
}
