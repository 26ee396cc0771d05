/*
 * Models one branch record that Gson fills from JSON keys such as "branch_name" and
 * "opening_mon_from", and derives display values from those raw strings: parsed coordinates, a
 * distance from a device position shared by every instance, a dial URI, and two weekly schedules.
 * The shared position lives in static fields set through setCurrentLocation, so distances read 0,0
 * as the origin until that call happens. The two schedules are built on first request and cached
 * in transient fields, which neither Gson nor the parcel code carries. Parcel writing and reading
 * must visit the same fields in the same order.
 */
package com.taltevio.erste.data.models.poi.response.branches;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.taltevio.smartbanking.retrofit.model.WorkDay;
import com.taltevio.smartbanking.retrofit.model.WorkInterval;
import com.taltevio.smartbanking.retrofit.model.WorkingHours;

import java.util.Objects;

import timber.log.Timber;

public class Location implements Parcelable {

    /**
     * Static, so one position serves every Location; both stay 0.0 until setCurrentLocation is
     * called, and getDistance then measures from latitude 0, longitude 0.
     */
    private static double currentLatitude;
    private static double currentLongitude;

    @SerializedName("branch_name")
    private String name;
    private String phone;
    private String fax;
    private String email;
    private String address;
    private String zipcode;
    private String city;
    private String country;
    /**
     * Coordinates are kept as the received strings and parsed again on each getLatitude or
     * getLongitude call, not once at load time.
     */
    private String latitude;
    private String longitude;

    /**
     * Each from/to pair for a day becomes one WorkInterval in getWorkTime; the seven opening pairs
     * feed only that method.
     */
    @SerializedName("opening_mon_from")
    private String openingMonFrom;
    @SerializedName("opening_mon_to")
    private String openingMonTo;

    @SerializedName("opening_tue_from")
    private String openingTueFrom;
    @SerializedName("opening_tue_to")
    private String openingTueTo;

    @SerializedName("opening_wed_from")
    private String openingWedFrom;
    @SerializedName("opening_wed_to")
    private String openingWedTo;

    @SerializedName("opening_thu_from")
    private String openingThuFrom;
    @SerializedName("opening_thu_to")
    private String openingThuTo;

    @SerializedName("opening_fri_from")
    private String openingFriFrom;
    @SerializedName("opening_fri_to")
    private String openingFriTo;

    @SerializedName("opening_sat_from")
    private String openingSatFrom;
    @SerializedName("opening_sat_to")
    private String openingSatTo;

    @SerializedName("opening_sun_from")
    private String openingSunFrom;
    @SerializedName("opening_sun_to")
    private String openingSunTo;

    /**
     * The seven consulting pairs feed only getWorkTimeConsulting and are otherwise handled exactly
     * like the opening pairs.
     */
    @SerializedName("consulting_mon_from")
    private String consultingMonFrom;
    @SerializedName("consulting_mon_to")
    private String consultingMonTo;

    @SerializedName("consulting_tue_from")
    private String consultingTueFrom;
    @SerializedName("consulting_tue_to")
    private String consultingTueTo;

    @SerializedName("consulting_wed_from")
    private String consultingWedFrom;
    @SerializedName("consulting_wed_to")
    private String consultingWedTo;

    @SerializedName("consulting_thu_from")
    private String consultingThuFrom;
    @SerializedName("consulting_thu_to")
    private String consultingThuTo;

    @SerializedName("consulting_fri_from")
    private String consultingFriFrom;
    @SerializedName("consulting_fri_to")
    private String consultingFriTo;

    @SerializedName("consulting_sat_from")
    private String consultingSatFrom;
    @SerializedName("consulting_sat_to")
    private String consultingSatTo;

    @SerializedName("consulting_sun_from")
    private String consultingSunFrom;
    @SerializedName("consulting_sun_to")
    private String consultingSunTo;

    /**
     * Transient, so Gson's default handling skips these caches; they are also not parceled, so an
     * unparceled copy rebuilds them on first use.
     */
    private transient WorkingHours workingHours;
    private transient WorkingHours consultingWorkingHours;

    /**
     * Empty constructor that Gson can use to create the instance before setting fields by
     * reflection.
     */
    public Location() {
    }

