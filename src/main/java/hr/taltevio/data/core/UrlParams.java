/*
 * Holds string URL parameters in a map and renders them as a form-encoded query string.
 */
package hr.taltevio.data.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UrlParams {

	private HashMap<String, String> urlParams;


	public UrlParams() {

		urlParams = new HashMap<String, String>();
	}


	public String get(String key) {

		return urlParams.get(key);
	}


	public HashMap<String, String> getPairs() {

		return urlParams;
	}


	/**
	 * Each pair is UTF-8 form-encoded and followed by "&", so a non-empty result ends with "&":
	 * a=1 and b=x y give a=1&b=x+y& in map iteration order. Null keys or values become "null".
	 */
	public String getQueryString() {

		String toReturn = "";

		for (Map.Entry<String, String> param : urlParams.entrySet()) {
			toReturn += encode("" + param.getKey()) + "=" + encode("" + param.getValue()) + "&";
		}

		return toReturn;
	}

	private static String encode(String s) {

		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public void merge() {
	}


	public void set(String key, String value) {

		urlParams.put(key, value);
	}


	/**
	 * Stores the number as its decimal string, for example 42 becomes "42".
	 */
	public void set(String key, int value) {

		set(key, "" + value);
	}
}
