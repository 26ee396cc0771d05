/*
 * Maps an XML element named Tab_0203 into a serializable record of one corporate payment file,
 * with every element optional and unknown elements ignored because the root is not strict. Counts
 * and amounts stay as the raw strings read from XML, while the three VOP counts are ints that the
 * setters can overwrite after parsing. The other methods derive display and grouping values from
 * the raw fields: a padded file number, a parsed value date, an error flag and an international
 * check. isSameGroup and compareTo use the same key of SEPA identifier, year and number, so
 * sorting a list places files of one group next to each other.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.text.TextUtils;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.erste.data.models.files.FileGroupType;
import com.taltevio.smartbanking.helpers.DateHelper;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Managing a corporate file
 *
 * Speciffs batchBookingId, fileGroupId,fileGroupType, valueDate, number,
 * totalFalseOrders
 */
@Root(name = "Tab_0203", strict = false)
public class CorporateFile implements Serializable, Comparable<CorporateFile> {

	/**
	 * Each constant carries a numeric key from 0 to 4, used to map stored numbers back to states.
	 */
	public static enum ValidateIndicator {
		VALID(0), READING(1), VERIFICATION(2), STORNO(3), RECAPITULATION(4);

		private int key;

		private ValidateIndicator(int key) {
			this.key = key;
		}

		/**
		 * Linear scan over all constants, for example fromKey(3) gives STORNO, while any key
		 * outside 0 to 4 gives null rather than an exception.
		 */
		public static ValidateIndicator fromKey(int key) {
			for (ValidateIndicator value : values()) {
				if (value.key == key) {
					return value;
				}
			}

			return null;
		}

		public int getKey() {
			return this.key;
		}
	}

	@Element(name = "UKUBRO", required = false)
	private String totalOrders;

	@Element(name = "UKUIZN", required = false)
	private String totalAmount;

	@Element(name = "IZVBRO", required = false)
	private String totalExecutedOrders;

	@Element(name = "IZVIZN", required = false)
	private String totalExecutedOrdersAmount;

	@Element(name = "VERBRO", required = false)
	private String totalValidatedOrders;

	@Element(name = "VERIZN", required = false)
	private String totalValidatedOrdersAmount;

	@Element(name = "ERRBRO", required = false)
	private String totalFalseOrders;

	@Element(name = "ERRIZN", required = false)
	private String totalErrorOrdersAmount;

	@Element(name = "DATVAL", required = false)
	private String valueDate;

	@Element(name = "STOBRO", required = false)
	private String stornedOrders;

	@Element(name = "PAKGOD", required = false)
	private String year;

	@Element(name = "PAKBRO", required = false)
	private String number;
	
	@Element(name = "ID_POR", required = false)
	private String sepaIdentifier;

	/**
	 * When the element is absent these int fields keep the Java default of 0, so a missing count
	 * cannot be told apart from a real zero.
	 */
	@Element(name = "VOP_UNVB_CNT", required = false)
	private int vopUnavailableCount;

	@Element(name = "VOP_CMTC_CNT", required = false)
	private int vopClosedMatchCount;

	@Element(name = "VOP_NMTC_CNT", required = false)
	private int vopNoMatchCount;

	@Element(name = "VERTRN", required = false)
	private ValidateIndicator validateIndicator;

	@Element(name = "VRSNAL", required = false)
	private FileGroupType fileGroupType;

	@Element(name = "SGR_ID", required = false)
	private String fileGroupId;

	@Element(name = "BBK_ID", required = false)
	private String batchBookingId;
	
	@Element(name = "PN2IND", required = false)
	private String painIndicator;

	public String getBatchBookingId() {
		return batchBookingId;
	}

	public String getFileGroupId() {
		return fileGroupId;
	}

	public FileGroupType getFileGroupType() {
		return fileGroupType;
	}

