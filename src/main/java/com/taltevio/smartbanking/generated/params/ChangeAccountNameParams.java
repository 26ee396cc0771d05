/*
 * Holds the seven string inputs of an account-rename request in observable holders, so bound views
 * and code can read and set them, and turns them into a request body keyed by fixed short names.
 * The constructor creates every holder, installs the serialization caster and seeds the channel
 * value. getBodyParams passes each field through that caster, while getUrlParams adds nothing.
 * writeToParcel and the Parcel constructor move the same seven strings in one fixed order, so the
 * two must change together.
 */
package com.taltevio.smartbanking.generated.params;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Params;
import hr.taltevio.data.typecasting.DefaultParamsTypeCaster;

import java.util.HashMap;

public class ChangeAccountNameParams extends Params {



    /**
     * Each holder is assigned only in the no-argument constructor and never replaced, so an
     * Observable handed out by a get...Observable method stays tied to this object's value for its
     * whole life.
     */
    private Observable<String> clientType;
    private Observable<String> matNumberClient;
    private Observable<String> accountNumber;
    private Observable<String> accountName;
    private Observable<String> initials;
    private Observable<String> channel;
    private Observable<String> language;

    public ChangeAccountNameParams() {
        super();
        // The caster must be in place before the channel default below, because that argument is
        // computed through getSerializationCaster(); getBodyParams depends on it as well.
        setSerializationCaster(new DefaultParamsTypeCaster());
        clientType = new Observable<>();
        matNumberClient = new Observable<>();
        accountNumber = new Observable<>();
        accountName = new Observable<>();
        initials = new Observable<>();
        channel = new Observable<>();
        language = new Observable<>();

        // Runs after the holders exist and gives channel a default built from the literal "0"
        // passed through the caster. A request built without setChannel therefore still sends a
        // CHANEL value, and the Parcel constructor later overwrites it.
        setChannel(getSerializationCaster().stringToString("0"));
    }

    @Override
    public HashMap<String, String> getUrlParams() {
        // A fresh empty map on every call: this request sends all of its data in the body.
        HashMap<String, String> map = new HashMap<>();
        return map;
    }

    @Override
    public HashMap<String, String> getBodyParams() {
        // Builds a new map on each call, with all seven keys present whatever the values are, each
        // value run through stringToString. Editing the returned map does not change these params.
        HashMap<String, String> map = new HashMap<>();
        map.put("TIPKLI", getSerializationCaster().stringToString(getClientType()));
        map.put("MATKLI", getSerializationCaster().stringToString(getMatNumberClient()));
        map.put("SIFPAR", getSerializationCaster().stringToString(getAccountNumber()));
        map.put("OPISNO", getSerializationCaster().stringToString(getAccountName()));
        map.put("INICIA", getSerializationCaster().stringToString(getInitials()));
        map.put("CHANEL", getSerializationCaster().stringToString(getChannel()));
        map.put("JEZICI", getSerializationCaster().stringToString(getLanguage()));
        return map;
    }

    @Override
    public String inspect() {
        // One "name: value" line per field in declaration order. A null value appears as the text
        // null, through string concatenation.
        String result = "";
        result += "clientType: " + getClientType() + "\n";
        result += "matNumberClient: " + getMatNumberClient() + "\n";
        result += "accountNumber: " + getAccountNumber() + "\n";
        result += "accountName: " + getAccountName() + "\n";
        result += "initials: " + getInitials() + "\n";
        result += "channel: " + getChannel() + "\n";
        result += "language: " + getLanguage() + "\n";
        return result;
    }

    

    public String getClientType() {
        return clientType.get();
    }

    public Observable<String> getClientTypeObservable() {
        return clientType;
    }
    public String getMatNumberClient() {
        return matNumberClient.get();
    }

    public Observable<String> getMatNumberClientObservable() {
        return matNumberClient;
    }
    public String getAccountNumber() {
        return accountNumber.get();
    }

    public Observable<String> getAccountNumberObservable() {
        return accountNumber;
    }
    public String getAccountName() {
        return accountName.get();
    }

    public Observable<String> getAccountNameObservable() {
        return accountName;
    }
    public String getInitials() {
        return initials.get();
    }

    public Observable<String> getInitialsObservable() {
        return initials;
    }
    public String getChannel() {
        return channel.get();
    }

    public Observable<String> getChannelObservable() {
        return channel;
    }
    public String getLanguage() {
        return language.get();
    }

    public Observable<String> getLanguageObservable() {
        return language;
    }
        

    public void setClientType(String clientType) {
        this.clientType.set(clientType);
    }
    public void setMatNumberClient(String matNumberClient) {
        this.matNumberClient.set(matNumberClient);
    }
    public void setAccountNumber(String accountNumber) {
        this.accountNumber.set(accountNumber);
    }
    public void setAccountName(String accountName) {
        this.accountName.set(accountName);
    }
    public void setInitials(String initials) {
        this.initials.set(initials);
    }
    public void setChannel(String channel) {
        this.channel.set(channel);
    }
    public void setLanguage(String language) {
        this.language.set(language);
    }
        

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format. The Parcel constructor reads the same
        // seven strings in the same order, so adding, removing or reordering a field here needs
        // the identical change there, or values land in the wrong fields.
        dest.writeString(clientType.get());
        dest.writeString(matNumberClient.get());
        dest.writeString(accountNumber.get());
        dest.writeString(accountName.get());
        dest.writeString(initials.get());
        dest.writeString(channel.get());
        dest.writeString(language.get());
        
    }

    /**
     * The static CREATOR is what Parcelable requires for the platform to rebuild instances,
     * through the protected Parcel constructor or as typed arrays.
     */
    public static final Parcelable.Creator<ChangeAccountNameParams> CREATOR = new Parcelable.Creator<ChangeAccountNameParams>() {
        @Override
        public ChangeAccountNameParams createFromParcel(Parcel source) {
            return new ChangeAccountNameParams(source);
        }

        @Override
        public ChangeAccountNameParams[] newArray(int size) {
            return new ChangeAccountNameParams[size];
        }
    };

    protected ChangeAccountNameParams(Parcel in) {
        // this() runs first so the holders and the caster exist before the set calls. The channel
        // default it seeds is then replaced by the parceled value, even when that value is null.
        this();
        clientType.set( in.readString());
        matNumberClient.set( in.readString());
        accountNumber.set( in.readString());
        accountName.set( in.readString());
        initials.set( in.readString());
        channel.set( in.readString());
        language.set( in.readString());
        
        
    }
}
