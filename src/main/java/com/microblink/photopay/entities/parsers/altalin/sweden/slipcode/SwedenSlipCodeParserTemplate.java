package com.microblink.photopay.entities.parsers.altalin.sweden.slipcode;

/**
 *  SwedenSlipCodeParser is used for parsing Sweden slip code.
 */
class SwedenSlipCodeParserTemplate {
	/** This class encapsulates result of SwedenSlipCodeParser. */
	public class Result {

		/**
		 * Always returns null, while SwedenSlipCodeParser.Result returns the slip code.
		 */
		@Override
		public String toString() { return null; }
	}
}
