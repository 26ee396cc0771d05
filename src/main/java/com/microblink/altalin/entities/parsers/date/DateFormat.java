package com.microblink.altalin.entities.parsers.date;

/**
 * Date format enum.
 * <br>
 *     <ul>
 *         <li>
 *             <strong>{@link #DATE_FORMAT_DDMMYYYY DATE_FORMAT_DDMMYYYY}</strong> - <i>DDxMMxYYYY</i>,
 *             where <i>x</i> is arbitrary separator
 *         </li>
 *         <li><strong>{@link #DATE_FORMAT_DDMMYY DATE_FORMAT_DDMMYY}</strong> - <i>DDxMMxYY</i>,
 *             where <i>x</i> is arbitrary separator
 *         </li>
 *         <li><strong>{@link #DATE_FORMAT_MMDDYYYY DATE_FORMAT_MMDDYYYY}</strong> - <i>MMxDDxYYYY</i>,
 *             where <i>x</i> is arbitrary separator
 *         </li>
 *         <li><strong>{@link #DATE_FORMAT_MMDDYY DATE_FORMAT_MMDDYY}</strong> - <i>MMxDDxYY</i>,
 *             where <i>x</i> is arbitrary separator
 *         </li>
 *         <li><strong>{@link #DATE_FORMAT_YYYYMMDD DATE_FORMAT_YYYYMMDD}</strong> - <i>YYYYxMMxDD</i>,
 *             where <i>x</i> is arbitrary separator
 *         </li>
 *         <li><strong>{@link #DATE_FORMAT_YYMMDD DATE_FORMAT_YYMMDD}</strong> - <i>YYxMMxDD</i>,
 *             where <i>x</i> is arbitrary separator
 *         </li>
 *         <li>
 *             <strong>{@link #DATE_FORMAT_DDMONTHYYYY DATE_FORMAT_DDMONTHYYYY}</strong> - <i>DDxMONTHxYYYY</i>,
 *             where <i>x</i> is arbitrary separator and <i>MONTH</i> is a month name
 *         </li>
 *         <li>
 *             <strong>{@link #DATE_FORMAT_DDMONTHYY DATE_FORMAT_DDMONTHYY}</strong> - <i>DDxMONTHxYY</i>,
 *             where <i>x</i> is arbitrary separator and <i>MONTH</i> is a month name
 *         </li>
 *         <li>
 *             <strong>{@link #DATE_FORMAT_MONTHDDYYYY DATE_FORMAT_MONTHDDYYYY}</strong> - <i>MONTHxDDxYYYY</i>,
 *             where <i>x</i> is arbitrary separator and <i>MONTH</i> is a month name
 *         </li>
 *         <li>
 *             <strong>{@link #DATE_FORMAT_MONTHDDYY DATE_FORMAT_MONTHDDYY}</strong> - <i>MONTHxDDxYY</i>,
 *             where <i>x</i> is arbitrary separator and <i>MONTH</i> is a month name
 *         </li>
 *         <li>
 *             <strong>{@link #DATE_FORMAT_YYYYMONTHDD DATE_FORMAT_YYYYMONTHDD}</strong> - <i>YYYYxMONTHxDD</i>,
 *             where <i>x</i> is arbitrary separator and <i>MONTH</i> is a month name
 *         </li>
 *         <li>
 *             <strong>{@link #DATE_FORMAT_YYMONTHDD DATE_FORMAT_YYMONTHDD}</strong> - <i>YYxMONTHxDD</i>,
 *             where <i>x</i> is arbitrary separator and <i>MONTH</i> is a month name
 *         </li>
 *         <li><strong>{@link #DATE_FORMAT_MMYYYY DATE_FORMAT_MMYYYY}</strong> - <i>MMxYYYY</i>,
 *             where <i>x</i> is arbitrary separator
 *         </li>
 *         <li><strong>{@link #DATE_FORMAT_MMYY DATE_FORMAT_MMYY}</strong> - <i>MMxYY</i>,
 *             where <i>x</i> is arbitrary separator
 *         </li>
 *         <li>
 *             <strong>{@link #DATE_FORMAT_YYYY DATE_FORMAT_YYYY}</strong> - <i>YYYY</i>.
 *         </li>
 *         <li>
 *             <strong>{@link #DATE_FORMAT_YY DATE_FORMAT_YY}</strong> - <i>YY</i>.
 *         </li>
 *     </ul>
 * </br>
 */
public enum DateFormat {

    /**
     * DDxMMxYYYY
     */
    DATE_FORMAT_DDMMYYYY,

    /**
     * DDxMMxYY
     */
    DATE_FORMAT_DDMMYY,

    /**
     * MMxDDxYYYY
     */
    DATE_FORMAT_MMDDYYYY,

    /**
     * MMxDDxYY
     */
    DATE_FORMAT_MMDDYY,

    /**
     * YYYYxMMxDD
     */
    DATE_FORMAT_YYYYMMDD,

    /**
     * YYxMMxDD
     */
    DATE_FORMAT_YYMMDD,

    /**
     * DDxMONTHxYYYY. MONTH is a month name.
     */
    DATE_FORMAT_DDMONTHYYYY,

    /**
     * DDxMONTHxYY. MONTH is a month name.
     */
    DATE_FORMAT_DDMONTHYY,

    /**
     * MONTHxDDxYYYY. MONTH is a month name.
     */
    DATE_FORMAT_MONTHDDYYYY,

    /**
     * MONTHxDDxYY. MONTH is a month name.
     */
    DATE_FORMAT_MONTHDDYY,

    /**
     * YYYYxMONTHxDD. MONTH is a month name.
     */
    DATE_FORMAT_YYYYMONTHDD,

    /**
     * YYxMONTHxDD. MONTH is a month name.
     */
    DATE_FORMAT_YYMONTHDD,

    /**
     * MMxYYYY
     */
    DATE_FORMAT_MMYYYY,

    /**
     * MMxYY
     */
    DATE_FORMAT_MMYY,

    /**
     * YYYY
     */
    DATE_FORMAT_YYYY,

    /**
     * YY
     */
    DATE_FORMAT_YY
}
