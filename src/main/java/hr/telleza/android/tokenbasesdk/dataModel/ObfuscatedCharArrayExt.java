/*
 * Fluent builder for SecureCharArray contents: __() returns a root whose generate wraps a new
 * ProtectedValue, and each letter, digit or symbol method returns a new subclass instance holding
 * this one as its parent. Nothing is built until toCharArrayExt calls deriveCharArray, which calls
 * generate('_'); each subclass override first derives its parent, then concatenates its own fixed
 * chars. For __()._6()._comma_(), CharTransformJ derives CharTransformD, which derives the root; D
 * concatenates {'6'} onto the root result and J then concatenates {','}. Every call re-runs the
 * whole chain.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Class which operates on {@link SecureCharArray}. Use {@link #__()} to obtain instance of
 * {@link ObfuscatedCharArrayExt}.
 * <p>
 * The class uses fluent interface to allow more human-understandable string
 * building using provided toolbox. Each builder method returns a new instance
 * that wraps this one and adds its own characters to the contents of this instance.
 * </p>
 */
public class ObfuscatedCharArrayExt {

	/**
	 * Shared by all instances through the constructor; it stays null when getInstance throws, so
	 * each later construction retries the lookup.
	 */
	private static SecureRandom random;

	/**
	 * Every instance passes through here, whether made by __() or by a subclass through the byte
	 * constructor, so the random lookup runs on construction, not on generate.
	 */
	private ObfuscatedCharArrayExt() {
		// shared secure random instance, created only once

		if (random == null) {

			try {

				// NoSuchAlgorithmException is swallowed below, so a failed lookup leaves random
				// null without stopping construction.
				random = SecureRandom.getInstance("");

			} catch (NoSuchAlgorithmException e) {
				//ignore exception
			}
		}
	}

	/**
	 * Constructor used by the builder subclasses.
	 */
	ObfuscatedCharArrayExt(byte b) {

		// The byte parameter is not read; it only gives subclasses a package-visible overload,
		// since the no-argument constructor is private.
		this();
	}

	/**
	 * Calling this method will return {@link ObfuscatedCharArrayExt} instance on which
	 * character transformations can be applied.
	 * 
	 * @return instance of {@link ObfuscatedCharArrayExt}
	 */
	public static ObfuscatedCharArrayExt __() {

		// The root of every chain; its generate is the base version at the end of this class.
		return new ObfuscatedCharArrayExt();
	}

	/**
	 * Use {@link #toCharArrayExt()} which uses internally this method instead.
	 * 
	 * @return char array representing this object, or {@code null} if it could
	 *         not be created.<b>After use of char array,
	 *         it has to be explicitly cleared by calling
	 *         {@link SecureCharArray#destroy()} method.</b>
	 */
	final SecureCharArray deriveCharArray() {

		try {

			// generate is overridden by each builder subclass, so this call runs the override of
			// the instance's runtime type, which in turn derives its parent.
			return generate('_');

		} catch (TokenException e) {
			// A TokenException from generate becomes null here; a CharTransform child that calls
			// concat on this null result throws NullPointerException, which deriveCharArray does
			// not catch since it only catches TokenException.
			return null;
		}
	}

	/**
	 * Each builder method leaves this instance unchanged and returns a new wrapper with this as
	 * parent, so a prefix can branch: with x = __()._6(), both x._comma_() and x._dot_() derive
	 * x's contents anew on every call.
	 */
	public final ObfuscatedCharArrayExt A() {

		return new AppendUpperA(this, this);
	}

	public final ObfuscatedCharArrayExt B() {

		return new AppendUpperB(this, this);
	}

	public final ObfuscatedCharArrayExt C() {

		return new AppendUpperC(this, this);
	}

	public final ObfuscatedCharArrayExt D() {

		return new AppendUpperD(this, this);
	}

	public final ObfuscatedCharArrayExt E() {

		return new AppendUpperE(this, this);
	}

	public final ObfuscatedCharArrayExt F() {

		return new AppendUpperF(this, this);
	}

	public final ObfuscatedCharArrayExt G() {

		return new CharTransformF(this, this);
	}

	public final ObfuscatedCharArrayExt H() {

		return new AppendUpperH(this, this);
	}

	public final ObfuscatedCharArrayExt I() {

		return new AppendUpperI(this, this);
	}

	public final ObfuscatedCharArrayExt J() {

		return new AppendUpperJ(this, this);
	}

	public final ObfuscatedCharArrayExt K() {

		return new AppendUpperK(this, this);
	}

