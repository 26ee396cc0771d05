/*
 * Holds session details in Observables: a session id, an ip address, date and time as plain
 * strings, a method id, and an error code, message and message code. All eight fields go to a
 * Parcel in declaration order. The two Integer error fields use writeInt/readInt, so a null
 * becomes 0 in transit, and their getters unbox to int, so they throw NullPointerException while a
 * holder still contains null. date and time are strings, so they pass through writeString with no
 * parsing.
 */
package com.taltevio.smartbanking.generated.models;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

public class BaseSessionInfo extends Model {

	private Observable<String> sessionID = new Observable<>();

	private Observable<String> ipAddress = new Observable<>();

	private Observable<String> date = new Observable<>();

	private Observable<String> time = new Observable<>();

	private Observable<String> methodID = new Observable<>();

	private Observable<Integer> errorCode = new Observable<>();

	private Observable<String> errorMessage = new Observable<>();

	private Observable<Integer> errorMessageCode = new Observable<>();


	public BaseSessionInfo() {
	}

	@Override
	public String inspect() {
		// Builds one line per field; errorCode and errorMessageCode come through the unboxing
		// getters, so inspect fails in the same way when either holder contains null.
		String result = "";
		result += "sessionID: " + getSessionID() + "\n";
		result += "ipAddress: " + getIpAddress() + "\n";
		result += "date: " + getDate() + "\n";
		result += "time: " + getTime() + "\n";
		result += "methodID: " + getMethodID() + "\n";
		result += "errorCode: " + getErrorCode() + "\n";
		result += "errorMessage: " + getErrorMessage() + "\n";
		result += "errorMessageCode: " + getErrorMessageCode() + "\n";
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.sessionID.get());
        dest.writeString(this.ipAddress.get());
        dest.writeString(this.date.get());
        dest.writeString(this.time.get());
        dest.writeString(this.methodID.get());
        // A null error code is written as 0 because writeInt takes a primitive; for example, a
        // session with no errorMessageCode set arrives on the other side with errorMessageCode 0.
        dest.writeInt(this.errorCode.get() == null ? 0 : this.errorCode.get());
        dest.writeString(this.errorMessage.get());
        dest.writeInt(this.errorMessageCode.get() == null ? 0 : this.errorMessageCode.get());
	}

	protected BaseSessionInfo(android.os.Parcel in) {
        this();
        // Reads the eight fields in the write order above; a field added on only one side would
        // shift errorCode into a string's slot.
        this.sessionID.set(in.readString());
        this.ipAddress.set(in.readString());
        this.date.set(in.readString());
        this.time.set(in.readString());
        this.methodID.set(in.readString());
        this.errorCode.set(in.readInt());
        this.errorMessage.set(in.readString());
        this.errorMessageCode.set(in.readInt());
	}


    public Observable<String> getSessionIDObservable() {
        return sessionID;
    }

    public Observable<String> getIpAddressObservable() {
        return ipAddress;
    }

    public Observable<String> getDateObservable() {
        return date;
    }

    public Observable<String> getTimeObservable() {
        return time;
    }

    public Observable<String> getMethodIDObservable() {
        return methodID;
    }

    public Observable<Integer> getErrorCodeObservable() {
        return errorCode;
    }

    public Observable<String> getErrorMessageObservable() {
        return errorMessage;
    }

    public Observable<Integer> getErrorMessageCodeObservable() {
        return errorMessageCode;
    }

	public void setSessionID(String sessionID) {
		this.sessionID.set(sessionID);
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress.set(ipAddress);
	}
	public void setDate(String date) {
		this.date.set(date);
	}
	public void setTime(String time) {
		this.time.set(time);
	}
	public void setMethodID(String methodID) {
		this.methodID.set(methodID);
	}
	/**
	 * The int parameter means setErrorCode and setErrorMessageCode always store a non-null
	 * Integer.
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode.set(errorCode);
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage.set(errorMessage);
	}
	public void setErrorMessageCode(int errorMessageCode) {
		this.errorMessageCode.set(errorMessageCode);
	}
	public String getSessionID() {
		return this.sessionID.get();
	}
	public String getIpAddress() {
		return this.ipAddress.get();
	}
	public String getDate() {
		return this.date.get();
	}
	public String getTime() {
		return this.time.get();
	}
	public String getMethodID() {
		return this.methodID.get();
	}
	/**
	 * After a Parcel round trip this returns 0 instead of throwing, because readInt filled the
	 * holder with a number.
	 */
	public int getErrorCode() {
		return this.errorCode.get();
	}
	public String getErrorMessage() {
		return this.errorMessage.get();
	}
	public int getErrorMessageCode() {
		return this.errorMessageCode.get();
	}

    
}
