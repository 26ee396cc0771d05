/*
 * Holds five request inputs, four strings and an int user type, in observable holders, and
 * serializes them into a body map under the keys matGra, tipKor, oibBroj, lingua and broStr.
 * getUrlParams is always empty. The int field goes through intToString for the body and
 * writeInt/readInt for parceling, while the other fields use the string paths. The parcel order
 * matches between writeToParcel and the Parcel constructor.
 */
package com.taltevio.smartbanking.generated.params;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Params;
import hr.taltevio.data.typecasting.DefaultParamsTypeCaster;

import java.util.HashMap;

public class CreditCardsParams extends Params {

    private Observable<String> matNumberUser;
    /**
     * A boxed Integer holder read through getUserType, which unboxes to int. While it holds null,
     * that unboxing throws NullPointerException in getUserType, and therefore also in
     * getBodyParams, inspect and writeToParcel. Set a user type before calling any of them.
     */
    private Observable<Integer> userType;
    private Observable<String> userOib;
    private Observable<String> language;
    /**
     * The page is kept and sent as a String through stringToString, not as a number like userType.
     */
    private Observable<String> page;

    public CreditCardsParams() {
        super();
        setSerializationCaster(new DefaultParamsTypeCaster());
        matNumberUser = new Observable<>();
        userType = new Observable<>();
        userOib = new Observable<>();
        language = new Observable<>();
        page = new Observable<>();
    }

    @Override
    public HashMap<String, String> getUrlParams() {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }

    @Override
    public HashMap<String, String> getBodyParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("matGra", getSerializationCaster().stringToString(getMatNumberUser()));
        // intToString receives the already unboxed int from getUserType; a stored 3, for example,
        // reaches the caster as the primitive 3.
        map.put("tipKor", getSerializationCaster().intToString(getUserType()));
        map.put("oibBroj", getSerializationCaster().stringToString(getUserOib()));
        map.put("lingua", getSerializationCaster().stringToString(getLanguage()));
        map.put("broStr", getSerializationCaster().stringToString(getPage()));
        return map;
    }

    @Override
    public String inspect() {
        String result = "";
        result += "matNumberUser: " + getMatNumberUser() + "\n";
        // Calls getUserType, so this line is subject to the same non-null requirement as the body
        // map.
        result += "userType: " + getUserType() + "\n";
        result += "userOib: " + getUserOib() + "\n";
        result += "language: " + getLanguage() + "\n";
        result += "page: " + getPage() + "\n";
        return result;
    }

    public String getMatNumberUser() {
        return matNumberUser.get();
    }

    public Observable<String> getMatNumberUserObservable() {
        return matNumberUser;
    }
    public int getUserType() {
        return userType.get();
    }

    public Observable<Integer> getUserTypeObservable() {
        return userType;
    }
    public String getUserOib() {
        return userOib.get();
    }

    public Observable<String> getUserOibObservable() {
        return userOib;
    }
    public String getLanguage() {
        return language.get();
    }

    public Observable<String> getLanguageObservable() {
        return language;
    }
    public String getPage() {
        return page.get();
    }

    public Observable<String> getPageObservable() {
        return page;
    }

    public void setMatNumberUser(String matNumberUser) {
        this.matNumberUser.set(matNumberUser);
    }
    public void setUserType(int userType) {
        this.userType.set(userType);
    }
    public void setUserOib(String userOib) {
        this.userOib.set(userOib);
    }
    public void setLanguage(String language) {
        this.language.set(language);
    }
    public void setPage(String page) {
        this.page.set(page);
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(matNumberUser.get());
        // The second slot of the parcel is an int, matched by readInt in the same position in the
        // Parcel constructor. Changing the field's type means changing both calls.
        dest.writeInt(userType.get());
        dest.writeString(userOib.get());
        dest.writeString(language.get());
        dest.writeString(page.get());
    }

    public static final Parcelable.Creator<CreditCardsParams> CREATOR = new Parcelable.Creator<CreditCardsParams>() {
        @Override
        public CreditCardsParams createFromParcel(Parcel source) {
            return new CreditCardsParams(source);
        }

        @Override
        public CreditCardsParams[] newArray(int size) {
            return new CreditCardsParams[size];
        }
    };

    protected CreditCardsParams(Parcel in) {
        // this() creates the holders and the caster before the reads, which follow the write
        // order: string, int, then three strings.
        this();
        matNumberUser.set( in.readString());
        userType.set( in.readInt());
        userOib.set( in.readString());
        language.set( in.readString());
        page.set( in.readString());
    }
}