	/**
	 * Parses the raw number and zero-pads it to six digits, for example number "42" becomes
	 * "000042" and the result is year + "/000042". With the flag set, the same two values go into
	 * the localized file_number_format resource instead.
	 */
	public String getFileNumber(boolean mustPrependString) {
		int number = 0;
		try {
			number = Integer.parseInt(this.number);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		String paddedNumber = String.format("%06d", number);
		if (mustPrependString) {
			return EbcApplication
					.getInstance()
					.getString(R.string.file_number_format, this.year,
							paddedNumber);
		}
		return String.format("%s/%s", this.year, paddedNumber);
	}

	public String getNumber() {
		return number;
	}
	
	public String getPainIndicator() {
		return painIndicator;
	}
	
	public String getSepaIdentifier() {
		return sepaIdentifier;
	}

	public String getStornedOrders() {
		return stornedOrders;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTotalErrorOrdersAmount() {
		return totalErrorOrdersAmount;
	}

	public String getTotalExecutedOrders() {
		return totalExecutedOrders;
	}

	public String getTotalExecutedOrdersAmount() {
		return totalExecutedOrdersAmount;
	}

	public String getTotalFalseOrders() {
		return totalFalseOrders;
	}

	public Money getTotalMoneyAmount() {
		return new Money(this.totalAmount, "");
	}

	public String getTotalOrders() {
		return totalOrders;
	}

	public String getTotalValidatedOrders() {
		return totalValidatedOrders;
	}

	public String getTotalValidatedOrdersAmount() {
		return totalValidatedOrdersAmount;
	}

	public ValidateIndicator getValidateIndicator() {
		return validateIndicator;
	}

	/**
	 * Returns whatever DateHelper.parse gives for null when getValueDateRaw treats the date as
	 * missing.
	 */
	public DateTime getValueDate() {
		return DateHelper.parse(getValueDateRaw());
	}

	public String getValueDateRaw() {
		// Empty dates and dates containing "0000" are treated as missing
		if (TextUtils.isEmpty(this.valueDate) || this.valueDate.contains("0000")) {
			return null;
		}

		return this.valueDate;
	}

	public int getVopClosedMatchCount() {
		return this.vopClosedMatchCount;
	}

	public int getVopNoMatchCount() {
		return this.vopNoMatchCount;
	}

	public int getVopUnavailableCount() {
		return this.vopUnavailableCount;
	}

	public String getYear() {
		return year;
	}

	/**
	 * Counts as having errors for any non-null value other than exactly "0" after trimming, so " 0
	 * " gives false and "3" gives true. An empty string also gives true.
	 */
	public boolean hasErrorOrders() {
		return getTotalFalseOrders() != null
				&& !getTotalFalseOrders().trim().equals("0");
	}

	/**
	 * A null group type matches neither constant, so the result is false.
	 */
	public boolean isInternationalFile() {
		return getFileGroupType() == FileGroupType.INTERNATIONAL_JOINT
				|| getFileGroupType() == FileGroupType.INTERNATIONAL_INDIVIDUAL;
	}

	/**
	 * Function that determines if 2 files are in same group
	 * 
	 * @param file
	 *            The other file from list
	 * @return True if they are, otherwise false
	 */
	public boolean isSameGroup(CorporateFile file) {
		// A null field on this object, or a null argument, throws NullPointerException, which is
		// caught here and turned into false. Null fields on the other file only make equals return
		// false.
		try {
			return this.sepaIdentifier.equals(file.getSepaIdentifier())
					&& this.year.equals(file.year)
					&& this.number.equals(file.getNumber());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Set the VopClosedMatchCount for the file.
	 * 
	 * @param vopClosedMatchCount
	 */
	public void setVopClosedMatchCount(int vopClosedMatchCount) {
		// Overwrites the count parsed from XML; the matching getter then returns the new value.
		this.vopClosedMatchCount = vopClosedMatchCount;
	}

	/**
	 * Set the VopNoMatchCount for the file.
	 * 
	 * @param vopNoMatchCount
	 */
	public void setVopNoMatchCount(int vopNoMatchCount) {
		this.vopNoMatchCount = vopNoMatchCount;
	}

	/**
	 * Set the VopUnavailableCount for the file.
	 * 
	 * @param vopUnavailableCount
	 */
	public void setVopUnavailableCount(int vopUnavailableCount) {
		this.vopUnavailableCount = vopUnavailableCount;
	}

	// Orders files by SEPA identifier, then year, then number; null fields sort first
	@Override
	public int compareTo(CorporateFile another) {
		// Fields compare as strings, not numbers, so number "10" sorts before "9" within one year.
		int result = compareField(this.sepaIdentifier, another.sepaIdentifier);
		if (result == 0) {
			result = compareField(this.year, another.year);
		}
		if (result == 0) {
			result = compareField(this.number, another.number);
		}
		return result;
	}

	/**
	 * Places null before any value and treats two nulls as equal. This keeps compareTo from
	 * throwing on files that are missing XML elements.
	 */
	private static int compareField(String first, String second) {
		if (first == null) {
			return second == null ? 0 : -1;
		}
		return second == null ? 1 : first.compareTo(second);
	}
}