	public final ObfuscatedCharArrayExt L() {

		return new AppendUpperL(this, this);
	}

	public final ObfuscatedCharArrayExt M() {

		return new AppendUpperM(this, this);
	}

	public final ObfuscatedCharArrayExt N() {

		return new AppendUpperN(this, this);
	}

	public final ObfuscatedCharArrayExt O() {

		return new AppendUpperO(this, this);
	}

	public final ObfuscatedCharArrayExt P() {

		return new AppendUpperP(this, this);
	}

	public final ObfuscatedCharArrayExt Q() {

		return new CharTransformM(this, this);
	}

	public final ObfuscatedCharArrayExt R() {

		return new AppendUpperR(this, this);
	}

	public final ObfuscatedCharArrayExt S() {

		return new AppendUpperS(this, this);
	}

	public final ObfuscatedCharArrayExt T() {

		return new CharTransformC(this, this);
	}

	public final ObfuscatedCharArrayExt U() {

		return new CharTransformB(this, this);
	}

	public final ObfuscatedCharArrayExt V() {

		return new AppendUpperV(this, this);
	}

	public final ObfuscatedCharArrayExt W() {

		return new AppendUpperW(this, this);
	}

	public final ObfuscatedCharArrayExt X() {

		return new AppendUpperX(this, this);
	}

	public final ObfuscatedCharArrayExt Y() {

		return new AppendUpperY(this, this);
	}

	public final ObfuscatedCharArrayExt Z() {

		return new CharTransformL(this, this);
	}

	public final ObfuscatedCharArrayExt _underscore_() {

		return new AppendUnderscore(this, this);
	}

	public final ObfuscatedCharArrayExt _0() {

		return new AppendDigit0(this, this);
	}

	public final ObfuscatedCharArrayExt _1() {

		return new AppendDigit1(this, this);
	}

	public final ObfuscatedCharArrayExt _2() {

		return new AppendDigit2(this, this);
	}

	public final ObfuscatedCharArrayExt _3() {

		return new AppendDigit3(this, this);
	}

	public final ObfuscatedCharArrayExt _4() {

		return new AppendDigit4(this, this);
	}

	public final ObfuscatedCharArrayExt _5() {

		return new AppendDigit5(this, this);
	}

	/**
	 * CharTransformD's generate concatenates the single char {'6'} onto this instance's contents.
	 */
	public final ObfuscatedCharArrayExt _6() {

		return new CharTransformD(this, this);
	}

	public final ObfuscatedCharArrayExt _7() {

		return new AppendDigit7(this, this);
	}

	public final ObfuscatedCharArrayExt _8() {

		return new AppendDigit8(this, this);
	}

	public final ObfuscatedCharArrayExt _9() {

		return new AppendDigit9(this, this);
	}

	public final ObfuscatedCharArrayExt _asterisk_() {

		return new AppendAsterisk(this, this);
	}

	public final ObfuscatedCharArrayExt _at_() {

		return new AppendAt(this, this);
	}

	public final ObfuscatedCharArrayExt _bracketC_() {

		return new AppendBracketClose(this, this);
	}

	public final ObfuscatedCharArrayExt _bracketO_() {

		return new AppendBracketOpen(this, this);
	}

	public final ObfuscatedCharArrayExt _colon_() {

		return new AppendColon(this, this);
	}

	/**
	 * CharTransformJ's generate concatenates the single char {','} onto this instance's contents.
	 */
	public final ObfuscatedCharArrayExt _comma_() {

		return new CharTransformJ(this, this);
	}

	public final ObfuscatedCharArrayExt _dot_() {

		return new CharTransformK(this, this);
	}

	public final ObfuscatedCharArrayExt _equals_() {

		return new AppendEquals(this, this);
	}

	public final ObfuscatedCharArrayExt _exclamation_() {

		return new AppendExclamation(this, this);
	}

	public final ObfuscatedCharArrayExt _gt_() {

		return new AppendGreaterThan(this, this);
	}

	public final ObfuscatedCharArrayExt _lt_() {

		return new CharTransformE(this, this);
	}

	public final ObfuscatedCharArrayExt _minus_() {

		return new AppendMinus(this, this);
	}

	public final ObfuscatedCharArrayExt _numberSign_() {

		return new AppendNumberSign(this, this);
	}

	public final ObfuscatedCharArrayExt _plus_() {

		return new CharTransformA(this, this);
	}

	public final ObfuscatedCharArrayExt _question_() {

		return new AppendQuestion(this, this);
	}

