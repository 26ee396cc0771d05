/*
 * Defines the string conversion contract shared by the concrete casters, plus a process-wide
 * instance that must be installed with setGlobal before getGlobal is called. The two public format
 * fields hold date patterns that subclasses set in their constructors. setDateFormat changes only
 * the parsing pattern.
 */
package hr.taltevio.data.typecasting;

import android.net.Uri;

import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.data_types.MonthYear;
import hr.taltevio.data.data_types.Percentage;
import hr.taltevio.data.data_types.RemoteImage;

import java.net.URL;
import java.util.Date;

public abstract class TypeCaster {

	/**
	 * Stays null until setGlobal runs; getGlobal throws a RuntimeException in that state.
	 */
	private static TypeCaster globalTypeCaster;

	/**
	 * SimpleDateFormat pattern used when parsing strings into dates; the shown subclasses fill it
	 * in their constructors.
	 */
	public String dateFromStringFormat;

	public String dateToStringFormat;

	public abstract String booleanToString(boolean b);

	public abstract String dateToString(Date date);

	public abstract String doubleToString(double d);

	public abstract String intToString(int i);

	public abstract String longToString(long l);

	public abstract String moneyToString(Money value);

	public abstract String monthYearToString(MonthYear monthYear);

	public abstract String percentageToString(Percentage percentage);

	public abstract boolean stringToBoolean(String str);

	public abstract Date stringToDate(String str);

	public abstract double stringToDouble(String str);

	public abstract float stringToFloat(String str);

	public abstract int stringToInt(String str);

	public abstract long stringToLong(String str);

	public abstract Money stringToMoney(String str);

	public abstract Money stringToMoney(String str, String currency);

	public abstract MonthYear stringToMonthYear(String str);

	public abstract Percentage stringToPercentage(String str);

	public abstract RemoteImage stringToRemoteImage(String str);

	public abstract String stringToString(String str);

	public abstract URL stringToURL(String str);


	public abstract String toString(Money value);

	public abstract String toString(Boolean boolValue);

	public abstract String toString(Date value);

	public abstract String toString(String value);

	public static TypeCaster getGlobal() {

		if (globalTypeCaster == null) {
			throw new RuntimeException("Global typecaster not set.");
		}

		return globalTypeCaster;
	}

	public static void setGlobal(TypeCaster globalTypeCaster){

		TypeCaster.globalTypeCaster = globalTypeCaster;
	}

	public String getDateFromStringFormat() {
		return dateFromStringFormat;
	}

	public String getDateToStringFormat() {
		return dateToStringFormat;
	}
	
	/**
	 * Only the parsing pattern changes; dateToStringFormat is left as it was.
	 */
	public void setDateFormat(String dateFormat){
		dateFromStringFormat = dateFormat;
	}
	
	/**
	 * Delegates to Android's Uri.parse, unlike stringToURL, which builds a java.net.URL.
	 */
	public Uri stringToUri(String str){
		return Uri.parse(str);
	}
	
	
}