    /**
     * Trims the text and parses it as a double, returning 0.0 for null, empty or unparseable input
     * and logging the parse failure; for example " 48.21 " gives 48.21 while "n/a" gives 0.0 plus
     * a log entry, so callers cannot tell a missing coordinate from a real zero.
     */
    private double getDoubleFromString(String input) {
        String numberString = input != null ? input.trim() : null;
        double result = 0.0;
        if (numberString != null) {
            try {
                result = Double.parseDouble(numberString);
            } catch (NumberFormatException e) {
                Timber.e(e);
            }
        }
        return result;
    }

    /**
     * Updates the static position read by getDistance on every instance; it is a plain write with
     * no synchronization, and nothing is recomputed at the time of the call.
     */
    public static void setCurrentLocation(double latitude, double longitude) {
        currentLatitude = latitude;
        currentLongitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Asks the Android platform for the distance in meters from the shared current position to
     * this branch; a one-element array is enough because only the distance slot is read, not the
     * bearings.
     */
    public float getDistance() {
        // distanceBetween writes its output into this array, and index 0 holds the distance in
        // meters.
        float[] results = new float[1];
        android.location.Location.distanceBetween(currentLatitude, currentLongitude,
                getLatitude(), getLongitude(), results);
        return results[0];
    }

    /**
     * Below 1000 m the text is whole meters; from exactly 1000 m upward it switches to kilometers
     * with two decimals. For example 523.6 gives "524 m" and 1500 gives "1.50 km", with the
     * decimal separator taken from the default locale.
     */
    public String getDistanceFormatted() {
        float distance = getDistance();
        // Float.compare keeps the comparison exact, so 1000.0 falls into the kilometer branch and
        // prints "1.00 km".
        if (Float.compare(distance, 1000f) < 0) {
            return String.format("%d m", Math.round(distance));
        }
        return String.format("%.2f km", distance / 1000.0);
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    /**
     * Plain concatenation, so a null address or city shows up as the text "null" in the result.
     */
    public String getFullAddress() {
        return getAddress() + ", " + getCity();
    }

    public double getLatitude() {
        return getDoubleFromString(latitude);
    }

    public double getLongitude() {
        return getDoubleFromString(longitude);
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Removes spaces and slashes before adding the tel: scheme, so "01 234/567" becomes
     * "tel:01234567"; the phone must be non-null or the replace call throws.
     */
    public Uri getPhoneAsUri() {
        return Uri.parse("tel:" + getPhone().replace(" ", "").replace("/", ""));
    }

    /**
     * Builds the opening schedule once and returns the same cached object afterwards; slots 0 to 6
     * run Monday to Sunday, and a day whose interval reports not working gets a null slot instead
     * of a WorkDay.
     */
    public WorkingHours getWorkTime() {
        if (workingHours == null) {
            workingHours = new WorkingHours();
            // The name marks this schedule as the opening one, as opposed to the consulting
            // schedule built the same way below.
            workingHours.setName("opening");
            WorkInterval monday = new WorkInterval(openingMonFrom, openingMonTo);
            WorkInterval tuesday = new WorkInterval(openingTueFrom, openingTueTo);
            WorkInterval wednesday = new WorkInterval(openingWedFrom, openingWedTo);
            WorkInterval thursday = new WorkInterval(openingThuFrom, openingThuTo);
            WorkInterval friday = new WorkInterval(openingFriFrom, openingFriTo);
            WorkInterval saturday = new WorkInterval(openingSatFrom, openingSatTo);
            WorkInterval sunday = new WorkInterval(openingSunFrom, openingSunTo);
            // Index 0 is Monday; the order of these seven calls fixes the weekday mapping that
            // readers of WorkingHours rely on.
            workingHours.setWorkDay(0, (monday.isWorking() ? new WorkDay(monday) : null));
            workingHours.setWorkDay(1, (tuesday.isWorking() ? new WorkDay(tuesday) : null));
            workingHours.setWorkDay(2, (wednesday.isWorking() ? new WorkDay(wednesday) : null));
            workingHours.setWorkDay(3, (thursday.isWorking() ? new WorkDay(thursday) : null));
            workingHours.setWorkDay(4, (friday.isWorking() ? new WorkDay(friday) : null));
            workingHours.setWorkDay(5, (saturday.isWorking() ? new WorkDay(saturday) : null));
            workingHours.setWorkDay(6, (sunday.isWorking() ? new WorkDay(sunday) : null));
        }
        return workingHours;
    }

    /**
     * Same lazy build as getWorkTime, but from the consulting pairs and cached in its own field
     * under the name "consulting".
     */
    public WorkingHours getWorkTimeConsulting() {
        if (consultingWorkingHours == null) {
            consultingWorkingHours = new WorkingHours();
            consultingWorkingHours.setName("consulting");
            WorkInterval monday = new WorkInterval(consultingMonFrom, consultingMonTo);
            WorkInterval tuesday = new WorkInterval(consultingTueFrom, consultingTueTo);
            WorkInterval wednesday = new WorkInterval(consultingWedFrom, consultingWedTo);
            WorkInterval thursday = new WorkInterval(consultingThuFrom, consultingThuTo);
            WorkInterval friday = new WorkInterval(consultingFriFrom, consultingFriTo);
            WorkInterval saturday = new WorkInterval(consultingSatFrom, consultingSatTo);
            WorkInterval sunday = new WorkInterval(consultingSunFrom, consultingSunTo);
            // Same weekday mapping as the opening schedule: 0 is Monday through 6 is Sunday, and
            // null marks a day without consulting hours.
            consultingWorkingHours.setWorkDay(0, monday.isWorking() ? new WorkDay(monday) : null);
            consultingWorkingHours.setWorkDay(1, tuesday.isWorking() ? new WorkDay(tuesday) : null);
            consultingWorkingHours.setWorkDay(2, wednesday.isWorking() ? new WorkDay(wednesday) : null);
            consultingWorkingHours.setWorkDay(3, thursday.isWorking() ? new WorkDay(thursday) : null);
            consultingWorkingHours.setWorkDay(4, friday.isWorking() ? new WorkDay(friday) : null);
            consultingWorkingHours.setWorkDay(5, saturday.isWorking() ? new WorkDay(saturday) : null);
            consultingWorkingHours.setWorkDay(6, sunday.isWorking() ? new WorkDay(sunday) : null);
        }
        return consultingWorkingHours;
    }

    public String getZipcode() {
        return zipcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 38 string fields in a fixed order that the Location(Parcel) constructor reads
     * back one for one; adding, removing or reordering a field here without the same change there
     * shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Coordinates go first as raw strings, so a value that fails to parse survives the round
        // trip unchanged.
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(country);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(zipcode);
        dest.writeString(city);
        dest.writeString(phone);
        dest.writeString(fax);
        dest.writeString(email);
        dest.writeString(openingMonFrom);
        dest.writeString(openingMonTo);
        dest.writeString(openingTueFrom);
        dest.writeString(openingTueTo);
        dest.writeString(openingWedFrom);
        dest.writeString(openingWedTo);
        dest.writeString(openingThuFrom);
        dest.writeString(openingThuTo);
        dest.writeString(openingFriFrom);
        dest.writeString(openingFriTo);
        dest.writeString(openingSatFrom);
        dest.writeString(openingSatTo);
        dest.writeString(openingSunFrom);
        dest.writeString(openingSunTo);
        dest.writeString(consultingMonFrom);
        dest.writeString(consultingMonTo);
        dest.writeString(consultingTueFrom);
        dest.writeString(consultingTueTo);
        dest.writeString(consultingWedFrom);
        dest.writeString(consultingWedTo);
        dest.writeString(consultingThuFrom);
        dest.writeString(consultingThuTo);
        dest.writeString(consultingFriFrom);
        dest.writeString(consultingFriTo);
        dest.writeString(consultingSatFrom);
        dest.writeString(consultingSatTo);
        dest.writeString(consultingSunFrom);
        dest.writeString(consultingSunTo);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; the schedule caches stay null here and are
     * rebuilt from the restored strings on first request.
     */
    public Location(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
        country = in.readString();
        name = in.readString();
        address = in.readString();
        zipcode = in.readString();
        city = in.readString();
        phone = in.readString();
        fax = in.readString();
        email = in.readString();
        openingMonFrom = in.readString();
        openingMonTo = in.readString();
        openingTueFrom = in.readString();
        openingTueTo = in.readString();
        openingWedFrom = in.readString();
        openingWedTo = in.readString();
        openingThuFrom = in.readString();
        openingThuTo = in.readString();
        openingFriFrom = in.readString();
        openingFriTo = in.readString();
        openingSatFrom = in.readString();
        openingSatTo = in.readString();
        openingSunFrom = in.readString();
        openingSunTo = in.readString();
        consultingMonFrom = in.readString();
        consultingMonTo = in.readString();
        consultingTueFrom = in.readString();
        consultingTueTo = in.readString();
        consultingWedFrom = in.readString();
        consultingWedTo = in.readString();
        consultingThuFrom = in.readString();
        consultingThuTo = in.readString();
        consultingFriFrom = in.readString();
        consultingFriTo = in.readString();
        consultingSatFrom = in.readString();
        consultingSatTo = in.readString();
        consultingSunFrom = in.readString();
        consultingSunTo = in.readString();
    }

    /**
     * Two locations are equal when all 38 string fields match, with nulls equal to each other; the
     * cached schedules and the shared current position play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Location location = (Location) o;
        return Objects.equals(latitude, location.latitude) &&
                Objects.equals(longitude, location.longitude) &&
                Objects.equals(country, location.country) &&
                Objects.equals(name, location.name) &&
                Objects.equals(address, location.address) &&
                Objects.equals(zipcode, location.zipcode) &&
                Objects.equals(city, location.city) &&
                Objects.equals(phone, location.phone) &&
                Objects.equals(fax, location.fax) &&
                Objects.equals(email, location.email) &&
                Objects.equals(openingMonFrom, location.openingMonFrom) &&
                Objects.equals(openingMonTo, location.openingMonTo) &&
                Objects.equals(openingTueFrom, location.openingTueFrom) &&
                Objects.equals(openingTueTo, location.openingTueTo) &&
                Objects.equals(openingWedFrom, location.openingWedFrom) &&
                Objects.equals(openingWedTo, location.openingWedTo) &&
                Objects.equals(openingThuFrom, location.openingThuFrom) &&
                Objects.equals(openingThuTo, location.openingThuTo) &&
                Objects.equals(openingFriFrom, location.openingFriFrom) &&
                Objects.equals(openingFriTo, location.openingFriTo) &&
                Objects.equals(openingSatFrom, location.openingSatFrom) &&
                Objects.equals(openingSatTo, location.openingSatTo) &&
                Objects.equals(openingSunFrom, location.openingSunFrom) &&
                Objects.equals(openingSunTo, location.openingSunTo) &&
                Objects.equals(consultingMonFrom, location.consultingMonFrom) &&
                Objects.equals(consultingMonTo, location.consultingMonTo) &&
                Objects.equals(consultingTueFrom, location.consultingTueFrom) &&
                Objects.equals(consultingTueTo, location.consultingTueTo) &&
                Objects.equals(consultingWedFrom, location.consultingWedFrom) &&
                Objects.equals(consultingWedTo, location.consultingWedTo) &&
                Objects.equals(consultingThuFrom, location.consultingThuFrom) &&
                Objects.equals(consultingThuTo, location.consultingThuTo) &&
                Objects.equals(consultingFriFrom, location.consultingFriFrom) &&
                Objects.equals(consultingFriTo, location.consultingFriTo) &&
                Objects.equals(consultingSatFrom, location.consultingSatFrom) &&
                Objects.equals(consultingSatTo, location.consultingSatTo) &&
                Objects.equals(consultingSunFrom, location.consultingSunFrom) &&
                Objects.equals(consultingSunTo, location.consultingSunTo);
    }

    /**
     * Hashes the same 38 fields that equals compares, keeping equal objects at equal hashes;
     * because the setters change some of these fields, a change made after insertion into a
     * hash-based collection changes the hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, country, name, address, zipcode, city, phone, fax,
                email, openingMonFrom, openingMonTo, openingTueFrom, openingTueTo, openingWedFrom,
                openingWedTo, openingThuFrom, openingThuTo, openingFriFrom, openingFriTo,
                openingSatFrom, openingSatTo, openingSunFrom, openingSunTo, consultingMonFrom,
                consultingMonTo, consultingTueFrom, consultingTueTo, consultingWedFrom,
                consultingWedTo, consultingThuFrom, consultingThuTo, consultingFriFrom,
                consultingFriTo, consultingSatFrom, consultingSatTo, consultingSunFrom,
                consultingSunTo);
    }

    /**
     * Parcelable lookup point: createFromParcel delegates to the parcel constructor, and newArray
     * supplies typed arrays of the requested size.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Stores the raw text as given; parsing, and the fallback to 0.0, happens only when
     * getLatitude is called.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Same as setLatitude: the text is stored unparsed and read through getDoubleFromString on
     * demand.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