	public final ObfuscatedCharArrayExt _quotesD_() {

		return new CharTransformG(this, this);
	}

	public final ObfuscatedCharArrayExt _quotesS_() {

		return new AppendSingleQuote(this, this);
	}

	public final ObfuscatedCharArrayExt _semicolon_() {

		return new AppendSemicolon(this, this);
	}

	public final ObfuscatedCharArrayExt _slash_() {

		return new AppendSlash(this, this);
	}

	public final ObfuscatedCharArrayExt _space_() {

		return new AppendSpace(this, this);
	}

	public final ObfuscatedCharArrayExt a() {

		return new AppendLowerA(this, this);
	}

	public final ObfuscatedCharArrayExt b() {

		return new AppendLowerB(this, this);
	}

	public final ObfuscatedCharArrayExt c() {

		return new AppendLowerC(this, this);
	}

	public final ObfuscatedCharArrayExt d() {

		return new AppendLowerD(this, this);
	}

	public final ObfuscatedCharArrayExt e() {

		return new CharTransformH(this, this);
	}

	public final ObfuscatedCharArrayExt f() {

		return new AppendLowerF(this, this);
	}

	public final ObfuscatedCharArrayExt g() {

		return new AppendLowerG(this, this);
	}

	public final ObfuscatedCharArrayExt h() {

		return new AppendLowerH(this, this);
	}

	public final ObfuscatedCharArrayExt i() {

		return new AppendLowerI(this, this);
	}

	public final ObfuscatedCharArrayExt j() {

		return new AppendLowerJ(this, this);
	}

	public final ObfuscatedCharArrayExt k() {

		return new AppendLowerK(this, this);
	}

	public final ObfuscatedCharArrayExt l() {

		return new AppendLowerL(this, this);
	}

	public final ObfuscatedCharArrayExt m() {

		return new AppendLowerM(this, this);
	}

	public final ObfuscatedCharArrayExt n() {

		return new AppendLowerN(this, this);
	}

	public final ObfuscatedCharArrayExt o() {

		return new AppendLowerO(this, this);
	}

	public final ObfuscatedCharArrayExt p() {

		return new AppendLowerP(this, this);
	}

	public final ObfuscatedCharArrayExt q() {

		return new AppendLowerQ(this, this);
	}

	public final ObfuscatedCharArrayExt r() {

		return new AppendLowerR(this, this);
	}

	public final ObfuscatedCharArrayExt s() {

		return new AppendLowerS(this, this);
	}

	public final ObfuscatedCharArrayExt t() {

		return new AppendLowerT(this, this);
	}

	public final ObfuscatedCharArrayExt u() {

		return new AppendLowerU(this, this);
	}

	public final ObfuscatedCharArrayExt v() {

		return new AppendLowerV(this, this);
	}

	public final ObfuscatedCharArrayExt w() {

		return new AppendLowerW(this, this);
	}

	public final ObfuscatedCharArrayExt x() {

		return new AppendLowerX(this, this);
	}

	public final ObfuscatedCharArrayExt y() {

		return new CharTransformI(this, this);
	}

	public final ObfuscatedCharArrayExt z() {

		return new AppendLowerZ(this, this);
	}

	/**
	 * @return contents of this object as {@link CharArrayExt}
	 */
	public final CharArrayExt toCharArrayExt() {

		// The whole chain is rebuilt on each call, and whatever deriveCharArray returns, including
		// null after a TokenException, goes straight to CharArrayExt.valueOf.
		return CharArrayExt.valueOf(deriveCharArray());
	}

	/**
	 * The {@link #toString()} method is not supported in this class. Method
	 * always throws {@link UnsupportedOperationException}.
	 * 
	 * @throws UnsupportedOperationException
	 *             always.
	 */
	@Override
	public final String toString() {

		// Because this throws, string concatenation or String.valueOf on a builder fails with this
		// exception instead of yielding text.
		throw new UnsupportedOperationException(
				"Using toString() method is not supported. Instead use toCharArrayExt() to retrieve contents of ObfuscatedCharArrayExt.");
	}
	
	/**
	 * Creates the contents of this object; subclasses add their own characters.
	 * 
	 * @return contents of this object
	 * @throws TokenException if the contents cannot be created
	 */
	SecureCharArray generate(char seed) throws TokenException {

		// Every chain ends here: the root returns a fresh SecureCharArray over a new
		// ProtectedValue, and each subclass concatenates its chars onto what its parent returns.
		return new SecureCharArray(new ProtectedValue());
	}

}
