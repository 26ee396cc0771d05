/*
 * Wraps a native parser that reads a Sweden payment reference, paired with a Result that exposes
 * the read value as a string. Each Java object holds a long handle to native state, and the
 * parser's Result wraps the result context taken from the parser's own native context at
 * construction. Results move between parsers through a native copy, and both classes rebuild from
 * a Parcel by first constructing an empty native object and then restoring into it.
 */
package com.microblink.photopay.entities.parsers.altalin.sweden.reference;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;
import com.microblink.photopay.secured.NativeLibraryLoader;

/**
 *  SwedenReferenceParser is used for parsing Sweden payment reference.
 */
public final class SwedenReferenceParser extends Parser<SwedenReferenceParser.Result> {
	static {
		// Loads the native library when this class is initialized; every native method declared in
		// this file depends on it.
		NativeLibraryLoader.loadLibrary();
	}

	/** This class encapsulates result of SwedenReferenceParser. */
	public static final class Result extends Parser.Result {
		
		/**
		* Provides read value of this entity.
		* @return String
		*/
		public String getReference() {
			// Fetched from native state on each call; nothing is cached on the Java side.
			return referenceNativeGet(getNativeContext());
		}


		@Override
		public String toString() {
			// Returns the reference string itself, so printing a result shows the read value.
			return getReference();
		}

		private static native String referenceNativeGet(long nativeContext);

		protected Result(long nativeContext) {
			super(nativeContext);
		}

		@Override
		protected final void destruct(long nativeContext) {
			nativeDestruct(nativeContext);
		}
		
		private static native void nativeDestruct(long nativeContext);

		@Override
		protected final void deserialize(byte[] bytes) {
			nativeDeserialize(getNativeContext(), bytes);
		}

		private static native void nativeDeserialize(long nativeContext, byte[] bytes);

		@Override
		protected final byte[] serialize() {
			return nativeSerialize(getNativeContext());
		}

		private static native byte[] nativeSerialize(long nativeContext);

		@Override
		public Result clone() {
			// The clone gets its own handle from the native copy instead of sharing this object's
			// handle.
			return new Result(nativeCopy(getNativeContext()));
		}

		private static native long nativeCopy(long nativeContext);

		public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
			@Override
			public Result createFromParcel(Parcel parcel) {
				// An empty native result is constructed first so that readFromParcel has a context
				// to fill.
				Result ret = new Result(nativeConstruct());
				ret.readFromParcel(parcel);
				return ret;
			}

			@Override
			public Result[] newArray(int size) {
				return new Result[size];
			}
		};

		private static native long nativeConstruct();
	}


	/** Construct the Sweden reference parser.
	 */
	public SwedenReferenceParser() {
		this(nativeConstruct());
	}

	private static native long nativeConstruct();

	private SwedenReferenceParser(long nativeContext) {
		// The Result wraps the result context obtained from the parser context just built, not one
		// it constructs itself.
		super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
	}

	@Override
	public SwedenReferenceParser clone() {
		// Builds a brand-new native parser, so nothing from this parser's state or result is
		// carried into the clone.
		return new SwedenReferenceParser(nativeConstruct());
	}

	@Override
	protected final void destruct(long nativeContext) {
		nativeDestruct(nativeContext);
	}

	private static native void nativeDestruct(long nativeContext);

	@Override
	protected final void deserialize(byte[] bytes) {}

	@Override
	protected final byte[] serialize() {
		return null;
	}

	@Override
	public void consumeResult(Result result) {
		// Passing in this parser's own Result object would copy a context onto itself, so the call
		// returns early.
		if (getResult() == result) {
			return;
		}
		nativeConsumeResult(getNativeContext(), result.getNativeContext());
	}

	@Override
	public void consumeResultFrom(Entity entity) {
		if (this == entity) {
			return;
		}
		// A null entity also fails this instanceof check, so it raises IllegalArgumentException.
		if (!(entity instanceof SwedenReferenceParser)) {
			throw new IllegalArgumentException("Parameter type has to be SwedenReferenceParser");
		}
		nativeConsumeResult(getNativeContext(), (entity.getResult()).getNativeContext());
	}

	private static native void nativeConsumeResult(long nativeContext, long parserResultNativeContext);

	@Override
	public void clearResult() {
		// A zero result context tells the native side to reset this parser's result instead of
		// copying one in.
		nativeConsumeResult(getNativeContext(), 0L);
	}

	private SwedenReferenceParser(long nativeContext, Parcel parcel) {
		// Same as the other private constructor, except that the base class also receives the
		// Parcel to restore from.
		super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
	}

	public static final Parcelable.Creator<SwedenReferenceParser> CREATOR = new Parcelable.Creator<SwedenReferenceParser>() {
		@Override
		public SwedenReferenceParser createFromParcel(Parcel parcel) {
			// A fresh native parser is built first and then restored from the Parcel through the
			// private constructor.
			return new SwedenReferenceParser(nativeConstruct(), parcel);
		}

		@Override
		public SwedenReferenceParser[] newArray(int size) {
			return new SwedenReferenceParser[size];
		}
	};
}
