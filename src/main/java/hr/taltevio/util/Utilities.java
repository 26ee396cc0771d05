package hr.taltevio.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class Utilities {
	
	/*
	 * Returns a Boolean whether a given string exists in an array of strings.
	 */
	public static Boolean fileExists(String[] fileList, String fileName) {
		// The comparison ignores case, so "A.txt" matches "a.txt". An empty list gives false.
		Boolean exists = false;
		for (String listedFileName : fileList) {
			if (listedFileName.equalsIgnoreCase(fileName)) {
				exists = true;
				break;
			}
		}
		return exists;
	}

	/*
	 * Returns true if string is null or is equal to empty string.
	 */
	public static boolean isNullOrBlank(String text) {
		return text == null || text.equals("");
	}

	/*
	 * Returns a lower-case string in which any " " in a string is replaced
	 * with _ 
	 */
	public static String normalizeName(String str) {
		// Each pair of spaces becomes one space before spaces turn into underscores. For example,
		// "Nova  Cesta" becomes "nova_cesta". Lower-casing uses the default locale.
		return str.toLowerCase().replaceAll("  ", " ").replace(" ", "_")
				.replace('č', 'c').replace('ć', 'c').replace('š', 's')
				.replace('ž', 'z').replace('đ', 'đ');
	}

	/*
	 * Returns true if string is not null nor equal to empty string.
	 */
	public static boolean notNullOrBlank(String password) {
		return password != null && !password.equals("");
	}

	/*
	 * Displays a message box with title, message, and a positive button
	 * on which you attach a listener.
	 */
	public static void showPositiveBtnMessageBox(Context context, int title, int message,
			int positiveButtonText, DialogInterface.OnClickListener onClickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positiveButtonText, onClickListener);
		builder.show();
	}

	/*
	 * Displays a message box with title, message, and a positive button
	 * on which you attach a listener.
	 */
	public static void showPositiveBtnMessageBox(Context context, String title, int message,
			int positiveButtonText, DialogInterface.OnClickListener onClickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positiveButtonText, onClickListener);
		builder.show();		
	}
    
}
