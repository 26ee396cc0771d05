package com.microblink.photopay.entities.parsers.altalin.sweden.reference;

/**
 *  SwedenReferenceParser is used for parsing Sweden payment reference.
 */
class SwedenReferenceParserTemplate {
	/** This class encapsulates result of SwedenReferenceParser. */
	public class Result {

		/**
		 * Always returns null, while SwedenReferenceParser.Result returns the reference.
		 */
		@Override
		public String toString() { return null; }
	}
}
