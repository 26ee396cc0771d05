/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.entities;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Entity<T extends Entity.Result> implements Parcelable {

    private final long nativeContext;
    private final T result;

    protected Entity(long nativeContext, T result) {
        this.nativeContext = nativeContext;
        this.result = result;
    }

    protected Entity(long nativeContext, T result, Parcel parcel) {
        this(nativeContext, result);
        byte[] state = parcel.createByteArray();
        if (state != null) {
            deserialize(state);
        }
        result.readFromParcel(parcel);
    }

    private static long lastResultContext;

    /** Each result has a context of its own in this stand-in, which the engine reads a code into (RecognizerRunner). */
    protected static long nativeGetNativeResultContext(long nativeContext) {
        return ++lastResultContext;
    }

    public long getNativeContext() {
        return nativeContext;
    }

    public T getResult() {
        return result;
    }

    public abstract void consumeResultFrom(Entity otherEntity);

    /** No native state backs the stand-in, so there is nothing to save, restore or free by default. */
    protected byte[] serialize() {
        return null;
    }

    protected void deserialize(byte[] data) {
    }

    protected void destruct(long nativeContext) {
    }

    @Override
    public abstract Entity<T> clone();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(serialize());
        result.writeToParcel(dest, flags);
    }

    public abstract static class Result implements Parcelable {

        private final long nativeContext;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public long getNativeContext() {
            return nativeContext;
        }

        protected byte[] serialize() {
            return null;
        }

        protected void deserialize(byte[] data) {
        }

        protected void destruct(long nativeContext) {
        }

        @Override
        public abstract Result clone();

        public void readFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            if (data != null) {
                deserialize(data);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByteArray(serialize());
        }
    }
}
