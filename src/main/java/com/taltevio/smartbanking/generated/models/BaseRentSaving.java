/*
 * Holds a name, a Money amount and a Date in Observables and carries them through an Android
 * Parcel. amount and date use writeValue/readValue, which tag each value with its type and let
 * null through unchanged.
 */
package com.taltevio.smartbanking.generated.models;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.data_types.Money;

import java.util.Date;

public class BaseRentSaving extends Model {

	private Observable<String> name = new Observable<>();

	private Observable<Money> amount = new Observable<>();

	private Observable<Date> date = new Observable<>();


	public BaseRentSaving() {
	}

	@Override
	public String inspect() {
		String result = "";
		result += "name: " + getName() + "\n";
		result += "amount: " + getAmount() + "\n";
		result += "date: " + getDate() + "\n";
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.name.get());
        // amount is written before date, the order in which the Parcel constructor casts them
        // back; if only one side swapped them, the constructor would cast a Date to Money and
        // throw ClassCastException.
        dest.writeValue(this.amount.get());
        dest.writeValue(this.date.get());
	}

	protected BaseRentSaving(android.os.Parcel in) {
        // Reads name, amount and date in write order after running the no-arg constructor.
        this();
        this.name.set(in.readString());
        this.amount.set((Money) in.readValue(Money.class.getClassLoader()));
        this.date.set((Date) in.readValue(Date.class.getClassLoader()));
	}


    public Observable<String> getNameObservable() {
        return name;
    }

    public Observable<Money> getAmountObservable() {
        return amount;
    }

    public Observable<Date> getDateObservable() {
        return date;
    }

	public void setName(String name) {
		this.name.set(name);
	}
	public void setAmount(Money amount) {
		this.amount.set(amount);
	}
	public void setDate(Date date) {
		this.date.set(date);
	}
	public String getName() {
		return this.name.get();
	}
	public Money getAmount() {
		return this.amount.get();
	}
	public Date getDate() {
		return this.date.get();
	}

    
}
