/*
 * Holds one payment purpose entry, an Integer id, a code, and a title and definition in two
 * languages, each in an Observable, and moves them through an Android Parcel in a fixed field
 * order. The id travels through writeInt/readInt, so a null id arrives as 0, and getPurposeId
 * unboxes it to int.
 */
package com.taltevio.smartbanking.generated.models;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

public class BasePaymentPurposeCode extends Model {

	private Observable<Integer> purposeId = new Observable<>();

	private Observable<String> purposeCode = new Observable<>();

	private Observable<String> titleHr = new Observable<>();

	private Observable<String> definitionHr = new Observable<>();

	private Observable<String> titleEng = new Observable<>();

	private Observable<String> definitionEng = new Observable<>();


	public BasePaymentPurposeCode() {
	}

	@Override
	public String inspect() {
		// Builds one "name: value" line per field; the id is read through getPurposeId, which
		// unboxes to int, so inspect throws NullPointerException while purposeId holds null.
		String result = "";
		result += "purposeId: " + getPurposeId() + "\n";
		result += "purposeCode: " + getPurposeCode() + "\n";
		result += "titleHr: " + getTitleHr() + "\n";
		result += "definitionHr: " + getDefinitionHr() + "\n";
		result += "titleEng: " + getTitleEng() + "\n";
		result += "definitionEng: " + getDefinitionEng() + "\n";
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
        // A null id is written as 0 because writeInt takes a primitive; the five strings follow in
        // the order the Parcel constructor reads them back.
        dest.writeInt(this.purposeId.get() == null ? 0 : this.purposeId.get());
        dest.writeString(this.purposeCode.get());
        dest.writeString(this.titleHr.get());
        dest.writeString(this.definitionHr.get());
        dest.writeString(this.titleEng.get());
        dest.writeString(this.definitionEng.get());
	}

	protected BasePaymentPurposeCode(android.os.Parcel in) {
        this();
        // Reads in write order; purposeId is set from readInt, so it is never null once this
        // constructor has run.
        this.purposeId.set(in.readInt());
        this.purposeCode.set(in.readString());
        this.titleHr.set(in.readString());
        this.definitionHr.set(in.readString());
        this.titleEng.set(in.readString());
        this.definitionEng.set(in.readString());
	}


    public Observable<Integer> getPurposeIdObservable() {
        return purposeId;
    }

    public Observable<String> getPurposeCodeObservable() {
        return purposeCode;
    }

    public Observable<String> getTitleHrObservable() {
        return titleHr;
    }

    public Observable<String> getDefinitionHrObservable() {
        return definitionHr;
    }

    public Observable<String> getTitleEngObservable() {
        return titleEng;
    }

    public Observable<String> getDefinitionEngObservable() {
        return definitionEng;
    }

	/**
	 * The int parameter means this setter always stores a non-null Integer.
	 */
	public void setPurposeId(int purposeId) {
		this.purposeId.set(purposeId);
	}
	public void setPurposeCode(String purposeCode) {
		this.purposeCode.set(purposeCode);
	}
	public void setTitleHr(String titleHr) {
		this.titleHr.set(titleHr);
	}
	public void setDefinitionHr(String definitionHr) {
		this.definitionHr.set(definitionHr);
	}
	public void setTitleEng(String titleEng) {
		this.titleEng.set(titleEng);
	}
	public void setDefinitionEng(String definitionEng) {
		this.definitionEng.set(definitionEng);
	}
	public int getPurposeId() {
		return this.purposeId.get();
	}
	public String getPurposeCode() {
		return this.purposeCode.get();
	}
	public String getTitleHr() {
		return this.titleHr.get();
	}
	public String getDefinitionHr() {
		return this.definitionHr.get();
	}
	public String getTitleEng() {
		return this.titleEng.get();
	}
	public String getDefinitionEng() {
		return this.definitionEng.get();
	}

    
}
